package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DCartesianSystem;

import java.util.ArrayList;

/**
 * Java facade over a Chart3DCartesianSystem. Axes, planes and grids are wrapped once in the
 * constructor, and the getters hand back those same wrapper instances.
 */
public class NChartCartesianSystem extends NChartCoordSystem
{
	private Chart3DCartesianSystem cartesianSystem3D;
	
	
	/**
	 * Mirrors the crosshairs added through this class. removeAllCrosshairs needs it to detach each
	 * one from the chart.
	 */
	private ArrayList<NChartCrosshair> m_crosshairs = new ArrayList<NChartCrosshair>();

	private NChartCartesianSystem()
	{

	}

	/**
	 * Every wrapper is built from the 3D system's own sub-objects. A getter therefore returns the
	 * same wrapper each time and never calls down to the 3D side.
	 */
	NChartCartesianSystem(Chart3DCartesianSystem coordSystem, NChart chart)
	{
		cartesianSystem3D = coordSystem;
		this.setChart(chart);
		this.xAxis = new NChartValueAxis(cartesianSystem3D.xAxis(), chart);
		this.sxAxis = new NChartValueAxis(cartesianSystem3D.sxAxis(), chart);
		this.yAxis = new NChartValueAxis(cartesianSystem3D.yAxis(), chart);
		this.syAxis = new NChartValueAxis(cartesianSystem3D.syAxis(), chart);
		this.zAxis = new NChartValueAxis(cartesianSystem3D.zAxis(), chart);
		this.szAxis = new NChartValueAxis(cartesianSystem3D.szAxis(), chart);
		
		this.xyPlane = new NChartAxesPlane(cartesianSystem3D.xyPlane(), chart);
		this.xzPlane = new NChartAxesPlane(cartesianSystem3D.xzPlane(), chart);
		this.yzPlane = new NChartAxesPlane(cartesianSystem3D.yzPlane(), chart);
		this.xAlongY = new NChartAxisGrid(cartesianSystem3D.xAlongY(), chart);
		this.xAlongZ = new NChartAxisGrid(cartesianSystem3D.xAlongZ(), chart);
		this.sxAlongY = new NChartAxisGrid(cartesianSystem3D.sxAlongY(), chart);
		this.sxAlongZ = new NChartAxisGrid(cartesianSystem3D.sxAlongZ(), chart);
		this.yAlongX = new NChartAxisGrid(cartesianSystem3D.yAlongX(), chart);
		this.yAlongZ = new NChartAxisGrid(cartesianSystem3D.yAlongZ(), chart);
		this.syAlongX = new NChartAxisGrid(cartesianSystem3D.syAlongX(), chart);
		this.syAlongZ = new NChartAxisGrid(cartesianSystem3D.syAlongZ(), chart);
		this.zAlongX = new NChartAxisGrid(cartesianSystem3D.zAlongX(), chart);
		this.zAlongY = new NChartAxisGrid(cartesianSystem3D.zAlongY(), chart);
		this.szAlongX = new NChartAxisGrid(cartesianSystem3D.szAlongX(), chart);
		this.szAlongY = new NChartAxisGrid(cartesianSystem3D.szAlongY(), chart);

		// Caches the border color in Android int form, so getBorderColor needs no conversion back.
		// This stays in sync only if the color is changed through setBorderColor.
		this.borderColor = NChartTypesConverter.convertColor(cartesianSystem3D.borderColor());
		this.planeCoordX = new NChartCartesianPlanesIntersectionCoord(cartesianSystem3D.planesIntersectionCoordX());
		this.planeCoordY = new NChartCartesianPlanesIntersectionCoord(cartesianSystem3D.planesIntersectionCoordY());
		this.planeCoordZ = new NChartCartesianPlanesIntersectionCoord(cartesianSystem3D.planesIntersectionCoordZ());
	}

	// <summary>
	// 0.
	// is used to access x axis
	// </summary>
	public NChartValueAxis getXAxis()
	{
		return xAxis;
	}

	NChartValueAxis xAxis;

	// <summary>
	// 1.
	// is used to access secondary x axis
	// </summary>
	public NChartValueAxis getSXAxis()
	{
		return sxAxis;
	}

	NChartValueAxis sxAxis;

	// <summary>
	// 2.
	// is used to access y axis
	// </summary>
	public NChartValueAxis getYAxis()
	{
		return yAxis;
	}

	NChartValueAxis yAxis;

	// <summary>
	// 3.
	// is used to access secondary y axis.
	// </summary>
	public NChartValueAxis getSYAxis()
	{
		return syAxis;
	}

	NChartValueAxis syAxis;

