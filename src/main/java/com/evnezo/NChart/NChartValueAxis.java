/*
 * Presents a chart value axis as a Java object over a Chart3DValueAxis, to which almost every
 * getter and setter delegates directly. Color, font and text color are cached in fields at
 * construction, and each of their setters updates the cache and the 3D axis together. Tick,
 * caption and position wrappers are built once over the 3D axis's own objects. The 3D axis calls
 * back into this object for tick taps and, through the package-private *FromDataSource and
 * *ToString methods, for range, step, tick and label values. Those values are pulled from a weakly
 * held data source and converted to NNumber, NString or NArray.
 */
package com.evnezo.NChart;

import android.util.Log;

import com.evnezo.Chart3D.Chart3DValueAxis;
import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NDate;
import com.evnezo.NFoundation.NMutableArray;
import com.evnezo.NFoundation.NNumber;
import com.evnezo.NFoundation.NString;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;

public class NChartValueAxis extends NChartAxis {

    private final Chart3DValueAxis valueAxis3D;
    /**
     * Wrappers added through addMark, in insertion order, so getMarks can hand back the same
     * objects; stays null until the first add, which is why getMarks and removeMark check for
     * null.
     */
    ArrayList<NChartValueAxisMark> marks;

    /**
     * Both listeners are held weakly, so the axis does not keep them alive; a caller that drops
     * its own reference may later find getDataSource or getDelegate returning null and callbacks
     * silently skipped.
     */
    private WeakReference<NChartValueAxisDataSource> dataSource;
    private WeakReference<NChartValueAxisDelegate> delegate;
    private String[] ticks;
    private int color;
    private NChartFont font;
    private int textColor;
    private final NChartAxisTick majorTicks;
    private final NChartAxisTick minorTicks;
    private final NChartAxisTick tinyTicks;
    private final NChartLabel caption;
    private NChartAxisPositionCoord positionCoordX;
    private NChartAxisPositionCoord positionCoordY;
    private NChartAxisPositionCoord positionCoordZ;
    /**
     * Kept so getLineDash returns the same wrapper that was set, while the 3D axis only ever
     * receives its lineDash3D.
     */
    NChartLineDash m_lineDash;

    NChartValueAxis(Chart3DValueAxis valueAxis3D, NChart owner) {
        this.valueAxis3D = valueAxis3D;
        setChart(owner);
        // Cache the converted appearance values so their getters read fields instead of the 3D
        // axis.
        color = NChartTypesConverter.convertColor(valueAxis3D.color());
        font = NChartTypesConverter.convertFont(valueAxis3D.font());
        textColor = NChartTypesConverter.convertColor(valueAxis3D.textColor());
        majorTicks = new NChartAxisTick(valueAxis3D.majorTicks());
        minorTicks = new NChartAxisTick(valueAxis3D.minorTicks());
        tinyTicks = new NChartAxisTick(valueAxis3D.tinyTicks());
        caption = new NChartLabel(valueAxis3D.caption(), owner);
        // A position wrapper exists only for the coordinates the 3D axis has, so getPositionX,
        // getPositionY and getPositionZ return null for the others.
        if (valueAxis3D.positionX() != null) {
            positionCoordX = new NChartAxisPositionCoord(valueAxis3D.positionX());
        }
        else {
            positionCoordX = null;
        }
        if (valueAxis3D.positionY() != null) {
            positionCoordY = new NChartAxisPositionCoord(valueAxis3D.positionY());
        }
        else {
            positionCoordY = null;
        }
        if (valueAxis3D.positionZ() != null) {
            positionCoordZ = new NChartAxisPositionCoord(valueAxis3D.positionZ());
        }
        else {
            positionCoordZ = null;
        }
        // Registers this object and the method name tickTapped as the 3D axis's tap callback; the
        // name is given as a string, so renaming tickTapped must be matched here, and cleanup
        // undoes this registration.
        valueAxis3D.tickTappedCB(this, "tickTapped", true);
    }

    /**
     * Forwards a tap to the delegate only while one is still reachable, converting the 3D text to
     * a Java string or null; with no delegate the tap is dropped.
     */
    void tickTapped(Chart3DValueAxis sender, NString tickText, double value) {
        if ((delegate != null) && (delegate.get() != null)) {
            delegate.get().tickTapped(tickText != null ? tickText.jString() : null, value, this);
        }
    }

