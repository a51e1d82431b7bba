/*
 * Axis getters tag the axis they return with a fixed kind: 0 to 5 for the cartesian x, sx, y, sy,
 * z and sz axes, and 6 and 7 for the polar azimuth and radius axes. On each chart update,
 * pullPoints asks the data source held by the bridge set through setDataSource for the series'
 * points. It keeps only the Chart3DPoint items, marks each with the series and swaps in the new
 * list as a whole; with no bridge, the series ends up with no points. A point state keeps x, y and
 * z as doubles, so the integer getters truncate and the integer setters widen, and
 * pointStateAlignedToX sets z to 0. Descriptions print whole numbers without decimals and others
 * to two places (3.0 gives 3, 2.5 gives 2.50). They use a point's own brush before its series'
 * brush and append the tooltip label in quotes. They turn a place's height, counted from the
 * bottom, into a row from the top by subtracting it from the frame height.
 */
package nchart3d;

import static nchart3d.FoundationShadows.make;
import static nchart3d.FoundationShadows.shadow;

import com.evnezo.Chart3D.Chart3DAxisGrid;
import com.evnezo.Chart3D.Chart3DAxisGridLines;
import com.evnezo.Chart3D.Chart3DAxisTick;
import com.evnezo.Chart3D.Chart3DAxesPlane;
import com.evnezo.Chart3D.Chart3DBarSeries;
import com.evnezo.Chart3D.Chart3DCartesianSystem;
import com.evnezo.Chart3D.Chart3DColumnSeries;
import com.evnezo.Chart3D.Chart3DCoordSystem;
import com.evnezo.Chart3D.Chart3DLineSeries;
import com.evnezo.Chart3D.Chart3DPoint;
import com.evnezo.Chart3D.Chart3DPointState;
import com.evnezo.Chart3D.Chart3DPolarSystem;
import com.evnezo.Chart3D.Chart3DSeries;
import com.evnezo.Chart3D.Chart3DSeriesDataSource;
import com.evnezo.Chart3D.Chart3DSeriesDataSourceBridge;
import com.evnezo.Chart3D.Chart3DSolidSeries;
import com.evnezo.Chart3D.Chart3DSurfaceSeries;
import com.evnezo.Chart3D.Chart3DTooltip;
import com.evnezo.Chart3D.Chart3DValueAxis;
import com.evnezo.Chart3D.Chart3DValueAxisMark;
import com.evnezo.NFoundation.NMutableArray;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NGraphics.GL.NGLMargin;
import com.evnezo.NGraphics.NColor;
import com.evnezo.NWidgets.NWBrush;
import com.evnezo.NWidgets.NWLabel;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.util.ArrayList;
import java.util.List;

import nchart3d.FoundationShadows.ShadowNObject;
import nchart3d.WidgetShadows.ShadowNWTooltip;

/**
 * Stand-in for the native engine ("nchart3d") of the chart library: the chart's coordinate
 * systems, axes, series, points and point states. A series pulls its points through its data
 * source bridge whenever the chart updates.
 */
public final class ChartShadows {
    private ChartShadows() {}

    @Implements(Chart3DCoordSystem.class)
    public static class ShadowChart3DCoordSystem extends ShadowNObject {
        @Implementation
        protected void setMargin(NGLMargin margin) {
            set("margin", margin);
        }

        @Implementation
        protected void setVisible(boolean visible) {
            set("visible", visible);
        }

        /** The value axis under name, of that kind (the data source tells axes apart by it). */
        Chart3DValueAxis axis(String name, int kind) {
            Chart3DValueAxis axis = part(name, Chart3DValueAxis.class);
            ((ShadowNObject) shadow(axis)).set("kind", kind);
            return axis;
        }

        NGLMargin marginOrNone() {
            return get("margin", new NGLMargin(0, 0, 0, 0));
        }
    }

