/*
 * Inflates the catch-up player layout unattached, adds it to the parent only when asked, and looks
 * up the play button once so the catch-up fragment reaches it through the binding.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;

import fyahrebrands.nextv.fyahnext.R;

/** View binding of res/layout/catchup_player.xml. */
public final class CatchupPlayerBinding {
    public final View root;
    public final MaterialButton playButton;

    private CatchupPlayerBinding(View root) {
        this.root = root;
        playButton = root.findViewById(R.id.play_button);
    }

    /**
     * With attachToParent true the parent must be non-null, since addView is called on it
     * directly.
     */
    public static CatchupPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.catchup_player, parent, false);
        if (attachToParent) parent.addView(root);
        return new CatchupPlayerBinding(root);
    }
}
