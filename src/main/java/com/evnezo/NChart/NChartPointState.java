package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DExtendedPointState;
import com.evnezo.Chart3D.Chart3DPointState;
import com.evnezo.NFoundation.NDate;

import java.util.Date;

/**
 * Represents coordinates (possible pseudo), brush and marker for point of the series.
 */
public class NChartPointState {
	
	/**
	 * Wrappers last passed to the setters, kept so the getters return the same objects. They start
	 * null even when the wrapped 3D state already has a brush, border brush or marker.
	 */
	private NChartBrush brush;
	private NChartBrush borderBrush;
	private NChartMarker marker;
		
	/**
	 * Returns new point state aligned to X axis with x parameter and y value.
	 * @param x x coordinate, point will be aligned to this axis along with other
	 * points with same x parameter.
	 * @param y data value.
	 * @return new point state aligned to X axis.
	 */
	public static NChartPointState PointStateAlignedToXWithXY(int x, double y) {
		// Each factory passes its arguments through unchanged to the matching Chart3DPointState
		// builder; any checking is left to that builder.
		return new NChartPointState(Chart3DPointState.pointStateAlignedToX(x, y));
	}
	
	/**
	 * Returns new point state aligned to X axis with date x parameter and y value.
	 * @param x x coordinate, point will be aligned to this axis along with other
	 * points with same x date parameter
	 * @param y data value.
	 * @return new point state aligned to X axis.
	 */
	public static NChartPointState PointStateAlignedToXWithXY(Date x, double y) {
		// The Java date is handed over as its millisecond count from Date.getTime(). A null date
		// throws NullPointerException before any state is built.
		return new NChartPointState(Chart3DPointState.pointStateAlignedToDateX
			(NDate.dateWithTimeIntervalSince1970(x.getTime()),y));
	}
	
	/**
	 * Returns new point state aligned to XZ axes with x, z integer parameters and y value
	 * @param x x coordinate, point will be aligned to X axis along with other
	 * points with same x parameter
	 * @param y data value
	 * @param z z coordinate, point will be aligned to Z axis along with other
	 * points with same z parameter
	 * @return new point state aligned to XZ axes. 
	 */
	public static NChartPointState PointStateAlignedToXZWithXYZ(int x, double y, int z) {
		return new NChartPointState(Chart3DPointState.pointStateAlignedToXZ(x, y, z));
	}
	
	/**
	 * Returns new point state aligned to XZ axes with x, z date parameters and y value
	 * @param x x coordinate, point will be aligned to X axis along with other
	 * points with same x date parameter
	 * @param y data value.
	 * @param z z coordinate, point will be aligned to Z axis along with other
	 * points with same z date parameter
	 * @return new point state aligned to XZ axes.
	 */
	public static NChartPointState PointStateAlignedToXZWithXYZ(Date x, double y, Date z) {
		// Both dates are converted the same way; either one being null throws
		// NullPointerException.
		return new NChartPointState(Chart3DPointState.pointStateAlignedToDateXZ
			(NDate.dateWithTimeIntervalSince1970(x.getTime()), y,
					NDate.dateWithTimeIntervalSince1970(z.getTime())));
	}
	
	/**
	 * Returns new point state aligned to XZ axes with x date, z integer parameters and y value
	 * @param x x coordinate, point will be aligned to X axis along with other
	 * points with same x date parameter
	 * @param y data value.
	 * @param z z coordinate, point will be aligned to Z axis along with other
	 * points with same z parameter
	 * @return new point state aligned to XZ axes.
	 */
	public static NChartPointState PointStateAlignedToXZWithXYZ(Date x, double y, int z) {
		// Only x is converted from a date; z goes through as a plain int.
		return new NChartPointState(Chart3DPointState.pointStateAlignedToDateXIntZ
			(NDate.dateWithTimeIntervalSince1970(x.getTime()), y, z));
	}
	
	/**
	 * Returns new point state aligned to XZ axes with x integer, z date parameters and y value
	 * @param x x coordinate, point will be aligned to X axis along with other
	 * points with same x parameter
	 * @param y data value.
	 * @param z z coordinate, point will be aligned to Z axis along with other
	 * points with same z date parameter
	 * @return new point state aligned to XZ axes.
	 */
	public static NChartPointState PointStateAlignedToXZWithXYZ(int x, double y, Date z) {
		// Only z is converted from a date; x goes through as a plain int.
		return new NChartPointState(Chart3DPointState.pointStateAlignedToIntXDateZ
			(x, y, NDate.dateWithTimeIntervalSince1970(z.getTime())));
	}
	