    @Implements(Chart3DCartesianSystem.class)
    public static class ShadowChart3DCartesianSystem extends ShadowChart3DCoordSystem {
        @Implementation protected Chart3DValueAxis xAxis() { return axis("x", 0); }
        @Implementation protected Chart3DValueAxis sxAxis() { return axis("sx", 1); }
        @Implementation protected Chart3DValueAxis yAxis() { return axis("y", 2); }
        @Implementation protected Chart3DValueAxis syAxis() { return axis("sy", 3); }
        @Implementation protected Chart3DValueAxis zAxis() { return axis("z", 4); }
        @Implementation protected Chart3DValueAxis szAxis() { return axis("sz", 5); }
        @Implementation protected Chart3DAxesPlane xyPlane() { return part("xy", Chart3DAxesPlane.class); }
        @Implementation protected Chart3DAxesPlane xzPlane() { return part("xz", Chart3DAxesPlane.class); }
        @Implementation protected Chart3DAxesPlane yzPlane() { return part("yz", Chart3DAxesPlane.class); }
        @Implementation protected Chart3DAxisGrid xAlongY() { return part("xAlongY", Chart3DAxisGrid.class); }
        @Implementation protected Chart3DAxisGrid xAlongZ() { return part("xAlongZ", Chart3DAxisGrid.class); }
        @Implementation protected Chart3DAxisGrid sxAlongY() { return part("sxAlongY", Chart3DAxisGrid.class); }
        @Implementation protected Chart3DAxisGrid sxAlongZ() { return part("sxAlongZ", Chart3DAxisGrid.class); }
        @Implementation protected Chart3DAxisGrid yAlongX() { return part("yAlongX", Chart3DAxisGrid.class); }
        @Implementation protected Chart3DAxisGrid yAlongZ() { return part("yAlongZ", Chart3DAxisGrid.class); }
        @Implementation protected Chart3DAxisGrid syAlongX() { return part("syAlongX", Chart3DAxisGrid.class); }
        @Implementation protected Chart3DAxisGrid syAlongZ() { return part("syAlongZ", Chart3DAxisGrid.class); }
        @Implementation protected Chart3DAxisGrid zAlongX() { return part("zAlongX", Chart3DAxisGrid.class); }
        @Implementation protected Chart3DAxisGrid zAlongY() { return part("zAlongY", Chart3DAxisGrid.class); }
        @Implementation protected Chart3DAxisGrid szAlongX() { return part("szAlongX", Chart3DAxisGrid.class); }
        @Implementation protected Chart3DAxisGrid szAlongY() { return part("szAlongY", Chart3DAxisGrid.class); }

        @Implementation
        protected NColor borderColor() {
            return get("borderColor", null);
        }

        @Implementation
        protected void setBorderColor(NColor color) {
            set("borderColor", color);
        }
    }

    @Implements(Chart3DPolarSystem.class)
    public static class ShadowChart3DPolarSystem extends ShadowChart3DCoordSystem {
        @Implementation
        protected Chart3DValueAxis azimuthAxis() {
            return axis("azimuth", 6);
        }

        @Implementation
        protected Chart3DValueAxis radiusAxis() {
            return axis("radius", 7);
        }

        @Implementation
        protected Chart3DAxisGrid grid() {
            return part("grid", Chart3DAxisGrid.class);
        }
    }

    @Implements(Chart3DValueAxis.class)
    public static class ShadowChart3DValueAxis extends ShadowNObject {
        @Implementation protected int kind() { return get("kind", 0); }
        @Implementation protected NWLabel caption() { return part("caption", NWLabel.class); }
        @Implementation protected Chart3DAxisTick majorTicks() { return part("major", Chart3DAxisTick.class); }
        @Implementation protected Chart3DAxisTick minorTicks() { return part("minor", Chart3DAxisTick.class); }
        @Implementation protected Chart3DAxisTick tinyTicks() { return part("tiny", Chart3DAxisTick.class); }
        @Implementation protected NColor textColor() { return get("textColor", null); }
        @Implementation protected void setTextColor(NColor color) { set("textColor", color); }
        @Implementation protected void setLabelsVisible(boolean visible) { set("labelsVisible", visible); }
    }

