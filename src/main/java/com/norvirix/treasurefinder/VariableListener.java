/*
 * Single-method callback through which a VariableChangedEvent is delivered.
 */
package com.norvirix.treasurefinder;

public interface VariableListener {
    void variableChanged(VariableChangedEvent evt);
}
