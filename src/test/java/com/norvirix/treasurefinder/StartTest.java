package com.norvirix.treasurefinder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.VideoView;

import com.evnezo.NChart.NChartPoint;
import com.evnezo.NChart.NChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

import host.Host;
import nchart3d.ChartEngine;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsWithStoredSettingsAndShowsTheMapAfterTheIntro() throws IOException, InterruptedException {
        Host.setUp();
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        FileWriterReader.writeCharAt(FileWriterReader.getFile(RuntimeEnvironment.getApplication(), "Language.dmd"), '1', 0, 0);
        FileWriterReader.writeCharAt(FileWriterReader.getFile(RuntimeEnvironment.getApplication(), "GridSize.dmd"), (char) 2, 0, 0);
        TabsFragmentActivity activity = Robolectric.buildActivity(TabsFragmentActivity.class).setup().visible().get();

        TabWidget tabs = activity.mTabHost.getTabWidget();
        assertEquals(4, tabs.getTabCount());
        String[] labels = new String[4];
        for (int i = 0; i < 4; i++) {
            labels[i] = ((TextView) tabs.getChildAt(i).findViewById(android.R.id.title)).getText().toString();
        }
        assertEquals("Charts,Control,Config.,Exit", String.join(",", labels));

        NChartView chart = activity.findViewById(R.id.nchart3d);
        assertEquals(View.GONE, chart.getVisibility());
        VideoView video = activity.findViewById(R.id.videoView);
        shadowOf(video).getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonConnect).getVisibility());

        NChartPoint[] points = chart.getChart().getSeries()[0].getPoints();
        assertEquals(36, points.length);
        for (int i = 0; i < 100 && !ChartEngine.lastFrame().contains("\"16\""); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        System.out.println(ChartEngine.lastFrame());
    }
}
