/*
 * Texture view holding two charts on one render manager: the detail chart from the parent and a
 * master chart created alongside it. On resize both receive the full view as their frame, and
 * margins split it by the master height ratio. chartForPoint routes a point to one chart by
 * comparing it with the detail chart's bottom margin. The range object wraps the master chart's
 * native range.
 */
package com.evnezo.NChart;

import android.content.Context;
import android.util.AttributeSet;

import com.evnezo.Chart3D.Chart3D;
import com.evnezo.NFoundation.NPoint;
import com.evnezo.NFoundation.NRect;

public class NChartMasterDetailView extends NChartTextureView
{
	NChart m_masterChart;
	NChartRange m_range;
	float m_masterChartHeightRatio;
		
	public NChart getMasterChart()
	{
		return m_masterChart;
	}
	
	public NChart getDetailChart()
	{
		return m_chart;
	}
	
	public float getMasterChartHeightRatio()
	{
		return m_masterChartHeightRatio;
	}
	
	public void setMasterChartHeightRatio(float masterChartHeightRatio)
	{
		// Only stored; the new ratio takes effect at the next NGLDroidViewChanged.
		m_masterChartHeightRatio = masterChartHeightRatio;
	}
	
	public NChartRange getRange()
	{
		return m_range;
	}

	@Override
	void createChart()
	{
		super.createChart();
	    // The master chart shares the parent's render manager, with its background turned off.
	    Chart3D chart3D = Chart3D.chart3D(super.m_renderManager);
	    if (chart3D != null)
	    {
	      m_masterChart = new NChart(chart3D);
	      chart3D.setBackgroundVisible(false);
	    }
	    m_masterChartHeightRatio = 0.15f;
	    
	    setChartDefaults();
	    // Built from the master chart, so it follows that chart's native range.
	    m_range = new NChartRange(m_masterChart, m_masterChart.getChart3D().range());
	}

	void setChartDefaults()
	{
	    if (m_chart != null && m_masterChart != null)
	    {
	    	m_masterChart.getChart3D().legend().setVisible(false);
	    	m_chart.getChart3D().legend().setVisible(false);
	      // Master Chart settings
	    	m_masterChart.setZoomMode(NChartZoomMode.Directional);
	    	m_masterChart.setUserInteractionMode(204);

	      // Detail Chart settings
	    	m_chart.setZoomMode(NChartZoomMode.Directional);

	    	m_chart.setUserInteractionMode(174);
	    }
	}

	@Override
	NChart chartForPoint(NPoint point)
	{
		NChart chart = null;
	    // The split line is the view height minus the detail chart's bottom margin. For example, a
	    // height of 1000 with a bottom margin of 150 sends y below 850 to the detail chart and the
	    // rest to the master chart.
	    if (point.y() < height() - m_chart.getMargin().bottom)
	      chart = m_chart;
	    else
	      chart = m_masterChart;
	    return chart;
	}

	public NChartMasterDetailView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public NChartMasterDetailView(Context context) {
		super(context);
	}
	
	@Override
	public void NGLDroidViewChanged(int width, int height) 
	{
		if (m_chart != null && m_masterChart != null)
	    {
	        // For example, with a ratio of 0.15 and a height of 1000, masterHeight is 150. The
	        // detail chart gets a 150 margin and the master chart 850, which together cover the
	        // shared frame.
	        float masterHeight = Math.round(m_masterChartHeightRatio*height);
	    	NRect frame = new NRect(0, 0, width, height);
	    	m_chart.getChart3D().setFrame(frame);
	    	m_masterChart.getChart3D().setFrame(frame);
	    	m_chart.setMargin(new NChartMargin(0,0,masterHeight,0));
	    	m_masterChart.setMargin(new NChartMargin(0,0,0,height - masterHeight));
	    }
	}
	
    @Override
	public void NGLDroidViewDeleted()
    {
        // Releases the parent's state first, then cleans up the master chart and drops it along
        // with the range.
        super.NGLDroidViewDeleted();
        m_masterChart.cleanup();
        m_masterChart = null;
        m_range = null;
    }
    
    @Override
    public void setLicenseKey(String licenseKey)
    {
    	// Both charts need the key, since each is a separate chart.
    	m_chart.setLicenseKey(licenseKey);
    	m_masterChart.setLicenseKey(licenseKey);
    }
}
