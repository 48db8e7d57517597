/*
 * Unchecked wrapper that getResult throws around a failed task's exception.
 */
package app.task;

public class TaskRuntimeException extends RuntimeException {

    public TaskRuntimeException(Throwable cause) {
        super(cause);
    }
}
