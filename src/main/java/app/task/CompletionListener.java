/*
 * Adapts a ResultListener to the task's listener queue. When the queue hands it a finished task,
 * it checks for success and a non-null listener, then runs a CompleteRunnable on its executor.
 */
package app.task;

import java.util.concurrent.Executor;

public final class CompletionListener<TResult> implements Listener<TResult> {
    public final Object lock = new Object();
    public ResultListener<? super TResult> listener;
    public final Executor executor;

    public CompletionListener(Executor executor, ResultListener<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    // Hands the result to the listener on the executor, only for successful tasks.
    public final void onComplete(Task<TResult> task) {
        if (task.isSuccessful()) {
            synchronized (this.lock) {
                if (this.listener == null) {
                    return;
                }
            }
            // The executor runs outside the lock, so the listener field can change before the
            // runnable runs, which is why CompleteRunnable checks it again.
            this.executor.execute(new CompleteRunnable(this, task));
        }
    }
}
