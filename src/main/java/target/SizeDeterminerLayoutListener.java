package target;

import android.view.ViewTreeObserver;

import app.imageview.target.SizeDeterminer;

/** Has its determiner check the view's size before each draw. */
public final class SizeDeterminerLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    private final SizeDeterminer determiner;

    public SizeDeterminerLayoutListener(SizeDeterminer determiner) {
        this.determiner = determiner;
    }

    @Override
    public boolean onPreDraw() {
        determiner.checkCurrentDimens();
        // Returning true lets every frame draw, since the check never cancels one.
        return true;
    }
}
