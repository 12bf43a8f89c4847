/*
 * Exercises the image view target on a plain ImageView inside a Robolectric TvActivity. It covers
 * which drawable the view shows for the placeholder, result and error, and how an Animatable
 * result follows onStart and onStop. It also covers where the request is kept and how size
 * requests are answered before and after layout. Each test gets fresh fields, so the view, the
 * Drawable-type target and the size log start empty.
 */
package app.imageview.target;

import static android.os.Looper.getMainLooper;
import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import fr.nextv.atv.app.TvActivity;
import fyahrebrands.nextv.fyahnext.R;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.ThumbnailRequestCoordinator;
import com.bumptech.glide.request.target.SizeReadyCallback;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ImageViewTargetTest {
    private final TvActivity activity = Robolectric.setupActivity(TvActivity.class);
    private final ImageView view = new ImageView(activity);
    /**
     * Resource type 1 makes this target take Drawables; the Bitmap case builds its own target with
     * type 0.
     */
    private final TypedImageViewTarget target = new TypedImageViewTarget(view, 1);
    /**
     * Size callbacks append "widthxheight" strings here, so a test can compare both the count and
     * the order of answers.
     */
    private final List<String> sizes = new ArrayList<>();

    /**
     * A ColorDrawable that also counts as Animatable, recording whether the target last started or
     * stopped it.
     */
    static final class Spinner extends ColorDrawable implements Animatable {
        boolean running;
        public void start() { running = true; }
        public void stop() { running = false; }
        public boolean isRunning() { return running; }
    }

    @Test
    public void showsPlaceholderResultAndError() {
        ColorDrawable placeholder = new ColorDrawable(), result = new ColorDrawable(), error = new ColorDrawable();
        TypedImageViewTarget bitmaps = new TypedImageViewTarget(view, 0);
        bitmaps.onLoadStarted(placeholder);
        assertSame(placeholder, view.getDrawable());
        // A 4x4 bitmap given to the type-0 target ends up wrapped in a BitmapDrawable, which the
        // assertion below unwraps.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmaps.onResourceReady(bitmap, null);
        assertSame(bitmap, ((BitmapDrawable) view.getDrawable()).getBitmap());
        target.onResourceReady(result, null);
        assertSame(result, view.getDrawable());
        // A transition that puts the resource on the view itself leaves the view to it.
        target.onResourceReady(error, (resource, t) -> true);
        assertSame(result, view.getDrawable());
        target.onLoadFailed(error);
        assertSame(error, view.getDrawable());
    }

    @Test
    public void keepsAnAnimatableResultInStepWithTheLifecycle() {
        Spinner spinner = new Spinner();
        target.onResourceReady(spinner, null);
        assertTrue(spinner.running);
        target.onStop();
        assertFalse(spinner.running);
        target.onStart();
        assertTrue(spinner.running);
        // Clearing the load stops the animation even though the lifecycle is still started.
        target.onLoadCleared(null);
        assertFalse(spinner.running);
    }

    @Test
    public void keepsItsRequestInTheViewTag() {
        Request request = new ThumbnailRequestCoordinator(new Object(), null);
        target.setRequest(request);
        assertSame(request, target.getRequest());
        // Putting a non-request in the tag slot makes getRequest throw IllegalArgumentException
        // instead of returning it.
        view.setTag(R.id.glide_custom_view_target_tag, "other");
        assertThrows(IllegalArgumentException.class, target::getRequest);
    }

    @Test
    public void givesAKnownSizeAtOnce() {
        // Width param 100 minus padding 5 + 5 gives 90, and WRAP_CONTENT height gives
        // Integer.MIN_VALUE; both are non-zero, so the callback is answered at once.
        view.setLayoutParams(new LayoutParams(100, WRAP_CONTENT));
        view.setPadding(5, 0, 5, 0);
        target.getSize((width, height) -> sizes.add(width + "x" + height));
        assertEquals(List.of("90x" + Integer.MIN_VALUE), sizes);
    }

    @Test
    public void givesAnUnknownSizeOnceAfterLayoutToTheCallbacksNotCleared() {
        activity.setContentView(view, new LayoutParams(MATCH_PARENT, MATCH_PARENT));
        // This first callback is dropped by onLoadCleared. The same later callback is added twice,
        // yet exactly one entry is expected after the pre-draw.
        target.getSize((width, height) -> sizes.add("cleared"));
        target.onLoadCleared(null);
        SizeReadyCallback callback = (width, height) -> sizes.add(width + "x" + height);
        target.getSize(callback);
        target.getSize(callback);
        assertEquals(List.of(), sizes);
        // Idling lets the activity lay out the view; the manual pre-draw dispatch then reaches the
        // layout listener, which now reads a non-zero size.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.getViewTreeObserver().dispatchOnPreDraw();
        assertEquals(List.of(view.getWidth() + "x" + view.getHeight()), sizes);
    }
}