	/**
	 * Returns new point state aligned to Y axis with x value and y parameter.
	 * @param x data value.
	 * @param y y coordinate, point will be aligned to Y axis along with other
	 * points with same y parameter
	 * @return new point state aligned to Y axis.
	 */
	public static NChartPointState PointStateAlignedToYWithXY(double x, int y) {
		return new NChartPointState(Chart3DPointState.pointStateAlignedToY(x, y));
	}
	
	/**
	 * Returns new point state aligned to Y axis with x value and y date parameter.
	 * @param x data value.
	 * @param y y coordinate, point will be aligned to Y axis along with other
	 * points with same y date parameter
	 * @return new point state aligned to Y axis.
	 */
	public static NChartPointState PointStateAlignedToYWithXY(double x, Date y) {
		return new NChartPointState(Chart3DPointState.pointStateAlignedToDateY
			(x, NDate.dateWithTimeIntervalSince1970(y.getTime())));
	}
	
	/**
	 * Returns new point state aligned to YZ axes with x value and y and z integer parameters.
	 * @param x data value.
	 * @param y y coordinate, point will be aligned to Y axis along with other
	 * points with same y parameter
	 * @param z z coordinate, point will be aligned to Z axis along with other
	 * points with same z parameter
	 * @return new point state aligned to YZ axes.
	 */
	public static NChartPointState PointStateAlignedToYZWithXYZ(double x, int y, int z) {
		return new NChartPointState(Chart3DPointState.pointStateAlignedToYZ(x, y, z));
	}
	
	/**
	 * Returns new point state aligned to YZ axes with x value and y and z date parameters.
	 * @param x data value.
	 * @param y y coordinate, point will be aligned to Y axis along with other
	 * points with same y date parameter
	 * @param z z coordinate, point will be aligned to Z axis along with other
	 * points with same z date parameter.
	 * @return new point state aligned to YZ axes.
	 */
	public static NChartPointState PointStateAlignedToYZWithXYZ(double x, Date y, Date z) {
		return new NChartPointState(Chart3DPointState.pointStateAlignedToDateYZ
			(x, NDate.dateWithTimeIntervalSince1970(y.getTime()), 
					NDate.dateWithTimeIntervalSince1970(z.getTime())));
	}
	
	/**
	 * Returns new point state aligned to YZ axes with x value and y date, z integer parameters.
	 * @param x data value.
	 * @param y y coordinate, point will be aligned to Y axis along with other
	 * points with same y date parameter
	 * @param z z coordinate, point will be aligned to Z axis along with other
	 * points with same z parameter 
	 * @return new point state aligned to YZ axes.
	 */
	public static NChartPointState PointStateAlignedToYZWithXYZ(double x, Date y, int z) {
		return new NChartPointState(Chart3DPointState.pointStateAlignedToDateYIntZ
			(x, NDate.dateWithTimeIntervalSince1970(y.getTime()), z));
	}
	
	/**
	 * Returns new point state aligned to YZ axes with x value and y integer, z date parameters.
	 * @param x data value.
	 * @param y y coordinate, point will be aligned to Y axis along with other
	 * points with same y parameter
	 * @param z z coordinate, point will be aligned to Z axis along with other
	 * points with same z date parameter
	 * @return new point state aligned to YZ axes.
	 */
	public static NChartPointState PointStateAlignedToYZWithXYZ(double x, int y, Date z) {
		return new NChartPointState(Chart3DPointState.pointStateAlignedToIntYDateZ
			(x, y, NDate.dateWithTimeIntervalSince1970(z.getTime())));
	}
	
	/**
	 * Returns new point state with integer circle parameter and value.
	 * @param circle integer parameter for circle.
	 * @param value value of this point.
	 * @return new point state with circle and value parameters.
	 */
	public static NChartPointState PointStateWithCircleValue
	(int circle, double value) {
		return new NChartPointState(Chart3DPointState.pointStateWithCircleAndValue(circle, value));
	}
	
	/**
	 * Returns new point state with integer circle parameter and value and height.
	 * @param circle integer parameter for circle.
	 * @param value value of this point.
	 * @param height height of the point.
	 * @return new point state with circle, value and height parameters.
	 */
	public static NChartPointState PointStateWithCircleValueHeight
	(int circle, double value, double height) {
		return new NChartPointState(Chart3DPointState.pointStateWithCircleValueAndHeight
			(circle, value, height));
	}
	
