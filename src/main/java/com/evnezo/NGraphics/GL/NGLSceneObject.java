/*
 * Node of the GL scene tree: each object has a parent, an array of sub-objects, a layouter, an int
 * tag, visibility flags, three scale values, and handlers for mouse, keyboard, touch, multi-touch
 * and high-level events. Tree edits come in plain and Nonatomic forms here, with Atomic forms on
 * NGLRenderManager. Scale settings and the stop, cancel and drop animation calls also come in
 * ForFamily forms beside the per-object ones inherited from NGLObject. Rendering goes through
 * render with an NGLRenderInfo, and the rendering-order children are read with
 * subObjectForRenderingNonatomic and numberOfSubObjectsNonatomic.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NMutableArray;
import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLSceneObject extends NGLObject
{
    public NGLSceneObject(
            NObjectNonExistent peer) {
        super(peer);
    }

    /**
     * Per-object tick entry; NGLRenderManager declares the calls that enable, disable, schedule
     * and perform main-thread ticks.
     */
    public native void mainThreadTick();

    public native /*[retain]*/ NArray subObjects();

    public native void addMultiTouchRecognizer(
            /*[retain]*/ NGLMultiTouchRecognizer recognizer);

    /**
     * The ForFamily animation methods take the property as propTo and mirror NGLObject's stop,
     * cancel and drop calls, each again with a Nonatomic twin.
     */
    public native void dropAnimatingPropForFamilyNonatomic(
            int propTo);

    /**
     * Content, GUI and font scale each have a plain, a Nonatomic and a ForFamily setter, and plain
     * and Nonatomic getters.
     */
    public native void setFontScaleNonatomic(
            float /*CGFloat*/ fontScale);

    public native void setGUIScaleNonatomic(
            float /*CGFloat*/ guiScale);

    public native void addSubObjectsFromArray(
            /*[retain]*/ NArray subObjects);

    public native float fontScaleNonatomic();

    public native void cancelAnimationsForFamilyNonatomic();

    public native void addSubObjectNonatomic(
            /*[retain]*/ NGLSceneObject subObject);

    public native float contentScaleNonatomic();

    public native float fontScale();

    public native void dropAnimatingPropForFamily(
            int propTo);

    public native void layoutSubObjects();

    public native float guiScaleNonatomic();

    public native void removeAllSubObjectsNonatomic();

    /**
     * The hit tests return a boolean for each event kind and are separate from the void handle
     * methods for the same kinds, so testing a hit and handling the event are two calls.
     */
    public native boolean hitWithMouseEvent(
            /*[retain]*/ NGLMouseEvent evt);

    /**
     * replaceSubObjects and its Nonatomic twin take an NMutableArray, whereas
     * addSubObjectsFromArray takes an NArray.
     */
    public native void replaceSubObjectsNonatomic(
            /*[retain]*/ NMutableArray subObjects);

    public native void handleMouseEvent(
            /*[retain]*/ NGLMouseEvent evt);

    /**
     * Visibility has two booleans, visible and visibleInternal, each with plain and Nonatomic
     * getters and setters; shouldBeDisplayed, its Nonatomic twin and passedVisibilityTest are
     * separate read-only queries.
     */
    public native void setVisibleInternal(
            boolean visible);

    public native /*[retain]*/ NGLLayouter layouter();

    public native boolean multiTouchEnabled();

    public native void removeAllSubObjects();

    public native void cancelAnimatingPropForFamilyNonatomic(
            int propTo);

    public native void handleMouseTargetLoss();

    public native void setMultiTouchEnabled(
            boolean multiTouchEnabled);

    public native boolean visibleInternal();

    public native /*[retain]*/ NGLSceneObject parent();

    public native void setFontScale(
            float /*CGFloat*/ fontScale);

    public native void stopAnimatingPropForFamily(
            int propTo);

    /**
     * Takes an NGLGestureRecognizer, a different parameter type from the NGLMultiTouchRecognizer
     * that addMultiTouchRecognizer takes.
     */
    public native void removeMultiTouchRecognizer(
            /*[retain]*/ NGLGestureRecognizer recognizer);

    public native boolean passedVisibilityTest();

    public native boolean visibleNonatomic();

    public native boolean needsLayout();

    public native void cancelAnimationsForFamily();

    public native boolean shouldSortSubObjectsNonatomic();

    public native int tag();

    public native void setContentScaleForFamily(
            float /*CGFloat*/ contentScale);

    public native void setVisibleNonatomic(
            boolean visible);

    public native boolean visible();

    public native void setUserInteractionsEnabled(
            boolean userInteractionsEnabled);

    public native void addSubObject(
            /*[retain]*/ NGLSceneObject subObject);

    public native void setLayouter(
            /*[retain]*/ NGLLayouter layouter);

    public native void removeFromSuperObject();

    public native void stopAnimatingPropForFamilyNonatomic(
            int propTo);

    public native void setFontScaleForFamily(
            float /*CGFloat*/ fontScale);

    public native void setGUIScaleForFamily(
            float /*CGFloat*/ guiScale);

    public native void setVisibleInternalNonatomic(
            boolean visible);

    public native void dropAnimationsForFamilyNonatomic();

    public native float contentScale();

    public native void stopAnimationsForFamily();

    public native boolean userInteractionsEnabled();

    /**
     * The index is a long, matching the long count returned by numberOfSubObjectsNonatomic; the
     * returned object carries no retain marker, unlike subObjects.
     */
    public native NGLSceneObject subObjectForRenderingNonatomic(
            long index);

    public native boolean visibleInternalNonatomic();

    /**
     * Takes the NGLRenderInfo passed down the render path; NGLRenderTree and its subclasses
     * declare render with the same argument type.
     */
    public native void render(
            /*[retain]*/ NGLRenderInfo renderInfo);

    public native long numberOfSubObjectsNonatomic();

    public native /*[retain]*/ NArray subObjectsNonatomic();

    public native void setTag(
            int tag);

    public native float guiScale();

    public native void stopAnimationsForFamilyNonatomic();

    public native boolean hitWithTouch(
            /*[retain]*/ NGLTouch touch);

    public native void handleKeyboardEvent(
            /*[retain]*/ NGLKeyboardEvent evt);

    public native void dropAnimationsForFamily();

    public native void handleHiLevelEvent(
            /*[retain]*/ NGLHiLevelEvent evt);

    public native void setShouldSortSubObjectsNonatomic(
            boolean shouldSortSubObjectsNonatomic);

    public native boolean hitWithHiLevelEvent(
            /*[retain]*/ NGLHiLevelEvent evt);

    public native void replaceSubObjects(
            /*[retain]*/ NMutableArray subObjects);

    public native void handleMultiTouchEvent(
            /*[retain]*/ NGLMultiTouchEvent evt);

    public native boolean shouldBeDisplayedNonatomic();

    public native void removeSubObjectNonatomic(
            /*[retain]*/ NGLSceneObject subObject);

    public native void setContentScale(
            float /*CGFloat*/ contentScale);

    /**
     * setNeedsLayout, needsLayout and layoutSubObjects are the layout calls, alongside the
     * NGLLayouter given to setLayouter; NGLRenderManager also declares setNeedsLayoutAtomic.
     */
    public native void setNeedsLayout();

    public native void cancelAnimatingPropForFamily(
            int propTo);

    public native void removeSubObject(
            /*[retain]*/ NGLSceneObject subObject);

    public native void setVisible(
            boolean visible);

    public native boolean shouldBeDisplayed();

    public native void setContentScaleNonatomic(
            float /*CGFloat*/ contentScale);

    public native void setGUIScale(
            float /*CGFloat*/ guiScale);

    public native /*[retain]*/ NArray mutliTouchRecognizers();
}
