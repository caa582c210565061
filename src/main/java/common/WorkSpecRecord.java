/*
 * Identifies a work item by its string id, fixed at construction.
 */
package common;

public final class WorkSpecRecord {
    public final String id;

    public WorkSpecRecord(String id) {
        this.id = id;
    }
}
