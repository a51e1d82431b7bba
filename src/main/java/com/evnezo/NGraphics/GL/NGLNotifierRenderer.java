/*
 * Declares, as native calls, a render tree that shows notifier messages, tooltips tied to
 * controls, a debug label, an FPS label and watermarks. Every method other than the constructor is
 * native, so fade times, fonts, margins and scales are held by the native peer, and the Java
 * object holds only the peer handed up through the constructor. Most settings come as a getter and
 * setter pair, such as tooltipFadeInTime with setTooltipFadeInTime. The tooltip show, update and
 * hide calls each take the NGLControl they act on.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NPoint;
import com.evnezo.NFoundation.NRect;
import com.evnezo.NFoundation.NString;
import com.evnezo.NGraphics.NBitmap;
import com.evnezo.NGraphics.NFont;

public class NGLNotifierRenderer extends NGLRenderTree
{
    /**
     * Wraps an existing native object by passing the peer unchanged up the superclass chain; this
     * class adds no Java fields of its own.
     */
    public NGLNotifierRenderer(
            NObjectNonExistent peer) {
        super(peer);
    }

    public native void addWatermark(
            /*[retain]*/ NGLSceneObject watermark);

    /**
     * Paired with cursorPosition: both return an NPoint and differ only by the Nonatomic suffix,
     * as do deviceScreenRectNonatomic and deviceScreenRect.
     */
    public native /*[retain]*/ NPoint cursorPositionNonatomic();

    public native /*[retain]*/ NRect deviceScreenRectNonatomic();

    public native /*[retain]*/ NGLMargin notifierMargin();

    public native /*[retain]*/ NGLTextLabel debugLabel();

    public native float tooltipFadeOutTime();

    public native float notifierTextOffset();

    public native boolean shouldShowFPSNonatomic();

    public native /*[retain]*/ NGLTextLabel fpsLabel();

    public native /*[retain]*/ NRect viewPort();

    public native float tooltipFadeInTime();

    public native /*[retain]*/ NRect deviceScreenRect();

    public native float tooltipShowTime();

    public native /*[retain]*/ NPoint cursorPosition();

    public native void hideNotifier(
            float fadeTime);

    public native void setTooltipFontSize(
            float /*CGFloat*/ tooltipFontSize);

    public native void setTooltipFadeInTime(
            float tooltipFadeInTime);

    public native void setNotifierFont(
            /*[retain]*/ NFont notifierFont);

    public native void setTextForDebugLabel(
            /*[retain]*/ NString textForDebugLabel);

    public native void hideTooltip(
            boolean animated);

    public native void setTooltipTextMargin(
            float tooltipMargin);

    public native void setNotifierTextOffset(
            float notifierTextOffset);

    public native void showTooltipForControl(
            /*[retain]*/ NGLControl control);

    public native void updateTooltipForControl(
            /*[retain]*/ NGLControl control);

    /**
     * The control is marked assign here, unlike the retain marking on showTooltipForControl and
     * updateTooltipForControl, so this call is not marked as holding a reference to it.
     */
    public native void hideTooltipForControl(
            /*[assign]*/ NGLControl control);

    /**
     * Takes the same five leading arguments as showNotifier, then separate fade-in and fade-out
     * durations; the color is passed as a plain int.
     */
    public native void showNotifierAutohide(
            /*[retain]*/ NBitmap notifierIcon, 
            /*[retain]*/ NBitmap debugBackgroundImage, 
            /*[retain]*/ NString text, 
            int color, 
            float time, 
            float fadeInTime, 
            float fadeOutTime);

    public native void setFPSForFPSLabel(
            float averageFPS);

    public native void setTooltipFadeOutTime(
            float tooltipFadeOutTime);

    /**
     * Shorter form of showNotifierAutohide that takes no per-call fade durations.
     */
    public native void showNotifier(
            /*[retain]*/ NBitmap notifierIcon, 
            /*[retain]*/ NBitmap debugBackgroundImage, 
            /*[retain]*/ NString text, 
            int color, 
            float time);

    public native void setTooltipShowTime(
            float tooltipShowTime);

    public native void setGUIScaleNonatomic(
            float /*CGFloat*/ guiScale);

    public native void setContentScaleNonatomic(
            float /*CGFloat*/ contentScale);

    public native void setFontScaleNonatomic(
            float /*CGFloat*/ fontScale);

    /**
     * Redeclares NGLRenderTree.render with the same signature, so a notifier renderer reached
     * through an NGLRenderTree reference runs this native version through dynamic dispatch.
     */
    public native void render(
            /*[retain]*/ NGLRenderInfo info);
}
