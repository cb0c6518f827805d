/*
 * Each test opens a row of the strategy page, which puts a settings fragment into R.id.frame, then
 * fills its fields and saves. The field helpers look inside that fragment's view, so open must run
 * first. A save is checked through the in-app toast text, by reading the controller's stored
 * values for a mode into one-element arrays, and by reopening the screen to see those values
 * loaded back.
 */
package com.dalsavel.lingjingassistant.ui;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.dalsavel.lingjingassistant.AppTest;
import com.dalsavel.lingjingassistant.MyJniTest;
import com.dalsavel.lingjingassistant.R;
import com.dalsavel.lingjingassistant.ui.fragment.DjAutpFragment;
import com.dalsavel.lingjingassistant.ui.fragment.IOFragment;
import com.dalsavel.lingjingassistant.ui.fragment.PwmFragment;
import com.dalsavel.lingjingassistant.ui.fragment.TimingFramgent;
import com.dalsavel.lingjingassistant.ui.fragment.YcfFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The strategy page and the settings screens that its rows open, saving to the controller.
 */
public class SettingsTest extends AppTest {

    /**
     * Replaced by each open and read by every field helper.
     */
    private Fragment screen;

    private void open(int row) {
        click(R.id.cb_strategy);
        click(row);
        // The container lookup returns whichever fragment the row put there.
        screen = activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    private void back() {
        // Leaves through the screen's own back control rather than the system back key.
        tap(R.id.frame_back);
    }

    private <T extends View> T in(int id) {
        return screen.getView().findViewById(id);
    }

    private void tap(int id) {
        in(id).performClick();
        // Advancing lets the click's posted and timed work finish; plain typing needs no advance
        // because fields are read on save.
        advance(0);
    }

    private void type(int id, String text) {
        ((EditText) in(id)).setText(text);
    }

    private String field(int id) {
        return ((TextView) in(id)).getText().toString();
    }

    private boolean checked(int id) {
        return ((CompoundButton) in(id)).isChecked();
    }

    private int background(int id) {
        // Compares the background's source drawable id, for example blue_jx for the highlighted
        // row.
        return shadowOf(view(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Out-parameters for saved; every call overwrites slot 0 of each array.
     */
    private float[] period = new float[1];
    private int[] trigger = new int[1];
    private int[] code = new int[1];

    private void saved(int mode) {
        // What each slot means depends on the mode: for mode 4 trigger holds the duration, while
        // for mode 5 code does.
        MyJniTest.c5l_jnic_c5l_jnic_get_work_mode(mode, period, trigger, code);
    }

    private void assertSaved() {
        // Both checks read the same in-app toast view.
        assertEquals(activity.getString(R.string.setting_success), text(R.id.tv_message_toast));
    }

    private void assertRejected() {
        assertEquals(activity.getString(R.string.input_whole), text(R.id.tv_message_toast));
    }

    private String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String text = ((TextView) dialog.findViewById(R.id.tv_msg)).getText().toString();
        // Confirming closes the dialog so the next call reads a new one.
        dialog.findViewById(R.id.tv_confirm).performClick();
        advance(0);
        return text;
    }

    @Test
    public void strategyPageHighlightsTheSetModeAndOpensItsScreen() throws Exception {
        start("mode=5");
        click(R.id.cb_strategy);
        assertEquals(R.drawable.blue_jx, background(R.id.line_io));
        assertEquals(R.drawable.line_press, background(R.id.line_pwm));
        MyJniTest.c5l_jnic_set_work_mode(4, 1, 10, 0);
        // A mode set directly on the controller moves the highlight within 500 ms of clock time.
        advance(500);
        assertEquals(R.drawable.blue_jx, background(R.id.line_pwm));
        assertEquals(R.drawable.line_press, background(R.id.line_io));

        open(R.id.line_pwm);
        assertTrue(screen instanceof PwmFragment);
        // Opening a screen adds one back-stack entry.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void eachSettingsScreenGoesBackAndHidesTheKeyboard() throws Exception {
        start("");
        int[] rows = {R.id.line_dj_auto, R.id.line_ds_auto, R.id.line_io, R.id.line_pwm, R.id.line_ycf};
        // Parallel to rows: row i must open a screen of class screens[i].
        Class<?>[] screens = {DjAutpFragment.class, TimingFramgent.class, IOFragment.class, PwmFragment.class, YcfFragment.class};
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (int i = 0; i < rows.length; i++) {
            open(rows[i]);
            assertEquals(screens[i], screen.getClass());
            assertEquals(View.VISIBLE, in(R.id.frame_back).getVisibility());
            keyboard.showSoftInput(in(R.id.btn_achieve), 0);
            // A tap on the screen's root must hide a shown soft keyboard.
            tap(R.id.rootView);
            assertFalse(shadowOf(keyboard).isSoftInputVisible());
            back();
            // Back removes the fragment.
            assertFalse(screen.isAdded());
        }
    }

    @Test
    public void distanceAutoSavesMode3WithTheChosenMethod() throws Exception {
        start("mode=3 method=3 method3=15");
        open(R.id.line_dj_auto);
        // method=3 opens with cb_shandian checked, its delay row shown, and method3 in the delay
        // field.
        assertTrue(checked(R.id.cb_shandian));
        assertEquals(View.VISIBLE, in(R.id.line_ystime).getVisibility());
        assertEquals("15", field(R.id.et_ys_time));
        type(R.id.et_spacing_distance, "");
        tap(R.id.btn_achieve);
        assertRejected();
        type(R.id.et_spacing_distance, "2.345");
        // A valid spacing is not enough: the delay ".5" still rejects the save.
        type(R.id.et_ys_time, ".5");
        tap(R.id.btn_achieve);
        assertRejected();
        type(R.id.et_ys_time, "12.7");
        tap(R.id.btn_achieve);
        assertSaved();
        saved(3);
        // Both values are cut, not rounded: 2.345 is stored as 2.3 and 12.7 as 12.
        assertEquals(2.3f, period[0], 0);
        assertEquals(MyJniTest.JNI_AUTO_ENABLE_METHOD_POWERON_DELAY, trigger[0]);
        assertEquals(12, code[0]);

        back();
        open(R.id.line_dj_auto);
        assertEquals("2.3", field(R.id.et_spacing_distance));
        assertEquals("12", field(R.id.et_ys_time));
    }

    @Test
    public void timedAutoSavesMode2WithTheChosenMethod() throws Exception {
        start("mode=2 method=2 method2=1");
        open(R.id.line_ds_auto);
        assertTrue(checked(R.id.cb_wbg));
        // method2=1 arrives as the low radio; high is stored as 2.
        assertTrue(checked(R.id.rbt_low));
        tap(R.id.rbt_high);
        type(R.id.et_spacing_distance, "");
        tap(R.id.btn_achieve);
        assertRejected();
        type(R.id.et_spacing_distance, "5");
        tap(R.id.btn_achieve);
        assertSaved();
        saved(2);
        assertEquals(5f, period[0], 0);
        // The chosen method goes to trigger and the level to code.
        assertEquals(MyJniTest.JNI_AUTO_ENABLE_METHOD_IO_LEVEL, trigger[0]);
        assertEquals(2, code[0]);

        back();
        open(R.id.line_ds_auto);
        // The stored float comes back as 5.0, unlike the typed 5.
        assertEquals("5.0", field(R.id.et_spacing_distance));
        assertTrue(checked(R.id.rbt_high));
    }

    @Test
    public void methodBoxesActAsOneChoiceAndTheLastStaysChecked() throws Exception {
        start("method=3");
        for (int row : new int[]{R.id.line_dj_auto, R.id.line_ds_auto}) {
            open(row);
            tap(R.id.cb_high);
            // The method boxes act as one choice: checking cb_high unchecks cb_shandian and swaps
            // the rows shown below.
            assertTrue(checked(R.id.cb_high));
            assertFalse(checked(R.id.cb_shandian));
            assertEquals(View.VISIBLE, in(R.id.line_jh_carema_high).getVisibility());
            assertEquals(View.GONE, in(R.id.line_ystime).getVisibility());
            tap(R.id.cb_high);
            // Tapping the checked box again leaves it checked, so one method always stays chosen.
            assertTrue(checked(R.id.cb_high));
            back();
        }
    }

    @Test
    public void pullRopeWithoutSignalOrUncheckedShowsTheWarning() throws Exception {
        start("method=1 method1=0");
        String confirm = activity.getString(R.string.confirm_and_ql);
        for (int row : new int[]{R.id.line_dj_auto, R.id.line_ds_auto}) {
            open(row);
            assertEquals(View.VISIBLE, in(R.id.cb_qlj_chose).getVisibility());
            tap(R.id.btn_achieve);
            // With method1=0 a save asks for confirmation first.
            assertEquals(confirm, dialogText());
            tap(R.id.cb_qlj_chose);
            assertFalse(checked(R.id.cb_qlj_chose));
            // Unchecking the box puts the no-signal line above the same prompt, joined by a
            // newline.
            assertEquals(activity.getString(R.string.no_find_signal) + "\n" + confirm, dialogText());
            back();
        }

        // The first activity is destroyed here, since finish only tears down the controller of the
        // last start.
        controller.pause().stop().destroy();
        start("method=1 method1=1");
        open(R.id.line_dj_auto);
        assertTrue(checked(R.id.cb_qlj_chose));
        tap(R.id.btn_achieve);
        // With method1=1 the box arrives checked and the save goes through without a dialog.
        assertSaved();
    }

    @Test
    public void ioSavesMode5LevelAndWholeSeconds() throws Exception {
        // Stored before start, so the screen opens with the low level checked.
        MyJniTest.c5l_jnic_set_work_mode(5, 1, MyJniTest.TRIGGER_MODE_LOW_LEVEL, 0);
        start("");
        open(R.id.line_io);
        assertTrue(checked(R.id.cb_low_level));
        tap(R.id.cb_high_level);
        // The two level boxes exclude each other.
        assertFalse(checked(R.id.cb_low_level));
        type(R.id.et_duration_time, "");
        tap(R.id.btn_achieve);
        assertRejected();
        type(R.id.et_duration_time, "12.7");
        tap(R.id.btn_achieve);
        assertSaved();
        saved(5);
        assertEquals(MyJniTest.TRIGGER_MODE_HIGH_LEVEL, trigger[0]);
        // The duration keeps only the whole part of 12.7.
        assertEquals(12, code[0]);

        back();
        open(R.id.line_io);
        assertTrue(checked(R.id.cb_high_level));
        assertEquals("12", field(R.id.et_duration_time));
    }

    @Test
    public void pwmSavesMode4PulseWidthToOneDecimal() throws Exception {
        start("");
        open(R.id.line_pwm);
        type(R.id.et_pulse_time, "2.75");
        type(R.id.et_duration_time, "");
        tap(R.id.btn_achieve);
        assertRejected();
        type(R.id.et_duration_time, "30");
        tap(R.id.btn_achieve);
        assertSaved();
        saved(4);
        assertEquals(2.7f, period[0], 0);
        // Mode 4 stores the pulse, cut to one decimal, in period and the duration in trigger.
        assertEquals(30, trigger[0]);
        type(R.id.et_pulse_time, "2.");
        tap(R.id.btn_achieve);
        saved(4);
        // A trailing dot is accepted: "2." stores 2.
        assertEquals(2f, period[0], 0);
        type(R.id.et_pulse_time, "2.75");
        // Saves 2.75 again so the reopened screen shows 2.7, with the duration still 30.
        tap(R.id.btn_achieve);

        back();
        open(R.id.line_pwm);
        assertEquals("2.7", field(R.id.et_pulse_time));
        assertEquals("30", field(R.id.et_duration_time));
    }

    @Test
    public void edgeTriggerSavesMode6RisingOrFalling() throws Exception {
        MyJniTest.c5l_jnic_set_work_mode(6, 1, MyJniTest.TRIGGER_MODE_RISE_EDGE, 1);
        start("");
        open(R.id.line_ycf);
        assertTrue(checked(R.id.cb_up));
        tap(R.id.cb_down);
        // The rising and falling boxes exclude each other.
        assertFalse(checked(R.id.cb_up));
        tap(R.id.btn_achieve);
        assertSaved();
        saved(6);
        assertEquals(MyJniTest.TRIGGER_MODE_FALL_EDGE, trigger[0]);

        back();
        open(R.id.line_ycf);
        assertTrue(checked(R.id.cb_down));
        tap(R.id.cb_up);
        tap(R.id.btn_achieve);
        saved(6);
        // Switching back to rising after a reopen is saved as well.
        assertEquals(MyJniTest.TRIGGER_MODE_RISE_EDGE, trigger[0]);
    }
}
