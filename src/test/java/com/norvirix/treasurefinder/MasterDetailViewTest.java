/*
 * Builds the master-detail chart view in a plain activity and drives its surface texture listener
 * by hand. Its charts and range exist only once a surface is available, and the 400 px height is
 * split by the master chart ratio through the two charts' margins. Destroying the surface drops
 * the charts again.
 */
package com.norvirix.treasurefinder;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.SurfaceTexture;

import com.evnezo.NChart.NChartMasterDetailView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import host.Host;

@RunWith(RobolectricTestRunner.class)
public class MasterDetailViewTest {
    @Test
    public void getsItsChartsWhenItsSurfaceComesAndSplitsTheHeightByTheRatio() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().visible().get();
        NChartMasterDetailView view = new NChartMasterDetailView(activity);
        activity.setContentView(view);
        SurfaceTexture surface = new SurfaceTexture(0);
        // At 320 x 400 the master chart's top margin of 340 and the detail chart's bottom margin
        // of 60 split the height 60 to 340, a ratio of 0.15.
        view.getSurfaceTextureListener().onSurfaceTextureAvailable(surface, 320, 400);
        Host.waitUntil(() -> view.getMasterChart() != null && view.getDetailChart() != null && view.getRange() != null);
        Host.waitUntil(() -> view.getMasterChart().getMargin().top == 340);
        assertEquals(60, view.getDetailChart().getMargin().bottom, 0);

        // A ratio of 0.25 takes 0.25 x 400 = 100 px, so the detail bottom margin becomes 100 and
        // the master top margin 300 once the size change is reported.
        view.setMasterChartHeightRatio(0.25f);
        view.getSurfaceTextureListener().onSurfaceTextureSizeChanged(surface, 320, 400);
        Host.waitUntil(() -> view.getDetailChart().getMargin().bottom == 100);
        assertEquals(300, view.getMasterChart().getMargin().top, 0);

        view.getSurfaceTextureListener().onSurfaceTextureDestroyed(surface);
        assertEquals(null, view.getMasterChart());
    }
}
