/*
 * Gives Java access to a chart value axis: its range and step, ticks and cells, value-to-position
 * mapping, zoom, caption and label styling, marks and data source. Every method except the
 * constructor is declared native, so each call goes through JNI, and the class declares no fields
 * of its own. Values that may be custom or come from a data source are NNumber, NDate and NArray
 * objects, while computed results such as minValue, maxValue and step are plain doubles or floats.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NDate;
import com.evnezo.NFoundation.NNumber;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.NColor;
import com.evnezo.NGraphics.NFont;
import com.evnezo.NWidgets.NWLabel;

public class Chart3DValueAxis extends Chart3DAxis {
	/**
	 * Passes its argument unchanged to Chart3DAxis. Unlike Chart3DValueAxisMark, there is no
	 * no-argument constructor; the static valueAxis below builds an axis from a Chart3D and an int
	 * side instead.
	 */
	public Chart3DValueAxis(NObjectNonExistent x)
	{
		super(x);
	}

	static public native Chart3DValueAxis valueAxis(Chart3D forChart, int atSide);

	/**
	 * Marks are handled as a set through addMark, removeMark and removeAllMarks, and marks()
	 * returns them as an NArray; Chart3DValueAxisMark has its own setAxis as well.
	 */
	public native void addMark(Chart3DValueAxisMark mark);

	public native boolean alwaysShowZero();

	/**
	 * calcBeautifulDateMinMaxStep, calcBeautifulMinMaxStep and calcPercentMinMaxStep all take the
	 * same two doubles, so the date form is given its limits as double values, not NDate objects.
	 */
	public native void calcBeautifulDateMinMaxStep(double minVal, double maxVal);

	public native void calcBeautifulMinMaxStep(double minVal, double maxVal);

	public native void calcOptimalMinTickSpacing();

	public native void calcPercentMinMaxStep(double minVal, double maxVal);

	public native NWLabel caption();

	public native boolean captionIn3D();

	public native long cellCount();

	public native double cellMax();

	public native double cellMin();

	public native double cellStep();

	public native NColor color();

	/**
	 * The custom limits and steps are objects, NNumber or NDate, while the resolved limits and
	 * step read through minValue, maxValue and step are primitive doubles.
	 */
	public native NNumber customDateStep();

	public native NNumber customMax();

	public native NDate customMaxDate();

	public native NNumber customMin();

	public native NDate customMinDate();

	public native NNumber customStep();

	public native NArray customTicks();

	public native Chart3DValueAxisDataSourceBridge dataSource();

	public native double dateStep();

	/**
	 * The second overload adds forPlaces, which is typed as double rather than int, so a whole
	 * count of places is passed as a double.
	 */
	public native NString doubleToString(double from);

	public native NString doubleToString(double from, double forPlaces);

	public native NArray extendedTicksFromDataSource();

	public native void fitZoomByMinTickSpacing(float factor, float offset);

	public native NFont font();

	/**
	 * Overrides the Chart3DAxis query, so a caller holding this axis as a Chart3DAxis still
	 * reaches this native version.
	 */
	@Override
	public native boolean hasData();

	public native boolean hasDates();

	public native boolean hasOffset();

	public native boolean hasOffsetNonatomic();

	/**
	 * Several queries come as a plain and a Nonatomic pair with the same signature: hasOffset,
	 * inverseResolveCoordinate, isLogarithmic, logarithmBase, resolveCoordinate, resolveStep and
	 * step, with maxNonatomic and minNonatomic standing beside maxValue and minValue.
	 */
	public native double inverseResolveCoordinate(double atPosition);

	public native double inverseResolveCoordinateNonatomic(double atPosition);

	public native double inverseResolveDistance(double distance);

	public native boolean isCaptionReversed();

	public native boolean isContinuous();

	public native boolean isFlipped();

	public native boolean isLogarithmic();

	public native boolean isLogarithmicNonatomic();

	public native int kind();

	public native int labelsAlignment();

	public native float labelsAngle();

	public native boolean labelsIn3D();

	public native int labelsLineBreakMode();

	public native boolean labelsVisible();

	public native double length();

	public native Chart3DLineDash lineDash();

	public native boolean lineVisible();

	public native double logarithmBase();

	public native double logarithmBaseNonatomic();

	public native Chart3DAxisTick majorTicks();

	public native NArray marks();

	public native NDate maxDate();

	/**
	 * maxFromDataSource, minFromDataSource and stepFromDataSource return NNumber, and
	 * ticksFromDataSource returns NArray, the same types the matching Chart3DValueAxisDataSource
	 * methods return.
	 */
	public native NNumber maxFromDataSource();

	public native float maxLabelWidth();

	public native double maxNonatomic();

	public native double maxValue();

	public native NDate minDate();

	public native NNumber minFromDataSource();

	public native double minNonatomic();

	public native float minTickSpacing();

	public native double minValue();

	public native Chart3DAxisTick minorTicks();

	public native double normalizeValue(double value);

	public native double offsetForPivot();

	public native double offsetOn3DScene();

	public native float outerLengthOfTicks();

	public native Chart3DAxisPositionCoord positionX();

	public native Chart3DAxisPositionCoord positionY();

	public native Chart3DAxisPositionCoord positionZ();

	public native float probeCubeSize();

	public native boolean referenceValueInZero();

	public native void removeAllMarks();

	public native void removeMark(Chart3DValueAxisMark mark);

	public native long resolveCell(double atValue);

	public native double resolveCellStep();

	public native double resolveCoordinate(double atValue);

	public native double resolveCoordinateNonatomic(double atValue);

	public native double resolveDistance(double value);

	public native double resolveLength(double from);

	public native double resolveStep();

	public native double resolveStepNonatomic();

	public native double resolveZero();

	public native NFont scaledFont();

	public native void setAlwaysShowZero(boolean alwaysShow);

	public native void setCaptionIn3D(boolean captionIn3DA);

	public native void setColor(NColor color);

	public native void setCustomDateStep(NNumber customDateStep);

	public native void setCustomMax(NNumber customMax);

	public native void setCustomMin(NNumber customMin);

	public native void setCustomMinDate(NDate customMinDate);

	public native void setCustomStep(NNumber customStep);

	public native void setCustomTicks(NArray customTicks);

	/**
	 * Takes the bridge type, not Chart3DValueAxisDataSource itself, so in this class a data source
	 * can only be attached as a Chart3DValueAxisDataSourceBridge.
	 */
	public native void setDataSource(Chart3DValueAxisDataSourceBridge dataSource);

	public native void setFont(NFont font);

	public native void setHasDates(boolean hasDates);

	public native void setHasOffset(boolean hasOffset);

	public native void setIsCaptionReversed(boolean isCaptionReversed);

	public native void setIsContinuous(boolean isContinuous);

	public native void setIsFlipped(boolean isFlipped);

	public native void setIsLogarithmic(boolean isLogarithmic);

	public native void setLabelsAlignment(int alignment);

	public native void setLabelsAngle(float angle);

	public native void setLabelsIn3D(boolean labelsIn3DA);

	public native void setLabelsLineBreakMode(int mode);

	public native void setLabelsVisible(boolean visible);

	public native void setLength(double length);

	public native void setLineDash(Chart3DLineDash lineDash);

	public native void setLineVisible(boolean lineVisible);

	public native void setLogarithmBase(double logarithmBase);

	public native void setMaxLabelWidth(float width);

	public native void setMinTickSpacing(float minTickSpacing);

	public native void setReferenceValueInZero(boolean referenceValueInZeroA);

	public native void setShouldAutoFitZoomByMinTickSpacing(boolean shouldAutoFitZoomByMinTickSpacing);

	public native void setShouldBeautifyMinAndMax(boolean shouldBeautifyMinAndMax);

	public native void setTextColor(NColor color);

	public native void setThickness(float size);

	public native void setTinyTickIntervalsPerInterval(long tinyTickIntervalsPerInterval);

	public native void setustomMaxDate(NDate customMaxDate);

	public native boolean shouldAutoFitZoomByMinTickSpacing();

	public native boolean shouldBeautifyMinAndMax();

	public native double step();

	public native NNumber stepFromDataSource();

	public native double stepNonatomic();

	public native NColor textColor();

	public native float thickness();

	public native long tickCount();

	/**
	 * Takes its name as a java.lang.String, unlike the NString values used elsewhere in this
	 * class, along with the sender and an atMinimum flag.
	 */
	public native void tickTappedCB(Object sender, String name, boolean atMinimum);

	public native NArray ticks();

	public native NArray ticksFromDataSource();

	public native long tinyTickIntervalsPerInterval();

	public native Chart3DAxisTick tinyTicks();

	/**
	 * The measured limits arrive as NNumber objects, the same type minFromDataSource and
	 * maxFromDataSource return, and the boolean result comes back from the native side.
	 */
	public native boolean updateData(NNumber dataSourceMeasuredMin, NNumber dataSourceMeasuredMax, boolean deepUpdate);

	public native NArray visibleValuesRangeDroid();

	public native double zeroValue();

	/**
	 * The two overloads differ only in whether begin and end are doubles or NDate objects. The
	 * float offsets are the same in both, and fitZoomByMinTickSpacing also uses floats rather than
	 * doubles.
	 */
	public native void zoomToRegion(double begin, double end, float beginOffset, float endOffset);

	public native void zoomToRegion(NDate begin, NDate end, float beginOffset, float endOffset);
}
