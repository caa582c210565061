/*
 * Turns a finished task result into the next step's value.
 */
package tasks;

public interface TaskContinuation {
    Object then(TaskResult task);
}
