/*
 * Declares a 3D chart whose methods, apart from the constructor, are all native, and which holds
 * no instance fields, so every read or change of chart state is a call into native code. A chart
 * comes from the static chart3D factory, which takes a render manager, or from the constructor
 * that forwards an NObjectNonExistent to NGLObject. The int constants are either single-bit flags
 * to OR together (user interaction, value fields) or plain enumerations (zoom direction, marker
 * shape, value axis, axes type). The two delegate interfaces are implemented the same way,
 * entirely by native methods.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NPoint;
import com.evnezo.NFoundation.NRect;
import com.evnezo.NFoundation.NSelector;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.GL.NGLEvent;
import com.evnezo.NGraphics.GL.NGLMargin;
import com.evnezo.NGraphics.GL.NGLObject;
import com.evnezo.NGraphics.GL.NGLRenderManager;
import com.evnezo.NGraphics.GL.NGLRenderTree;
import com.evnezo.NGraphics.GL.NGLSceneObject;
import com.evnezo.NWidgets.MWChartSettingsDelegate;
import com.evnezo.NWidgets.MWTimeAxisDrivenDelegate;
import com.evnezo.NWidgets.NWBrush;
import com.evnezo.NWidgets.NWCaption;
import com.evnezo.NWidgets.NWScaleLegend;
import com.evnezo.NWidgets.NWScrollLegend;

public class Chart3D extends NGLObject implements MWChartSettingsDelegate, MWTimeAxisDrivenDelegate {

    /**
     * Only forwards its argument to NGLObject. Unlike the series classes below, Chart3D has no
     * no-argument constructor that runs a native ctor0.
     */
    public Chart3D(NObjectNonExistent ne) {
        super(ne);
    }

    /**
     * Static native factory taking a render manager. Apart from the forwarding constructor, it is
     * the only way this class offers to create a chart.
     */
    static public native Chart3D chart3D(NGLRenderManager guide);

    /**
     * Each value is a single bit, so modes combine with bitwise OR: VerticalMove | HorizontalZoom
     * = 0x0001 | 0x0020 = 0x0021. UserInteractionAll, 0x00FF, is exactly the OR of the eight flags
     * 0x0001 through 0x0080.
     */
    public static final int UserInteractionNone = 0x0000;
    public static final int UserInteractionVerticalMove = 0x0001;
    public static final int UserInteractionHorizontalMove = 0x0002;
    public static final int UserInteractionVerticalRotate = 0x0004;
    public static final int UserInteractionHorizontalRotate = 0x0008;
    public static final int UserInteractionVerticalZoom = 0x0010;
    public static final int UserInteractionHorizontalZoom = 0x0020;
    public static final int UserInteractionProportionalZoom = 0x0040;
    public static final int UserInteractionTap = 0x0080;
    /**
     * Covers only the low eight bits. A new flag at 0x0100 or above would not be included in All
     * unless this value changes too.
     */
    public static final int UserInteractionAll = 0x00FF;

    /**
     * Sequential values, not bit flags. Horizontal | Vertical gives 2 | 3 = 3, which is Vertical,
     * so Both cannot be formed by OR and has its own value 4. Compare these with == rather than
     * masking.
     */
    public static final int ZoomDirectionUndefined = 0;
    public static final int ZoomDirectionProportional = 1;
    public static final int ZoomDirectionHorizontal = 2;
    public static final int ZoomDirectionVertical = 3;
    public static final int ZoomDirectionBoth = 4;

    /**
     * More single-bit Values flags, declared ahead of the ValuesNone block. Together with those
     * below they occupy bits 0 through 16 and no two share a bit, so any set can be OR-ed into one
     * mask and tested with AND.
     */
    public static final int ValuesAngleY = 0x0010;
    public static final int ValuesAngleZ = 0x0020;
    public static final int ValuesMarkerResolution = 0x10000;
    public static final int ValuesClose = 0x0800;
    public static final int ValuesSize = 0x0040;

    /**
     * Plain enumeration 0 to 3. OR-ing two shapes yields another member (Circle | Sphere = 1 | 2 =
     * 3 = Model), so a shape is one value, not a mask.
     */
    public static final int MarkerShapeNone = 0;
    public static final int MarkerShapeCircle = 1;
    public static final int MarkerShapeSphere = 2;
    public static final int MarkerShapeModel = 3;

    /**
     * ValuesNone is zero, the empty mask. A field is present when, for example, (mask & ValuesX)
     * != 0.
     */
    public static final int ValuesNone = 0x0000;
    public static final int ValuesX = 0x0001;
    public static final int ValuesY = 0x0002;
    public static final int ValuesZ = 0x0004;
    public static final int ValuesAngleX = 0x0008;
    public static final int ValuesCircle = 0x0080;
    public static final int ValuesValue = 0x0100;
    public static final int ValuesHeight = 0x0200;
    public static final int ValuesLow = 0x0400;
    public static final int ValuesOpen = 0x1000;
    public static final int ValuesHigh = 0x2000;
    public static final int ValuesBorderThickness = 0x4000;
    public static final int ValuesMarkerShape = 0x8000;

    /**
     * Plain indices 0 to 7, not flags. X, Y, Z and Azimuth take the even slots 0, 2, 4 and 6, and
     * SX, SY, SZ and Radius take the odd slot right after each, so ValueAxisY + 1 = 3 =
     * ValueAxisSY.
     */
    public static final int ValueAxisX = 0;
    public static final int ValueAxisY = 2;
    public static final int ValueAxisZ = 4;
    public static final int ValueAxisAzimuth = 6;
    public static final int ValueAxisSX = 1;
    public static final int ValueAxisSY = 3;
    public static final int ValueAxisSZ = 5;
    public static final int ValueAxisRadius = 7;

    public static final int ValueAxesTypeAbsolute = 0;
    public static final int ValueAxesTypeAdditive = 1;
    public static final int ValueAxesTypePercent = 2;

    /**
     * No Java fields back any of these accessors, so every getter and setter here is a native call
     * with no Java-side caching.
     */
    public native boolean alwaysPreserveZoomAndPosition();
    public native boolean adaptiveAntialiasing();
    public native NGLMargin margin();
    public native NWCaption caption();
    public native boolean backgroundVisible();
    public native NWBrush background();
    /**
     * These three collections have no setters in this class. The add and remove methods further
     * down, such as addSeries, addScaleLegend and addStaticLine, are the only mutators declared
     * for them.
     */
    public native NArray series();
    public native NArray scaleLegends();
    public native NArray staticLines();
    public native Chart3DCartesianSystem cartesianSystem();
    public native Chart3DPolarSystem polarSystem();
    public native boolean needsSwapAxes();
    public native NWScrollLegend legend();
    public native float minZoom();
    public native float maxZoom();
    public native Chart3DRange range();
    public native Chart3DSizeAxis sizeAxis();
    public native Chart3DTimeAxis timeAxis();
    /**
     * The time axis is the only one of the axis and system objects above with a setter here.
     * Range, sizeAxis, cartesianSystem and polarSystem have none in this class.
     */
    public native void setTimeAxis(Chart3DTimeAxis timeAxis);
    public native NString versionInfo();
    public native boolean isHistoryFull();
    public native void setHistoryFull();
    public native boolean isInWheelMode();
    public native void setLicenseKey(NString key);
    /**
     * The setter for margin() carries a different name, and it is the only margin setter declared
     * in this class.
     */
    public native void setMarginDroid(NGLMargin margin);
    public native void setCaption(NWCaption caption);
    public native void setBackgroundVisible(boolean backgroundVisible);
    public native void setBackground(NWBrush backgroundStyle);
    public native void setLegend(NWScrollLegend legend);
    public native void setMinZoom(float minZoom);
    public native void setMaxZoom(float maxZoom);
    /**
     * The mode is a long while the UserInteraction flags are int. An OR of flags widens to long
     * when passed in, and a check such as (userInteractionMode() & UserInteractionTap) != 0 works
     * without a cast.
     */
    public native long userInteractionMode();
    public native void setUserInteractionMode(long mode);
    public native boolean zoomToPointMode();
    public native void setZoomToPointMode(boolean zoomToPointMode);
    /**
     * drawIn3D and drawIn3DNonatomic share one signature and are both native, so any difference
     * between them is not visible from Java. The same holds for timeIndex and timeIndexNonatomic.
     */
    public native boolean drawIn3D();
    public native boolean drawIn3DNonatomic();
    public native float contentScale();
    public native boolean useParallelProjection();
    public native void setUseParallelProjection(boolean useParallel);
    public native boolean streamingMode();
    public native void setStreamingMode(boolean streamingMode);
    public native boolean pointSelectionEnabled();
    public native boolean hoverEnabled();
    public native long pointsHistoryLength();
    public native float timeIndexNonatomic();
    /**
     * These are separate argument-free native calls. No Java state records whether a transaction
     * is open, so matching begin and end calls are not checked on this side.
     */
    public native void beginTransaction();
    public native void endTransaction();
    public native void setTransactionsEnabled(boolean enabled);
    public native void extendData();
    public native boolean visible();
    public native void setVisible(boolean visible);
    public native boolean fpsShown();
    public native void setShowFPS(boolean show);
    public native int shadingModel();
    public native void setShadingModel(int shadingModel);

    /**
     * MWChartSettingsDelegate is implemented wholly by native overrides, and the class adds no
     * Java logic to that interface.
     */
    @Override
    public native NRect chartSettingsFrame();
    @Override
    public native NGLMargin chartSettingsMargin();
    @Override
    public native void chartSettingsSetNeedsLayout();
    @Override
    public native NString chartSettingsNoDataText();
    @Override
    public native boolean chartSettingsUsingRightToLeft();
    @Override
    public native NGLRenderManager chartSettingsRenderManager();

    /**
     * MWTimeAxisDrivenDelegate is likewise all native. Positions come as int start, end and index
     * values or as double fraction and index values. timeAxisDrivenIndex returns a double even
     * though timeAxisDrivenSetIndex takes an int.
     */
    @Override
    public native int timeAxisDrivenStartIndex();
    @Override
    public native int timeAxisDrivenEndIndex();
    @Override
    public native double timeAxisDrivenFraction();
    @Override
    public native NArray timeAxisDrivenTimestampTitles();
    @Override
    public native void timeAxisDrivenSetStartIndex(int startIndex);
    @Override
    public native void timeAxisDrivenSetEndIndex(int endIndex);
    @Override
    public native void timeAxisDrivenSetFraction(double fraction);
    @Override
    public native double timeAxisDrivenIndex();
    @Override
    public native void timeAxisDrivenSetIndex(int index, boolean updateImmediately);
    /**
     * The double-index methods take an int reason in place of the updateImmediately flag used by
     * timeAxisDrivenSetIndex.
     */
    @Override
    public native void timeAxisDrivenSetDoubleIndex(double index, int reason);
    @Override
    public native void timeAxisDrivenUpdateDataInMainThreadByDoubleIndex(double index, int reason);
    @Override
    public native void timeAxisDrivenPlaybackStarted();
    @Override
    public native void timeAxisDrivenPlaybackStopped();
    @Override
    public native void timeAxisDrivenGoToFirstTick();
    @Override
    public native void timeAxisDrivenGoToPreviousTick();
    @Override
    public native void timeAxisDrivenGoToNextTick();
    @Override
    public native void timeAxisDrivenGoToLastTick();

    /**
     * Six native methods share one shape (sender, string, boolean). The boolean is named animated
     * in all but pointSelectedCB, where it is named deselected.
     */
    public native void didChangeZoomPhaseCB(Object sender, String string, boolean animated);
    public native void pointSelectedCB(Object sender, String string, boolean deselected);
    public native void pointHoveredCB(Object sender, String string, boolean animated);
    public native void didEndAnimatingCB(Object sender, String string, boolean animated);
    public native void timeIndexChangedCB(Object sender, String string, boolean animated);
    public native void didMoveCB(Object sender, String string, boolean animated);

    public native void setPointsHistoryLength(long length);
    public native void setHoverEnabled(boolean hoverEnabled_);
    public native void setPointSelectionEnabled(boolean selectionEnabled);
    public native void setHoveredPoint(Chart3DPoint hoveredPoint);
    public native void setDrawIn3D(boolean drawIn);
    public native boolean shouldCalculate2DZoomBoundsAutomatically();
    public native void setShouldCalculate2DZoomBoundsAutomatically(boolean value);
    public native boolean shouldConvertAllZoomToAllowed();
    public native void setShouldConvertAllZoomToAllowed(boolean value);
    public native void updateData();
    public native void updateSeries();
    public native void streamData();
    public native void rebuildSeries();
    public native boolean incrementalMinMaxMode();
    public native void setIncrementalMinMaxMode(boolean incrementalMinMaxMode);
    public native NPoint pivot();
    public native void setPivot(NPoint pivot);

    /**
     * The holders and the data processor are exposed through getters only, and none of them has a
     * setter in this class.
     */
    public native Chart3DRotateRenderTree backgroundHolder();
    public native NGLRenderTree axesBorderHolder();
    public native NGLSceneObject axesLabel3DHolder();
    public native NGLRenderTree axesLabel2DHolder();
    public native NGLSceneObject crosshairHolder();
    public native NGLSceneObject tooltipHolder();
    public native Chart3DDataProcessor dataProcessor();
    public native float initialXAngle();
    public native float initialYAngle();
    public native float initialPolarAngle();
    public native boolean permanentRotationX();
    public native boolean permanentRotationY();
    public native void setPermanentRotationX(boolean val);
    public native void setPermanentRotationY(boolean val);
    public native boolean isFrameValid();

    public native void resetTransition();

    public native float timeIndex();

    public native boolean shouldBounceZoom();
    public native boolean shouldStopAtCenter();
    public native void setShouldBounceZoom(boolean bounce);
    public native void setShouldStopAtCenter(boolean stop);
    public native float autoScrollDuration();
    public native boolean shouldAutoScroll();
    public native boolean shouldToggleAutoScrollByPan();
    public native void setAutoScrollDuration(float duration);
    public native void setShouldAutoScroll(boolean autoScroll);
    public native void setShouldToggleAutoScrollByPan(boolean toggle);
    public native Chart3DAutoScrollLabel autoScrollLabel();
    public native void setAutoScrollLabel(Chart3DAutoScrollLabel label);
    /**
     * Each view value has an immediate setter and an animated one taking a target, a duration and
     * a delay. The same trio appears for xAngle and zoom below and for polarAngle further on.
     */
    public native float yAngle();
    public native void setYAngle(float deg);
    public native void setYAngleAnimated(float deg, float duration, float delay);
    public native float xAngle();
    public native void setXAngle(float deg);
    public native void setXAngleAnimated(float deg, float duration, float delay);
    public native float zoom();
    public native void setZoom(float zoom);
    public native void setZoomAnimated(float zoom, float duration, float delay);
    public native void performScroll(NPoint prev, NPoint current, NPoint up, int autoScrollStatus, int mode);
    public native void performScale(NPoint prev, NPoint current, float scaleFactor, float prevScaleFactor, int zoomDirectionOverride);
    public native int zoomDirectionForAngle(float angle);

    public native boolean shouldAntialias();
    public native void setShouldAntialias(boolean value);
    public native boolean shouldLimitRotationX();
    public native void setShouldLimitRotationX(boolean shouldLimit);
    public native boolean isTransitionPlaying();
    public native void stopTransition();
    /**
     * Two separate native overloads. The one-argument form does not call the two-argument form
     * from Java, so it carries no Java-side default for repeat.
     */
    public native void playTransition(float duration, boolean repeat);
    public native void playTransition(float duration);
    public native void alignCenter(float duration);
    public native void resetTransformations(float duration);
    public native void setAlwaysPreserveZoomAndPosition(boolean value);
    public native void fitToScreen(float duration);
    public native void setAdaptiveAntialiasing(boolean value);
    public native void addStaticLine(Chart3DStaticLine line); 
    public native void switchAntialiasing();
    public native void setShouldBouncePan(boolean bounce);
    public native void addScaleLegend(NWScaleLegend legend);
    public native void removeScaleLegend(NWScaleLegend legend);
    public native void removeAllScaleLegends();
    public native void removeAllStaticLines();
    public native void queueCallRequiringValidFrame(NSelector sel);
    public native void addValueToSum(float value, long startIndex, long endIndex, boolean positive, boolean skipZero, boolean isTimeline);
    public native void removeSeries(Chart3DSeries series);
    public native void removeAllSeries();
    public native void addSeries(Chart3DSeries series);
    public native void removeAllSeriesSettings();
    public native void addSeriesSettings(Chart3DSeriesSettings settings);
    public native      long numberOfTimestampsNonatomic();
    public native double localMaxForPoint(long timestampIdx, long startIndex, int valueAxisIndex, boolean includeTimeline, boolean absValue, boolean justLocal);
    public native void dispatchEvent(NGLEvent event);
    public native      float polarAngle(); 
    public native void setPolarAngle(float deg);
    public native void setPolarAngleAnimated(float deg, float duration, float delay);
    /**
     * setNeedsLayout, relayout and chartSettingsSetNeedsLayout are three distinct native methods,
     * and Java does not route one to another.
     */
    public native void setNeedsLayout();
    public native void relayout();
    public native      float permanentRotationXSpeed();
    public native void setPermanentRotationXSpeed(float mult);
    public native      float permanentRotationYSpeed();
    public native void setPermanentRotationYSpeed(float mult);
    public native void setInitialXAngle(float val);
    public native void setInitialYAngle(float val);
    public native void setInitialPolarAngle(float val);
    public native void initGL();
    public native void setFrame(NRect frame);
    public native      NRect frame();  
    public native      boolean shouldBouncePan();
    public native      int zoomMode();
    public native void setZoomMode(int zoomMode);
}