	/**
	 * Returns new point state with x,y,z coordinates.
	 * @param x x-axis coordinate.
	 * @param y y-axis coordinate.
	 * @param z z-axis coordinate.
	 * @return new point state with x,y,z coordinates.
	 */
	public static NChartPointState PointStateWithXYZ
	(double x, double y, double z) {
		return new NChartPointState(Chart3DPointState.pointStateWithCoords(x, y, z));
	}
	
	/**
	 * Returns new point state aligned to X axis with low, open, close, high values.
	 * @param x x int coordinate, point will be aligned to X axis along with other
	 * points with same x parameter.
	 * @param low low value of extended point state.
	 * @param open open value of extended point state.
	 * @param close close value of extended point state.
	 * @param high high value of extended point state.
	 * @return new extended point state aligned to X axis with low, open, 
	 * close, high values.
	 */
	public static NChartPointState PointStateAlignedToXWithXLowOpenCloseHigh
	(int x, double low, double open, double close, double high) {
		// The order is low, open, close, high. Swapping two of these arguments changes which value
		// the chart treats as open or close.
		return new NChartPointState(Chart3DPointState.pointStateAlignedToX
			(x, low, open, close, high));
	}
	
	/**
	 * Returns new point state aligned to X axis with low, open, close, high values.
	 * @param x x date coordinate, point will be aligned to X axis along with other
	 * points with same x date parameter.
	 * @param low low value of extended point state.
	 * @param open open value of extended point state.
	 * @param close close value of extended point state.
	 * @param high high value of extended point state.
	 * @return new extended point state aligned to X axis with low, open, 
	 * close, high values.
	 */
	public static NChartPointState PointStateAlignedToXWithXLowOpenCloseHigh
	(Date x, double low, double open, double close, double high) {
		return new NChartPointState(Chart3DPointState.pointStateAlignedToDateX
			(NDate.dateWithTimeIntervalSince1970(x.getTime()), low, open, close, high));
	}
	
	/**
	 * Returns new point state aligned to Y axis with open, close values.
	 * @param x int coordinate, point will be aligned to Y axis along with other
	 * points with same parameter.
	 * @param open open value of extended point state.
	 * @param close close value of extended point state.
	 * @return new point state aligned to Y axis with open, close values.
	 */
	public static NChartPointState PointStateAlignedToYWithYOpenClose
	(int x, double open, double close) {
		// The int parameter is named x, but it is the Y alignment parameter here, as the method
		// name says.
		return new NChartPointState(Chart3DPointState.pointStateAlignedToY(x, open, close));
	}
	
	/**
	 * Returns new point state aligned to Y axis with open, close values.
	 * @param x date coordinate, point will be aligned to Y axis along with other
	 * points with same parameter.
	 * @param open open value of extended point state.
	 * @param close close value of extended point state.
	 * @return new point state aligned to Y axis with open, close values.
	 */
	public static NChartPointState PointStateAlignedToYWithYOpenClose
	(Date x, double open, double close) {
		return new NChartPointState(Chart3DPointState.pointStateAlignedToDateY
			(NDate.dateWithTimeIntervalSince1970(x.getTime()), open, close));
	}
	
	/**
	 * Returns new point state aligned to X axis with low, high values.
	 * @param x x int coordinate, point will be aligned to X axis along with other
	 * points with same x parameter.
	 * @param low low value of extended point state.
	 * @param high high value of extended point state.
	 * @return new extended point state aligned to X axis with low, high values.
	 */
	public static NChartPointState PointStateAlignedToXWithXLowHigh
	(int x, double low, double high) {
		return new NChartPointState(Chart3DPointState.pointStateAlignedToX(x, low, high));
	}
	
	/**
	 * Returns new point state aligned to X axis with low, high values.
	 * @param x x date coordinate, point will be aligned to X axis along with other
	 * points with same x date parameter.
	 * @param low low value of extended point state.
	 * @param high high value of extended point state.
	 * @return new extended point state aligned to X axis with low, high values.
	 */
	public static NChartPointState PointStateAlignedToXWithXLowHigh
	(Date x, double low, double high) {
		return new NChartPointState(Chart3DPointState.pointStateAlignedToDateX
			(NDate.dateWithTimeIntervalSince1970(x.getTime()), low, high));
	}
	
