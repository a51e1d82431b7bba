/*
 * Holds one recognized voice command, as one of the codes below, and one integer parameter;
 * VoiceController.identifyVoiceAction fills both, using -1 when a needed parameter was not found.
 */
package com.norvirix.treasurefinder;

public class VoiceAction {
    //parâmetros para command
    public static final int INVALID_COMMAND=-1;
    public static final int SENSITIVITY=0;
    public static final int VOLUME=1;
    public static final int COMPLIMENT=2;
    public static final int CRITICISM=3;
    public static final int READ_CONFIGURATIONS=4;
    public static final int WRITE_CONFIGURATIONS=5;
    public static final int DETECTION_MODE=6;
    public static final int CONNECT=7;
    public static final int AUTOSENSITIVITY=8;
    public static final int THRESHOLD_ADJUSTMENT=9;
    public static final int HELP_EQUIPMENT=10;
    public static final int LOCATION=11;



    /**
     * Defaults to 0, which equals SENSITIVITY, until setCommand is called; parameter likewise
     * defaults to 0.
     */
    private int command;
    private int parameter;

    public void setCommand(int command){
        this.command=command;
    }
    public void setParameter(int parameter){
        this.parameter=parameter;
    }
    public int getCommand(){
        return this.command;
    }
    public int getParameter(){
        return this.parameter;
    }

}
