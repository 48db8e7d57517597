/*
 * Marker interface for entries in the task listener queue; it declares no methods.
 */
package app.task;

public interface Listener<TResult> {
}
