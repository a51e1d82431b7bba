/*
 * Callback that delivers an address string with a sysTime_end long value.
 */
package com.norvirix.treasurefinder;

public interface OnGetAddress {
    void onGetAddress(String address, long sysTime_end);
}
