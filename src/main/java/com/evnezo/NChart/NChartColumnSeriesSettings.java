package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DColumnSeriesSettings;

/**
 * Every accessor casts seriesSettings3D. This holds because the constructor assigns a column
 * settings object.
 */
public class NChartColumnSeriesSettings extends NChartSolidSeriesSettings
{
	public NChartColumnSeriesSettings()
	{
		seriesSettings3D = Chart3DColumnSeriesSettings.columnSeriesSettings();
	}

	// <summary>
	// 7.
	// defines how many sections appear in cylinders
	// </summary>
	public int getCylindersResolution()
	{
		// The native resolution is cast to int. Any fractional part would be truncated.
		return (int) ((Chart3DColumnSeriesSettings) seriesSettings3D).cylindersResolution();
	}

	public void setCylindersResolution(int resolution)
	{
		((Chart3DColumnSeriesSettings) seriesSettings3D).setCylindersResolution(resolution);
	}

	// <summary>
	// 8.
	// defines if cylinders are smooth or not
	// </summary>
	public boolean shouldSmoothCylinders()
	{
		return ((Chart3DColumnSeriesSettings) seriesSettings3D).shouldSmoothCylinders();
	}

	public void setShouldSmoothCylinders(boolean shouldSmooth)
	{
		((Chart3DColumnSeriesSettings) seriesSettings3D).setShouldSmoothCylinders(shouldSmooth);
	}

	// <summary>
	// 9.
	// defines if cylinders have to be grouped into clusters
	// </summary>
	public boolean shouldGroupColumns()
	{
		return ((Chart3DColumnSeriesSettings) seriesSettings3D).shouldGroupColumns();
	}

	public void setShouldGroupColumns(boolean shouldGroup)
	{
		((Chart3DColumnSeriesSettings) seriesSettings3D).setShouldGroupColumns(shouldGroup);
	}

	// <summary>
	// 10.
	// defines width of group relatively to the column cluster width
	// </summary>
	public float getColumnGroupFillRatio()
	{
		return ((Chart3DColumnSeriesSettings) seriesSettings3D).columnGroupFillRatio();
	}

	public void setColumnGroupFillRatio(float columnGroupFillRatio)
	{
		((Chart3DColumnSeriesSettings) seriesSettings3D).setColumnGroupFillRatio(columnGroupFillRatio);
	}

	// <summary>
	// defines how cylinder lists appear
	// </summary>
	public NChartColumnAnimationType getAnimationType()
	{
		// The ordinal of NChartColumnAnimationType must match the native animation type numbering.
		return NChartColumnAnimationType.values()[((Chart3DColumnSeriesSettings) seriesSettings3D).animationType()];
	}

	public void setAnimationType(NChartColumnAnimationType animationType)
	{
		((Chart3DColumnSeriesSettings) seriesSettings3D).setAnimationType(animationType.ordinal());
	}

	// <summary>
	// defines the corner radius of the columns
	// </summary>
	public float getCornerRadius()
	{
		return ((Chart3DColumnSeriesSettings) seriesSettings3D).cornerRadius();
	}

	public void setCornerRadius(float cornerRadius)
	{
		((Chart3DColumnSeriesSettings) seriesSettings3D).setCornerRadius(cornerRadius);
	}

	// <summary>
	// defines the thickness of all cylinders in the series
	// </summary>
	public float getThickness()
	{
		return ((Chart3DColumnSeriesSettings) seriesSettings3D).thickness();
	}

	public void setThickness(float thickness)
	{
		((Chart3DColumnSeriesSettings) seriesSettings3D).setThickness(thickness);
	}

	// <summary>
	// Value axis that is used for resolving column thickness for the case where
	// there is a secondary value axis of the same kind.
	// </summary>	
	public NChartValueAxisKind getThicknessResolvingValueAxis()
	{
		// The constant order of NChartValueAxisKind must match the native axis kind values.
		return NChartValueAxisKind.values()[((Chart3DColumnSeriesSettings) seriesSettings3D).thicknessResolvingValueAxis()];
	}

	public void setThicknessResolvingValueAxis(NChartValueAxisKind thicknessResolvingValueAxis)
	{
		((Chart3DColumnSeriesSettings) seriesSettings3D).setThicknessResolvingValueAxis(thicknessResolvingValueAxis.ordinal());
	}

}
