package com.norvirix.treasurefinder;

/**
 * Interface utilizada para saber quando o dispositivo foi desconectado.
 */
public interface IsConnectedListener {
    /**
     * Called when the detector link is lost.
     */
    void onDisconnect();
}
