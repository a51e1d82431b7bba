/*
 * Native read-only accessors for a notification's name, its attached object and its userInfo
 * dictionary.
 */
package com.evnezo.NFoundation;

public class NNotification extends NObject {

    public NNotification(NObjectNonExistent ne) {
        super(ne);
    }

    public native NString name();
    public native NObject object();
    public native NDictionary userInfo();
}
