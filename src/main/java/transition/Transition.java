package transition;

/** Moves a load's result onto its target. */
public interface Transition {
    /** Returns true when it has put the resource on the target's view itself. */
    boolean transition(Object resource, Target target);
}
