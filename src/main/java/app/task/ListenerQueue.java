/*
 * Keeps a lazily created FIFO of listeners waiting for a task, guarded by one lock. addListener
 * only enqueues, while drain removes listeners one at a time and calls each outside the lock. The
 * running flag lets only one thread drain at a time.
 */
package app.task;

import java.util.ArrayDeque;
import java.util.Queue;

public final class ListenerQueue<TResult> {
    public final Object lock = new Object();
    public Queue<Listener<TResult>> pending;
    public boolean running;

    public final void addListener(Listener<TResult> listener) {
        synchronized (this.lock) {
            if (this.pending == null) {
                this.pending = new ArrayDeque<>();
            }
            this.pending.add(listener);
        }
    }

    // Only one caller drains the queue at a time; others return at once.
    public final void drain(Task<TResult> task) {
        synchronized (this.lock) {
            if (this.pending == null || this.running) {
                return;
            }
            this.running = true;
        }
        while (true) {
            Listener<TResult> listener;
            synchronized (this.lock) {
                // Listeners added during a drain are picked up by this same loop before running is
                // reset.
                listener = this.pending.poll();
                if (listener == null) {
                    this.running = false;
                    return;
                }
            }
            ((CompletionListener) listener).onComplete(task);
        }
    }
}
