/*
 * Holds a one-shot result or exception under a lock and notifies queued listeners. setResult or
 * setException completes the task once and then drains the listener queue. addOnSuccessListener
 * enqueues and drains immediately if the task is already complete, so listeners added before or
 * after completion both run. Success listeners are delivered on the main thread through getResult.
 */
package app.task;

public final class Task<TResult> {
    public final ListenerQueue listeners = new ListenerQueue();
    public final Object lock = new Object();
    public boolean complete;
    public Object result;
    public Exception exception;

    public final Task<TResult> addOnSuccessListener(ResultListener<? super TResult> listener) {
        // Success listeners always use the main-thread executor, so onResult runs on the UI
        // thread.
        this.listeners.addListener(new CompletionListener(Executors.mainThreadExecutor, listener));
        dispatchListeners();
        return this;
    }

    // Runs pending listeners, but only once the task has completed.
    public final void dispatchListeners() {
        synchronized (this.lock) {
            if (!this.complete) {
                return;
            }
        }
        // Draining happens outside the task lock, so listener code never runs while this lock is
        // held.
        this.listeners.drain(this);
    }

    public final TResult getResult() {
        synchronized (this.lock) {
            if (!this.complete) {
                throw new IllegalStateException("Task is not yet complete");
            } else if (this.exception != null) {
                throw new TaskRuntimeException(this.exception);
            } else {
                // The stored Object is cast unchecked to TResult; a null result is returned as
                // null.
                return (TResult) this.result;
            }
        }
    }

    public final boolean setException(Exception exception) {
        if (exception != null) {
            synchronized (this.lock) {
                if (this.complete) {
                    // A second completion attempt returns false and keeps the first outcome; for
                    // example, setResult after setException changes nothing.
                    return false;
                }
                this.complete = true;
                this.exception = exception;
            }
            // Queued listeners are drained here, but CompletionListener ignores failed tasks, so
            // they are removed without being called.
            this.listeners.drain(this);
            return true;
        }
        // A null exception is rejected and the task stays incomplete.
        throw new NullPointerException("Exception must not be null");
    }

    public final boolean setResult(TResult result) {
        synchronized (this.lock) {
            if (this.complete) {
                return false;
            }
            this.complete = true;
            this.result = result;
        }
        this.listeners.drain(this);
        return true;
    }

    public final boolean isSuccessful() {
        synchronized (this.lock) {
            return this.complete && this.exception == null;
        }
    }
}
