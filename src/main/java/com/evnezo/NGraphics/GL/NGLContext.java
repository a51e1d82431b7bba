/*
 * Native context object with lock and unlock entry points and three setters that push content,
 * font and GUI scale values.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLContext extends NObject {

	public NGLContext(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public native void lock();
	public native void unlock();
	public native void updateContentScale(float contentScale);
	public native void updateFontScale(float fontScale);
	public native void updateGUIScale(float guiScale);
}
