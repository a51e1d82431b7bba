/*
 * Resizable NData that can be created empty, with a capacity or with a length. It can then be
 * overwritten, appended to, cut by an NRange or resized, all through native methods.
 */
package com.evnezo.NFoundation;

public class NMutableData extends NData {

    public NMutableData(NObjectNonExistent ne) {
        super(ne);
    }

    public static native NMutableData mutableData();
    public static native NMutableData mutableDataWithCapacity(long capacity);
    public static native NMutableData mutableDataWithLength(long length);

    public native long capacity();
    public native void setData(NData data);
    public native void appendData(NData data);
    public native void appendByte(int uint8);
    public native void deleteBytesInRange(NRange range);
    public native void setLength(long length);

}
