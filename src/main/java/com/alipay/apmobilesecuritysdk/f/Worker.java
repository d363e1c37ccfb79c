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
            android.os.Process.setThreadPriority(0);
            while (owner.tasks.isEmpty() == false) {
                Runnable runnable = (Runnable) this.owner.tasks.get(0);
                this.owner.tasks.remove(0);
                if (runnable != null) {
                    runnable.run();
                }
            }
        } catch (Exception e) {
        } finally {
            this.owner.thread = null;
        }
    }
}
