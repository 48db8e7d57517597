/*
 * Delivers a finished task's result to the ResultListener held by a CompletionListener, taking
 * that CompletionListener's lock and re-checking that its listener is still set before calling it.
 */
package app.task;

public final class CompleteRunnable implements Runnable {
    public final CompletionListener dispatcher;
    public final Task task;

    public CompleteRunnable(CompletionListener dispatcher, Task task) {
        this.dispatcher = dispatcher;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (this.dispatcher.lock) {
            if (this.dispatcher.listener != null) {
                this.dispatcher.listener.onResult(this.task.getResult());
            }
        }
    }
}
