/*
 * Wraps a native NWTimeAxis widget so that chart code can style it and drive its timeline using
 * Android types. Most getters and setters pass straight through to the widget, converting bitmaps,
 * colors, fonts, sizes, margins and enum ordinals with NChartTypesConverter. Only the tick title
 * font, the tick title color, the tick color and the tooltip are also kept in fields, so their
 * getters return the last value stored here rather than reading the widget. The constructor seeds
 * those fields from the widget. Tick titles come from a weakly held data source, which
 * timestampsFromDataSource turns into a native string array.
 */
package com.evnezo.NChart;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.RectF;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NMutableArray;
import com.evnezo.NFoundation.NRect;
import com.evnezo.NFoundation.NString;
import com.evnezo.NWidgets.NWTimeAxis;

import java.lang.ref.WeakReference;

/**
 * NChartTimeAxis represent time axis in a chart view.
 */
public class NChartTimeAxis extends NChartAxis {
    /**
     * Native widget that every call delegates to; it is set once in the constructor and never
     * replaced.
     */
    private final NWTimeAxis timeAxis3D;

    /**
     * The widget must be non-null because it is used at once. Step-by-step timeline play is set to
     * false, and the font and colors are read back from the widget so their getters match it
     * before any setter runs.
     */
    NChartTimeAxis(NWTimeAxis nwTimeAxis, NChart chart) {
        this.timeAxis3D = nwTimeAxis;

        setChart(chart);

        nwTimeAxis.setPlayTimelineStepByStep(false);

        this.tickTitlesFont = NChartTypesConverter.convertFont(nwTimeAxis.font());
        this.tickTitlesColor = NChartTypesConverter.convertColor(nwTimeAxis.labelsColor());
        this.tickColor = NChartTypesConverter.convertColor(nwTimeAxis.tickColor());
    }

    @Override
    public boolean isVisible() {
        return timeAxis3D.visible();
    }

    @Override
    public void setVisible(boolean visible) {
        timeAxis3D.setVisible(visible);
    }

    /**
     * Held weakly, so the axis does not keep the source alive; once the source is collected,
     * getDataSource returns null and no timestamps are supplied.
     */
    private WeakReference<NChartTimeAxisDataSource> dataSource;

    /**
     * Wraps each string from the source in an NString and keeps their order, so {"a", "b"} becomes
     * a two-element array. It returns null rather than an empty array when there is no source,
     * when the source returns null, or when it returns zero strings.
     */
    NArray timestampsFromDataSource() {
        String[] res = null;
        NChartTimeAxisDataSource source = getDataSource();
        if (source != null) {
            res = source.timestamps(this);
        }

        if (res == null || res.length == 0) {
            return null;
        } else {
            NMutableArray array = NMutableArray.mutableArray();
            for (String s : res) {
                array.addObject(NString.stringWithJString(s));
            }

            return array;
        }
    }

    public void setBeginButtonStateImages(Bitmap normal, Bitmap highlighted) {
        timeAxis3D.setBeginButtonBitmaps(NChartTypesConverter.convertBitmap(normal), NChartTypesConverter.convertBitmap(highlighted));
    }

    public void setEndButtonStateImages(Bitmap normal, Bitmap highlighted) {
        timeAxis3D.setEndButtonBitmaps(NChartTypesConverter.convertBitmap(normal), NChartTypesConverter.convertBitmap(highlighted));
    }

    /**
     * Package-private; outside the package, play images are set through the resource-id overload
     * below.
     */
    void setPlayButtonStateImages(Bitmap normal, Bitmap highlighted) {
        timeAxis3D.setPlayButtonBitmaps(NChartTypesConverter.convertBitmap(normal), NChartTypesConverter.convertBitmap(highlighted));
    }

    /**
     * Both ids are decoded with BitmapFactory from the context's resources before being passed to
     * the Bitmap overload.
     */
    public void setPlayButtonStateImages(Context context, int normalImageId, int highlightedImageId) {
        setPlayButtonStateImages(BitmapFactory.decodeResource(context.getResources(), normalImageId),
                BitmapFactory.decodeResource(context.getResources(), highlightedImageId));
    }

    void setPauseButtonStateImages(Bitmap normal, Bitmap highlighted) {
        timeAxis3D.setPauseButtonBitmaps(NChartTypesConverter.convertBitmap(normal), NChartTypesConverter.convertBitmap(highlighted));
    }

    public void setPauseButtonStateImages(Context context, int normalImageId, int highlightedImageId) {
        setPauseButtonStateImages(BitmapFactory.decodeResource(context.getResources(), normalImageId),
                BitmapFactory.decodeResource(context.getResources(), highlightedImageId));
    }

