/*
 * Callback that receives a successful task's result value.
 */
package app.task;

public interface ResultListener<TResult> {

    void onResult(TResult result);
}