	/**
	 * Returns new point state aligned to XZ axes with low, open, close, high values.
	 * @param x x integer coordinate, point will be aligned to X axis along with other
	 * points with same x parameter
	 * @param z z integer coordinate, point will be aligned to Z axis along with other
	 * points with same z parameter.
	 * @param low low value of extended point state.
	 * @param open open value of extended point state.
	 * @param close close value of extended point state.
	 * @param high high value of extended point state.
	 * @return new extended point state aligned to XZ axes with low, open,
	 * close, high values.
	 */
	public static NChartPointState PointStateAlignedToXZWithXZLowOpenCloseHigh
	(int x, int z, double low, double open, double close, double high) {
		// Unlike PointStateAlignedToXZWithXYZ, both alignment parameters come before the values:
		// x, z, then low, open, close, high.
		return new NChartPointState(Chart3DPointState.pointStateAlignedToXZ
			(x, z, low, open, close, high));
	}
	
	/**
	 * Returns new point state aligned to XZ axes with low, open, close, high values.
	 * @param x x date coordinate, point will be aligned to X axis along with other
	 * points with same x date parameter
	 * @param z z date coordinate, point will be aligned to Z axis along with other
	 * points with same z date parameter.
	 * @param low low value of extended point state.
	 * @param open open value of extended point state.
	 * @param close close value of extended point state.
	 * @param high high value of extended point state.
	 * @return new extended point state aligned to XZ axes with low, open,
	 * close, high values.
	 */
	public static NChartPointState PointStateAlignedToXZWithXZLowOpenCloseHigh
	(Date x, Date z, double low, double open, double close, double high) {
		return new NChartPointState(Chart3DPointState.pointStateAlignedToDateXZ
			(NDate.dateWithTimeIntervalSince1970(x.getTime()), 
					NDate.dateWithTimeIntervalSince1970(z.getTime()), low, open, close, high));
	}
	
	/**
	 * Returns new point state aligned to XZ axes with low, open, close, high values.
	 * @param x x date coordinate, point will be aligned to X axis along with other
	 * points with same x date parameter
	 * @param z z integer coordinate, point will be aligned to Z axis along with other
	 * points with same z parameter.
	 * @param low low value of extended point state.
	 * @param open open value of extended point state.
	 * @param close close value of extended point state.
	 * @param high high value of extended point state.
	 * @return new extended point state aligned to XZ axes with low, open,
	 * close, high values.
	 */
	public static NChartPointState PointStateAlignedToXZWithXZLowOpenCloseHigh
		(Date x, int z, double low, double open, double close, double high) {
			// Only x is converted from a date; z is passed as an int.
			return new NChartPointState(Chart3DPointState.pointStateAlignedToDateXIntZ
				(NDate.dateWithTimeIntervalSince1970(x.getTime()), z, low, open, close, high));
		}
		
		/**
		 * Returns new point state aligned to XZ axes with low, open, close, high values.
		 * @param x x integer coordinate, point will be aligned to X axis along with other
		 * points with same x parameter.
		 * @param z z date coordinate, point will be aligned to Z axis along with other
		 * points with same z date parameter.
		 * @param low low value of extended point state.
		 * @param open open value of extended point state.
		 * @param close close value of extended point state.
		 * @param high high value of extended point state.
		 * @return new extended point state aligned to XZ axes with low, open,
		 * close, high values.
		 */
		public static NChartPointState PointStateAlignedToXZWithXZLowOpenCloseHigh
			(int x, Date z, double low, double open, double close, double high) {
				// Only z is converted from a date; x is passed as an int.
				return new NChartPointState
					(Chart3DPointState.pointStateAlignedToIntXDateZ
							(x, NDate.dateWithTimeIntervalSince1970(z.getTime()), low, open, close, high));
			}
			
			/**
			 * Returns new point state with XY coordinates and value parameter.
			 * @param x x value of point state.
			 * @param y y value of point state.
			 * @param value value of point state.
			 * @return new point state with XY coordinates and value parameter.
			 */
			public static NChartPointState PointStateWithXYValue(double x, double y, double value) {
				return new NChartPointState(Chart3DPointState.pointStateWithXYValue(x, y, value));
			}
			
			/**
			 * Returns new point state with XYZ coordinates and value parameter.
			 * @param x x value of point state.
			 * @param y y value of point state.
			 * @param z z value of point state.
			 * @param value value of point state.
			 * @return new point state with XYZ coordinates and value parameter.
			 */
			public static NChartPointState PointStateWithXYZValue(double x, double y, double z, double value) {
				return new NChartPointState(Chart3DPointState.pointStateWithXYZValue(x, y, z, value));
			}
			
