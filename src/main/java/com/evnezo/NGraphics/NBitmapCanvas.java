/*
 * Native 2D drawing surface bound to an NBitmap; it is created empty or around a given bitmap and
 * can be pointed at another with setBitmap. Setters hold the line width, the stroke, fill and text
 * colors, and text antialiasing. Drawing covers lines, circles, arcs, bitmap blits, rectangle
 * copies, and text measured or drawn with an NFont. A separate path group builds a shape with
 * move, line, arc, circle and close steps, has fill and stroke calls, and resetPath.
 */
package com.evnezo.NGraphics;

import com.evnezo.NFoundation.NAttributedString;
import com.evnezo.NFoundation.NIntPoint;
import com.evnezo.NFoundation.NIntRect;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NRect;
import com.evnezo.NFoundation.NSize;
import com.evnezo.NFoundation.NString;

public class NBitmapCanvas extends NObject {

	public static native NBitmapCanvas canvas();
	public static native NBitmapCanvas canvasWithBitmap(NBitmap bitmap);
	
	public NBitmapCanvas(NObjectNonExistent dummy) {
		super(dummy);
	}
	
	public native NBitmap bitmap();
	public native void setBitmap(NBitmap bitmap);
	
	public native void setLineWidth(float lineWidth);

	public native void setStrokeColor(NColor strokeColor);
	public native void setFillColor(NColor fillColor);
	public native void setTextColor(NColor textColor);
	
	public native void setTextAntialiasing(boolean textAntialiasing);
	
	public native void drawLine(float x1, float y1, float x2, float y2);
	
	public native void drawBitmap(NBitmap bitmap, NIntPoint p);
	public native void copyRect(NIntRect srcRect, NIntPoint p);
	/**
	 * Takes two points where copyRect takes a source rectangle and one point.
	 */
	public native void copy8x8(NIntPoint p1, NIntPoint p2);

	/**
	 * This overload of drawBitmap takes source and destination rectangles, where the other form
	 * takes only a point.
	 */
	public native void drawBitmap(NBitmap bitmap, NIntRect srcRect,
			NIntRect dstRect);
	public native void drawBitmapStretched(NBitmap bitmap, NRect rect);
	
	public native NSize sizeOfString(NString s, NFont font);
	public native NSize sizeOfStringConstrainedToSize(NString s, NFont font, int mode, NSize size);
	public native NRect boundsOfString(NString s, NFont font);

	public native void drawStringAtPoint(NString s, NFont font, float x, float y);
	/**
	 * Attributed strings take no NFont argument, unlike drawStringAtPoint.
	 */
	public native void drawAttributedStringAtPoint(NAttributedString s, float x, float y);

	public native void drawCircle(float x, float y, float radius);
	public native void fillCircle(float x, float y, float radius);
	public native void strokeCircle(float x, float y, float radius);

	/**
	 * The start angle, end angle and clockwise flag take the same form as in pathAddArc.
	 */
	public native void drawArc(float x, float y, float radius, float startAngle, float endAngle, boolean clockwise); 
	
	public native void pathMoveToPoint(float x, float y);
	public native void pathAddLineToPoint(float x, float y);
	public native void pathAddArc(float x, float y, float radius, float startAngle, float endAngle, boolean clockwise);
	public native void pathAddCircle(float x, float y, float radius);
	public native void pathClose();
	public native void resetPath();
	public native void fillPath();
	public native void strokePath();

	public native void clearWithColor(NColor color);
}
