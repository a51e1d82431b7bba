package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DAutoScrollLabel;
import com.evnezo.NFoundation.NString;

public class NChartAutoScrollLabel extends NChartLabel {

    /**
     * Return 3D Chart Auto Scroll Label
     */
    Chart3DAutoScrollLabel autoScrollLabel3D() {
    	// The cast holds only while createInternals installs a Chart3DAutoScrollLabel; a subclass
    	// that installs another object type makes every accessor here throw ClassCastException.
    	return (Chart3DAutoScrollLabel)object3D;
    }
	
    @Override
    void createInternals() {
    	createInternals(new Chart3DAutoScrollLabel());
    }

    String m_onText;	    ///< Text displayed in ON state.
    String m_offText;       ///< Text displayed in OFF state.

    /**
	 * Text displayed in ON state.
	 */
    public String getOnText() { 
		return m_onText; 
	}

	/**
	 * Text displayed in ON state.
	 */
	public void setOnText(String onText) {
		// The Java string is cached so the getter returns exactly what was set, without converting
		// back from the 3D object; a null is stored as given.
		m_onText = onText;
		autoScrollLabel3D().setOnText(NString.stringWithJString(m_onText));
	}

	/**
	 * Text displayed in OFF state.
	 */
	public String getOffText() { 
		return m_offText; 
	}

	/**
	 * Text displayed in OFF state.
	 */
	public void setOffText(String offText) {
		m_offText = offText;
		autoScrollLabel3D().setOffText(NString.stringWithJString(m_offText));
	}

	/**
	 * Time for the characters to disappear from the screen left edge(in terms of visible area). In seconds.
	 */
	public float getFadeTime() {
		// Fade and visible times are held only by the 3D label, so no Java copy can fall out of
		// step.
		return autoScrollLabel3D().fadeTime();
	}

	/**
	 * Time for the characters to disappear from the screen left edge(in terms of visible area). In seconds.
	 */
	public void setFadeTime(float fadeTime) {
		autoScrollLabel3D().setFadeTime(fadeTime);
	}

	/**
	 * Time for the characters to be visible on the screen(including the fade time). In seconds.
	 */
	public float getVisibleTime() {
		return autoScrollLabel3D().visibleTime();
	}

	/**
	 * Time for the characters to be visible on the screen(including the fade time). In seconds.
	 */
	public void setVisibleTime(float visibleTime) {
		autoScrollLabel3D().setVisibleTime(visibleTime);
	}
}
