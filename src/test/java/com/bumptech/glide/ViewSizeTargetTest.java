/*
 * Checks that a view size target answers nothing before layout. After the main looper has laid out
 * a full-width, 60-pixel-high ImageView, it should report the laid-out width and 60. The test also
 * checks that setRequest keeps the request in the view's tag and that getRequest rejects a tag
 * that is no request.
 */
package com.bumptech.glide;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import fr.nextv.atv.app.TvActivity;
import fyahrebrands.nextv.fyahnext.R;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.ThumbnailRequestCoordinator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ViewSizeTargetTest {
    @Test
    public void measuresItsViewAndKeepsItsRequest() {
        var activity = Robolectric.setupActivity(TvActivity.class);
        var view = new ImageView(activity);
        ViewSizeTarget target = new ViewSizeTarget(view);
        activity.setContentView(view, new LayoutParams(LayoutParams.MATCH_PARENT, 60));
        List<String> sizes = new ArrayList<>();
        target.getSize((width, height) -> sizes.add(width + "x" + height));
        // The view has not been measured yet, so its size is unknown and the callback must wait.
        assertEquals(List.of(), sizes);
        shadowOf(getMainLooper()).idle();
        assertEquals(List.of(view.getWidth() + "x60"), sizes);

        Request request = new ThumbnailRequestCoordinator(new Object(), null);
        target.setRequest(request);
        assertSame(request, target.getRequest());
        // An Integer in the tag slot is not a Request, so getRequest throws
        // IllegalArgumentException.
        view.setTag(R.id.glide_custom_view_target_tag, 1);
        assertThrows(IllegalArgumentException.class, target::getRequest);
    }
}
