package nchart3d;

import static nchart3d.FoundationShadows.make;
import static nchart3d.FoundationShadows.shadow;

import com.evnezo.Chart3D.Chart3D;
import com.evnezo.Chart3D.Chart3DCartesianSystem;
import com.evnezo.Chart3D.Chart3DPoint;
import com.evnezo.Chart3D.Chart3DPolarSystem;
import com.evnezo.Chart3D.Chart3DSeries;
import com.evnezo.Chart3D.Chart3DSizeAxis;
import com.evnezo.Chart3D.Chart3DTimeAxis;
import com.evnezo.NChart.NChartAnimationType;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NPoint;
import com.evnezo.NFoundation.NRect;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.GL.NGLDirectionalZoomEvent;
import com.evnezo.NGraphics.GL.NGLEvent;
import com.evnezo.NGraphics.GL.NGLMargin;
import com.evnezo.NGraphics.GL.NGLRenderManager;
import com.evnezo.NGraphics.GL.NGLRenderManagerDroidFacade;
import com.evnezo.NGraphics.GL.NGLTapEvent;
import com.evnezo.NWidgets.NWBrush;
import com.evnezo.NWidgets.NWCaption;
import com.evnezo.NWidgets.NWScrollLegend;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import nchart3d.ChartShadows.ShadowChart3DCoordSystem;
import nchart3d.ChartShadows.ShadowChart3DPoint;
import nchart3d.ChartShadows.ShadowChart3DPointState;
import nchart3d.ChartShadows.ShadowChart3DSeries;
import nchart3d.FoundationShadows.ShadowNObject;

/**
 * Stand-in for the native engine ("nchart3d") of the chart library, a renderer that is not part
 * of this project: the chart itself and its render manager. Nothing is drawn; a frame is a plain
 * text description of what would be drawn. Callbacks reach the Java side by name, from the
 * render thread: didEndAnimating(Zoom) once the fit to the data of an update settles and when a
 * zoom gesture ends, pointSelected when a tap lands on a point. No licence key is valid, so every
 * frame is marked unlicensed.
 */
public final class ChartEngine {
    private ChartEngine() {}

    private static final Map<Thread, String> frames = java.util.Collections.synchronizedMap(new java.util.WeakHashMap<Thread, String>());

    /** The text of the last frame rendered on that render thread. */
    public static String lastFrameRenderedBy(Thread renderThread) {
        return frames.getOrDefault(renderThread, "");
    }

    @Implements(NGLRenderManagerDroidFacade.class)
    public static class ShadowNGLRenderManagerDroidFacade extends ShadowNObject {
        @Implementation
        protected void ctor0(int multisampleLevel, float backingContentScale) {
            set("manager", make(NGLRenderManager.class));
        }

        @Implementation
        protected NGLRenderManager renderManager() {
            return get("manager", null);
        }

        @Implementation
        protected void setScreenDim(int width, int height, int backingWidth, int backingHeight) {
        }
    }

    @Implements(NGLRenderManager.class)
    public static class ShadowNGLRenderManager extends ShadowNObject {
        final List<Chart3D> charts = new CopyOnWriteArrayList<Chart3D>();

        @Implementation
        protected void requestRenderingCB(Object target, String name, boolean flag) {
            set("render", name == null ? null : new Object[] {target, name});
        }

        void requestRendering() {
            Object[] callback = get("render", null);
            if (callback != null) {
                call(callback);
            }
        }

        @Implementation
        protected boolean renderFrame() {
            for (Chart3D chart : charts) {
                ((ShadowChart3D) shadow(chart)).render();
            }
            return false;
        }
    }

    @Implements(NGLTapEvent.class)
    public static class ShadowNGLTapEvent extends ShadowNObject {
        @Implementation
        protected static NGLTapEvent tapEvent(NPoint location, long touchesCount, long tapCount) {
            NGLTapEvent event = make(NGLTapEvent.class);
            ((ShadowNObject) shadow(event)).set("location", location);
            return event;
        }
    }

    @Implements(NGLDirectionalZoomEvent.class)
    public static class ShadowNGLDirectionalZoomEvent extends ShadowNObject {
        @Implementation
        protected static NGLDirectionalZoomEvent directionalZoomEvent(NPoint location, int phase, long timestamp,
                float factor, float angle, float zoomFactor) {
            NGLDirectionalZoomEvent event = make(NGLDirectionalZoomEvent.class);
            ShadowNObject shadow = shadow(event);
            shadow.set("phase", phase);
            shadow.set("factor", factor);
            return event;
        }
    }

