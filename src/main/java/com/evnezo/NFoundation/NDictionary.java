/*
 * Native-backed key-value map with NObject keys. Factories build it empty, from a Java map object,
 * from one object and key, or from an objects array and a keys array. Lookups return the raw
 * object or a typed value, and keys and values can be listed or enumerated. NMutableDictionary
 * adds the mutators.
 */
package com.evnezo.NFoundation;

public class NDictionary extends NObject {

    public NDictionary(NObjectNonExistent ne) {
        super(ne);
    }

    public static native NDictionary dictionary();
    /**
     * The parameter is typed Object, so any Java object compiles here.
     */
    public static native NDictionary dictionaryWithJDictionary(Object hashMap);
    public static native NDictionary dictionaryWithObjectForKey(NObject object, NObject key);
    public static native NDictionary dictionaryWithObjectsForKeys(NArray objects, NArray keys);

    public native NArray allKeys();
    public native NArray allValues();

    public native long count();
    public native NObject objectForKey(NObject key);
    public native NString stringForKey(NObject key);
    public native boolean boolForKey(NObject key);

    /**
     * integerForKey and int64ForKey both return long; only intForKey returns int.
     */
    public native long integerForKey(NObject key);
    public native long int64ForKey(NObject key);
    public native int intForKey(NObject key);

    public native NDictionaryEnumerator keyEnumerator();
    public native NDictionaryEnumerator objectEnumerator();

    public native NObject copy();
    public native NObject mutableCopy();
    public native NString description();
    public native boolean isEqual(NObject that);
    public native long hash();
}
