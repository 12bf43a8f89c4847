/*
 * Adds the catch-up fragment to a TvActivity's content view, then feeds it player states. After
 * each state, it idles the main looper so the launched button job finishes. It checks the play
 * button's start icon: the pause drawable for Playing and the play drawable for null.
 */
package fr.nextv.atv.scenes.catchup_player;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import fr.nextv.atv.app.TvActivity;
import fyahrebrands.nextv.fyahnext.R;
import playback.PlayerState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CatchupPlayerFragmentTest {
    @Test
    public void playButtonShowsPauseOnlyWhilePlaying() {
        var fragment = new CatchupPlayerFragment();
        // commitNow runs onCreateView at once, so binding is set before the first state arrives.
        Robolectric.setupActivity(TvActivity.class).getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        fragment.onPlayerStateChanged(PlayerState.Playing);
        shadowOf(getMainLooper()).idle();
        assertEquals(R.drawable.ic_pause, shadowOf(fragment.binding.playButton.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
        fragment.onPlayerStateChanged(null);
        shadowOf(getMainLooper()).idle();
        assertEquals(R.drawable.ic_play, shadowOf(fragment.binding.playButton.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
    }
}
