/*
 * Starts the app from its main intent with a simulated detector switched on, connects to it, and
 * follows each live chart as the detector's target reading changes. The points of the chart view's
 * series are compared with the values expected for each reading, and the frame last drawn by the
 * GL shadow host is checked for position and colour. Charts are switched through radio buttons on
 * the config tab, while the chart kind stored in Chart.dmd before start picks discrimination
 * first. Pausing the column chart must freeze it until play is pressed again.
 */
package com.norvirix.treasurefinder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.VideoView;

import com.evnezo.NChart.NChart;
import com.evnezo.NChart.NChartColumnSeries;
import com.evnezo.NChart.NChartPoint;
import com.evnezo.NChart.NChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;

import host.DetectorDevice;
import host.Host;
import host.ShadowGLHost;

@RunWith(RobolectricTestRunner.class)
public class LiveChartsTest {
    private TabsFragmentActivity activity;
    private DetectorDevice device;

    private NChartPoint point(int series, int index) {
        NChartPoint[] points = ((NChartView) activity.findViewById(R.id.nchart3d)).getChart().getSeries()[series].getPoints();
        return points[index];
    }

    /**
     * Text of the last frame drawn for the chart view, as recorded by ShadowGLHost.
     */
    private String frame() {
        return ((ShadowGLHost) Shadow.extract(activity.findViewById(R.id.nchart3d))).lastFrame();
    }

    /**
     * True when any point of series 0 currently has the given y.
     */
    private boolean shows(int y) {
        for (NChartPoint point : ((NChartView) activity.findViewById(R.id.nchart3d)).getChart().getSeries()[0].getPoints()) {
            if (point.getCurrentState().getIntY() == y) {
                return true;
            }
        }
        return false;
    }

    /**
     * Highest y among the points of series 0, starting from 0 so a series with only negative
     * values gives 0.
     */
    private int peak() {
        int peak = 0;
        for (NChartPoint point : ((NChartView) activity.findViewById(R.id.nchart3d)).getChart().getSeries()[0].getPoints()) {
            peak = Math.max(peak, point.getCurrentState().getIntY());
        }
        return peak;
    }

    /**
     * Goes to tab 2, picks the chart and comes back to tab 0, with a pause after each tab change
     * so the new chart is in place.
     */
    private void pickChart(int radioButton) throws InterruptedException {
        activity.mTabHost.setCurrentTab(2);
        Host.idle(200);
        activity.findViewById(radioButton).performClick();
        activity.mTabHost.setCurrentTab(0);
        Host.idle(200);
    }

    @Test
    public void eachLiveChartFollowsTheDetectorAndPauses() throws Exception {
        // The chart kind is stored as a single character at the start of Chart.dmd before the app
        // reads it.
        FileWriterReader.writeCharAt(FileWriterReader.getFile(RuntimeEnvironment.getApplication(), "Chart.dmd"), (char) 5, 0, 0);
        device = new DetectorDevice();
        device.switchOn();
        // With a reading of 20 the coil bar is 20 x 30 = 600 and the depth bar (20 - 100) x 20 =
        // -1600.
        device.target = 20;
        activity = Host.start(new Intent(Intent.ACTION_MAIN));
        shadowOf((VideoView) activity.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        activity.findViewById(R.id.buttonConnect).performClick();

        // Discrimination: the coil bar is reading x 30, the depth bar (reading - 100) x 20.
        Host.waitUntil(() -> point(0, 0).getCurrentState().getIntX() == 600 && frame().contains("x=600 y=0 z=0 #FF8800"));
        assertEquals(-1600, point(1, 0).getCurrentState().getIntX());
        // A series or axis that was given no data source has none.
        NChart chart = ((NChartView) activity.findViewById(R.id.nchart3d)).getChart();
        assertNull(chart.getSizeAxis().getDataSource());
        assertNull(new NChartColumnSeries().getDataSource());

        // Column: orange below 1000, red from 1000; paused, it ignores the detector.
        pickChart(R.id.radioButtonChart3);
        Host.waitUntil(() -> point(0, 0).getCurrentState().getIntY() == 600 && frame().contains("y=600 z=0 #FF8800"));
        device.target = 45;
        // At 45 the column is 45 x 30 = 1350, at least 1000, so red; the depth value is (45 - 100)
        // x 20 = -1100.
        Host.waitUntil(() -> point(0, 0).getCurrentState().getIntY() == 1350 && frame().contains("y=1350 z=0 #FF0000"));
        assertEquals(-1100, point(1, 0).getCurrentState().getIntY());
        ImageView playPause = activity.findViewById(R.id.imageViewPlayPause);
        // Paused, the icon turns to play and the column stays at 1350 for a second although the
        // reading drops to 10; after resuming it reaches 10 x 30 = 300.
        playPause.performClick();
        assertEquals(R.drawable.play, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        device.target = 10;
        Host.idle(1000);
        assertEquals(1350, point(0, 0).getCurrentState().getIntY());
        playPause.performClick();
        assertEquals(R.drawable.pause, shadowOf(playPause.getDrawable()).getCreatedFromResId());
        Host.waitUntil(() -> point(0, 0).getCurrentState().getIntY() == 300);

        // Surface: the centre of the 5x5 grid rises with the reading.
        pickChart(R.id.radioButtonChart2);
        // Point 12 is row 2, column 2 of the 5x5 grid, its centre: 300 at a reading of 10, then
        // 600 at 20.
        Host.waitUntil(() -> point(0, 12).getCurrentState().getIntY() == 300);
        device.target = 20;
        Host.waitUntil(() -> point(0, 12).getCurrentState().getIntY() == 600);

        // Lines: the wave grows with the reading; the history takes in each new reading.
        pickChart(R.id.radioButtonChart4);
        // The line chart's peak is noted at 20 and must grow once the reading is 45.
        Host.waitUntil(() -> peak() > 0);
        int peakAt20 = peak();
        device.target = 45;
        Host.waitUntil(() -> peak() > peakAt20);
        pickChart(R.id.radioButtonChart5);
        // The history must take in 45 x 30 = 1350 and then 12 x 30 = 360.
        Host.waitUntil(() -> shows(1350));
        device.target = 12;
        Host.waitUntil(() -> shows(360));
        assertTrue(frame().contains("LineSeries series 0"));
    }
}
