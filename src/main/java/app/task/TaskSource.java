/*
 * Holder that creates and exposes a single Task instance.
 */
package app.task;

public final class TaskSource<TResult> {
    public final Task<TResult> task = new Task();

}
