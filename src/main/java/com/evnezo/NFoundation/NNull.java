/*
 * Native null marker obtained through theNull, with native equality and hashing.
 */
package com.evnezo.NFoundation;

public class NNull extends NObject {

    public NNull(NObjectNonExistent ne) {
        super(ne);
    }

    public native static NNull theNull();

    public native boolean isEqual(NObject object);

    public native long hash();
}
