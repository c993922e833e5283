package com.evledor.diusframework;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Global executor pools for the whole application.
 * <p>
 * Grouping tasks like this avoids the effects of task starvation (e.g. disk reads don't wait behind
 * webservice requests).
 * <p>
 * An executor that can be used to execute tasks in parallel / sequentially. Or do tasks in main thread.
 */

public final class ExecutorProvider {

    private static ExecutorProvider instance;
    // Sets the amount of time an idle thread will wait for a task before terminating
    private static final int KEEP_ALIVE_TIME = 1;
    // Sets the Time Unit to seconds
    private static final TimeUnit KEEP_ALIVE_TIME_UNIT = TimeUnit.SECONDS;
    // Gets the number of available cores (not always the same as the maximum number of cores)
    private static int NUMBER_OF_CORES =
      Runtime.getRuntime().availableProcessors();
    private final BlockingQueue<Runnable> mBlockingQueue;

    /**
     * Lazy creation, synchronized so that threads calling first at once share one instance and
     * its pools.
     */
    public static synchronized ExecutorProvider getInstance() {
        if (instance == null) {
            // Disk work is serialized on one thread, while network work runs at most three tasks
            // at once.
            instance = new ExecutorProvider(Executors.newSingleThreadExecutor(),
              Executors.newFixedThreadPool(3),
              new MainThreadExecutor());
        }
        return instance;
    }

    private final Executor mDiskIO;

    private final Executor mNetworkIO;

    private final Executor mMainThread;

    private final ThreadPoolExecutor mThreadPool;

    private ExecutorProvider(Executor diskIO, Executor networkIO,
                           Executor mainThread) {
        mDiskIO = diskIO;
        mNetworkIO = networkIO;
        mMainThread = mainThread;
        mBlockingQueue = new LinkedBlockingQueue<Runnable>();
        // Core and max size are equal and the queue is unbounded, so the pool never grows past the
        // core count and extra tasks wait in the queue; the keep-alive only matters if core
        // threads are allowed to time out.
        mThreadPool = new ThreadPoolExecutor(
          NUMBER_OF_CORES,       // Initial pool size
          NUMBER_OF_CORES,       // Max pool size
          KEEP_ALIVE_TIME,
          KEEP_ALIVE_TIME_UNIT,
          mBlockingQueue);
    }

    // Returns executor that works on disk operations
    public Executor diskIO() {
        return mDiskIO;
    }

    // Returns executor which works on parallel network request
    public Executor networkIO() {
        return mNetworkIO;
    }

    // Returns executor which executes task on main thread
    public Executor mainThread() {
        return mMainThread;
    }

    // Returns executor which executes tasks in parallel, one thread per available core.
    public Executor threadPool() {
        return mThreadPool;
    }

    /**
     * Posts to the main looper's handler, so tasks run later in order on the UI thread, never
     * inline.
     */
    private static class MainThreadExecutor implements Executor {
        private Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            mainThreadHandler.post(command);
        }
    }

}
