package com.evnezo.NChart;

import android.graphics.Bitmap;

import com.evnezo.Chart3D.Chart3DSeries;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.NBitmap;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * <p>An abstract class that represents multiple points with the same properties serie of point.
 * An instance of NChartSeries cannot be created. You can use a derived class.</p>
 */
abstract public class NChartSeries extends NChartObject
{
	NChartPoint [] points;
	Chart3DSeries series3D;

	public int tag;

	public NChartPoint [] getPoints() { return points; }


	/**Instance of Image*/
	private Bitmap image;

	public Bitmap getImage() { return image; }

	private String name;

	public String getName() { return name; }

	public float getLegendMarkerSize() { return series3D.legendMarkerSize(); }

	public void setLegendMarkerSize(float legendMarkerSize) { series3D.setLegendMarkerSize(legendMarkerSize); }

	/**An instance of brush scale*/
	private NChartBrushScale scale;

	/**
	 * <p>This property represents an instance of NChartBrushScale, that represents the color scale for the brushes of the surfaces or bars.
	 * if null, it will disable color scalling.</p>
	 */
	public NChartBrushScale getScale() { return scale; }

	/**
	 * <p>This property represents an instance of NChartBrushScale, that represents the color scale for the brushes of the surfaces or bars.
	 * if null, it will disable color scaling.</p>
	 */
	public void setScale(NChartBrushScale scale) { this.scale = scale; series3D.setScale(scale != null ? scale.getScale3D() : null); }

	@Override
	public boolean isVisible() { return series3D.visible(); }

	@Override
	public void setVisible(boolean visible) { series3D.setVisible(visible); }

	/**
	 * <p>This property determines under what conditions chart should host series on the X-axis.
	 * For example, if value of this property is true and chart's hostsSeriesOnX property is true, then series will host on the x-axis</p>
	 */
	public boolean getHostsOnSX() { return series3D.hostsOnSX(); }

	public void setHostsOnSX(boolean hostsOnSX) { series3D.setHostsOnSX(hostsOnSX); }

	/**
	 * <p>This property determines under what conditions chart should host series on the Y-axis.</p>
	 */
	public boolean getHostsOnSY() { return series3D.hostsOnSY(); }

	public void setHostsOnSY(boolean hostsOnSY) { series3D.setHostsOnSY(hostsOnSY); }

	/**
	 * <p>This property determines under what conditions chart should host series on the Z-axis.</p>
	 */
	public boolean getHostsOnSZ() { return series3D.hostsOnSZ(); }

	public void setHostsOnSZ(boolean hostsOnSZ) { series3D.setHostsOnSZ(hostsOnSZ); }

	/**
	 * Held weakly, so the series does not keep its source alive. Once the source is collected, the
	 * *FromDataSource methods act as if none were set.
	 */
	private WeakReference<NChartSeriesDataSource> dataSource;

	/**
	 *<p>This property represents an instance of object that conforms to NChartSeriesDataSource protocol</p>
	 */
	public NChartSeriesDataSource getDataSource() { return dataSource == null ? null : dataSource.get(); }

	/**
	 *<p>This property represents an instance of object that conforms to NChartSeriesDataSource protocol</p>
	 */
	public void setDataSource(NChartSeriesDataSource dataSource) { this.dataSource = new WeakReference<>(dataSource); }

	NChartDataSmoother dataSmoother;

	/**This property represents an object that conforms to NChartSeriesDataSmoother protocol, and generates additional points between original series points*/
	public NChartDataSmoother getDataSmoother() { return dataSmoother; }

	/**This property represents an object that conforms to NChartSeriesDataSmoother protocol, and generates additional points between original series points*/
	public void setDataSmoother(NChartDataSmoother dataSmoother) { this.dataSmoother = dataSmoother; series3D.setDataSmoother(dataSmoother == null ? null : dataSmoother.getSmoother3D());}

	public boolean isForceAbsolute() { return series3D.forceAbsolute(); }

	public void setForceAbsolute(boolean forceAbsolute) { series3D.setForceAbsolute(forceAbsolute); }

	/**<p>This property determines whether user can select series by touching.</p>*/
	public boolean isPointSelectionEnabled() { return series3D.pointSelectionEnabled(); }

	/**<p>This property determines whether user can select series by touching.</p>*/
	public void setPointSelectionEnabled(boolean pointSelectionEnabled) { series3D.setPointSelectionEnabled(pointSelectionEnabled); }

