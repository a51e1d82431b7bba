/*
 * Growable form of NArray. Factories create an empty array, a copy of an array, or a single-object
 * array. Native methods append, insert, replace, remove and swap elements, chosen by object, index
 * or NRange. All readers come from NArray, and objectEnumerator is declared native again here.
 */
package com.evnezo.NFoundation;

public class NMutableArray extends NArray {

    public NMutableArray(NObjectNonExistent ne) {
        super(ne);
    }

    public static native NMutableArray mutableArray();
    public static native NMutableArray mutableArrayWithArray(NArray array);
    public static native NMutableArray mutableArrayWithObject(NObject object);

    public native void addObject(NObject object);
    public native void addObjectsFromArray(NArray array);
    public native void removeObject(NObject object);
    public native void removeObjectAtIndex(long index);
    public native void removeObjectsInRange(NRange range);
    public native void removeAllObjects();
    public native void removeLastObject();
    public native void removeFirstObject();
    /**
     * The object comes first and the index second, the opposite order to
     * replaceObjectAtIndexWithObject.
     */
    public native void insertObjectAtIndex(NObject object, long index);
    public native void replaceObjectAtIndexWithObject(long index, NObject object);

    @Override
    public native NEnumerator objectEnumerator();

    public native void exchangeObjectsWithIndexes(long index1, long index2);
}
