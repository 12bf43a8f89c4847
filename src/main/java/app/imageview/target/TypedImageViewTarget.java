package app.imageview.target;

import android.widget.ImageView;

/** The ImageView target of a load: resource type 0 shows Bitmaps, any other type Drawables. */
public final class TypedImageViewTarget extends ImageViewTarget {
    /**
     * Fixed at construction. The tests use 0 for Bitmap results and 1 for Drawables.
     */
    public final int resourceType;

    public TypedImageViewTarget(ImageView view, int resourceType) {
        super(view);
        this.resourceType = resourceType;
    }
}
