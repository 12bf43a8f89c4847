package fr.nextv.atv.scenes.catchup_player;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.catchup.PlayButtonUpdateJob;
import bindings.CatchupPlayerBinding;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import playback.PlayerState;

/** The catch-up player's screen, whose play button follows the player's state. */
public class CatchupPlayerFragment extends Fragment {
    public CatchupPlayerBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Attach is false because the fragment manager adds the returned root itself.
        binding = CatchupPlayerBinding.inflate(inflater, container, false);
        return binding.root;
    }

    /** The player hands each new state here; null before it has one. */
    public void onPlayerStateChanged(PlayerState state) {
        // Each call launches its own job on the main scope, so the button changes on the main
        // thread. The state goes to the job as passed, null included.
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new PlayButtonUpdateJob(this, state, null));
    }
}
