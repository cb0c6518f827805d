/*
 * Checks MainActivity's main screen against device states written before start: tab switching, the
 * status line and its fault blinking, camera fault messages, the fault panel, and the
 * press-or-hold camera button. A changed device file shows up only after the test clock moves 1000
 * ms, which the tests rely on as the step between status polls.
 */
package com.dalsavel.lingjingassistant.ui;

import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.dalsavel.lingjingassistant.AppTest;
import com.dalsavel.lingjingassistant.MyJniTest;
import com.dalsavel.lingjingassistant.R;
import com.dalsavel.lingjingassistant.presenter.PMain;
import com.dalsavel.lingjingassistant.util.RxBus;

import io.reactivex.observers.TestObserver;

import org.junit.Test;

import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends AppTest {

    private int image(int id) {
        // Compares the drawable's source resource id with R.mipmap ids instead of comparing
        // pixels.
        return shadowOf(((ImageView) view(id)).getDrawable()).getCreatedFromResId();
    }

    private void touch(int action) {
        // Only the action matters; the event goes straight to iv_connection at its origin.
        view(R.id.iv_connection).dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), action, 0, 0, 0));
    }

    /**
     * A press on the camera button; a held one lasts until the one-second fill has run.
     */
    private void press(boolean held) {
        touch(MotionEvent.ACTION_DOWN);
        assertEquals(View.VISIBLE, view(R.id.myShowPercentView).getVisibility());
        if (held) {
            // Running the looper one second ahead lets the fill complete, so the release counts as
            // a hold.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        }
        touch(MotionEvent.ACTION_UP);
        assertEquals(View.GONE, view(R.id.myShowPercentView).getVisibility());
        // Moves the test clock so that timed work started by the release runs.
        advance(300);
    }

    @Test
    public void startsTheControllerAndTheTabsSwitchPagesAsOneGroup() throws Exception {
        start("mode=5");
        ViewPager pager = view(R.id.pager);
        // With mode=5 the controller reports the external I/O work mode right after start.
        assertEquals(MyJniTest.JNI_WORK_MODE_EXT_IO, MyJniTest.c5l_jnic_get_current_work_mode());
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(0, pager.getCurrentItem());

        click(R.id.cb_plan);
        // cb_plan leads to the third of the four pages, and only its indicator is shown.
        assertEquals(2, pager.getCurrentItem());
        assertTrue(((CheckBox) view(R.id.cb_plan)).isChecked());
        assertFalse(((CheckBox) view(R.id.cb_device)).isChecked());
        assertEquals(View.VISIBLE, view(R.id.iv_plan).getVisibility());
        assertEquals(View.GONE, view(R.id.iv_device).getVisibility());

        // tapping the checked box unchecks it and leaves the page
        click(R.id.cb_plan);
        assertFalse(((CheckBox) view(R.id.cb_plan)).isChecked());
        // Unchecking the current tab does not move the pager.
        assertEquals(2, pager.getCurrentItem());
    }

    @Test
    public void statusLineShowsTheDeviceAndItsFaults() throws Exception {
        // Subscribed before start because a publish subject drops events sent earlier.
        TestObserver<Integer> modes = RxBus.getInstance().toObservable(Integer.class).test();
        // err_stat=5, binary 101, leads to a message naming cameras 1 and 3.
        start("gps_sats=9 err_stat=5 mode=3");
        assertEquals("9", text(R.id.tv_fly));
        assertEquals("定距-自动", text(R.id.tv_distance));
        assertEquals("0", text(R.id.tv_msg));
        assertEquals("1号3号相机发生故障", text(R.id.tv_malfunction_message));
        assertEquals(R.mipmap.yellow_caream, image(R.id.iv_camera_left));
        assertEquals(R.mipmap.blue_caream, image(R.id.iv_camera_right));
        assertEquals(R.mipmap.yello_line, image(R.id.line_top));

        advance(1000);
        // While a fault stands, the top line blinks: it is hidden after one poll and shown again
        // after the next.
        assertEquals(View.GONE, view(R.id.line_top).getVisibility());
        advance(1000);
        assertEquals(View.VISIBLE, view(R.id.line_top).getVisibility());
        // Exactly one mode event, 3, arrives across three polls, so an unchanged mode is not
        // re-sent.
        modes.assertValuesOnly(3);

        device("valid=0 err_stat=5");
        advance(1000);
        // With valid=0 the fault text and icons clear even though err_stat is still 5.
        assertEquals("", text(R.id.tv_malfunction_message));
        assertEquals(R.mipmap.blue_caream, image(R.id.iv_camera_left));
        assertEquals(R.mipmap.blue_line, image(R.id.line_top));
        advance(1000);
        // Without a fault the line stays visible instead of blinking.
        assertEquals(View.VISIBLE, view(R.id.line_top).getVisibility());
        // Disposing keeps this subscription from outliving the test on the app-wide bus.
        modes.dispose();
    }

    @Test
    public void cameraStatusNamesEachFaultyCamera() throws Exception {
        start("");
        activity.changeCameraStatus("1");
        assertEquals("1号相机发生故障", text(R.id.tv_malfunction_message));
        // The digits read from the right: "10110" sets positions 2, 3 and 5.
        activity.changeCameraStatus("10110");
        assertEquals("2号3号5号相机发生故障", text(R.id.tv_malfunction_message));
        assertEquals(R.mipmap.big_yellow_camera, image(R.id.iv_camera_center));
        assertEquals(R.mipmap.blue_caream, image(R.id.iv_camera_left));
        // When all five cameras are faulty, one fixed message replaces the list.
        activity.changeCameraStatus("11111");
        assertEquals(activity.getString(R.string.five_malfunction), text(R.id.tv_malfunction_message));
        // A sixth digit names no camera, yet the top line still turns yellow.
        activity.changeCameraStatus("100000");
        assertEquals("", text(R.id.tv_malfunction_message));
        assertEquals(R.mipmap.yello_line, image(R.id.line_top));
        activity.changeCameraStatus("0");
        assertEquals(R.mipmap.big_caream, image(R.id.iv_camera_center));
        assertEquals(R.mipmap.blue_line, image(R.id.line_top));
    }

    @Test
    public void workModeNamesCoverTheSixCodesOnly() {
        assertEquals("测试模式", MyJniTest.getWorkModeStrByCode(MyJniTest.JNI_WORK_MODE_TEST));
        assertEquals("沿触发-外部", MyJniTest.getWorkModeStrByCode(MyJniTest.JNI_WORK_MODE_EXT_EDGE));
        // Codes just outside the named range map to an empty string.
        assertEquals("", MyJniTest.getWorkModeStrByCode(0));
        assertEquals("", MyJniTest.getWorkModeStrByCode(7));
    }

    @Test
    public void statusLineTogglesTheFaultPanelAndConfirmHidesIt() throws Exception {
        start("");
        click(R.id.line_statu);
        assertEquals(View.VISIBLE, view(R.id.rela_malfunction).getVisibility());
        click(R.id.line_statu);
        assertEquals(View.GONE, view(R.id.rela_malfunction).getVisibility());
        click(R.id.line_statu);
        click(R.id.btn_confirm);
        // Confirm hides the panel that the status line opened.
        assertEquals(View.GONE, view(R.id.rela_malfunction).getVisibility());
    }

    @Test
    public void cameraButtonShootsInTestModeAndAHoldSwitchesMode() throws Exception {
        start("mode=3");
        press(false);
        // Outside test mode a short press only shows a prompt to change mode, and the prompt hides
        // after a second.
        assertEquals(View.VISIBLE, view(R.id.frame_toast).getVisibility());
        assertEquals(activity.getString(R.string.if_need_test_change_mode), text(R.id.tv_message_toast));
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertEquals(View.GONE, view(R.id.frame_toast).getVisibility());

        press(true);
        assertEquals("测试模式", text(R.id.tv_distance));
        // A hold switches to test mode and hides the hold hint.
        assertEquals(View.GONE, view(R.id.rela_long_click).getVisibility());
        assertEquals(activity.getString(R.string.mode_already_change), text(R.id.tv_message_toast));

        press(false);
        // In test mode a short press raises the tv_msg count from 0 to 1.
        assertEquals("1", text(R.id.tv_msg));

        press(true);
        // A second hold returns to the mode=3 name and shows the hint again.
        assertEquals("定距-自动", text(R.id.tv_distance));
        assertEquals(View.VISIBLE, view(R.id.rela_long_click).getVisibility());
    }

    @Test
    public void presenterIsDetachedWhenTheActivityIsDestroyed() throws Exception {
        start("");
        PMain presenter = activity.getP();
        assertEquals(activity, presenter.getV());
        controller.pause().stop().destroy();
        // After destroy, getV throws, which shows that the activity detached the presenter.
        assertThrows(IllegalArgumentException.class, presenter::getV);
    }
}
