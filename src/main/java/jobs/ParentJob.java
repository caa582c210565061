/*
 * Holds a reference to a parent object, fixed at construction.
 */
package jobs;

public final class ParentJob {
    public final Object parent;

    public ParentJob(Object parent) {
        this.parent = parent;
    }
}
