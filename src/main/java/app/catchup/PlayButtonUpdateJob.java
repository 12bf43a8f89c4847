/*
 * Coroutine body that sets the catch-up player's play button icon from a player state. invoke
 * copies the job onto a new continuation through create and runs invokeSuspend once, and the body
 * has no suspension point, so the icon changes within that call. If the fragment's binding or its
 * play button is null, nothing changes.
 */
package app.catchup;

import com.google.android.material.button.MaterialButton;

import fr.nextv.atv.scenes.catchup_player.CatchupPlayerFragment;

import fyahrebrands.nextv.fyahnext.R;

import playback.PlayerState;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import bindings.CatchupPlayerBinding;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

public final class PlayButtonUpdateJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CatchupPlayerFragment fragment;
    public final PlayerState playerState;

    public PlayButtonUpdateJob(CatchupPlayerFragment catchupPlayerFragment, PlayerState playerState, Continuation continuation) {
        super(2, continuation);
        this.fragment = catchupPlayerFragment;
        this.playerState = playerState;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PlayButtonUpdateJob(this.fragment, this.playerState, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((PlayButtonUpdateJob) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failed result before the button is touched.
        ResultKt.throwOnFailure(result);
        CatchupPlayerBinding catchupPlayerBinding = this.fragment.binding;
        if (catchupPlayerBinding != null) {
            MaterialButton materialButton = catchupPlayerBinding.playButton;
            if (materialButton != null) {
                // Only PlayerState.Playing picks ic_pause; any other state, null included, picks
                // ic_play.
                materialButton.setIconResource(this.playerState == PlayerState.Playing ? R.drawable.ic_pause : R.drawable.ic_play);
            }
        }
        return Unit.INSTANCE;
    }
}
