/*
 * Base for the UI tests. start writes a device state to the file named by the C5L_DEVICE
 * environment variable, builds MainActivity through its full start-up and flushes the first round
 * of work. Because the computation scheduler is swapped for a test clock, timed polling never runs
 * by itself. Each test drives it with advance, which moves the clock and then drains the main
 * looper, and the helpers find views in the activity's window.
 */
package com.dalsavel.lingjingassistant;

import android.view.View;
import android.widget.TextView;

import com.dalsavel.lingjingassistant.ui.activity.MainActivity;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts MainActivity as the app does, against the controller stand-in, with RxJava's timers on a
 * test clock so that each poll runs when a test advances it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected final TestScheduler clock = new TestScheduler();

    protected ActivityController<MainActivity> controller;

    protected MainActivity activity;

    @Before
    public void useTestClock() {
        // Set before start so that timers the activity creates land on the test clock.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // Trampoline runs I/O work at once on the calling thread.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
    }

    @After
    public void finish() {
        // Tests that destroy the activity themselves are skipped here.
        if (controller != null && !activity.isDestroyed()) {
            controller.pause().stop().destroy();
        }
        RxJavaPlugins.reset();
    }

    /**
     * Writes the stand-in's state file, the device's side of the connection.
     */
    protected static void device(String state) throws IOException {
        // Spaces become newlines, so "mode=3 valid=0" is written as two lines.
        Files.write(Paths.get(System.getenv("C5L_DEVICE")), state.replace(' ', '\n').getBytes(StandardCharsets.UTF_8));
    }

    protected void start(String state) throws IOException {
        device(state);
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        advance(0);
    }

    protected void advance(long millis) {
        clock.advanceTimeBy(millis, TimeUnit.MILLISECONDS);
        shadowOf(getMainLooper()).idle();
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    protected void click(int id) {
        view(id).performClick();
        shadowOf(getMainLooper()).idle();
    }
}
