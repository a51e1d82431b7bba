/*
 * Plain checks of three rules with no screens: how spoken phrases map to a command and a
 * parameter, how coordinates are written with hemisphere letters, and how a grid size index
 * outside the table falls back and is stored.
 */
package com.norvirix.treasurefinder;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class SettingsAndVoiceRulesTest {
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Joins the command and its parameter with a space, so a result reads like "SENSITIVITY 7".
     */
    private String action(String phrase) {
        VoiceAction action = new VoiceController(app).identifyVoiceAction(phrase);
        return action.getCommand() + " " + action.getParameter();
    }

    @Test
    public void spokenPhrasesTurnIntoActionsInTheirOrderOfPrecedence() {
        assertEquals(VoiceAction.SENSITIVITY + " 7", action("Sensibilidade 7"));
        // A number spoken as a word gives parameter -1, while "sensibilidade do solo" takes
        // precedence over plain sensitivity and yields autosensitivity with 0 despite the 5.
        assertEquals(VoiceAction.SENSITIVITY + " -1", action("sensibilidade sete"));
        assertEquals(VoiceAction.AUTOSENSITIVITY + " 0", action("sensibilidade do solo 5"));
        assertEquals(VoiceAction.VOLUME + " 12", action("volume 12"));
        assertEquals(VoiceAction.THRESHOLD_ADJUSTMENT + " 3", action("ajuste de threshold 3"));
        assertEquals(VoiceAction.DETECTION_MODE + " 0", action("modo pinpointer"));
        assertEquals(VoiceAction.DETECTION_MODE + " 1", action("modo threshold"));
        assertEquals(VoiceAction.CONNECT + " 0", action("conectar"));
        assertEquals(VoiceAction.COMPLIMENT + " 0", action("muito bom"));
        assertEquals(VoiceAction.CRITICISM + " 0", action("não funciona"));
        // A phrase matching no rule is INVALID_COMMAND with parameter 0.
        assertEquals(VoiceAction.INVALID_COMMAND + " 0", action("bom dia"));
    }

    @Test
    public void positionsAreWrittenWithTheirHemispheres() {
        // 10.5 gives 30 minutes, and -0.25 gives S with 15 minutes; 120.01 gives 0.01 x 60 = 0.6',
        // that is 0' 36".
        assertEquals("N10°30'0\"", GPS.convertLatitudeToString(10.5));
        assertEquals("S0°15'0\"", GPS.convertLatitudeToString(-0.25));
        assertEquals("E120°0'36\"", GPS.convertLongitudeToString(120.01));
        assertEquals("W46°38'24\"", GPS.convertLongitudeToString(-46.64));
    }

    @Test
    public void gridSizeIndexesBeyondTheTableFallBack() throws IOException {
        // Index 3 is kept; 12 falls back to 4, and 4 is also what is written at position 0 of
        // GridSize.dmd.
        TabAppConfig.setGridSize(app, 3);
        assertEquals(3, TabAppConfig.gridSizeIndex);
        TabAppConfig.setGridSize(app, 12);
        assertEquals(4, TabAppConfig.gridSizeIndex);
        assertEquals(4, FileWriterReader.readCharAt(FileWriterReader.getFile(app, "GridSize.dmd"), 0, 0));
    }
}
