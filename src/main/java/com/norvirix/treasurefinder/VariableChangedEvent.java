/*
 * Carries fifteen integer values together in one object: mBobina, mTensao and mSensibilidade
 * numbered 1 to 3, plus offset, mPermitirPulsado, mfiltroSolo, battery, inhibit-sound and
 * threshold, for delivery through VariableListener.
 */
package com.norvirix.treasurefinder;

public class VariableChangedEvent {
    int mBobina1;
    int mBobina2;
    int mBobina3;
    int mTensao1;
    int mTensao2;
    int mTensao3;
    int mSensibilidade1;
    int mSensibilidade2;
    int mSensibilidade3;
    int mOffset;
    int mPermitirPulsado;
    int mfiltroSolo;
    int mBattery;
    int mInhibitSound;
    int mThreshold;

    /**
     * Copies each argument into its field unchanged; note that filtroSolo comes before battery in
     * the parameter order, so callers must keep that order.
     */
    public VariableChangedEvent(int bobina1, int bobina2, int bobina3, int tensao1, int tensao2, int tensao3, int sensibilidade1, int sensibilidade2, int sensibilidade3, int offset, int permitirPulsado,  int filtroSolo, int battery, int InhibitSound, int threshold) {
        this.mBobina1 = bobina1;
        this.mBobina2= bobina2;
        this.mBobina3= bobina3;
        this.mTensao1 = tensao1;
        this.mTensao2 = tensao2;
        this.mTensao3 = tensao3;
        this.mSensibilidade1 = sensibilidade1;
        this.mSensibilidade2 = sensibilidade2;
        this.mSensibilidade3 = sensibilidade3;
        this.mOffset = offset;
        this.mPermitirPulsado = permitirPulsado;
        this.mfiltroSolo=filtroSolo;
        this.mBattery = battery;
        this.mInhibitSound = InhibitSound;
        this.mThreshold = threshold;
    }

}
