/*
 * Runs submitted Runnables one after another on a single background thread: execute queues each
 * task under the instance lock and starts a Worker only when no thread is recorded.
 */
package com.alipay.apmobilesecuritysdk.f;

import java.util.LinkedList;

public final class b {
    private static b instance = new b();
    Thread thread = null;
    LinkedList<Runnable> tasks = new LinkedList<>();

    public static b getInstance() {
        return instance;
    }

    public final synchronized void execute(Runnable runnable) {
        tasks.add(runnable);
        if (thread == null) {
            thread = new Thread(new Worker(this));
            thread.start();
        }
    }
}
