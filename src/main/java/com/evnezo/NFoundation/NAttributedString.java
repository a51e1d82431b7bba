/*
 * Native-backed attributed string. Four public constructors each call super(null) and then the
 * private native ctor method that matches their arguments. The NObjectNonExistent constructor
 * skips that step. The readers, copy, description, isEqual and hash are all native.
 */
package com.evnezo.NFoundation;

public class NAttributedString extends NObject {

    public NAttributedString(NAttributedString that) {
        // null cannot bind to long, so this picks NObject(NObjectNonExistent) and sets no handle
        // before ctor0 runs.
        super(null);
        ctor0(that);
    }

    private native void ctor0(NAttributedString that);

    public NAttributedString(NAttributedString that, NRange range) {
        super(null);
        ctor1(that, range);
    }

    private native void ctor1(NAttributedString that, NRange range);

    public NAttributedString(NString string) {
        super(null);
        ctor2(string);
    }

    private native void ctor2(NString string);

    public NAttributedString(NString string, NDictionary attrs) {
        super(null);
        ctor3(string, attrs);
    }

    private native void ctor3(NString string, NDictionary attrs);

    public NAttributedString(NObjectNonExistent ne) {
        super(ne);
    }

    public native NString string();

    public native NArray attributes();
    public native NAttributedStringEnumerator enumerateAttributes();

    public native long length();
    public native NAttributedString attributedSubstringFromRange(NRange range);

    public native NObject copy();
    public native NObject mutableCopy();
    public native NString description();
    public native boolean isEqual(NObject object);
    public native long hash();
}
