/*
 * The immutable outcome of a task: a result, an exception, or a canceled flag.
 */
package tasks;

public final class TaskResult {
    public final Object result;
    public final Exception exception;
    public final boolean canceled;

    public TaskResult(Object result, Exception exception, boolean canceled) {
        this.result = result;
        this.exception = exception;
        this.canceled = canceled;
    }

    /**
     * Success needs both no exception and no cancel, so a canceled task with no exception still
     * fails.
     */
    public boolean isSuccessful() {
        return exception == null && !canceled;
    }

    public Exception getException() {
        return exception;
    }
}
