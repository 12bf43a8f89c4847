/*
 * Checks that the dialog text inflater's shared instance leaves the inflated root without a parent
 * when attach is false and makes the given FrameLayout its parent when attach is true.
 */
package app.dialogs;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogTextInflaterTest {
    @Test
    public void inflatesIntoTheParentOnlyWhenAsked() {
        Context context = RuntimeEnvironment.getApplication();
        FrameLayout parent = new FrameLayout(context);
        DialogTextInflater inflater = DialogTextInflater.Companion.getInstance();
        // Each call inflates a new view, so the second call adding a child does not affect this
        // first, parentless result.
        assertNull(inflater.invoke(LayoutInflater.from(context), parent, false).root.getParent());
        assertSame(parent, inflater.invoke(LayoutInflater.from(context), parent, true).root.getParent());
    }
}
