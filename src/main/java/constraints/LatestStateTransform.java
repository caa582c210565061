package constraints;

/**
 * Picks the first latest state that is not met, else {@link ConstraintState#MET}.
 */
public final class LatestStateTransform {
    public LatestStateTransform(Object continuation) {
    }

    public ConstraintState apply(Object[] states) {
        for (Object state : states) {
            if (!((ConstraintState) state).met) {
                return (ConstraintState) state;
            }
        }
        return ConstraintState.MET;
    }
}
