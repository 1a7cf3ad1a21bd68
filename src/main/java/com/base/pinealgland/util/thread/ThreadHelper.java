/*
 * Sends work either to the main thread, through one Handler on the main Looper, or to a cached
 * pool of daemon worker threads. Many entry points are aliases: runOnMainThread for runOnUiThread,
 * runOnUiThreadDelayed for postDelayed, and runAsync, execute, runOnWorkThread and
 * runOnWorkerThread for runInBackground. Delayed background work waits on one scheduler thread and
 * is then handed to the pool, so a long task never holds up the other timers.
 */
package com.base.pinealgland.util.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * The main thread and a small pool of worker threads.
 */
public class ThreadHelper {
    /**
     * One Handler on the main Looper, so runnables posted from any thread run on the main thread
     * in the order they were posted.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Worker threads are daemons, so they never keep the process alive.
     */
    private static final ThreadFactory DAEMONS = new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            // Every pool and timer thread gets this same name.
            Thread thread = new Thread(runnable, "ThreadHelper");
            thread.setDaemon(true);
            return thread;
        }
    };
    /**
     * A cached pool reuses idle threads and creates a new one whenever none is free, so work is
     * never queued behind a busy task; threads left idle for 60 seconds end.
     */
    private static final ExecutorService WORKERS = Executors.newCachedThreadPool(DAEMONS);
    /**
     * This single thread only counts down delays, and each task it fires just hands its runnable
     * to WORKERS.
     */
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(DAEMONS);

    private ThreadHelper() {
    }

    /**
     * Runs on the main thread: at once when already there, else posted.
     */
    public static void runOnUiThread(Runnable runnable) {
        // When the caller is already on the main thread, the runnable runs at once and ahead of
        // anything already posted.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }

    public static void runOnMainThread(Runnable runnable) {
        runOnUiThread(runnable);
    }

    /**
     * Always posts to the main thread, so the runnable runs after the current message.
     */
    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }

    /**
     * The delay is in milliseconds, counted from this call, and the runnable runs on the main
     * thread.
     */
    public static void postDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void runOnUiThreadDelayed(Runnable runnable, long delayMillis) {
        MAIN.postDelayed(runnable, delayMillis);
    }

    public static void runInBackground(Runnable runnable) {
        WORKERS.execute(runnable);
    }

    public static void runAsync(Runnable runnable) {
        runInBackground(runnable);
    }

    public static void execute(Runnable runnable) {
        runInBackground(runnable);
    }

    public static void runOnWorkThread(Runnable runnable) {
        runInBackground(runnable);
    }

    public static void runOnWorkerThread(Runnable runnable) {
        runInBackground(runnable);
    }

    public static void runOnWorkThreadDelayed(final Runnable runnable, long delayMillis) {
        TIMER.schedule(new Runnable() {
            @Override
            public void run() {
                runInBackground(runnable);
            }
        }, delayMillis, TimeUnit.MILLISECONDS);
    }
}