    public void setHandlerImage(Bitmap image) {
        timeAxis3D.setHandlerBitmap(NChartTypesConverter.convertBitmap(image));
    }

    public void setHandlerImage(Context context, int imageId) {
        setHandlerImage(BitmapFactory.decodeResource(context.getResources(), imageId));
    }

    /**
     * Each texture coordinate is the scale divided by the image size, and it is used for both ends
     * of its direction. For example, a 32 px wide image with horizontalScale 64 gives u = 2. The
     * image must be non-null because its size is read.
     */
    public void setSliderImage(Bitmap image, float horizontalScale, float verticalScale) {
        float u = (horizontalScale / image.getWidth());
        float v = (verticalScale / image.getHeight());
        timeAxis3D.setBarBitmapWithTexCoord(NChartTypesConverter.convertBitmap(image), u, u, v, v);
    }

    public void setSliderImage(Context context, int imageId, float horizontalScale, float verticalScale) {
        setSliderImage(BitmapFactory.decodeResource(context.getResources(), imageId), horizontalScale, verticalScale);
    }

    /**
     * Sets all ten images in one widget call; each bitmap is converted separately in the order the
     * widget expects.
     */
    public void setImages(Bitmap beginNormal, Bitmap beginHighlighted,
                          Bitmap endNormal, Bitmap endHighlighted,
                          Bitmap playNormal, Bitmap playHighlighted,
                          Bitmap pauseNormal, Bitmap pauseHighlighted,
                          Bitmap handler,
                          Bitmap slider) {
        timeAxis3D.setBitmaps(
                NChartTypesConverter.convertBitmap(beginNormal), NChartTypesConverter.convertBitmap(beginHighlighted),
                NChartTypesConverter.convertBitmap(endNormal), NChartTypesConverter.convertBitmap(endHighlighted),
                NChartTypesConverter.convertBitmap(playNormal), NChartTypesConverter.convertBitmap(playHighlighted),
                NChartTypesConverter.convertBitmap(pauseNormal), NChartTypesConverter.convertBitmap(pauseHighlighted),
                NChartTypesConverter.convertBitmap(handler),
                NChartTypesConverter.convertBitmap(slider));
    }

    public void goToNextTick() {
        timeAxis3D.goToNextTick();
    }

    public void goToPreviousTick() {
        timeAxis3D.goToPreviousTick();
    }

    public void goToFirstTick() {
        timeAxis3D.goToFirstTick();
    }

    public void goToLastTick() {
        timeAxis3D.goToLastTick();
    }

    public void play() {
        timeAxis3D.startPlaying();
    }

    public void stop() {
        timeAxis3D.stopPlaying();
    }

    /**
     * Read from the widget each time rather than cached, so it follows moves made by play and the
     * goTo methods.
     */
    public int getCurrentIndex() {
        return timeAxis3D.currentIndex();
    }

    public void setCurrentIndex(int currentIndex) {
        timeAxis3D.setCurrentIndex(currentIndex);
    }

    /**
     * Java wrapper kept so that getTooltip returns the object that was set, while the widget holds
     * only its native NWTooltip.
     */
    private NChartTimeAxisTooltip tooltip;

    public NChartTimeAxisTooltip getTooltip() {
        return tooltip;
    }

    /**
     * Passing null also clears the tooltip on the widget; otherwise the wrapper's native tooltip
     * is attached.
     */
    public void setTooltip(NChartTimeAxisTooltip tooltip) {
        this.tooltip = tooltip;

        timeAxis3D.setTooltip(tooltip == null ? null : tooltip.getTooltip3D());
    }

    /**
     * Cached copy returned by the getter; it is updated only by the constructor and by the setter.
     */
    private NChartFont tickTitlesFont;

    public NChartFont getTickTitlesFont() {
        return tickTitlesFont;
    }

    public void setTickTitlesFont(NChartFont font) {
        tickTitlesFont = font;
        timeAxis3D.setFont(NChartTypesConverter.convertFont(font));
    }

    /**
     * Cached color returned by the getter; the setter stores it here and then converts it for the
     * widget.
     */
    private int tickTitlesColor;

    public int getTickTitlesColor() {
        return tickTitlesColor;
    }

    public void setTickTitlesColor(int color) {
        tickTitlesColor = color;
        timeAxis3D.setLabelsColor(NChartTypesConverter.convertColor(color));
    }

    /**
     * Cached tick color; it follows the same pattern as tickTitlesColor.
     */
    private int tickColor;

    public int getTickColor() {
        return tickColor;
    }

