/*
 * Empties the owner's task list front to back on the worker's own thread, skipping null entries.
 * It clears owner.thread when the list runs empty or a task throws, so the next execute starts a
 * new Worker.
 */
package com.alipay.apmobilesecuritysdk.f;

final class Worker implements Runnable {
    final b owner;

    Worker(b owner) {
        this.owner = owner;
    }

    public final void run() {
        try {
            android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
            while (true) {
                Runnable runnable;
                // under execute's lock: the list is shared with it, and a task it queues once the
                // list is seen empty must find owner.thread cleared and start a new Worker
                synchronized (owner) {
                    if (owner.tasks.isEmpty()) {
                        owner.thread = null;
                        return;
                    }
                    runnable = this.owner.tasks.get(0);
                    this.owner.tasks.remove(0);
                }
                if (runnable != null) {
                    runnable.run();
                }
            }
        } catch (Exception e) {
        } finally {
            synchronized (owner) {
                if (this.owner.thread == Thread.currentThread()) {
                    this.owner.thread = null;
                }
            }
        }
    }
}
