/*
 * Glide target that only measures an ImageView: it reports the view's size and stores the request
 * as a view tag. Every load, lifecycle and resource callback does nothing, so no image is ever
 * shown through it. A usable SizeDeterminer size is reported at once; otherwise the callback is
 * queued and one pre-draw listener is added, and onLoadCleared undoes both.
 */
package com.bumptech.glide;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import app.imageview.target.SizeDeterminer;
import target.SizeDeterminerLayoutListener;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import fyahrebrands.nextv.fyahnext.R;

import java.util.ArrayList;

public final class ViewSizeTarget implements Target {
    public final View view;
    public final SizeDeterminer sizeDeterminer;

    public ViewSizeTarget(ImageView view) {
        this.view = view;
        sizeDeterminer = new SizeDeterminer(view);
    }

    public final String describeTarget() {
        return "Target for: " + view;
    }

    @Override
    public final void removeCallback(SizeReadyCallback cb) {
        sizeDeterminer.callbacks.remove(cb);
    }

    @Override
    public final void setRequest(Request request) {
        view.setTag(R.id.glide_custom_view_target_tag, request);
    }

    @Override
    public final Request getRequest() {
        Object tag = view.getTag(R.id.glide_custom_view_target_tag);
        // Any non-Request object under this tag id makes the call throw instead of returning a
        // wrong type.
        if (tag != null && !(tag instanceof Request)) {
            throw new IllegalArgumentException("You must not pass non-R.id ids to setTag(id)");
        }
        return (Request) tag;
    }

    @Override
    public final void getSize(SizeReadyCallback cb) {
        int width = sizeDeterminer.getWidth();
        int height = sizeDeterminer.getHeight();
        // A dimension is usable when it is positive or Integer.MIN_VALUE.
        if ((width > 0 || width == Integer.MIN_VALUE) && (height > 0 || height == Integer.MIN_VALUE)) {
            cb.onSizeReady(width, height);
        } else {
            ArrayList callbacks = sizeDeterminer.callbacks;
            // The contains check keeps a callback from being queued twice when getSize is called
            // again before layout.
            if (!callbacks.contains(cb)) {
                callbacks.add(cb);
            }
            if (sizeDeterminer.layoutListener == null) {
                // The argument is evaluated first, so the new listener is stored in the determiner
                // before it is registered, and later calls find it non-null.
                sizeDeterminer.view.getViewTreeObserver().addOnPreDrawListener(
                        sizeDeterminer.layoutListener = new SizeDeterminerLayoutListener(sizeDeterminer));
            }
        }
    }

    @Override
    public final void onLoadStarted(Drawable placeholder) {
        // Do nothing.
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // Do nothing.
    }

    @Override
    public final void onLoadCleared(Drawable placeholder) {
        ViewTreeObserver viewTreeObserver = sizeDeterminer.view.getViewTreeObserver();
        // Removing from a dead observer would throw, so it is skipped; the field and the queue are
        // cleared either way.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnPreDrawListener(sizeDeterminer.layoutListener);
        }
        sizeDeterminer.layoutListener = null;
        sizeDeterminer.callbacks.clear();
    }

    @Override
    public final void onStart() {
        // Do nothing.
    }

    @Override
    public final void onStop() {
        // Do nothing.
    }

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        // No-op.
    }

    @Override
    public final void onDestroy() {
        // Do nothing.
    }

    @Override
    public final String toString() {
        return describeTarget();
    }
}