    public void setTickColor(int color) {
        tickColor = color;
        timeAxis3D.setTickColor(NChartTypesConverter.convertColor(color));
    }

    public PointF getTickSize() {
        return NChartTypesConverter.convertSize(timeAxis3D.tickSize());
    }

    public void setTickSize(PointF tickSize) {
        timeAxis3D.setTickSize(NChartTypesConverter.convertSize(tickSize));
    }

    public float getTickOffset() {
        return timeAxis3D.tickOffset();
    }

    public void setTickOffset(float tickOffset) {
        timeAxis3D.setTickOffset(tickOffset);
    }

    public float getTickTitlesOffset() {
        return timeAxis3D.labelsOffset();
    }

    public void setTickTitlesOffset(float tickTitlesOffset) {
        timeAxis3D.setLabelsOffset(tickTitlesOffset);
    }

    /**
     * The widget stores the shape as an int that is mapped to the enum by ordinal. The enum's
     * constant order must therefore match the widget's values, and an out-of-range value throws
     * ArrayIndexOutOfBoundsException.
     */
    public NChartTimeAxisTickShape getTickShape() {
        return NChartTimeAxisTickShape.values()[timeAxis3D.tickShape()];
    }

    public void setTickShape(NChartTimeAxisTickShape tickShape) {
        timeAxis3D.setTickShape(tickShape.ordinal());
    }

    /**
     * Mapped by ordinal like the tick shape, so the enum order must match the widget's layout
     * values.
     */
    public NChartTimeAxisLabelsLayout getTickTitlesLayout() {
        return NChartTimeAxisLabelsLayout.values()[timeAxis3D.labelsLayout()];
    }

    public void setTickTitlesLayout(NChartTimeAxisLabelsLayout tickTitlesLayout) {
        timeAxis3D.setLabelsLayout(tickTitlesLayout.ordinal());
    }

    public NChartTimeAxisLabelsPosition getTickTitlesPosition() {
        return NChartTimeAxisLabelsPosition.values()[timeAxis3D.labelsPosition()];
    }

    public void setTickTitlesPosition(NChartTimeAxisLabelsPosition tickTitlesPosition) {
        timeAxis3D.setLabelsPosition(tickTitlesPosition.ordinal());
    }

    public float getMinTickSpacing() {
        return timeAxis3D.minTickSpacing();
    }

    public void setMinTickSpacing(float minTickSpacing) {
        timeAxis3D.setMinTickSpacing(minTickSpacing);
    }

    public NChartMargin getMargin() {
        return NChartTypesConverter.convertMargin(timeAxis3D.margin());
    }

    /**
     * The widget takes the margin as left, right, bottom, top, in that order; the margin must be
     * non-null.
     */
    public void setMargin(NChartMargin margin) {
        timeAxis3D.setMarginDouble(margin.left, margin.right, margin.bottom, margin.top);
    }

    public boolean isAutohideTooltip() {
        return timeAxis3D.autohideTooltip();
    }

    public void setAutohideTooltip(boolean autohideTooltip) {
        timeAxis3D.setAutohideTooltip(autohideTooltip);
    }

    public float getAnimationTime() {
        return timeAxis3D.animationTime();
    }

    public void setAnimationTime(float animationTime) {
        timeAxis3D.setAnimationTime(animationTime);
    }

    public NChartMargin getPadding() {
        return NChartTypesConverter.convertMargin(timeAxis3D.padding());
    }

    public void setPadding(NChartMargin padding) {
        timeAxis3D.setPaddingDouble(padding.left, padding.right, padding.bottom, padding.top);
    }

    /**
     * The widget frame is converted to a top offset measured from the screen height. For example,
     * with a screen height of 1000 and a frame with y 100 and height 50, top = 1000 - 150 = 850.
     * Width, height and x are kept as they are.
     */
    public RectF getFrame() {
        NRect convertedRect = this.timeAxis3D.frame();
        // flip the y axis against the device screen height
        double top = this.timeAxis3D.delegateChartSettings().chartSettingsRenderManager().deviceScreenRect().height() - (convertedRect.y() + convertedRect.height());

        return NChartTypesConverter.convertRect(new NRect(convertedRect.x(), top, convertedRect.width(), convertedRect.height()));
    }

    public NChartTimeAxisDataSource getDataSource() {
        return dataSource == null ? null : dataSource.get();
    }

    /**
     * A new weak reference is made on every call; passing null is allowed and makes getDataSource
     * return null.
     */
    public void setDataSource(NChartTimeAxisDataSource dataSource) {
        this.dataSource = new WeakReference<NChartTimeAxisDataSource>(dataSource);
    }


}
