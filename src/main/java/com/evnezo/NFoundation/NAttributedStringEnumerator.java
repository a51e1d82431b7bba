/*
 * Enumerator subclass that declares its nextObject override as native again.
 */
package com.evnezo.NFoundation;

public class NAttributedStringEnumerator extends NEnumerator {

    public NAttributedStringEnumerator(NObjectNonExistent ne) {
        super(ne);
    }

    @Override
    public native NObject nextObject();
}
