/*
 * NObject subtype whose only member forwards its constructor argument to NObject.
 */
package com.evnezo.NFoundation;

public class NStream extends NObject {

    public NStream(NObjectNonExistent NObjectNonExistent) {
        super(NObjectNonExistent);
    }
}