			/**
			 * Returns the cached wrapper, not a value read back from the 3D state.
			 */
			public NChartBrush getBrush() {
				return brush;
			}
			
			/**
			 * Sets brush for a given point.
			 * @param brush brush for point state.
			 */
			public void setBrush(NChartBrush brush) {
				// The wrapper is cached before the 3D brush is pushed, so the getter reflects it.
				// A null brush also clears the brush on the 3D state.
				this.brush = brush;
				getPointState3D().setBrush(brush != null ? brush.getBrush3D() : null);
			}
			
			public NChartBrush getBorderBrush() {
				return borderBrush;
			}
			
			/**
			 * Sets border brush for a given point.
			 * @param borderBrush border brush for point state.
			 */
			public void setBorderBrush(NChartBrush borderBrush) {
				this.borderBrush = borderBrush;
				// A null border brush also clears it on the 3D state.
				getPointState3D().setBorderBrush(borderBrush != null ?
					borderBrush.getBrush3D() : null);
			}
			
			public NChartMarker getMarker() {
				return marker;
			}
			
			/**
			 * Sets marker for a given point.
			 * @param marker marker for point state.
			 * @see NChartMarker
			 */
			public void setMarker(NChartMarker marker) {
				this.marker = marker;
				// A null marker also clears it on the 3D state.
				getPointState3D().setMarker(marker != null ? marker.getMarker3D() : null);
			}
			
			/**
			 * Read from the 3D state on every call; no coordinate is cached on the Java side.
			 */
			public int getIntX() {
				return (int) getPointState3D().intX();
			}
			
			/**
			 * Sets int x coordinate parameter for a given point.
			 * @param x x int coordinate.
			 */
			public void setIntX(int x) {
				getPointState3D().setIntX(x);
			}
			
			public double getDoubleX() {
				return getPointState3D().doubleX();
			}
			
			/**
			 * Sets value x coordinate parameter for a given point.
			 * @param x x value coordinate.
			 */
			public void setDoubleX(double x) {
				getPointState3D().setDoubleX(x);
			}
			
			/**
			 * Dates share the double X slot as milliseconds since the epoch. The cast drops any
			 * fraction toward zero, so 1500.7 becomes the instant 1500 ms after the epoch.
			 */
			public Date getDateX() {
				return new Date((long) getPointState3D().doubleX());
			}
			
			/**
			 * Sets date x coordinate parameter for a given point.
			 * @param x x date coordinate.
			 */
			public void setDateX(Date x) {
				// Stores the getTime() millisecond count through setDoubleX. After this call
				// getDoubleX returns that count, and a later setDoubleX overwrites the date. A
				// null date throws NullPointerException.
				getPointState3D().setDoubleX(x.getTime());
			}
			
			public int getIntY() {
				return (int) getPointState3D().intY();
			}
			
			/**
			 * Sets int y coordinate parameter for a given point.
			 * @param y y int coordinate.
			 */
			public void setIntY(int y) {
				getPointState3D().setIntY(y);
			}
			
			public double getDoubleY() {
				return getPointState3D().doubleY();
			}
			
			/**
			 * Sets value y coordinate parameter for a given point.
			 * @param y y value coordinate.
			 */
			public void setDoubleY(double y) {
				getPointState3D().setDoubleY(y);
			}
			
			/**
			 * Uses the same millisecond encoding as getDateX, in the double Y slot.
			 */
			public Date getDateY() {
				return new Date((long) getPointState3D().doubleY());
			}
			
			/**
			 * Sets date y coordinate parameter for a given point.
			 * @param y y date coordinate.
			 */
			public void setDateY(Date y) {
				// Writes the double Y slot, so it shares storage with setDoubleY. A null date
				// throws NullPointerException.
				getPointState3D().setDoubleY(y.getTime());
			}
			
			public int getIntZ() {
				return (int) getPointState3D().intZ();
			}
			
			/**
			 * Sets int z coordinate parameter for a given point.
			 * @param z z int coordinate.
			 */
			public void setIntZ(int z) {
				getPointState3D().setIntZ(z);
			}
			
			public double getDoubleZ() {
				return getPointState3D().doubleZ();
			}
			
			/**
			 * Sets value z coordinate parameter for a given point.
			 * @param z z value coordinate.
			 */
			public void setDoubleZ(double z) {
				getPointState3D().setDoubleZ(z);
			}
			