    /** Calls back the Java method registered by name, as the engine does. */
    private static void call(Object[] callback, Object... args) {
        for (Class<?> type = callback[0].getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(callback[1]) && method.getParameterTypes().length == args.length) {
                    try {
                        method.setAccessible(true);
                        method.invoke(callback[0], args);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                    return;
                }
            }
        }
    }

    @Implements(Chart3D.class)
    public static class ShadowChart3D extends ShadowNObject {
        private final Map<String, Object[]> callbacks = new ConcurrentHashMap<String, Object[]>();
        private final List<Chart3DSeries> series = new CopyOnWriteArrayList<Chart3DSeries>();
        private final ConcurrentLinkedQueue<NGLEvent> events = new ConcurrentLinkedQueue<NGLEvent>();
        private volatile boolean fitPending;
        private ShadowNGLRenderManager manager;

        @Implementation
        protected static Chart3D chart3D(NGLRenderManager renderManager) {
            Chart3D chart = make(Chart3D.class);
            ShadowChart3D shadow = shadow(chart);
            shadow.manager = shadow(renderManager);
            shadow.manager.charts.add(chart);
            return chart;
        }

        @Implementation protected Chart3DCartesianSystem cartesianSystem() { return part("cartesian", Chart3DCartesianSystem.class); }
        @Implementation protected Chart3DPolarSystem polarSystem() { return part("polar", Chart3DPolarSystem.class); }
        @Implementation protected Chart3DSizeAxis sizeAxis() { return part("sizeAxis", Chart3DSizeAxis.class); }
        @Implementation protected Chart3DTimeAxis timeAxis() { return part("timeAxis", Chart3DTimeAxis.class); }
        @Implementation protected NWScrollLegend legend() { return part("legend", NWScrollLegend.class); }
        @Implementation protected NWCaption caption() { return part("caption", NWCaption.class); }

        private void register(String callback, Object target, String name) {
            if (name == null) {
                callbacks.remove(callback);
            } else {
                callbacks.put(callback, new Object[] {target, name});
            }
        }

        @Implementation protected void pointSelectedCB(Object target, String name, boolean flag) { register("pointSelected", target, name); }
        @Implementation protected void didEndAnimatingCB(Object target, String name, boolean flag) { register("didEndAnimating", target, name); }
        @Implementation protected void timeIndexChangedCB(Object target, String name, boolean flag) { register("timeIndexChanged", target, name); }
        @Implementation protected void didChangeZoomPhaseCB(Object target, String name, boolean flag) { register("didChangeZoomPhase", target, name); }
        @Implementation protected void didMoveCB(Object target, String name, boolean flag) { register("didMove", target, name); }

        @Implementation protected void setLicenseKey(NString key) { set("licenseKey", key); }
        @Implementation protected void setBackground(NWBrush brush) { set("background", brush); }
        @Implementation protected void setDrawIn3D(boolean drawIn3D) { set("3D", drawIn3D); }
        @Implementation protected boolean drawIn3D() { return get("3D", false); }
        @Implementation protected void setUserInteractionMode(long mode) { set("interaction", mode); }
        @Implementation protected long userInteractionMode() { return get("interaction", 0L); }
        @Implementation protected void setPointSelectionEnabled(boolean enabled) { set("selectable", enabled); }
        @Implementation protected void setStreamingMode(boolean streaming) { set("streaming", streaming); }
        @Implementation protected void setZoom(float zoom) { set("zoom", zoom); }
        @Implementation protected float zoom() { return get("zoom", 1f); }
        @Implementation protected void setMaxZoom(float zoom) { set("maxZoom", zoom); }
        @Implementation protected void setPivot(NPoint pivot) { set("pivot", pivot); }
        @Implementation protected void setFrame(NRect frame) { set("frame", frame); }
        @Implementation protected void setMarginDroid(NGLMargin margin) { set("margin", margin); }
        @Implementation protected NGLMargin margin() { return get("margin", new NGLMargin(0, 0, 0, 0)); }
        @Implementation protected int zoomDirectionForAngle(float angle) { return 1; }

        @Implementation
        protected void addSeries(Chart3DSeries added) {
            series.add(added);
        }

        /** Every update pulls the points again and fits the chart to them again. */
        @Implementation
        protected void updateData() {
            for (Chart3DSeries s : series) {
                ((ShadowChart3DSeries) shadow(s)).pullPoints();
            }
            fitPending = true;
            manager.requestRendering();
        }

        @Implementation
        protected void updateSeries() {
            updateData();
        }

        @Implementation
        protected void streamData() {
            updateData();
        }

        @Implementation
        protected void dispatchEvent(NGLEvent event) {
            if (event != null) {
                events.add(event);
                manager.requestRendering();
            }
        }

        private void callBack(String callback, Object... args) {
            Object[] registered = callbacks.get(callback);
            if (registered != null) {
                call(registered, args);
            }
        }

        /** Runs on the render thread: handles the events, ends the fit, and describes the frame. */
        void render() {
            for (NGLEvent event; (event = events.poll()) != null; ) {
                ShadowNObject shadow = shadow(event);
                if (event instanceof NGLTapEvent) {
                    Chart3DPoint hit = pointAt(shadow.get("location", (NPoint) null));
                    if (hit != null) {
                        callBack("pointSelected", hit);
                    }
                } else if (event instanceof NGLDirectionalZoomEvent) {
                    set("zoom", zoom() * shadow.get("factor", 1f));
                    if (shadow.get("phase", 0) >= 2) {
                        callBack("didEndAnimating", null, NChartAnimationType.Zoom.ordinal());
                    }
                }
            }
            if (fitPending) {
                fitPending = false;
                callBack("didEndAnimating", (NObject) null, NChartAnimationType.Zoom.ordinal());
            }
            frames.put(Thread.currentThread(), describe());
        }

        /**
         * Projects a series' points plainly into the frame less the coordinate system's margin:
         * x across, y (z when drawn in 3D) up, origin at the bottom left. Each row is the point's
         * x, its height, and the grid steps across and up; null before the first frame.
         */
        double[][] project(ShadowChart3DSeries s) {
            NRect frame = get("frame", null);
            if (frame == null) {
                return null;
            }
            NGLMargin margin = ((ShadowChart3DCoordSystem) shadow(cartesianSystem())).marginOrNone();
            double left = frame.x() + margin.left(), width = frame.width() - margin.left() - margin.right();
            double bottom = frame.y() + margin.bottom(), height = frame.height() - margin.bottom() - margin.top();
            List<Chart3DPoint> points = s.points;
            double[][] coords = new double[points.size()][];
            TreeSet<Double> xs = new TreeSet<Double>(), vs = new TreeSet<Double>();
            for (int i = 0; i < coords.length; i++) {
                ShadowChart3DPointState state = ((ShadowChart3DPoint) shadow(points.get(i))).stateShadow();
                coords[i] = new double[] {state.x, drawIn3D() ? state.z : state.y, 0, 0};
                xs.add(coords[i][0]);
                vs.add(coords[i][1]);
            }
            for (double[] c : coords) {
                c[0] = left + (xs.size() < 2 ? width / 2 : (c[0] - xs.first()) / (xs.last() - xs.first()) * width);
                c[1] = bottom + (vs.size() < 2 ? height / 2 : (c[1] - vs.first()) / (vs.last() - vs.first()) * height);
                c[2] = xs.size() > 1 ? width / (xs.size() - 1) : width;
                c[3] = vs.size() > 1 ? height / (vs.size() - 1) : height;
            }
            return coords;
        }

        /** The selectable point under a location of the frame: hit within half a grid step. */
        Chart3DPoint pointAt(NPoint location) {
            if (location == null || !get("selectable", false)) {
                return null;
            }
            Chart3DPoint best = null;
            double bestDistance = Double.MAX_VALUE;
            for (Chart3DSeries s : series) {
                ShadowChart3DSeries seriesShadow = shadow(s);
                double[][] coords = project(seriesShadow);
                for (int i = 0; coords != null && seriesShadow.get("selectable", false) && i < coords.length; i++) {
                    double dx = Math.abs(coords[i][0] - location.x()), dv = Math.abs(coords[i][1] - location.y());
                    if (dx <= coords[i][2] / 2 && dv <= coords[i][3] / 2 && dx + dv < bestDistance) {
                        bestDistance = dx + dv;
                        best = seriesShadow.points.get(i);
                    }
                }
            }
            return best;
        }

        String describe() {
            NRect frame = get("frame", null);
            StringBuilder text = new StringBuilder("[UNLICENSED: no valid licence key]\n")
                    .append(String.format("chart %s, %s, zoom %.2f, background %s\n",
                            frame == null ? "no frame" : (int) frame.width() + "x" + (int) frame.height(),
                            drawIn3D() ? "3D" : "2D", zoom(), WidgetShadows.describe(get("background", (NWBrush) null))));
            for (Chart3DSeries s : series) {
                ShadowChart3DSeries seriesShadow = shadow(s);
                text.append(seriesShadow.describe(frame == null ? null : project(seriesShadow), frame == null ? 0 : frame.height()));
            }
            return text.toString();
        }
    }
}