    @Implements(Chart3DAxisGrid.class)
    public static class ShadowChart3DAxisGrid extends ShadowNObject {
        @Implementation protected Chart3DAxisGridLines majorGridLines() { return part("major", Chart3DAxisGridLines.class); }
        @Implementation protected Chart3DAxisGridLines minorGridLines() { return part("minor", Chart3DAxisGridLines.class); }
        @Implementation protected Chart3DAxisGridLines tinyGridLines() { return part("tiny", Chart3DAxisGridLines.class); }
    }

    @Implements(Chart3DAxisGridLines.class)
    public static class ShadowChart3DAxisGridLines extends ShadowNObject {
        @Implementation protected NColor color() { return get("color", null); }
        @Implementation protected void setColor(NColor color) { set("color", color); }
    }

    @Implements(Chart3DValueAxisMark.class)
    public static class ShadowChart3DValueAxisMark extends ShadowNWTooltip {
        @Implementation protected Chart3DAxisTick tick() { return part("tick", Chart3DAxisTick.class); }
    }

    @Implements(Chart3DSeriesDataSourceBridge.class)
    public static class ShadowChart3DSeriesDataSourceBridge extends ShadowNObject {
        Chart3DSeriesDataSource source;

        @Implementation
        protected void initWithJavaObjectAndTarget(Object javaObject, Object target) {
            source = (Chart3DSeriesDataSource) javaObject;
        }
    }

    @Implements(Chart3DSeries.class)
    public static class ShadowChart3DSeries extends ShadowNObject {
        /** The points last pulled from the data source. */
        volatile List<Chart3DPoint> points = new ArrayList<Chart3DPoint>();

        @Implementation protected void setDataSource(Chart3DSeriesDataSourceBridge bridge) { set("source", bridge); }
        @Implementation protected long index() { return get("index", 0L); }
        @Implementation protected void setIndex(long index) { set("index", index); }
        @Implementation protected void setPointSelectionEnabled(boolean enabled) { set("selectable", enabled); }

        /** Asks the data source for the series' points, as the engine does on each update. */
        void pullPoints() {
            Chart3DSeriesDataSourceBridge bridge = get("source", null);
            NMutableArray array = bridge == null ? null
                    : ((ShadowChart3DSeriesDataSourceBridge) shadow(bridge)).source
                            .seriesDataSourcePointsForSeries((Chart3DSeries) real);
            List<Chart3DPoint> pulled = new ArrayList<Chart3DPoint>();
            for (long i = 0; array != null && i < array.count(); i++) {
                NObject item = array.objectAtIndex(i);
                if (item instanceof Chart3DPoint) {
                    ((ShadowNObject) shadow(item)).set("series", real);
                    pulled.add((Chart3DPoint) item);
                }
            }
            points = pulled;
        }

        /** The series and its points; with their places in the frame (from the top) once it has one. */
        String describe(double[][] places, double frameHeight) {
            String brush = WidgetShadows.describe(get("brush", (NWBrush) null));
            StringBuilder frame = new StringBuilder(real.getClass().getSimpleName().replace("Chart3D", ""))
                    .append(" series ").append(index()).append(", brush ").append(brush)
                    .append(", ").append(points.size()).append(" points\n");
            for (int i = 0; i < points.size(); i++) {
                frame.append("  ").append(((ShadowChart3DPoint) shadow(points.get(i))).describe(brush));
                if (places != null && i < places.length) {
                    frame.append(String.format(" at (%d,%d)", Math.round(places[i][0]), Math.round(frameHeight - places[i][1])));
                }
                frame.append('\n');
            }
            return frame.toString();
        }
    }

