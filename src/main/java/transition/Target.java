package transition;

import android.graphics.drawable.Drawable;

import app.imageview.target.SizeCallback;
import request.Request;

/**
 * What an image load drives: shown its placeholder, result and error drawable, measured, handed
 * its request, and kept in step with the lifecycle.
 */
public interface Target {
    void onLoadStarted(Drawable placeholder);

    void onLoadFailed(Drawable errorDrawable);

    void onResourceReady(Object resource, Transition transition);

    void onLoadCleared(Drawable placeholder);

    void getSize(SizeCallback cb);

    void removeCallback(SizeCallback cb);

    void setRequest(Request request);

    Request getRequest();

    void onStart();

    void onStop();

    void onDestroy();
}
