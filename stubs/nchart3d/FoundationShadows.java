package nchart3d;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NMutableArray;
import com.evnezo.NFoundation.NNull;
import com.evnezo.NFoundation.NNumber;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.NColor;
import com.evnezo.NGraphics.NFont;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for the native engine ("nchart3d") of the chart library: the NFoundation and NGraphics
 * values. Each native object is a plain Java object whose state lives in its shadow; values
 * compare by value in isEqual and by identity in isSameObject.
 */
public final class FoundationShadows {
    private FoundationShadows() {}

    /** Makes a library object as native code hands one out, without running its native ctor. */
    static <T> T make(Class<T> type) {
        try {
            java.lang.reflect.Constructor<T> ctor = type.getDeclaredConstructor(NObjectNonExistent.class);
            ctor.setAccessible(true);
            return ctor.newInstance((Object) null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends ShadowNObject> T shadow(Object object) {
        return object == null ? null : (T) Shadow.extract(object);
    }

    static NString string(String s) {
        return s == null ? null : ShadowNString.stringWithJString(s);
    }

    static String text(NString s) {
        return s == null ? null : ((ShadowNString) shadow(s)).value;
    }

    @Implements(NObject.class)
    public static class ShadowNObject {
        @RealObject protected NObject real;
        private final Map<String, Object> properties = Collections.synchronizedMap(new HashMap<String, Object>());

        void set(String key, Object value) {
            properties.put(key, value);
        }

        @SuppressWarnings("unchecked")
        <T> T get(String key, T fallback) {
            Object value = properties.get(key);
            return value == null ? fallback : (T) value;
        }

        /** The part object under key, made on first use and the same object ever after. */
        @SuppressWarnings("unchecked")
        <T> T part(String key, Class<T> type) {
            synchronized (properties) {
                Object value = properties.get(key);
                if (value == null) {
                    value = make(type);
                    properties.put(key, value);
                }
                return (T) value;
            }
        }

        /** What isEqual compares; the object itself unless it is a value. */
        Object value() {
            return real;
        }

        @Implementation
        protected boolean isEqual(NObject that) {
            return that != null && Objects.equals(value(), ((ShadowNObject) shadow(that)).value());
        }

        @Implementation
        protected boolean isSameObject(NObject that) {
            return that == real;
        }
    }

    @Implements(NString.class)
    public static class ShadowNString extends ShadowNObject {
        String value;

        @Implementation
        protected static NString stringWithJString(String s) {
            NString string = make(NString.class);
            ((ShadowNString) shadow(string)).value = s;
            return string;
        }

        @Implementation
        protected String jString() {
            return value;
        }

        @Override
        Object value() {
            return value;
        }
    }

    @Implements(NNumber.class)
    public static class ShadowNNumber extends ShadowNObject {
        double value;

        private static NNumber number(double value) {
            NNumber number = make(NNumber.class);
            ((ShadowNNumber) shadow(number)).value = value;
            return number;
        }

        @Implementation
        protected static NNumber numberWithDouble(double value) {
            return number(value);
        }

        @Implementation
        protected static NNumber numberWithFloat(float value) {
            return number(value);
        }

        @Implementation
        protected static NNumber numberWithInt64(long value) {
            return number(value);
        }

        @Implementation
        protected double doubleValue() {
            return value;
        }

        @Override
        Object value() {
            return value;
        }

        @Override
        @Implementation
        protected boolean isEqual(NObject that) {
            return super.isEqual(that);
        }
    }

    @Implements(NNull.class)
    public static class ShadowNNull extends ShadowNObject {
        private static NNull theNull;

        @Implementation
        protected static synchronized NNull theNull() {
            if (theNull == null) {
                theNull = make(NNull.class);
            }
            return theNull;
        }

        @Override
        @Implementation
        protected boolean isEqual(NObject that) {
            return that instanceof NNull;
        }
    }

    @Implements(NArray.class)
    public static class ShadowNArray extends ShadowNObject {
        final List<NObject> items = Collections.synchronizedList(new ArrayList<NObject>());

        @Implementation
        protected long count() {
            return items.size();
        }

        @Implementation
        protected NObject objectAtIndex(long index) {
            return items.get((int) index);
        }

        @Override
        Object value() {
            synchronized (items) {
                List<Object> values = new ArrayList<Object>();
                for (NObject item : items) {
                    values.add(item == null ? null : ((ShadowNObject) shadow(item)).value());
                }
                return values;
            }
        }

        @Override
        @Implementation
        protected boolean isEqual(NObject that) {
            return super.isEqual(that);
        }
    }

    @Implements(NMutableArray.class)
    public static class ShadowNMutableArray extends ShadowNArray {
        @Implementation
        protected static NMutableArray mutableArray() {
            return make(NMutableArray.class);
        }

        @Implementation
        protected void addObject(NObject object) {
            items.add(object);
        }

        @Implementation
        protected void removeAllObjects() {
            items.clear();
        }
    }

    @Implements(NColor.class)
    public static class ShadowNColor extends ShadowNObject {
        int r, g, b, a;

        @Implementation
        protected static NColor colorWithRGBA(int r, int g, int b, int a) {
            NColor color = make(NColor.class);
            ShadowNColor shadow = shadow(color);
            shadow.r = r;
            shadow.g = g;
            shadow.b = b;
            shadow.a = a;
            return color;
        }

        @Implementation
        protected int r() {
            return r;
        }

        @Implementation
        protected int g() {
            return g;
        }

        @Implementation
        protected int b() {
            return b;
        }

        @Implementation
        protected int a() {
            return a;
        }

        @Override
        Object value() {
            return String.format("#%02X%02X%02X%s", r, g, b, a == 255 ? "" : String.format("/%02X", a));
        }

        @Override
        @Implementation
        protected boolean isEqual(NObject that) {
            return super.isEqual(that);
        }
    }

    @Implements(NFont.class)
    public static class ShadowNFont extends ShadowNObject {
        NString name;
        float size;
        int style;

        @Implementation
        protected static NFont fontWithName(NString name, float size, int style) {
            NFont font = make(NFont.class);
            ShadowNFont shadow = shadow(font);
            shadow.name = name;
            shadow.size = size;
            shadow.style = style;
            return font;
        }

        @Implementation
        protected static NFont systemFontOfSize(float size) {
            return fontWithName(string("system"), size, 0);
        }

        @Implementation
        protected NString name() {
            return name;
        }

        @Implementation
        protected float size() {
            return size;
        }

        @Implementation
        protected int style() {
            return style;
        }

        @Override
        Object value() {
            return text(name) + "/" + size + "/" + style;
        }

        @Override
        @Implementation
        protected boolean isEqual(NObject that) {
            return super.isEqual(that);
        }
    }
}
