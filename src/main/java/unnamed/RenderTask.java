/*
 * Subclasses supply run(); start() spawns a new thread on every call, and cancel() only sets a
 * flag for run() and postToUi to read.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * A render job on its own thread. cancel() may come at any time, more than once, even before
 * start: the worker checks isCancelled() between its steps, and results posted with postToUi are
 * dropped once the task is cancelled, so a stale task never touches the screen again.
 */
public abstract class RenderTask implements Runnable {
    public Context context;
    /**
     * volatile lets the worker see a cancel set from the main thread without locking.
     */
    public volatile boolean cancelled;
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public RenderTask(Context context) {
        this.context = context;
    }

    public void start() {
        new Thread(this, getClass().getSimpleName()).start();
    }

    public void cancel() {
        cancelled = true;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void postToUi(Runnable action) {
        mainHandler.post(() -> {
            // Read when the action runs, not when it was posted, so a cancel in between still
            // drops it.
            if (!cancelled) action.run();
        });
    }
}
