package constraints;

/**
 * Whether a work item's constraints are met, and if not, why.
 */
public final class ConstraintState {
    public static final ConstraintState MET = new ConstraintState(true, 0);

    public final boolean met;
    public final int reason;

    private ConstraintState(boolean met, int reason) {
        this.met = met;
        this.reason = reason;
    }

    public static ConstraintState notMet(int reason) {
        return new ConstraintState(false, reason);
    }
}
