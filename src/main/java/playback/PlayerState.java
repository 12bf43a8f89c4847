package playback;

/** The states of the player that the catch-up screen tells apart. */
public enum PlayerState {
    /**
     * Only this state shows the pause icon. null shows play.
     */
    Playing
}
