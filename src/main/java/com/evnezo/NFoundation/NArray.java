/*
 * Java face of a native-backed array. Every method apart from the constructor is native, and the
 * class keeps no Java fields of its own, so element state lives outside Java. The
 * NObjectNonExistent constructor reaches NObject's empty constructor and sets no handle. The
 * static factories hand back ready instances. NMutableArray adds the mutators.
 */
package com.evnezo.NFoundation;

public class NArray extends NObject {

    public NArray(NObjectNonExistent ne)
    {
        super(ne);
    }

    public static native NArray array();
    public static native NArray arrayWithArray(NArray array);
    public static native NArray arrayWithObject(NObject object);
    /**
     * Takes a plain Object, so the compiler does not check that a list is passed.
     */
    public static native NArray arrayWithJList(Object objects);
    public static native NArray arrayWithJObjectArray(Object[] objects);

    public native Object[] jObjectArray();

    public native long count();
    public native NObject objectAtIndex(long index);
    public native NObject objectAtIndexNR(long index);

    public native boolean containsObject(NObject object);
    public native long indexOfObject(NObject object);
    public native long indexOfObjectInRange(NObject object, NRange range);
    public native NEnumerator objectEnumerator();

    public native NString componentsJoinedByString(NString separator);
    public native NObject firstObject();
    public native NObject lastObject();

    public native NObject copy();
    public native NObject mutableCopy();
    public native NString description();
    public native boolean isEqual(NObject that);
    public native long hash();
}
