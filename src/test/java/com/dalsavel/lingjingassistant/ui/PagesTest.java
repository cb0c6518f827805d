/*
 * Checks the device, plan and help pages. Fields are typed through setText followed by advance, so
 * text watchers and anything they schedule for the current moment have run before the next step.
 */
package com.dalsavel.lingjingassistant.ui;

import android.content.ClipboardManager;
import android.content.Context;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import com.dalsavel.lingjingassistant.AppTest;
import com.dalsavel.lingjingassistant.R;
import com.dalsavel.lingjingassistant.ui.fragment.HelpFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class PagesTest extends AppTest {

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
        // Runs what the watchers posted before the test reads the result.
        advance(0);
    }

    @Test
    public void devicePageFollowsTheConnection() throws Exception {
        start("sn=C5L123 version=2.5.3 builddate=2026-12-01");
        assertEquals(activity.getString(R.string.connected), text(R.id.tv_connection_status));
        assertEquals(View.GONE, view(R.id.rela_connection).getVisibility());
        assertEquals("C5L123", text(R.id.tv_device_sn).trim());
        // Firmware 2.5.3 is shown as V2.5; the hardware version reads V3.0 even though the state
        // sets none.
        assertEquals("V2.5", text(R.id.tv_firmware_ver));
        assertEquals("V3.0", text(R.id.tv_hardware_ver));
        advance(300);
        // The release date fills in only after another 300 ms of clock time.
        assertEquals("2026-12-01", text(R.id.tv_release_date).trim());

        device("valid=0");
        advance(1000);
        // valid=0 is read as no connection: the connect prompt returns and the date falls back to
        // its default text.
        assertEquals(activity.getString(R.string.no_connected), text(R.id.tv_connection_status));
        assertEquals(View.VISIBLE, view(R.id.rela_connection).getVisibility());
        assertEquals(activity.getString(R.string.default_publish_date), text(R.id.tv_release_date));

        // a serial number of zero bytes counts as none
        device("sn=C5L123");
        advance(1000);
        device("");
        advance(1000);
        // The serial from the earlier poll must not linger once the device reports none.
        assertEquals(activity.getString(R.string.no_connected), text(R.id.tv_device_sn));

        click(R.id.iv_connect_wifi);
        // Robolectric records the started intent instead of opening the Wi-Fi settings.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void planPageCalculatesAndCopiesTheRoute() throws Exception {
        start("");
        click(R.id.cb_plan);
        Spinner scale = view(R.id.sp_scale);
        // Moves the clock before typing so that work the page schedules on opening has run.
        advance(500);
        type(R.id.et_gsd, "10");
        assertEquals("1:1000", scale.getSelectedItem());
        type(R.id.et_gsd, "3.456");
        // Extra decimals are cut, not rounded: 3.456 becomes 3.4, which maps to 1:500.
        assertEquals("3.4", text(R.id.et_gsd));
        assertEquals("1:500", scale.getSelectedItem());
        scale.setSelection(2);
        advance(0);
        // Choosing a scale writes its GSD back: 1:2000 gives 20, just as 10 gave 1:1000.
        assertEquals("20", text(R.id.et_gsd));
        assertEquals("1:2000", scale.getSelectedItem());
        // a lone dot is no number yet: the field keeps following the spinner and back
        type(R.id.et_gsd, ".");
        type(R.id.et_gsd, "10");
        assertEquals("1:1000", scale.getSelectedItem());

        type(R.id.et_heading_overlap, ".");
        type(R.id.et_heading_overlap, "150");
        assertEquals("99", text(R.id.et_heading_overlap));
        type(R.id.et_lateral_overlap, ".");
        type(R.id.et_lateral_overlap, "0");
        // Overlaps are held between 1 and 99: 150 drops to 99 and 0 rises to 1.
        assertEquals("1", text(R.id.et_lateral_overlap));

        type(R.id.et_gsd, "5");
        type(R.id.et_heading_overlap, "80");
        type(R.id.et_lateral_overlap, ".");
        click(R.id.btn_caculator);
        assertEquals(activity.getString(R.string.input_whole), ShadowToast.getTextOfLatestToast());
        // Clears the toast so the next check cannot pass on the one above.
        ShadowToast.reset();
        type(R.id.et_lateral_overlap, "");
        click(R.id.btn_caculator);
        assertEquals(activity.getString(R.string.input_whole), ShadowToast.getTextOfLatestToast());
        type(R.id.et_lateral_overlap, "70");
        click(R.id.btn_caculator);
        // The flying height prints in whole metres and the intervals with one decimal.
        assertEquals("256m", text(R.id.tv_fly_height));
        assertEquals("40.0m", text(R.id.tv_heading_interval));
        assertEquals("90.0m", text(R.id.tv_route_interval));

        click(R.id.ibt_copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clipboard holds the three inputs joined by two spaces.
        assertEquals("5  80  70", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.content_ready_copy), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void helpPageShowsTheHelpPdf() throws Exception {
        start("");
        click(R.id.cb_help);
        assertEquals(3, ((ViewPager) view(R.id.pager)).getCurrentItem());
        HelpFragment help = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HelpFragment) {
                help = (HelpFragment) fragment;
            }
        }
        assertNotNull(help.getView().findViewById(R.id.pdfView));
        byte[] head = new byte[4];
        try (InputStream pdf = activity.getAssets().open("help.pdf")) {
            pdf.read(head);
        }
        // The help asset must start with the PDF signature bytes.
        assertEquals("%PDF", new String(head, "US-ASCII"));
    }
}