    void cleanup() {
        if (valueAxis3D != null) {
            // Passing nulls clears the callback set in the constructor, so the 3D axis stops
            // calling back into this wrapper.
            valueAxis3D.tickTappedCB(null, null, true);
        }
    }

    public NChartValueAxisKind getKind() {
        // The integer from the 3D axis indexes the enum directly, so the order of
        // NChartValueAxisKind constants must match the 3D values.
        return NChartValueAxisKind.values()[valueAxis3D.kind()];
    }

    public double getMinValue() {
        return valueAxis3D.minValue();
    }

    public double getMaxValue() {
        return valueAxis3D.maxValue();
    }

    public double getStep() {
        return valueAxis3D.step();
    }

    public String[] getTicks() {
        return ticks;
    }

    public int getTickCount() {
        return (int) valueAxis3D.tickCount();
    }

    public double getLength() {
        return valueAxis3D.length();
    }

    /**
     * Only for date axes: the stored minimum is read as epoch milliseconds and truncated to long,
     * e.g. 1500.9 gives a Date at 1500 ms; on a numeric axis the result is null.
     */
    public Date getMinDate() {
        if (valueAxis3D.hasDates()) {
            return new Date((long)valueAxis3D.minValue());
        }
        return null;
    }

    public Date getMaxDate() {
        if (valueAxis3D.hasDates()) {
            return new Date((long)valueAxis3D.maxValue());
        }
        return null;
    }

    public double getDateStep() {
        // Same value as getStep on a date axis, 0.0 on a numeric one.
        return valueAxis3D.hasDates() ? valueAxis3D.step() : 0.0;
    }

    public boolean hasDates() {
        return valueAxis3D.hasDates();
    }

    public void setHasDates(boolean hasDates) {
        valueAxis3D.setHasDates(hasDates);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int value) {
        // Cache first, then push the converted value, so getColor returns the int exactly as
        // given; setFont and setTextColor follow the same pattern.
        color = value;
        valueAxis3D.setColor(NChartTypesConverter.convertColor(value));
    }

    public NChartFont getFont() {
        return font;
    }

