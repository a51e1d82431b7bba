package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NPoint;

/**
 * Java peer of one native touch point, holding position, phase and pressure.
 */
public class NGLTouch extends NObject {
	public NGLTouch(NObjectNonExistent dontUse) {
		super(dontUse);
	}

	/**
	 * The overload without force leaves force handling at native defaults.
	 */
	public static native NGLTouch touch(NPoint location, int phase);
	public static native NGLTouch touch(NPoint location, int phase, float force, float maxForce);

	// Set location
	public native void setLocation(NPoint location);
	// Get current location
	public native NPoint location();
	// Get location where touch began
	public native NPoint birthPlace();
	// Get last step
	public native NPoint lastStep();
	// Set phase
	public native void setPhase(int phase);
	// Get phase
	public native int phase();

	/**
	 * The scene object this touch is routed to.
	 */
	public native void setTarget(NGLSceneObject object);
	public native NGLSceneObject target();

	// Set Force (pressure). Max force represent 1.0 force.
	public native void setForce(float force);
	// Get last force (pressure). Value is normalized [0,1] if maxForce !=0, otherwise value is just taken.
	public native float force();
	// Set Maximal force (pressure)
	public native void setMaxForce(float maxForce);
	// Get Maximal force (pressure)
	public native float maxForce();

	// Contains total path since place of birth
	public native float totalPath();

	// Time when touch started
	public native double startTime();
}
