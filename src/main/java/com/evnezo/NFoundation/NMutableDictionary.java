/*
 * Editable NDictionary. Native setters store an object, a value or a boolean under an NObject key,
 * and every setter takes the value first and the key second. Entries can be removed one at a time,
 * merged in from another dictionary, or all cleared.
 */
package com.evnezo.NFoundation;

public class NMutableDictionary extends NDictionary {

    public NMutableDictionary(NObjectNonExistent ne) {
        super(ne);
    }

    public static native NMutableDictionary mutableDictionary();
    public static native NMutableDictionary mutableDictionaryWithCapacity(long capacity);
    public static native NMutableDictionary mutableDictionaryWithObjectForKey(NObject object, NObject key);

    public native void setObjectForKey(NObject object, NObject key);
    public native void setValueForKey(NObject value, NObject key);
    public native void setBoolForKey(boolean value, NObject key);
    public native void removeObjectForKey(NObject key);
    public native void addEntriesFromDictionary(NDictionary dict);
    public native void removeAllObjects();
}
