package com.norvirix.treasurefinder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.VideoView;

import com.evnezo.NChart.NChartPoint;
import com.evnezo.NChart.NChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;

import host.DetectorDevice;
import host.Host;

@RunWith(RobolectricTestRunner.class)
public class TrackerReadingTest {
    private NChartView chart;

    /** Taps the cell at column x, row z of the 2x2 map in its blank ring (4x4 points). */
    private void tap(int x, int z) {
        float px = chart.getWidth() * x / 3f, py = chart.getHeight() * (3 - z) / 3f;
        long now = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(now, now + 20, MotionEvent.ACTION_UP, px, py, 0));
    }

    private String cell(int index) {
        NChartPoint point = chart.getChart().getSeries()[0].getPoints()[index];
        return point.getLabel().getText() + "=" + point.tag;
    }

    @Test
    public void readsATappedCellClearsAndKeepsTheMapAcrossTabs() throws Exception {
        DetectorDevice device = new DetectorDevice();
        TabsFragmentActivity activity = Host.start(new Intent(Intent.ACTION_MAIN));
        shadowOf((VideoView) activity.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        chart = activity.findViewById(R.id.nchart3d);
        Host.idle(500);

        tap(1, 1);
        Host.waitUntil(() -> cell(5).equals("1=" + Integer.MIN_VALUE));

        device.switchOn();
        activity.findViewById(R.id.buttonConnect).performClick();
        tap(0, 0);
        Host.idle(500);
        tap(1, 1);
        Host.waitUntil(() -> (Language.ReadingPoint + "1").equals(
                shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText()));
        assertEquals(Language.WaitForReading, chart.getChart().getSeries()[0].getPoints()[5].getLabel().getText());
        tap(2, 1);
        device.target = 12;
        Host.waitUntil(() -> cell(5).equals("1=12"));
        assertEquals("2=" + Integer.MIN_VALUE, cell(6));
        // Over ground the reading is negative, and so is the stored value.
        device.target = -12;
        tap(2, 1);
        Host.waitUntil(() -> cell(6).equals("2=-12"));

        activity.mTabHost.setCurrentTab(1);
        Host.idle(500);
        activity.mTabHost.setCurrentTab(0);
        chart = activity.findViewById(R.id.nchart3d);
        Host.waitUntil(() -> cell(5).equals("1=12"));

        activity.findViewById(R.id.imageViewClear).performClick();
        Host.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle(200);
        assertEquals("1=" + Integer.MIN_VALUE, cell(5));
    }
}