	/**<p>if value of this property is true, then X value of the series is checked access uniqueness.</p>*/
	public boolean isNeedsSeparateSums() { return series3D.needsSeparateSums(); }

	/**<p>if value of this property is true, then X value of the series is checked access uniqueness.</p>*/
	public void setNeedsSeparateSums(boolean needsSeparateSums) { series3D.setNeedsSeparateSums(needsSeparateSums); }

    /**
     * Number of leading entries in points carried over from before the last extend. It is 0 after
     * a full reload or when no old point survives.
     */
    int prevPointsCount;

	/**
	 * Replaces the whole point set. Tooltips and labels of the old points are detached from the
	 * chart first, so they do not stay attached after the array is replaced. The new points'
	 * tooltips and labels are then attached.
	 */
	void obtainPointsFromDataSource()
	{
		if (points!=null)
		{
			for (NChartPoint point: points)
			{
				if (point!=null)
				{
					if (point.getTooltip()!=null)
						point.getTooltip().setChart(null);
					if (point.getLabel()!=null)
						point.getLabel().setChart(null);
				}
			}
		}
		// Null when no source was set or the weakly held source has been collected. Entries inside
		// the array may also be null.
		points = dataSource!=null && dataSource.get()!=null ? dataSource.get().points(this) : null;

		if (points!=null)
		{
			for (NChartPoint point: points)
			{
				if (point!=null)
				{
					if (point.getTooltip()!=null)
						point.getTooltip().setChart(getChart());
					if (point.getLabel()!=null)
						point.getLabel().setChart(getChart());
				}
			}
		}
        // A full reload keeps no earlier points, so nothing counts as retained.
        prevPointsCount=0;
	}

	/**
	 * Appends streamed points and trims the oldest ones so the total stays within the chart's
	 * pointsHistoryLength. The arrays are merged only when both exist. Extra points still get
	 * their tooltips and labels attached.
	 */
	void extendPointsFromDataSource()
	{
		NChartPoint [] extraPoints = dataSource!=null && dataSource.get()!=null ? dataSource.get().extraPoints(this) : null;

        if (extraPoints!=null && points!=null) {
			if (extraPoints.length + points.length > series3D.chart().pointsHistoryLength()) {
				int delta = (extraPoints.length + points.length) -
						(int) series3D.chart().pointsHistoryLength();
				// Example with a history of 10. With 8 old and 5 extra, delta is 3: the first 3
				// old points are dropped, leaving 5 old plus 5 extra. With 8 old and 15 extra,
				// delta is 13: all old points go, and extras 5 to 14 are kept.
				if (delta > points.length) {
					points = Arrays.copyOfRange(extraPoints, delta - points.length,
							extraPoints.length);
                    prevPointsCount=0;
                } else {
					points =
							Arrays.copyOfRange(points, delta, points.length);
                    // Counts the old points that survive, before the extras are added after them.
                    prevPointsCount=points.length;
                    List<NChartPoint> pnts =
							new ArrayList<>(Arrays.asList(points));
					pnts.addAll(Arrays.asList(extraPoints));
					points = pnts.toArray(new NChartPoint[pnts.size()]);
				}
			} else {
                prevPointsCount=points.length;
                List<NChartPoint> pnts =
						new ArrayList<>(Arrays.asList(points));
				pnts.addAll(Arrays.asList(extraPoints));
				points = pnts.toArray(new NChartPoint[pnts.size()]);
			}
		}

		if (extraPoints!=null)
		{
			for (NChartPoint point: extraPoints)
			{
				if (point!=null)
				{
					if (point.getTooltip()!=null)
						point.getTooltip().setChart(getChart());
					if (point.getLabel()!=null)
						point.getLabel().setChart(getChart());
				}
			}
		}
	}

	/**
	 * Caches the source's answer in name for getName(). Without a source, the cache is cleared to
	 * null.
	 */
	NString nameFromDataSource() {
		if (dataSource!=null && dataSource.get()!=null)
			return NString.stringWithJString(name = dataSource.get().name(this));
		name = null;
		return null;
	}

	/**
	 * Caches the source's bitmap in image for getImage(). Without a source, the cache is cleared
	 * to null.
	 */
	NBitmap imageFromDataSource() {
		if (dataSource!=null && dataSource.get()!=null)
			return NChartTypesConverter.convertBitmap(image = dataSource.get().image(this));
		image = null;
		return null;
	}
}
