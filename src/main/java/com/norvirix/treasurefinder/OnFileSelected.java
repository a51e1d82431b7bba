/*
 * Callback that passes on the name of a file picked from a list.
 */
package com.norvirix.treasurefinder;

public interface OnFileSelected {
    void onFileSelected(String fileName);
}
