/*
 * Native-backed byte data. Factories take a Java byte array, a file path or an NInputStream.
 * Readers return byte[] or int[] arrays, an NString, or sub-data picked by an NRange. NMutableData
 * adds the mutators.
 */
package com.evnezo.NFoundation;

public class NData extends NObject {

    public NData(NObjectNonExistent ne) {
        super(ne);
    }

    public static native NData dataWithByteArray(byte[] bytes);
    public static native NData dataWithContentsOfFile(NString path);

    public static native NData dataWithContentsOfStream(NInputStream stream);
    public native byte[] jByteArray();
    public native int[] jIntArray();
    public native long length();
    public native NData subdataWithRange(NRange range);
    public native NRange rangeOfData(NData data, long options, NRange range);
    public native NString hexString();

    public native NObject mutableCopy();
    public native NObject copy();

    public native NString description();
    public native long hash();
}
