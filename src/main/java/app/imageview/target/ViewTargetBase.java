package app.imageview.target;

/** Base of the view targets, giving what ImageViewTarget doesn't. */
public abstract class ViewTargetBase {
    /**
     * Empty by default, so subclasses need not override it.
     */
    public void onDestroy() {
        // Do nothing.
    }
}
