/*
 * Lazily builds one process-wide holder of three executors: a four-thread pool for background
 * work, a single-thread executor for response work, and a MainThreadExecutor for delivering
 * Callback results. The executors live in static fields that are created in the private
 * constructor, so getInstance must run before any accessor. forBackgroundTasks and
 * forResponseTasks replace a pool once shutDownBackgroundTasks has shut it down, so callers should
 * fetch the executor each time rather than keep a reference.
 */
package com.pelvivio.lib.chat.common.thread;

import com.pelvivio.lib.chat.common.Callback;
import com.pelvivio.lib.chat.error.ACError;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class ExecutorSupplier {
    private static final int DEFAULT_THREAD_POOL_SIZE = 4;
    private static ExecutorService mForBackgroundTasks;
    private static ExecutorService mForResponseTasks;
    private static Executor mMainThreadExecutor;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully built instance, and
     * the second null check stops two racing threads from each constructing one.
     */
    private static volatile ExecutorSupplier sInstance;
    private ThreadFactory threadFactory = new ThreadFactory() {
        @Override
        public Thread newThread(final Runnable r) {
            Runnable wrapper = new Runnable() {
                @Override
                public void run() {
                    r.run();
                }
            };
            return new Thread(wrapper);
        }
    };

    private ExecutorSupplier() {
        mForBackgroundTasks = Executors.newFixedThreadPool(DEFAULT_THREAD_POOL_SIZE);
        mForResponseTasks = Executors.newSingleThreadExecutor(threadFactory);

        mMainThreadExecutor = new MainThreadExecutor();
    }

    public static ExecutorSupplier getInstance() {
        if (sInstance == null) {
            synchronized (ExecutorSupplier.class) {
                if (sInstance == null) {
                    sInstance = new ExecutorSupplier();
                }
            }
        }
        return sInstance;
    }

    public ExecutorService forBackgroundTasks() {
        if (mForBackgroundTasks.isShutdown()) {
            mForBackgroundTasks = Executors.newFixedThreadPool(DEFAULT_THREAD_POOL_SIZE);
        }

        return mForBackgroundTasks;
    }

    public ExecutorService forResponseTasks() {
        if (mForResponseTasks.isShutdown()) {
            mForResponseTasks = Executors.newSingleThreadExecutor(threadFactory);
        }

        return mForResponseTasks;
    }

    public void responseInMainThread(final Callback responseHandler, final boolean success, final ACError error) {
        if (responseHandler != null) {
            // Does nothing for a null handler; otherwise completion runs later on the
            // MainThreadExecutor, not on the caller's thread.
            mMainThreadExecutor.execute(() -> responseHandler.completion(success, error));
        }
    }

    public void shutDownBackgroundTasks() {
        mForBackgroundTasks.shutdownNow();
        mForResponseTasks.shutdownNow();
    }

    public Executor forMainThreadTasks() {
        return mMainThreadExecutor;
    }
}
