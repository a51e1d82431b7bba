/*
 * Root of the native-backed classes. m_nObject holds the long handle that native methods work
 * with, and a static initializer calls initIDs once when the class is initialised. The
 * NObjectNonExistent constructor leaves the handle at its default 0, and NObject(long) passes the
 * handle on to initWithNObject.
 */
package com.evnezo.NFoundation;

import android.content.Context;

public class NObject {
    private long m_nObject;

    public long nObject()
    {
        return m_nObject;
    }

    private native static void initIDs();
    static {initIDs();}

    public native static void setContext(Context context);
    public native Object jObject();
    public native static NObject objectWithJObject(Object object);

    public native void cleanNObject();

    public NObject(NObjectNonExistent ne) {
    }

    public NObject()
    {
        m_nObject = 0;
    }

    public NObject(long nObject)
    {
        initWithNObject(nObject);
    }

    protected native void initWithNObject(long nObject);

    /**
     * finalize is native, so when the garbage collector reclaims the object, the cleanup happens
     * outside Java.
     */
    @Override
    protected native void finalize();

    public native NString description();
    public native NObject copy();
    public native NObject mutableCopy();

    public native boolean isEqual(NObject that);
    public native boolean isSameObject(NObject that);

    public native long hash();

}
