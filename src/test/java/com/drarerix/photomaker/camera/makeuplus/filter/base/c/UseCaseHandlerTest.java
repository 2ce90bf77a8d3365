/*
 * Exercises the shared UseCaseHandler in three ways: the real SnapshotSaveTask writing a bitmap,
 * an inline use case that fails at once, and ten inline use cases held on one latch. Each test
 * gives execute a use case, its request values and a callback, then polls until the callback has
 * filled an atomic holder, because execute returns before the result arrives. The callbacks also
 * record whether they ran on the main looper, and every assertion reads only what a callback
 * stored.
 */
package com.drarerix.photomaker.camera.makeuplus.filter.base.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.os.Looper;

import com.drarerix.photomaker.camera.makeuplus.filter.Waits;
import com.drarerix.photomaker.camera.makeuplus.filter.task.impl.SnapshotSaveTask;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UseCaseHandlerTest {

    /** Results reach the callback on the main thread, so the main looper is run until one came. */
    private static void waitFor(AtomicReference<?> result) throws InterruptedException {
        // Only null-ness is checked, so one helper serves both the String and the Integer holders;
        // a callback that stores null would never end the wait.
        Waits.until(() -> result.get() != null);
    }

    @Test
    public void snapshotIsSavedToAFileAndItsPathDelivered() throws Exception {
        // The test later expects the task to have recycled this bitmap, so after execute it is
        // only read again for that check.
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        AtomicReference<String> path = new AtomicReference<>();
        // A boxed Boolean, so null means the callback never ran.
        AtomicReference<Boolean> onMain = new AtomicReference<>();
        UseCaseHandler.getInstance().execute(new SnapshotSaveTask(), new SnapshotSaveTask.SnapshotInput(bitmap),
                new UseCase.UseCaseCallback<SnapshotSaveTask.SnapshotResult>() {
                    @Override
                    public void onSuccess(SnapshotSaveTask.SnapshotResult response) {
                        // Stored before path because waitFor watches path: once path is set, this
                        // flag is already in place.
                        onMain.set(Looper.myLooper() == Looper.getMainLooper());
                        path.set(response.getPath());
                    }

                    @Override
                    public void onError(Integer errorCode) {
                    }
                });
        waitFor(path);

        assertNotNull(path.get());
        File file = new File(path.get());
        // The file must sit directly in a folder named BPSnapshot, end in .png and hold some
        // bytes.
        assertEquals("BPSnapshot", file.getParentFile().getName());
        assertTrue(file.getName().endsWith(".png"));
        assertTrue(file.length() > 0);
        assertTrue(onMain.get());
        assertTrue(bitmap.isRecycled());
    }

    @Test
    public void errorCodeReachesTheCallerOnTheMainThread() throws Exception {
        // Its executeUseCase passes requestCode to onError straight away and never reads its
        // request values, so null is passed for them.
        UseCase<UseCase.RequestValues, UseCase.ResponseValue> failing =
                new UseCase<UseCase.RequestValues, UseCase.ResponseValue>() {
                    @Override
                    protected void executeUseCase(RequestValues requestValues) {
                        getUseCaseCallback().onError(requestCode);
                    }
                };
        AtomicReference<Integer> error = new AtomicReference<>();
        AtomicReference<Boolean> onMain = new AtomicReference<>();
        UseCaseHandler.getInstance().execute(failing, null, new UseCase.UseCaseCallback<UseCase.ResponseValue>() {
            @Override
            public void onSuccess(UseCase.ResponseValue response) {
            }

            @Override
            public void onError(Integer errorCode) {
                onMain.set(Looper.myLooper() == Looper.getMainLooper());
                // Set after onMain for the same reason as in the first test, so the flag is ready
                // when the wait ends.
                error.set(errorCode);
            }
        });
        waitFor(error);

        assertEquals(Integer.valueOf(-6), error.get());
        assertTrue(onMain.get());
    }

    /** Home starts several use cases at once on resume: those beyond the pool's threads wait, none is refused. */
    @Test
    public void useCasesBeyondThePoolsThreadsWaitTheirTurn() throws Exception {
        // Every use case blocks on this latch, so the pool's threads stay busy while the remaining
        // submissions queue; any that was dropped would keep done below 10.
        CountDownLatch busy = new CountDownLatch(1);
        AtomicInteger done = new AtomicInteger();
        for (int i = 0; i < 10; i++) {
            UseCaseHandler.getInstance().execute(new UseCase<UseCase.RequestValues, UseCase.ResponseValue>() {
                @Override
                protected void executeUseCase(RequestValues requestValues) {
                    try {
                        busy.await();
                    } catch (InterruptedException e) {
                        // Restores the interrupt flag and still reports success, so an interrupted
                        // worker is still counted.
                        Thread.currentThread().interrupt();
                    }
                    getUseCaseCallback().onSuccess(null);
                }
            }, null, new UseCase.UseCaseCallback<UseCase.ResponseValue>() {
                @Override
                public void onSuccess(UseCase.ResponseValue response) {
                    done.incrementAndGet();
                }

                @Override
                public void onError(Integer errorCode) {
                }
            });
        }
        // Released only after all ten execute calls have returned.
        busy.countDown();
        Waits.until(() -> done.get() == 10);

        assertEquals(10, done.get());
    }
}
