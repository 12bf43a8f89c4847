package app.imageview.target;

import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.ViewTreeObserver;

import com.bumptech.glide.request.target.SizeReadyCallback;

import java.util.ArrayList;

import target.SizeDeterminerLayoutListener;

/** Measures a target's view and hands its size to the callbacks that wait for it. */
public final class SizeDeterminer {
    /**
     * The view is measured, never changed, and callbacks and the listener both read it.
     */
    public final View view;
    public final ArrayList<SizeReadyCallback> callbacks = new ArrayList<>();
    public SizeDeterminerLayoutListener layoutListener;

    public SizeDeterminer(View view) {
        this.view = view;
    }

    public int getWidth() {
        LayoutParams params = view.getLayoutParams();
        return size(view.getWidth(), params == null ? 0 : params.width, view.getPaddingLeft() + view.getPaddingRight());
    }

    public int getHeight() {
        LayoutParams params = view.getLayoutParams();
        return size(view.getHeight(), params == null ? 0 : params.height, view.getPaddingTop() + view.getPaddingBottom());
    }

    // A fixed or laid-out size less padding; Integer.MIN_VALUE (the image's original size) for
    // wrap_content; 0 while not known yet.
    private static int size(int viewSize, int paramSize, int padding) {
        if (paramSize == LayoutParams.WRAP_CONTENT) return Integer.MIN_VALUE;
        // Example: width 100 with padding 5+5 gives 90. MATCH_PARENT (-1) falls back to the
        // laid-out width, and a negative result is clamped to 0.
        return Math.max((paramSize > 0 ? paramSize : viewSize) - padding, 0);
    }

    /**
     * Once the size is known, hands it to each waiting callback, clears the queue and removes the
     * listener.
     */
    public void checkCurrentDimens() {
        int width = getWidth();
        int height = getHeight();
        // Before layout, callbacks stay queued and the listener stays registered for the next
        // pre-draw.
        if (width == 0 || height == 0) return;
        // Iterates a copy, so a callback that calls removeCallback during onSizeReady does not
        // break the loop.
        for (SizeReadyCallback cb : new ArrayList<>(callbacks)) cb.onSizeReady(width, height);
        ViewTreeObserver observer = view.getViewTreeObserver();
        // A dead observer throws on use, so removal is skipped and only the fields are reset.
        if (observer.isAlive()) observer.removeOnPreDrawListener(layoutListener);
        layoutListener = null;
        callbacks.clear();
    }
}
