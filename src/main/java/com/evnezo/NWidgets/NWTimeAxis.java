/*
 * Exposes a time-axis widget to Java as a thin layer over native code. Every accessor and action
 * is declared native, and the class declares no fields, so each call goes straight to the native
 * object. The no-argument constructor creates a new native object through ctor0, while the other
 * constructor only wraps one that already exists. The integer constants give codes for the
 * int-typed properties, and the Java side passes these values through without checking them.
 */
package com.evnezo.NWidgets;

import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NMutableDictionary;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NSize;
import com.evnezo.NGraphics.GL.NGLHiLevelEvent;
import com.evnezo.NGraphics.NBitmap;
import com.evnezo.NGraphics.NColor;
import com.evnezo.NGraphics.NFont;

public class NWTimeAxis extends NWPlaced {
	// constants
	public static final int AnimateTypeFast = 0;
	public static final int AnimateTypeFastest = 1;
	public static final int AnimateTypeNone = 2;
	public static final int AnimateTypeNormal = 3;
	public static final int AnimateTypeSlow = 4;
	public static final int AnimateTypeSlowest = 5;
	/**
	 * LabelsAbove, ShowAllLabels and TickShapeLine all have the value 0, so a bare code cannot
	 * show which group it came from.
	 */
	public static final int LabelsAbove = 0;
	public static final int LabelsBeneath = 1;
	public static final int ShowAllLabels = 0;
	public static final int ShowFirstLastLabelsOnly = 1;
	public static final int TickShapeLine = 0;
	public static final int TickShapeTriangle = 1;
	
	// constructors (native)
	public NWTimeAxis() {
		// Java requires the super call first, so ctor0 can create the native object only after the
		// superclass constructor has run with a null argument.
		super((NObjectNonExistent)null);
		
		ctor0();
	}
	
	// wraps an existing native object without creating a new one
	public NWTimeAxis(NObjectNonExistent nonExistent) {
		// Skips ctor0, so no native object is created; the argument goes to the superclass
		// unchanged.
		super(nonExistent);
	}
	
	/**
	 * Called only from the no-argument constructor.
	 */
	private native void ctor0();
	
	// properties
	public native float animationTime();
	public native void setAnimationTime(float value);
	public native boolean autohideTooltip();
	public native void setAutohideTooltip(boolean value);
	public native int currentIndex();
	public native void setCurrentIndex(int value);
	public native int delayTime();
	public native void setDelayTime(int value);
	public native MWTimeAxisDrivenDelegate delegateTimeAxis();
	public native NFont font();
	public native void setFont(NFont value);
	public native float height();
	public native int jumpTime();
	public native void setJumpTime(int value);
	public native NColor labelsColor();
	public native void setLabelsColor(NColor value);
	public native int labelsLayout();
	public native void setLabelsLayout(int value);
	public native float labelsOffset();
	public native void setLabelsOffset(float value);
	public native int labelsPosition();
	public native void setLabelsPosition(int value);
	public native int maxIndex();
	public native int minIndex();
	public native float minTickSpacing();
	public native void setMinTickSpacing(float value);
	public native float minimalWidth();
	public native boolean playTimelineStepByStep();
	public native void setPlayTimelineStepByStep(boolean value);
	public native NColor tickColor();
	public native void setTickColor(NColor value);
	public native float tickOffset();
	public native void setTickOffset(float value);
	public native int tickShape();
	public native void setTickShape(int value);
	public native NSize tickSize();
	public native void setTickSize(NSize value);
	public native NWTooltip tooltip();
	public native void setTooltip(NWTooltip value);
	
	// methods
	public native void goToFirstTick();
	public native void goToLastTick();
	public native void goToNextTick();
	public native void goToPreviousTick();
	/**
	 * The four floats reach native code unchanged, as two coordinate pairs.
	 */
	public native void setBarBitmapWithTexCoord(NBitmap bitmap, float textureCoordX1, float textureCoordY1, float textureCoordX2, float textureCoordY2);
	public native void setBeginButtonBitmaps(NBitmap normal, NBitmap pressed);
	/**
	 * All ten arguments share the type NBitmap, so swapping two of them still compiles; argument
	 * order is the only guard.
	 */
	public native void setBitmaps(NBitmap barLessAxs, NBitmap barLessTick, NBitmap barMoreAxs, NBitmap barMoreTick, NBitmap goBackwardPressed, NBitmap goBackwardNormal, NBitmap goForwardPressed, NBitmap goForwardNormal, NBitmap playPressed, NBitmap pausePressed);
	public native void setDelegates(MWChartSettingsDelegate chartSettingsDelegate, MWTimeAxisDrivenDelegate timeAxisDelegate);
	public native void setEndButtonBitmaps(NBitmap normal, NBitmap pressed);
	public native void setHandlerBitmap(NBitmap bitmap);
	public native void setPauseButtonBitmaps(NBitmap normal, NBitmap pressed);
	public native void setPlayButtonBitmaps(NBitmap normal, NBitmap pressed);
	public native void startPlaying();
	public native void stopPlaying();
	
	// NObject public methods
	public native void serializeToDict(NMutableDictionary dict);
	public native void deserializeFromDict(NDictionary dict);
	
	public native void updateData();
	
	// public overriding methods
	@Override public native void handleHiLevelEvent(NGLHiLevelEvent event);
	
}
