/*
 * Declares a JNI-backed render tree for a rotatable 3D chart: apart from the constructor, every
 * member is a native method, so the Java side only forwards calls and values to native code. Its
 * controls fall into groups: pixel scale and interaction mode, wheel and permanent X/Y rotation,
 * vertical, horizontal and directional zoom, pan and zoom callback registration, antialiasing, and
 * transitions. Several setters come in an immediate form and an Animated form that adds a duration
 * and a delay. A few members have a Nonatomic twin beside the plain one. It also overrides the
 * rendering, event-handling and tick methods inherited from NWGradientRenderTree, so those calls
 * reach native code instead of the superclass.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NPoint;
import com.evnezo.NGraphics.GL.NGLEffect;
import com.evnezo.NGraphics.GL.NGLHiLevelEvent;
import com.evnezo.NGraphics.GL.NGLMargin;
import com.evnezo.NGraphics.GL.NGLMouseEvent;
import com.evnezo.NGraphics.GL.NGLMultiTouchEvent;
import com.evnezo.NGraphics.GL.NGLPrepareInfo;
import com.evnezo.NGraphics.GL.NGLRenderInfo;
import com.evnezo.NGraphics.GL.NGLSceneObject;
import com.evnezo.NWidgets.NWGradientRenderTree;

public class Chart3DRotateRenderTree extends NWGradientRenderTree
{
	/**
	 * Forwards the NObjectNonExistent argument unchanged to NWGradientRenderTree; nothing else
	 * happens in Java, and this class declares no other constructor.
	 */
	public Chart3DRotateRenderTree(NObjectNonExistent stub) { super(stub); }
		
	public native float pixelScale();
	public native void setPixelScale(float pixelScale);
		
	public native void setUserInteractionMode(long mode);
	public native long userInteractionMode();
	
	public native boolean wheelMode();
	public native void setWheelMode(boolean wheelMode);
	
	public native void setPermanentRotationX(boolean order);
	public native boolean permanentRotationX();
	public native void setPermanentRotationXSpeed(float speed);
	public native float permanentRotationXSpeed();
	
	public native void setPermanentRotationY(boolean order);
	public native boolean permanentRotationY();
	public native void setPermanentRotationYSpeed(float speed);
	public native float permanentRotationYSpeed();
	
	public native void setWheelAngle(float wheelAngle);
	public native float wheelAngle();
	
	public native float superSampleScale();
	
	/**
	 * Each Animated setter takes the target value first, then a duration and a delay, while its
	 * plain counterpart takes only the value.
	 */
	public native void setVerticalZoomAnimated(float zoom, float duration, float delay);
	public native void setVerticalZoom(float zoom);
	public native float verticalZoom();
	
	public native void setHorizontalZoomAnimated(float zoom, float duration, float delay);
	public native void setHorizontalZoom(float zoom);
	public native float horizontalZoom();
	
	public native void setWheelAngleAnimated(float wheelAngle, float duration, float delay);
	
	/**
	 * Directional zoom is set from two floats, a level and a wheel angle, while directionalZoom
	 * and its min and max bounds come back as a single NPoint.
	 */
	public native void setDirectionalZoom(float level, float wheelAngle);
	public native void setDirectionalZoomAnimated(float level, float wheelAngle, float duration, float delay);
	public native NPoint directionalZoom();
	public native NPoint maxDirectionalZoom();
	public native NPoint minDirectionalZoom();
	
	public native NPoint directionalZoomNonatomic();
	
	/**
	 * Each callback registrar takes a receiver object, a String sel and a noDelayed flag; the pan
	 * and zoom registrars all share this three-argument shape.
	 */
	public native void panChangedCB(Object target, String sel, boolean noDelayed);
	public native void panBouncingCB(Object target, String sel, boolean noDelayed);
	public native void panBouncingEndedCB(Object target, String sel, boolean noDelayed);
	public native void panEndedCB(Object target, String sel, boolean noDelayed);
	
	public native void zoomSetCB(Object target, String sel, boolean noDelayed);
	public native void zoomBouncingEndedCB(Object target, String sel, boolean noDelayed);
	public native void zoomChangedCB(Object target, String sel, boolean noDelayed);
	public native void zoomBouncingCB(Object target, String sel, boolean noDelayed);
	
	public native void stopAcceleration();
	
	public native void setShouldStopAtCenter(boolean should);
	public native boolean shouldStopAtCenter();
	
	public native void setProportionalZoomMode(boolean mode);
	public native boolean proportionalZoomMode();
	
	public native int zoomDirectionForAngle(float angle);
	
	public native void setZoomMode(int zoomMode);
	public native int zoomMode();
	
	public native void setZoomToPointMode(boolean zoomToPoint);
	public native boolean zoomToPointMode();
	
	public native int antialiasingMode();
	
	public native void switchAntialiasing(boolean isOn);
	public native void switchAntialiasingNonatomic(boolean isOn);
	
	public native void interactionsBegan();
	public native void interactionsEnded();
	
	public native void playTransition(float transitionStage, float zoomStage, boolean animated);
	public native void resetTransition();
	public native void stopTransition();
	
	public native boolean forcedAAOn();	
	public native void setForcedAAOn(boolean forcedAAOn);
	
	public native boolean isAntialiasingOn();
	public native void setAntialiasingMode(int antialiasingMode);
	
	public native void fitToScreenIn3D(float sx, float sy);
	
	public native void alignCenterIn3D(float pixelZFor0);
	
	public native NGLSceneObject labels3DHolder();
	
	/**
	 * The overrides from here down to setDrawIn3DNonatomic replace the NWGradientRenderTree
	 * versions of rendering, mouse, high-level and multi-touch event handling, the main-thread
	 * tick and two Nonatomic setters with native implementations.
	 */
	@Override
	public native void render(NGLRenderInfo renderInfo);
	
	@Override
	public native void handleMouseEvent(NGLMouseEvent event);
	
	@Override
	public native boolean hitWithHiLevelEvent(NGLHiLevelEvent event);
	
	@Override
	public native void handleHiLevelEvent(NGLHiLevelEvent event);
	
	@Override
	public native void handleMultiTouchEvent(NGLMultiTouchEvent event);
	
	@Override
	public native void mainThreadTick();
	
	@Override
	public native void setEffectNonatomic(NGLEffect effect);
	
	@Override
	public native void setDrawIn3DNonatomic(boolean drawIn3D);
	
	/**
	 * Takes an NGLPrepareInfo plus a dontChangeState flag; unlike the methods just above, it is
	 * not an override.
	 */
	public native void applyRemapping(NGLPrepareInfo i, boolean dontChangeState);
	
	public native NGLMargin plotAreaMargin();
}
