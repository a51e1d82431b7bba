/*
 * Enumerator subclass that declares nextObject again as a native override.
 */
package com.evnezo.NFoundation;

public class NDictionaryEnumerator extends NEnumerator {

    public NDictionaryEnumerator(NObjectNonExistent ne) {
        super(ne);
    }

    @Override
    public native NObject nextObject();
}