	// <summary>
	// 4.
	// is used to access z axis
	// </summary>
	public NChartValueAxis getZAxis()
	{
		return zAxis;
	}

	NChartValueAxis zAxis;

	// <summary>
	// 5.
	// is used to access secondary z axis
	// </summary>
	public NChartValueAxis getSZAxis()
	{
		return szAxis;
	}

	NChartValueAxis szAxis;

	// <summary>
	// 6.
	// is used to access XY plane formed by x and y axis
	// </summary>
	public NChartAxesPlane getXYPlane()
	{
		return xyPlane;
	}

	private NChartAxesPlane xyPlane;

	// <summary>
	// 7.
	// is used to access XZ plane formed by x and z axis.
	// </summary>
	public NChartAxesPlane getXZPlane()
	{
		return xzPlane;
	}

	private NChartAxesPlane xzPlane;

	// <summary>
	// 8.
	// is used to access YZ plane formed by y and z axis.
	// </summary>
	public NChartAxesPlane getYZPlane()
	{
		return yzPlane;
	}

	private NChartAxesPlane yzPlane;

	// <summary>
	// 9.
	// is used to access grid along x axis and y axis
	// </summary>
	public NChartAxisGrid getXAlongY()
	{
		return xAlongY;
	}

	private NChartAxisGrid xAlongY;

	// <summary>
	// 10.
	// is used to access grid along x axis and z axis
	// </summary>
	public NChartAxisGrid getXAlongZ()
	{
		return xAlongZ;
	}

	private NChartAxisGrid xAlongZ;

	// <summary>
	// 11.
	// is used to access grid along secondary x axis and y axis
	// </summary>
	public NChartAxisGrid getSXAlongY()
	{
		return sxAlongY;
	}

	private NChartAxisGrid sxAlongY;

	// <summary>
	// 12.
	// is used to access grid along secondary x axis and z axis
	// </summary>
	public NChartAxisGrid getSXAlongZ()
	{
		return sxAlongZ;
	}

	private NChartAxisGrid sxAlongZ;

	// <summary>
	// 13.
	// is used to access grid along y axis and x axis
	// </summary>
	public NChartAxisGrid getYAlongX()
	{
		return yAlongX;
	}

	private NChartAxisGrid yAlongX;

	// <summary>
	// 14.
	// is used to access grid along y axis and z axis
	// </summary>
	public NChartAxisGrid getYAlongZ()
	{
		return yAlongZ;
	}

	private NChartAxisGrid yAlongZ;

	// <summary>
	// 15.
	// is used to access grid along secondary y axis and x axis
	// </summary>
	public NChartAxisGrid getSYAlongX()
	{
		return syAlongX;
	}

	private NChartAxisGrid syAlongX;

	// <summary>
	// 16.
	// is used to access grid along secondary y axis and z axis
	// </summary>
	public NChartAxisGrid getSYAlongZ()
	{
		return syAlongZ;
	}

	private NChartAxisGrid syAlongZ;

	// <summary>
	// 17.
	// is used to access grid along z axis and x axis
	// </summary>
	public NChartAxisGrid getZAlongX()
	{
		return zAlongX;
	}

	private NChartAxisGrid zAlongX;

	// <summary>
	// 18.
	// is used to access grid along z axis and y axis
	// </summary>
	public NChartAxisGrid getZAlongY()
	{
		return zAlongY;
	}

	private NChartAxisGrid zAlongY;

	// <summary>
	// 18b.
	// is used to access grid along secondary z axis and x axis
	// </summary>
	public NChartAxisGrid getSZAlongX()
	{
		return szAlongX;
	}

	private NChartAxisGrid szAlongX;

	// <summary>
	// 18c.
	// is used to access grid along secondary z axis and y axis
	// </summary>
	public NChartAxisGrid getSZAlongY()
	{
		return szAlongY;
	}

	private NChartAxisGrid szAlongY;

	// <summary>
	// 19.
	// contains properties of the intersection coordinate of planes along x axis
	// </summary>
	public NChartCartesianPlanesIntersectionCoord getPlanesIntersectionCoordX()
	{
		return planeCoordX;
	};

	private NChartCartesianPlanesIntersectionCoord planeCoordX;

	// <summary>
	// 20.
	// contains properties of the intersection coordinate of planes along y axis
	// </summary>
	public NChartCartesianPlanesIntersectionCoord getPlanesIntersectionCoordY()
	{
		return planeCoordY;
	};

	private NChartCartesianPlanesIntersectionCoord planeCoordY;

	// <summary>
	// 21.
	// contains properties of the intersection coordinate of planes along z axis
	// </summary>
	public NChartCartesianPlanesIntersectionCoord getPlanesIntersectionCoordZ()
	{
		return planeCoordZ;
	};

