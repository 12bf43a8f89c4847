/*
 * Glide target that shows loaded images, placeholders and error drawables in an ImageView and
 * finds the view's size for a request. Load events go through setResource, which sets the content
 * and starts the resource when it is Animatable; onStart and onStop resume and stop that same
 * animatable. A size request is answered at once when the SizeDeterminer reports a usable size.
 * Otherwise the callback is queued and a single pre-draw listener is registered, and onLoadCleared
 * removes the listener and drops the queue. The current request is kept as a tag on the view.
 */
package app.imageview.target;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import target.SizeDeterminerLayoutListener;

import fyahrebrands.nextv.fyahnext.R;

import java.util.ArrayList;

public abstract class ImageViewTarget extends ViewTargetBase implements Target, Transition.ViewAdapter {
    public final SizeDeterminer sizeDeterminer;

    public ImageViewTarget(ImageView view) {
        this.view = view;
        sizeDeterminer = new SizeDeterminer(view);
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // setResource(null) clears the image and drops the animatable before the placeholder is
        // shown.
        setResource(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public final void onStop() {
        if (animatable != null) animatable.stop();
    }

    /**
     * Every subclass must be a TypedImageViewTarget, since the cast below throws
     * ClassCastException otherwise.
     */
    public final void setResource(Object resource) {
        // Type 0 shows the resource as a Bitmap, any other type as a Drawable.
        TypedImageViewTarget target = (TypedImageViewTarget) this;
        int resourceType = target.resourceType;
        switch (resourceType) {
            case 0:
                ((ImageView) view).setImageBitmap((Bitmap) resource);
                break;
            default:
                ((ImageView) view).setImageDrawable((Drawable) resource);
                break;
        }
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // When the transition reports that it displayed the resource itself through this
        // ViewAdapter, only the animatable handling is repeated; otherwise setResource sets the
        // resource directly.
        if (transition != null && transition.transition(resource, this)) {
            if (resource instanceof Animatable) {
                animatable = (Animatable) resource;
                animatable.start();
            } else {
                animatable = null;
            }
        } else {
            setResource(resource);
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        setResource(null);
        ((ImageView) view).setImageDrawable(errorDrawable);
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb) {
        sizeDeterminer.callbacks.remove(cb);
    }

    /**
     * Written only by setResource and onResourceReady; null whenever the current resource does not
     * animate.
     */
    public Animatable animatable;

    @Override
    public final Request getRequest() {
        Object tag = view.getTag(R.id.glide_custom_view_target_tag);
        // A foreign tag under this id is rejected rather than cast, so a non-request object is
        // never returned.
        if (tag != null && !(tag instanceof Request)) {
            throw new IllegalArgumentException("You must not call setTag() on a view Glide is targeting");
        }

        return (Request) tag;
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {

        int currentWidth = sizeDeterminer.getWidth();
        int currentHeight = sizeDeterminer.getHeight();

        // A dimension is usable when it is positive or Integer.MIN_VALUE.
        if ((currentWidth > 0 || currentWidth == Integer.MIN_VALUE)
                && (currentHeight > 0 || currentHeight == Integer.MIN_VALUE)) {
            cb.onSizeReady(currentWidth, currentHeight);
        } else {
            // For example, width 300 with height 0 is not ready: cb is queued once, even across
            // repeated calls, and answered later by the pre-draw listener.
            ArrayList cbs = sizeDeterminer.callbacks;
            if (!cbs.contains(cb)) {
                cbs.add(cb);
            }

            // Only one listener is registered per determiner, however many callbacks wait.
            if (sizeDeterminer.layoutListener == null) {
                ViewTreeObserver observer = sizeDeterminer.view.getViewTreeObserver();
                sizeDeterminer.layoutListener = new SizeDeterminerLayoutListener(sizeDeterminer);
                observer.addOnPreDrawListener(sizeDeterminer.layoutListener);
            }
        }
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        ViewTreeObserver obs = sizeDeterminer.view.getViewTreeObserver();
        // A dead observer throws on use, so removal is skipped, but the field and the queue are
        // still cleared.
        if (obs.isAlive()) {
            obs.removeOnPreDrawListener(sizeDeterminer.layoutListener);
        }
        sizeDeterminer.layoutListener = null;
        sizeDeterminer.callbacks.clear();

        if (animatable != null) animatable.stop();

        // The resource is cleared before the placeholder goes in, as in onLoadStarted.
        setResource(null);
        ((ImageView) view).setImageDrawable(placeholder);
    }

    @Override
    public final void onStart() {
        if (animatable != null) animatable.start();
    }

    @Override
    public final void setRequest(Request request) {
        // Stored under the same tag id that getRequest reads back.
        view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public final View getView() {
        return view;
    }

    @Override
    public final Drawable getCurrentDrawable() {
        return ((ImageView) view).getDrawable();
    }

    @Override
    public final void setDrawable(Drawable drawable) {
        ((ImageView) view).setImageDrawable(drawable);
    }

    public final String describeTarget() {
        return "Target for: " + view;
    }

    @Override
    public final String toString() {
        return describeTarget();
    }

    public final View view;
}
