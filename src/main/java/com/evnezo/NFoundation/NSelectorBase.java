/*
 * Base for selectors, adding native calls that retain and release the target.
 */
package com.evnezo.NFoundation;

public class NSelectorBase extends NObject {
    public NSelectorBase(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }

    public native void retainTarget();
    public native void releaseTarget();
}
