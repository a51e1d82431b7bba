/*
 * Selector whose perform() is native; target retain and release come from NSelectorBase.
 */
package com.evnezo.NFoundation;

public class NSelector extends NSelectorBase {
    public NSelector(NObjectNonExistent nonExistent) {
        super(nonExistent);
    }
    
    public native void perform();
}
