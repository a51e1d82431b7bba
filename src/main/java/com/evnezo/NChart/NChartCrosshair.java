package com.evnezo.NChart;

import android.graphics.Bitmap;
import android.graphics.PointF;

import com.evnezo.Chart3D.Chart3DCrosshair;

import java.lang.ref.WeakReference;

/**
 * Java wrapper for a native crosshair. The hair wrappers are field-initialized after
 * m_crosshair3D, which they read from, so the declaration order must stay as it is.
 */
public class NChartCrosshair extends NChartObject
{

	Chart3DCrosshair getChartCrosshair3D()
	{
		return m_crosshair3D;
	}

	private Chart3DCrosshair m_crosshair3D = Chart3DCrosshair.crosshair();

	public NChartCrosshair()
	{

	}

	/**
	 * Sets the same color on all three hairs, but thickness is set once on the crosshair as a
	 * whole.
	 */
	public NChartCrosshair(int color, float thickness, NChartPoint targetPoint)
	{
		m_xHair.setColor(color);
		m_yHair.setColor(color);
		m_zHair.setColor(color);
		setThickness(thickness);

		setTargetPoint(targetPoint);
	}

	/** [Getter] XHair Hair */
	public NChartHair getXHair()
	{
		return m_xHair;
	}

	/**
	 * Depends on m_crosshair3D being initialized first, which is guaranteed because its field is
	 * declared above.
	 */
	NChartHair m_xHair = new NChartHair(m_crosshair3D.xHair());

	/** [Getter] YHair Hair */
	public NChartHair getYHair()
	{
		return m_yHair;
	}

	NChartHair m_yHair = new NChartHair(m_crosshair3D.yHair());

	/** [Getter] ZHair Hair */
	public NChartHair getZHair()
	{
		return m_zHair;
	}

	NChartHair m_zHair = new NChartHair(m_crosshair3D.zHair());

	/** [Getter] TargetPoint NChartPoint */
	public NChartPoint getTargetPoint()
	{
		// The target point is held weakly, so this returns null once the point has been collected,
		// or when the point was never set.
		return m_targetPoint != null ? m_targetPoint.get() : null;
	}

	/** [Setter] TargetPoint NChartPoint */
	public void setTargetPoint(NChartPoint targetPoint)
	{
		// Only a weak reference is kept, so the caller must hold the point itself. The native side
		// still gets point3D, or null.
		m_targetPoint = new WeakReference<NChartPoint>(targetPoint);
		m_crosshair3D.setTargetPoint( targetPoint!=null?targetPoint.point3D:null );
	}

	WeakReference<NChartPoint> m_targetPoint;

	/** [Getter] Thickness float */
	public float getThickness()
	{
		return m_crosshair3D.thickness();
	}

	/** [Setter] Thickness float */
	public void setThickness(float thickness)
	{
		m_crosshair3D.setThickness(thickness);
	}

	/** [Getter] LineDash NChartLineDash */
	public NChartLineDash getLineDash()
	{
		return m_lineDash;
	}

	/** [Setter] LineDash NChartLineDash */
	public void setLineDash(NChartLineDash lineDash)
	{
		m_lineDash = lineDash;
		// A null dash clears the native dash.
		m_crosshair3D.setLineDash( lineDash == null ? null : lineDash.lineDash3D() );
	}

	NChartLineDash m_lineDash;

	/** [Getter] ShouldJumpToTouch bool */
	public boolean shouldJumpToTouch()
	{
		return m_crosshair3D.shouldJumpToCursor();
	}

	/** [Setter] ShouldJumpToTouch bool */
	public void setShouldJumpToTouch(boolean shouldJumpToTouch)
	{
		m_crosshair3D.setShouldJumpToCursor(shouldJumpToTouch);
	}

	// <summary>
	// When not null is displayed in space of the crosshair
	// instead of the tooltip.
	// </summary>
	public Bitmap getImage()
	{
		return image;
	}

	/**
	 * Keeps the Bitmap for the getter while the native side receives a converted copy.
	 */
	public void setImage(Bitmap image)
	{
		this.image = image;
		m_crosshair3D.setImage( NChartTypesConverter.convertBitmap( image ) );
	}

	private Bitmap image;

	// <summary>
	// Specifies crosshair's image display position.
	// </summary>
	public PointF getImageOffset()
	{
		return NChartTypesConverter.convertPoint(m_crosshair3D.imageOffset());
	}

	public void setImageOffset(PointF imageOffset)
	{
		m_crosshair3D.setImageOffset(NChartTypesConverter.convertPoint(imageOffset));
	}

	// <summary>
	// Allows to interact with crosshair being moved 
	// and provides data that is possible to show tooltip with.
	// </summary>
	public NChartCrosshairDelegate getDelegate()
	{
		return delegate != null ? delegate.get() : null;
	}

	/**
	 * The delegate is held weakly, so the caller must keep it alive. The native bridge is created
	 * only once, on the first non-null delegate. Setting null later leaves the bridge installed,
	 * and the weak reference then returns null.
	 */
	public void setDelegate(NChartCrosshairDelegate delegate)
	{
		this.delegate = new WeakReference<NChartCrosshairDelegate>(delegate);
		if (delegate != null && m_crosshairDelegate == null)
		{
			m_crosshairDelegate = new Chart3DCrosshairDelegatePrivate(this);
			m_crosshair3D.setDelegate(m_crosshairDelegate.getBridge());
		}
	}

	private WeakReference<NChartCrosshairDelegate> delegate;
	private Chart3DCrosshairDelegatePrivate m_crosshairDelegate;

}
