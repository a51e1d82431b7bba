package com.norvirix.treasurefinder;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TabWidget;
import android.widget.TextView;
import android.widget.VideoView;

import com.evnezo.NChart.NChartPoint;
import com.evnezo.NChart.NChartView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startsWithStoredSettingsAndShowsTheNumberedMapAfterTheIntro() throws IOException {
        FileWriterReader.writeCharAt(FileWriterReader.getFile(RuntimeEnvironment.getApplication(), "Language.dmd"), '1', 0, 0);
        FileWriterReader.writeCharAt(FileWriterReader.getFile(RuntimeEnvironment.getApplication(), "GridSize.dmd"), (char) 2, 0, 0);
        TabsFragmentActivity activity = Host.start(new Intent(Intent.ACTION_MAIN));

        TabWidget tabs = activity.mTabHost.getTabWidget();
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) {
            labels.add(((TextView) tabs.getChildAt(i).findViewById(android.R.id.title)).getText().toString());
        }
        assertEquals(List.of("Charts", "Control", "Config.", "Exit"), labels);
        assertEquals("TabGraphics", activity.mTabHost.getCurrentTabTag());

        NChartView chart = activity.findViewById(R.id.nchart3d);
        assertEquals(View.GONE, chart.getVisibility());
        shadowOf((VideoView) activity.findViewById(R.id.videoView)).getOnCompletionListener().onCompletion(null);
        assertEquals(View.VISIBLE, chart.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.buttonConnect).getVisibility());

        // Grid index 2 is 4x4 cells inside a blank ring, numbered up and down the columns.
        List<String> cells = new ArrayList<>();
        for (NChartPoint point : chart.getChart().getSeries()[0].getPoints()) {
            cells.add(point.getLabel() == null ? "-" : point.getLabel().getText());
        }
        assertEquals("- - - - - - - 1 2 3 4 - - 8 7 6 5 - - 9 10 11 12 - - 16 15 14 13 - - - - - - -",
                String.join(" ", cells));
    }
}