	private NChartCartesianPlanesIntersectionCoord planeCoordZ;

	// <summary>
	// 22.
	// defines value axes type in the coordinate system
	// </summary>
	public NChartValueAxesType getValueAxesType()
	{
		// Maps the native integer to the enum by ordinal. The enum order must match the native
		// numbering, or this throws ArrayIndexOutOfBoundsException for values outside the range.
		return NChartValueAxesType.values()[cartesianSystem3D.axesType(false)];
	}

	public void setValueAxesType(NChartValueAxesType axesType)
	{
		// Sends the enum ordinal to the native side, so reordering NChartValueAxesType changes the
		// meaning of stored values.
		cartesianSystem3D.setAxesType(axesType.ordinal());
	}

	// <summary>
	// 23.
	// defines border visibility of walls in the coordinate system
	// </summary>
	public boolean isBorderVisible()
	{
		return cartesianSystem3D.borderVisible();
	}

	public void setBorderVisible(boolean borderVisible)
	{
		cartesianSystem3D.setBorderVisible(borderVisible);
	}

	// <summary>
	// 24.
	// defines border color of walls in the coordinate system
	// </summary>
	public int getBorderColor()
	{
		return borderColor;
	}

	/**
	 * Updates the cached copy and the 3D system together, so that getBorderColor matches what is
	 * drawn.
	 */
	public void setBorderColor(int borderColor)
	{
		this.borderColor = borderColor;
		cartesianSystem3D.setBorderColor(NChartTypesConverter.convertColor(borderColor));
	}

	private int borderColor;

	// <summary>
	// 25.
	// defines border thickness of walls in the coordinate system
	// </summary>
	public float getBorderThickness()
	{
		return cartesianSystem3D.borderThickness();
	}

	public void setBorderThickness(float borderThickness)
	{
		cartesianSystem3D.setBorderThickness(borderThickness);
	}

	@Override
	public boolean isVisible()
	{
		return cartesianSystem3D.visible();
	}

	@Override
	public void setVisible(boolean visible)
	{
		cartesianSystem3D.setVisible(visible);
	}

	@Override
	public NChartMargin getMargin()
	{
		return NChartTypesConverter.convertMargin(cartesianSystem3D.margin());
	}

	@Override
	public void setMargin(NChartMargin margin)
	{
		cartesianSystem3D.setMargin(NChartTypesConverter.convertMargin(margin));
	}

	/**
	 * A null crosshair is ignored. Adding the same crosshair twice stores it twice in
	 * m_crosshairs.
	 */
	public void addCrosshair(NChartCrosshair crosshair)
	{
		if (crosshair == null)
			return;

		m_crosshairs.add(crosshair);
		// The chart is attached before the native add, so the crosshair has its chart when the 3D
		// system takes it.
		crosshair.setChart(getChart());
		cartesianSystem3D.addCrosshair(crosshair.getChartCrosshair3D());
	}

	/**
	 * A null crosshair is ignored. ArrayList.remove drops only the first matching entry.
	 */
	public void removeCrosshair(NChartCrosshair crosshair)
	{
		if (crosshair == null)
			return;

		m_crosshairs.remove(crosshair);
		crosshair.setChart(null);
		cartesianSystem3D.removeCrosshair(crosshair.getChartCrosshair3D());
	}

	/**
	 * Each wrapper is detached before the list is cleared, because after the clear there is no way
	 * left to reach them.
	 */
	public void removeAllCrosshairs()
	{
		for (NChartCrosshair crosshair : m_crosshairs)
		{
			crosshair.setChart(null);
		}
		m_crosshairs.clear();
		cartesianSystem3D.removeAllCrosshairs();
	}

	public void updateCrosshairs()
	{
		cartesianSystem3D.updateCrosshairs();
	}

	public boolean shouldAutoZoom()
	{
		return cartesianSystem3D.shouldAutoZoom();
	}

	public void setShouldAutoZoom(boolean shouldAutoZoom)
	{
		cartesianSystem3D.setShouldAutoZoom(shouldAutoZoom);
	}

	public NChartAutoZoomAxes getAutoZoomAxes()
	{
		// Ordinal lookup: NChartAutoZoomAxes must keep the same order as the native values.
		return NChartAutoZoomAxes.values()[cartesianSystem3D.autoZoomAxes()];
	}

	public void setAutoZoomAxes(NChartAutoZoomAxes autoZoomAxes)
	{
		cartesianSystem3D.setAutoZoomAxes(autoZoomAxes.ordinal());
	}

}