    @Implements(Chart3DSolidSeries.class)
    public static class ShadowChart3DSolidSeries extends ShadowChart3DSeries {
        @Implementation protected void setBrush(NWBrush brush) { set("brush", brush); }
        @Implementation protected void setBorderBrush(NWBrush brush) { set("borderBrush", brush); }
        @Implementation protected void setBorderThickness(float thickness) { set("borderThickness", thickness); }
    }

    @Implements(Chart3DSurfaceSeries.class)
    public static class ShadowChart3DSurfaceSeries extends ShadowChart3DSolidSeries {
        @Implementation protected static Chart3DSurfaceSeries surfaceSeries() { return make(Chart3DSurfaceSeries.class); }
    }

    @Implements(Chart3DLineSeries.class)
    public static class ShadowChart3DLineSeries extends ShadowChart3DSolidSeries {
        @Implementation protected static Chart3DLineSeries lineSeries() { return make(Chart3DLineSeries.class); }
    }

    @Implements(Chart3DColumnSeries.class)
    public static class ShadowChart3DColumnSeries extends ShadowChart3DSolidSeries {
        @Implementation protected static Chart3DColumnSeries columnSeries() { return make(Chart3DColumnSeries.class); }
    }

    @Implements(Chart3DBarSeries.class)
    public static class ShadowChart3DBarSeries extends ShadowChart3DColumnSeries {
        @Implementation protected static Chart3DBarSeries barSeries() { return make(Chart3DBarSeries.class); }
    }

    @Implements(Chart3DPoint.class)
    public static class ShadowChart3DPoint extends ShadowNObject {
        @Implementation
        protected static Chart3DPoint pointWithSingleState(Chart3DPointState state) {
            Chart3DPoint point = make(Chart3DPoint.class);
            ((ShadowNObject) shadow(point)).set("state", state);
            return point;
        }

        @Implementation protected Chart3DSeries series() { return get("series", null); }
        @Implementation protected void setLabel(Chart3DTooltip label) { set("label", label); }

        ShadowChart3DPointState stateShadow() {
            return shadow(get("state", (Chart3DPointState) null));
        }

        String describe(String seriesBrush) {
            Chart3DTooltip label = get("label", null);
            String text = label == null ? null : ((ShadowNWTooltip) shadow(label)).label();
            return stateShadow().describe(seriesBrush) + (text == null ? "" : " \"" + text + "\"");
        }
    }

    @Implements(Chart3DPointState.class)
    public static class ShadowChart3DPointState extends ShadowNObject {
        volatile double x, y, z;

        @Implementation
        protected static Chart3DPointState pointStateWithCoords(double x, double y, double z) {
            Chart3DPointState state = make(Chart3DPointState.class);
            ShadowChart3DPointState shadow = shadow(state);
            shadow.x = x;
            shadow.y = y;
            shadow.z = z;
            return state;
        }

        @Implementation
        protected static Chart3DPointState pointStateAlignedToX(long x, double y) {
            return pointStateWithCoords(x, y, 0);
        }

        @Implementation protected long intX() { return (long) x; }
        @Implementation protected long intY() { return (long) y; }
        @Implementation protected double doubleY() { return y; }
        @Implementation protected long intZ() { return (long) z; }
        @Implementation protected void setIntX(long x) { this.x = x; }
        @Implementation protected void setIntY(long y) { this.y = y; }
        @Implementation protected void setDoubleY(double y) { this.y = y; }
        @Implementation protected void setBrush(NWBrush brush) { set("brush", brush); }

        String describe(String seriesBrush) {
            NWBrush brush = get("brush", null);
            return String.format("x=%s y=%s z=%s %s", number(x), number(y), number(z),
                    brush == null ? seriesBrush : WidgetShadows.describe(brush));
        }

        private static String number(double value) {
            return value == Math.rint(value) ? Long.toString((long) value) : String.format("%.2f", value);
        }
    }
}
