/*
 * Static native converters between property-list objects and NData or files. The write methods
 * return an int instead of a data object.
 */
package com.evnezo.NFoundation;

public class NPropertyList extends NObject {

    public NPropertyList(NObjectNonExistent ne) {
        super(ne);
    }

    public static native NData dataWithPropertyList(NObject plist);
    public static native int writePropertyListToData(NObject plist, NMutableData data);
    public static native int writePropertyListToFile(NObject plist, NString filename);
    public static native NObject propertyListWithData(NData data);
    public static native NObject propertyListWithFile(NString fileName);

}
