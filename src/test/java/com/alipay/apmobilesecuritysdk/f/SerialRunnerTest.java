/*
 * Checks, in two Robolectric tests, what b.getInstance().execute does with submitted tasks. The
 * first submits one blocking task, then 20 tasks from each of two threads. It compares run order
 * with submission order, counts runs that overlap, and checks that no task ran on a submitting
 * thread or the test thread. The second lets a task throw and polls the public thread field until
 * it reads null. It then expects the next task to run on a different thread.
 */
package com.alipay.apmobilesecuritysdk.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** b.getInstance().execute: tasks from two threads run one at a time, in submission order, off the caller. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SerialRunnerTest {

    @Test
    public void tasksFromTwoThreadsRunInOrderOneAtATimeOnAWorker() throws Exception {
        b runner = b.getInstance();
        List<Integer> submitted = new ArrayList<>();
        // Worker threads add here, hence the synchronized wrapper; submitted is touched only under
        // the order lock.
        List<Integer> ran = Collections.synchronizedList(new ArrayList<>());
        List<Thread> callers = Collections.synchronizedList(new ArrayList<>());
        List<Thread> runners = Collections.synchronizedList(new ArrayList<>());
        AtomicInteger running = new AtomicInteger();
        AtomicInteger overlaps = new AtomicInteger();
        CountDownLatch submittedAll = new CountDownLatch(2);
        // 41 is the blocking task plus 2 threads times 20 tasks.
        CountDownLatch done = new CountDownLatch(41);
        Object order = new Object();
        // the first task holds the worker until both threads have submitted, so the list never runs empty midway
        runner.execute(() -> {
            await(submittedAll);
            done.countDown();
        });
        Runnable submitter = () -> {
            callers.add(Thread.currentThread());
            for (int i = 0; i < 20; i++) {
                // Taking the id and calling execute under one lock makes the order of submitted
                // the order of execute calls; without it, the two threads could interleave between
                // the add and the execute.
                synchronized (order) {
                    int id = submitted.size();
                    submitted.add(id);
                    runner.execute(() -> {
                        // A count above 1 means another task was still inside its body.
                        if (running.incrementAndGet() > 1) overlaps.incrementAndGet();
                        runners.add(Thread.currentThread());
                        ran.add(id);
                        running.decrementAndGet();
                        done.countDown();
                    });
                }
            }
            submittedAll.countDown();
        };
        Thread one = new Thread(submitter);
        Thread two = new Thread(submitter);
        one.start();
        two.start();
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // List equality checks the order and that each id ran exactly once.
        assertEquals(submitted, ran);
        assertEquals(0, overlaps.get());
        for (Thread t : runners) {
            assertFalse(callers.contains(t));
            assertFalse(t == Thread.currentThread());
        }
    }

    @Test
    public void aThrowingTaskEndsItsWorkerAndTheNextExecuteStartsANewOne() throws Exception {
        b runner = b.getInstance();
        AtomicReference<Thread> first = new AtomicReference<>();
        runner.execute(() -> {
            first.set(Thread.currentThread());
            throw new IllegalStateException("task fails");
        });
        long end = System.currentTimeMillis() + 10_000;
        // Waits up to 10 seconds, 10 ms at a time, until the task has started and the field has
        // been cleared.
        while ((first.get() == null || runner.thread != null) && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }
        assertTrue(runner.thread == null);
        AtomicReference<Thread> second = new AtomicReference<>();
        CountDownLatch ran = new CountDownLatch(1);
        runner.execute(() -> {
            second.set(Thread.currentThread());
            ran.countDown();
        });
        assertTrue(ran.await(10, TimeUnit.SECONDS));
        assertNotSame(first.get(), second.get());
    }

    /**
     * Restores the interrupt flag instead of throwing and ignores a timeout, so a stuck latch
     * holds the worker for at most 10 seconds.
     */
    private static void await(CountDownLatch latch) {
        try {
            latch.await(10, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
