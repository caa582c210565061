/*
 * Immutable four-sided inset amounts. The constructor is private, so new values come only through
 * of, which lets every all-zero value share one instance.
 */
package graphics;

public final class InsetValues {
    public static final InsetValues NONE = new InsetValues(0, 0, 0, 0);

    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    private InsetValues(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * All zeros give {@link #NONE} itself.
     */
    public static InsetValues of(int left, int top, int right, int bottom) {
        if (left == 0 && top == 0 && right == 0 && bottom == 0) {
            return NONE;
        }
        // Other values, negatives included, go unchecked and each call gets a new instance.
        return new InsetValues(left, top, right, bottom);
    }
}
