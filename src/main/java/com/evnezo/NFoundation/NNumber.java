/*
 * Native-backed boxed number. Factories wrap a boolean, an int, a long, a float or a double, with
 * signed and unsigned forms, and getters read the value back in each of these forms. fitsInt,
 * fitsUInt, isIntegerType, isFloatType and type let callers inspect the stored value. Comparison,
 * equality, hashing and the static cleanNNumberCache are all native.
 */
package com.evnezo.NFoundation;

public class NNumber extends NObject {

    public NNumber(NObjectNonExistent ne) {
        super(ne);
    }

    public static native NNumber numberWithBool(boolean value);
    public static native NNumber numberTrue();
    public static native NNumber numberFalse();

    public static native NNumber numberWithInt(int value);
    /**
     * Java has no unsigned primitives, so the unsigned factories and getters use signed int and
     * long in their signatures.
     */
    public static native NNumber numberWithUInt(int value);
    public static native NNumber numberWithInt64(long value);
    public static native NNumber numberWithUInt64(long value);
    public static native NNumber numberWithInteger(long value);
    public static native NNumber numberWithFloat(float value);
    public static native NNumber numberWithDouble(double value);

    public static native void cleanNNumberCache();

    public native boolean fitsInt();
    public native boolean fitsUInt();
    public native boolean isIntegerType();
    public native boolean isFloatType();

    public native int type();

    public native boolean boolValue();
    public native int intValue();
    public native int uintValue();
    public native long int64Value();
    public native long uint64Value();
    public native long integerValue();
    public native float floatValue();
    public native double doubleValue();

    /**
     * Seven int codes from 0 to 6. UInt and ULongLong take 5 and 6, after Double, so the codes are
     * not grouped by width or signedness.
     */
    public static final int Bool = 0;
    public static final int Int = 1;
    public static final int LongLong = 2;
    public static final int Float = 3;
    public static final int Double = 4;
    public static final int UInt = 5;
    public static final int ULongLong = 6;

    public native long compare(NNumber other);
    public native NObject copy();
    public native NObject mutableCopy();

    public native NString stringValue();
    public native NString description();
    public native boolean isEqual(NObject object);
    public native long hash();

}
