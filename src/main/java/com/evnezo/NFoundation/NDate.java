/*
 * Native-backed point in time. Dates are built from double intervals against several epochs (the
 * reference date, 1904 and 1970), from RFC strings, or from calendar components. Instance methods
 * compare dates, add intervals and give differences. All of this work happens in native methods.
 */
package com.evnezo.NFoundation;

public class NDate extends NObject {

    public NDate(NObjectNonExistent ne) {
        super(ne);
    }

    public static native NDate dateWithTimeIntervalSinceNow(double diff);
    public static native NDate dateWithTimeIntervalSinceReferenceDate(double timeInterval);
    public static native NDate dateWithTimeIntervalSince1904(double timeInterval);
    public static native NDate dateWithTimeIntervalSince1970(double timeInterval);
    public static native NDate dateWithRFCString(NString rfcString);
    public static native int microsecondsFromTimeInterval(double timeInterval);
    public static native NDate distantFuture();
    /**
     * These two overloads differ only in the last argument: an NString naming a time zone, or a
     * boolean localTimeZone flag.
     */
    public static native double timeIntervalFromComponents(int seconds, int minutes, int hours, int day, int month, int year, NString timeZone);
    public static native double timeIntervalFromComponents(int seconds, int minutes, int hours, int day, int month, int year, boolean localTimeZone);
    /**
     * Takes components in the same order as timeIntervalFromComponents: seconds first, year last.
     */
    public static native NDate dateWithComponents(int seconds, int minutes, int hours, int day, int month, int year, boolean localTimeZone);
    public static native double timeIntervalSince1970();
    public static native double timeIntervalSinceReferenceDate();

    public native boolean isEqualToDate(NDate otherDate);
    public native long compare(NDate other);
    public native NDate dateByAddingTimeInterval(double diff);
    /**
     * Unlike the argument-free statics timeIntervalSince1970 and timeIntervalSinceReferenceDate,
     * the diff methods are called on a date instance.
     */
    public native double diffTimeIntervalSinceDate(NDate anotherDate);
    public native double diffTimeIntervalSinceReferenceDate();
    public native double diffTimeIntervalSince1970();
    public native double diffTimeIntervalSince1904();
    public native double diffTimeIntervalSinceNow();

    public native NString rfcString();

    public native NString description();
    public native boolean isEqual(NObject object);
    public native long hash();
}