			/**
			 * Uses the same millisecond encoding as getDateX, in the double Z slot.
			 */
			public Date getDateZ() {
				return new Date((long) getPointState3D().doubleZ());
			}
			
			/**
			 * Sets date z coordinate parameter for a given point.
			 * @param z z date coordinate.
			 */
			public void setDateZ(Date z) {
				// Writes the double Z slot, so it shares storage with setDoubleZ. A null date
				// throws NullPointerException.
				getPointState3D().setDoubleZ(z.getTime());
			}
			
			public int getCircle() {
				return (int) getPointState3D().circle();
			}
			
			/**
			 * Sets circle coordinates parameter for a given point.
			 * @param circle circle integer coordinate.
			 */
			public void setCircle(int circle) {
				getPointState3D().setCircle(circle);
			}
			
			public double getValue() {
				return getPointState3D().value();
			}
			
			/**
			 * Sets data value for a given point.
			 * @param value data value for a given point.
			 */
			public void setValue(double value) {
				getPointState3D().setValue(value);
			}
			
			public double getHeight() {
				return getPointState3D().height();
			}
			
			/**
			 *	Sets the point's height.
			 *	@param height point's height.
			 */
			public void setHeight(double height) {
				getPointState3D().setHeight(height);
			}
			
			/**
			 * Only extended states carry low. Any other state returns 0.0, which a caller cannot
			 * tell apart from a stored low of 0.0.
			 */
			public double getLow()
			{
				// getPointState3D() returns the field itself, so the object that is checked is the
				// same object that is cast.
				if (getPointState3D() instanceof Chart3DExtendedPointState)
					return ((Chart3DExtendedPointState) chart3DPointState).low();
				
				return 0.0;
			}
			/**
			 * Set low parameter of point
			 * @param low low value
			 */
			public void setLow(double low)
			{
				// On a non-extended state the call is silently ignored: nothing is stored, and
				// getLow keeps returning 0.0.
				if (getPointState3D() instanceof Chart3DExtendedPointState)
				{
					((Chart3DExtendedPointState) chart3DPointState).setLow(low);
				}
			}
			
			/**
			 * Follows the same rule as getLow: 0.0 when the state is not extended.
			 */
			public double getClose()
			{
				if (getPointState3D() instanceof Chart3DExtendedPointState)
					return ((Chart3DExtendedPointState) chart3DPointState).close();
				
				return 0.0;
			}
			
			/**
			 * Set close parameter of point
			 * @param close close value
			 */
			public void setClose(double close)
			{
				// Ignored when the state is not extended.
				if (getPointState3D() instanceof Chart3DExtendedPointState)
				{
					((Chart3DExtendedPointState) chart3DPointState).setClose(close);
				}
			}
			
			/**
			 * Follows the same rule as getLow: 0.0 when the state is not extended.
			 */
			public double getOpen()
			{
				if (getPointState3D() instanceof Chart3DExtendedPointState)
					return ((Chart3DExtendedPointState) chart3DPointState).open();
				
				return 0.0;
			}
			
			/**
			 * Set open parameter of point
			 * @param open open value
			 */
			public void setOpen(double open)
			{
				// Ignored when the state is not extended.
				if (getPointState3D() instanceof Chart3DExtendedPointState)
				{
					((Chart3DExtendedPointState) chart3DPointState).setOpen(open);
				}
			}
			
			/**
			 * Follows the same rule as getLow: 0.0 when the state is not extended.
			 */
			public double getHigh()
			{
				if (getPointState3D() instanceof Chart3DExtendedPointState)
					return ((Chart3DExtendedPointState) chart3DPointState).high();
				
				return 0.0;
			}
			
			/**
			 * Set high parameter of point
			 * @param high high value
			 */
			public void setHigh(double high)
			{
				// Ignored when the state is not extended.
				if (getPointState3D() instanceof Chart3DExtendedPointState)
				{
					((Chart3DExtendedPointState) chart3DPointState).setHigh(high);
				}
			}
			
			Chart3DPointState getPointState3D() {
				return chart3DPointState;
			}
			
			/**
			 * Package-private, so outside code gets instances only through the static factories.
			 * With a null state, every call that reaches the 3D state throws NullPointerException.
			 * The low, open, close and high accessors instead fail the instanceof test, then read
			 * 0.0 or do nothing.
			 */
			NChartPointState(Chart3DPointState chart3DPointState) {
				this.chart3DPointState = chart3DPointState;
			}

			Chart3DPointState chart3DPointState;
		}