    public void setFont(NChartFont value) {
        font = value;
        valueAxis3D.setFont(NChartTypesConverter.convertFont(value));
    }


    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int value) {
        textColor = value;
        valueAxis3D.setTextColor(NChartTypesConverter.convertColor(value));
    }

    public boolean hasOffset() {
        return valueAxis3D.hasOffset();
    }

    public void setHasOffset(boolean value) {
        valueAxis3D.setHasOffset(value);
    }

    public float getMaxLabelLength() {
        return valueAxis3D.maxLabelWidth();
    }

    public void setMaxLabelLength(float value) {
        valueAxis3D.setMaxLabelWidth(value);
    }

    public NChartLineBreakMode getLabelsLineBreakMode() {
        return NChartTypesConverter.convertLineBreakMode(valueAxis3D.labelsLineBreakMode());
    }

    public void setLabelsLineBreakMode(NChartLineBreakMode value) {
        valueAxis3D.setLabelsLineBreakMode(NChartTypesConverter.convertLineBreakMode(value));
    }

    public float getMinTickSpacing() {
        return valueAxis3D.minTickSpacing();
    }

    public void setMinTickSpacing(float value) {
        valueAxis3D.setMinTickSpacing(value);
    }

    public float getThickness() {
        return valueAxis3D.thickness();
    }

    public void setThickness(float value) {
        valueAxis3D.setThickness(value);
    }

    public NChartLineDash getLineDash() {
        return m_lineDash;
    }

    public void setLineDash(NChartLineDash value) {

        // A null dash is sent as null to the 3D axis; otherwise the 3D axis gets the wrapper's
        // lineDash3D while the wrapper itself is kept for getLineDash.
        m_lineDash = value;
        valueAxis3D.setLineDash((value == null) ? null : value.lineDash3D());
    }

    public NChartAxisTick getMajorTicks() {
        return majorTicks;
    }

    public NChartAxisTick getMinorTicks() {
        return minorTicks;
    }

    public NChartAxisTick getTinyTicks() {
        return tinyTicks;
    }

    public int getTinyTickIntervalsPerInterval() {
        return (int) valueAxis3D.tinyTickIntervalsPerInterval();
    }

    public void setTinyTickIntervalsPerInterval(int value) {
        valueAxis3D.setTinyTickIntervalsPerInterval(value);
    }

    public boolean isContinuous() {
        return valueAxis3D.isContinuous();
    }

    public void setContinuous(boolean value) {
        valueAxis3D.setIsContinuous(value);
    }

    public boolean isLogarithmic() {
        return valueAxis3D.isLogarithmic();
    }

    public void setLogarithmic(boolean logarithmic) {
        valueAxis3D.setIsLogarithmic(logarithmic);
    }

    public double getLogarithmBase() {
        return valueAxis3D.logarithmBase();
    }

    public void setLogarithmBase(double logarithmBase) {
        // Only strictly positive bases reach the 3D axis; 0 or a negative base is logged as a
        // warning and not applied, e.g. setLogarithmBase(0) leaves getLogarithmBase unchanged.
        if (logarithmBase > 0) {
            valueAxis3D.setLogarithmBase(logarithmBase);
        } else {
            Log.w("NChart3D", String.format("Logarithm base cannot be less than 0 but %f given. Changing is prevented.", logarithmBase));
        }
    }

    public NChartLabel getCaption() {
        return caption;
    }

    public boolean isLabelsVisible() {
        return valueAxis3D.labelsVisible();
    }

    public void setLabelsVisible(boolean value) {
        valueAxis3D.setLabelsVisible(value);
    }

    public boolean isLineVisible() {
        return valueAxis3D.lineVisible();
    }

    public void setLineVisible(boolean value) {
        valueAxis3D.setLineVisible(value);
    }

    public boolean isAlwaysShowZero() {
        return valueAxis3D.alwaysShowZero();
    }

    public void setAlwaysShowZero(boolean value) {
        valueAxis3D.setAlwaysShowZero(value);
    }

    public boolean isLabelsIn3D() {
        return valueAxis3D.labelsIn3D();
    }

    public void setLabelsIn3D(boolean value) {
        valueAxis3D.setLabelsIn3D(value);
    }

    public boolean isCaptionIn3D() {
        return valueAxis3D.captionIn3D();
    }

    public void setCaptionIn3D(boolean value) {
        valueAxis3D.setCaptionIn3D(value);
    }

    public boolean shouldBeautifyMinAndMax() {
        return valueAxis3D.shouldBeautifyMinAndMax();
    }

    public void setShouldBeautifyMinAndMax(boolean value) {
        valueAxis3D.setShouldBeautifyMinAndMax(value);
    }

    public float getLabelsAngle() {
        return valueAxis3D.labelsAngle();
    }

    public void setLabelsAngle(float value) {
        valueAxis3D.setLabelsAngle(value);
    }

    public NChartAxisLabelsAlignment getLabelsAlignment() {
        // Like getKind, the getter indexes values() by the 3D integer and the setter sends
        // ordinal(), so enum order must match on both sides; a null value in the setter throws
        // NullPointerException.
        return NChartAxisLabelsAlignment.values()[valueAxis3D.labelsAlignment()];
    }

    public void setLabelsAlignment(NChartAxisLabelsAlignment value) {
        valueAxis3D.setLabelsAlignment(value.ordinal());
    }

    public NChartValueAxisDataSource getDataSource() {

        return (dataSource == null) ? null : dataSource.get();
    }

    public void setDataSource(NChartValueAxisDataSource value) {
        // A null source is wrapped too; the *FromDataSource methods then return null just as when
        // the referent has been collected.
        dataSource = new WeakReference<NChartValueAxisDataSource>(value);
    }

    public NChartValueAxisDelegate getDelegate() {

        return (delegate == null) ? null : delegate.get();
    }

    public void setDelegate(NChartValueAxisDelegate value) {

        delegate = new WeakReference<NChartValueAxisDelegate>(value);
    }

    public void zoomToRegion(float delta, float position, float animationDuration, float delay) {
        valueAxis3D.zoomToRegion(delta, position, animationDuration, delay);
    }

    /**
     * Dates go to the 3D axis as epoch milliseconds; a null start or end throws
     * NullPointerException before anything is sent.
     */
    public void zoomToRegion(Date start, Date end, float animationDuration, float delay) {
        long timeStart = start.getTime();
        long timeEnd = end.getTime();
        valueAxis3D.zoomToRegion(timeStart, timeEnd, animationDuration, delay);
    }

    public boolean isVisible() {
        return valueAxis3D.visible();
    }

    public void setVisible(boolean value) {
        valueAxis3D.setVisible(value);
    }

    public NChartValueAxisMark[] getMarks() {
        // Returns an empty array rather than null before any mark is added; the array is a fresh
        // copy, so changing it does not change the axis's list.
        if (marks == null) {
            return new NChartValueAxisMark[0];
        }
        return marks.toArray(new NChartValueAxisMark[marks.size()]);
    }

    public void addMark(NChartValueAxisMark mark) {
        // Null marks are ignored. The same mark added twice appears twice in the local list and is
        // sent to the 3D axis twice.
        if (mark != null) {
            if (marks == null) {
                marks = new ArrayList<NChartValueAxisMark>();
            }
            marks.add(mark);
            valueAxis3D.addMark(mark.getValueAxisMark3D());
        }
    }

    public void removeMark(NChartValueAxisMark mark) {
        if (mark != null && marks != null) {
            // ArrayList.remove drops only the first matching entry; the 3D axis is told to remove
            // the mark whether or not it was in the local list.
            marks.remove(mark);
            valueAxis3D.removeMark(mark.getValueAxisMark3D());
        }
    }

    public void removeAllMarks() {
        if (marks != null) {
            marks.clear();
        }
        // Called even when the local list is null, so the 3D axis is cleared in every case.
        valueAxis3D.removeAllMarks();
    }

    public void calcOptimalMinTickSpacing() {
        valueAxis3D.calcOptimalMinTickSpacing();
    }

    public void fitZoomByMinTickSpacing(float animationDuration, float delay) {
        valueAxis3D.fitZoomByMinTickSpacing(animationDuration, delay);
    }

    public boolean shouldAutoFitZoomByMinTickSpacing() {
        return valueAxis3D.shouldAutoFitZoomByMinTickSpacing();
    }

    public void setShouldAutoFitZoomByMinTickSpacing(boolean shouldAutoFitZoomByMinTickSpacing) {
        valueAxis3D.setShouldAutoFitZoomByMinTickSpacing(shouldAutoFitZoomByMinTickSpacing);
    }

    public NChartAxisPositionCoord getPositionX() {
        return positionCoordX;
    }

    public NChartAxisPositionCoord getPositionY() {
        return positionCoordY;
    }

    public NChartAxisPositionCoord getPositionZ() {
        return positionCoordZ;
    }

    public boolean isFlipped() {
        return valueAxis3D.isFlipped();
    }

    public void setFlipped(boolean value) {
        valueAxis3D.setIsFlipped(value);
    }

    /**
     * Returns null when no data source is reachable or it supplies null. A numeric axis asks min
     * and sends a double; a date axis asks minDate and sends its epoch milliseconds as a 64-bit
     * integer, so hasDates at call time decides which data source method runs.
     */
    NNumber getMinFromDataSource() {
        if (dataSource == null || dataSource.get() == null) {
            return null;
        }
        else if (!valueAxis3D.hasDates()) {
            Number d = dataSource.get().min(this);
            return d != null ? NNumber.numberWithDouble(d.doubleValue()) : null;
        }
        else {
            Date date = dataSource.get().minDate(this);
            return date != null ? NNumber.numberWithInt64(date.getTime()) : null;
        }
    }

    /**
     * Mirror of getMinFromDataSource using max and maxDate.
     */
    NNumber getMaxFromDataSource() {
        if (dataSource == null || dataSource.get() == null) {
            return null;
        }
        else if (!valueAxis3D.hasDates()) {
            Number d = dataSource.get().max(this);
            return d != null ? NNumber.numberWithDouble(d.doubleValue()) : null;
        }
        else {
            Date date = dataSource.get().maxDate(this);
            return date != null ? NNumber.numberWithInt64(date.getTime()) : null;
        }
    }

    /**
     * Unlike min and max, the step is sent as a double on both kinds of axis; hasDates only
     * chooses between dateStep and step.
     */
    NNumber getStepFromDataSource() {
        if (dataSource == null || dataSource.get() == null) {
            return null;
        }
        Number step;
        if (valueAxis3D.hasDates()) {
            step = dataSource.get().dateStep(this);
        }
        else {
            step = dataSource.get().step(this);
        }
        return step != null ? NNumber.numberWithDouble(step.doubleValue()) : null;
    }

    /**
     * Null input gives null; null entries are skipped, so the result can be shorter than the input
     * and later labels shift down, e.g. {"a", null, "b"} gives the two entries "a" and "b".
     */
    NArray convertTicks(String[] ticks) {
        if (ticks == null) return null;
        NMutableArray mArray = NMutableArray.mutableArray();
        for (String s: ticks) {
            if (s != null)  {
                mArray.addObject(NString.stringWithJString(s));
            }
        }
        return mArray;
    }

    /**
     * With no reachable data source rTicks stays null, so convertTicks returns null;
     * getExtraTicksFromDataSource works the same way with extraTicks.
     */
    NArray getTicksFromDataSource() {
        String[] rTicks = null;
        if (dataSource != null && dataSource.get() != null) {
            rTicks = dataSource.get().ticks(this);
        }
        return convertTicks(rTicks);
    }

    NArray getExtraTicksFromDataSource() {
        String[] rTicks = null;
        if (dataSource != null && dataSource.get() != null) {
            rTicks = dataSource.get().extraTicks(this);
        }
        return convertTicks(rTicks);
    }

    NString getNameFromDataSource() {
        String rName = null;
        if (dataSource != null && dataSource.get() != null) {
            rName = dataSource.get().name(this);
        }
        return (rName != null) ? NString.stringWithJString(rName) : null;
    }

    /**
     * The length is narrowed to float, unlike min, max and step, which are sent as doubles.
     */
    NNumber getLengthFromDataSource() {
        Number rLength = null;
        if (dataSource != null && dataSource.get() != null) {
            rLength = dataSource.get().length(this);
        }
        return (rLength != null) ? NNumber.numberWithFloat(rLength.floatValue()) : null;
    }

    /**
     * When no data source is reachable, null is what gets passed to NString.stringWithJString.
     */
    NString getDoubleToString(double doubleValue) {
        String result = null;
        if ((dataSource != null) && (dataSource.get() != null)) {
            result = dataSource.get().doubleToString(doubleValue, this);
        }
        return NString.stringWithJString(result);
    }

    NString getDateToString(NDate dateValue, double prevValue) {
        String result = null;
        // The NDate's interval is truncated to long and used as Date milliseconds; this runs
        // before the data source check, so a null dateValue throws even when no data source is
        // set.
        Date javaDate = new Date((long) dateValue.diffTimeIntervalSince1970());
        if ((dataSource != null) && (dataSource.get() != null)) {
            result = dataSource.get().dateToString(javaDate, prevValue, this);
        }
        return NString.stringWithJString(result);
    }

    public NChartValueAxisRange visibleRange() {
        // Reads the first two entries of the 3D range as NNumber values, from then to; on a date
        // axis they are treated as epoch milliseconds and truncated to long, so the returned range
        // carries Dates and its double fields stay 0.
        NArray rangeNumbers = valueAxis3D.visibleValuesRangeDroid();
        double d1 = ((NNumber)rangeNumbers.objectAtIndex(0)).doubleValue();
        double d2 = ((NNumber)rangeNumbers.objectAtIndex(1)).doubleValue();
        NChartValueAxisRange result;
        if (valueAxis3D.hasDates()) {
            result = new NChartValueAxisRange(new Date((long)d1), new Date((long)d2));
        }
        else {
            result = new NChartValueAxisRange(d1, d2);
        }
        return result;
    }

    public boolean getReferenceValueInZero() {
        return valueAxis3D.referenceValueInZero();
    }

    public void setReferenceValueInZero(boolean value) {
        valueAxis3D.setReferenceValueInZero(value);
    }

    public boolean isCaptionReversed() {
        return valueAxis3D.isCaptionReversed();
    }

    public void setCaptionReversed(boolean value) {
        valueAxis3D.setIsCaptionReversed(value);
    }
}
