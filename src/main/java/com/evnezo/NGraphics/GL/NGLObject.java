/*
 * Base for GL objects, declaring native animation controls on the wrapped peer: stop, cancel and
 * drop, each either for one property given as an int or for all animations, plus isAnimating
 * queries for one property or for any. Every stop, cancel, drop and isAnimating method has a twin
 * with the same parameters and a Nonatomic suffix.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLObject extends NObject
{
    public NGLObject(
            NObjectNonExistent peer) {
        super(peer);
    }

    public native void stopAnimatingProp(
            int prop);

    public native void dropAnimations();

    public native boolean isAnimatingProp(
            int prop);

    public native void cancelAnimations();

    public native void stopAnimations();

    public native boolean isAnimatingPropNonatomic(
            int prop);

    public native void dropAnimatingProp(
            int prop);

    public native void cancelAnimatingProp(
            int prop);

    public native void dropAnimationsNonatomic();

    public native void cancelAnimationsNonatomic();

    public native void stopAnimatingPropNonatomic(
            int prop);

    /**
     * Has a callback shape: a target object, a selector name as a Java String and a finished flag.
     * The CB methods on NGLRenderManager take the same three parameters.
     */
    public native void didEndAnimatingPropCB(
            Object to, 
            String selector, 
            boolean finished);

    public native boolean isAnimatingNonatomic();

    public native void cancelAnimatingPropNonatomic(
            int prop);

    public native void stopAnimationsNonatomic();

    public native boolean isAnimating();

    public native void dropAnimatingPropNonatomic(
            int prop);
}
