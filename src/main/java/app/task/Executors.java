/*
 * Provides two shared executors. One posts commands to the Android main thread through a Handler,
 * and the other runs them inline on the caller's thread.
 */
package app.task;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class Executors {
    public static final Executor mainThreadExecutor = new MainThreadExecutor();
    public static final Executor directExecutor = new DirectExecutor();

    // Posts every command to the main (UI) thread.
    static final class MainThreadExecutor implements Executor {
        /**
         * Bound to the main Looper, so posted commands run on the UI thread whatever thread calls
         * execute.
         */
        public final Handler handler = new Handler(Looper.getMainLooper());

        public MainThreadExecutor() {
        }

        @Override
        public final void execute(Runnable command) {
            this.handler.post(command);
        }
    }

}
