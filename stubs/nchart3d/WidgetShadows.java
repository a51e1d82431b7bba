package nchart3d;

import static nchart3d.FoundationShadows.make;
import static nchart3d.FoundationShadows.shadow;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.NColor;
import com.evnezo.NGraphics.NFont;
import com.evnezo.NWidgets.NWBrush;
import com.evnezo.NWidgets.NWGradientBrush;
import com.evnezo.NWidgets.NWGradientStop;
import com.evnezo.NWidgets.NWLinearGradientBrush;
import com.evnezo.NWidgets.NWSolidColorBrush;
import com.evnezo.NWidgets.NWTooltip;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import nchart3d.FoundationShadows.ShadowNObject;

/**
 * Stand-in for the native engine ("nchart3d") of the chart library: brushes and tooltips, with
 * their properties stored and read back.
 */
public final class WidgetShadows {
    private WidgetShadows() {}

    /** A brush as the frame describes it: its colour, or its gradient's colours. */
    static String describe(NWBrush brush) {
        if (brush instanceof NWSolidColorBrush) {
            return describe(((ShadowNWSolidColorBrush) shadow(brush)).get("color", (NColor) null));
        }
        if (brush instanceof NWGradientBrush) {
            NArray stops = ((ShadowNWGradientBrush) shadow(brush)).get("stops", (NArray) null);
            StringBuilder colours = new StringBuilder("gradient(");
            for (long i = 0; stops != null && i < stops.count(); i++) {
                colours.append(i == 0 ? "" : " ").append(describe(((NWGradientStop) stops.objectAtIndex(i)).color()));
            }
            return colours.append(")").toString();
        }
        return "none";
    }

    static String describe(NColor color) {
        return color == null ? "none" : (String) ((ShadowNObject) shadow(color)).value();
    }

    @Implements(NWSolidColorBrush.class)
    public static class ShadowNWSolidColorBrush extends ShadowNObject {
        @Implementation
        protected static NWSolidColorBrush solidColorBrush(NColor color) {
            NWSolidColorBrush brush = make(NWSolidColorBrush.class);
            ((ShadowNObject) shadow(brush)).set("color", color);
            return brush;
        }

        @Implementation
        protected NColor color() {
            return get("color", null);
        }

        @Implementation
        protected void setColor(NColor color) {
            set("color", color);
        }
    }

    @Implements(NWGradientBrush.class)
    public static class ShadowNWGradientBrush extends ShadowNObject {
        @Implementation
        protected NArray gradientStops() {
            return get("stops", null);
        }

        @Implementation
        protected void setGradientStops(NArray stops) {
            set("stops", stops);
        }
    }

    @Implements(NWLinearGradientBrush.class)
    public static class ShadowNWLinearGradientBrush extends ShadowNWGradientBrush {
        @Implementation
        protected static NWLinearGradientBrush linearGradientBrush() {
            return make(NWLinearGradientBrush.class);
        }
    }

    @Implements(NWGradientStop.class)
    public static class ShadowNWGradientStop extends ShadowNObject {
        @Implementation
        protected static NWGradientStop gradientStop(NColor color, double offset) {
            // The offset argument is dropped and only the colour is kept, unlike the library's
            // stop, which keeps its offset.
            NWGradientStop stop = make(NWGradientStop.class);
            ((ShadowNObject) shadow(stop)).set("color", color);
            return stop;
        }

        @Implementation
        protected NColor color() {
            return get("color", null);
        }
    }

    @Implements(NWTooltip.class)
    public static class ShadowNWTooltip extends ShadowNObject {
        @Implementation
        protected NString text() {
            return get("text", null);
        }

        @Implementation
        protected void setText(NString text) {
            set("text", text);
        }

        @Implementation
        protected NFont font() {
            return get("font", null);
        }

        @Implementation
        protected void setFont(NFont font) {
            set("font", font);
        }

        @Implementation
        protected NColor textColor() {
            return get("textColor", null);
        }

        @Implementation
        protected void setTextColor(NColor color) {
            set("textColor", color);
        }

        String label() {
            return FoundationShadows.text(text());
        }
    }
}
