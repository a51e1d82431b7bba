/*
 * Base enumerator with one native nextObject; subclasses such as NDictionaryEnumerator override
 * it.
 */
package com.evnezo.NFoundation;

public class NEnumerator extends NObject {

    public NEnumerator(NObjectNonExistent ne) {
        super(ne);
    }

    public native NObject nextObject();
}
