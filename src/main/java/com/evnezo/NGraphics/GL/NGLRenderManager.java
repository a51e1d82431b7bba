/*
 * Declares the native coordinator of a GL context, created by the static renderManager factory
 * from an NGLContext and also obtainable from NGLRenderManagerDroidFacade. It hands out the
 * renderers array, the state manager, the shader and vertex repositories and the notifier
 * renderer. It also declares calls for frame rendering, main-thread ticks, transactions of
 * property values and animations, event dispatch, mouse tracking and scale settings. Scene edits
 * reach it through the Atomic add and remove methods, and property changes through
 * addToTransaction. The frame-level calls are prepareObjectsForRendering, renderFrame and
 * skipRender. The class ends with integer multisample constants.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NRect;
import com.evnezo.NGraphics.NFont;

public class NGLRenderManager extends NObject
{
    public NGLRenderManager(
            NObjectNonExistent peer) {
        super(peer);
    }

    /**
     * dropAnimations, its Nonatomic twin and dropAnimationMonopolistic share one signature: the
     * target object, a property int and a family int, both passed through unchanged.
     */
    public native void dropAnimations(
            /*[retain]*/ NGLObject anObject, 
            int _prop, 
            int _family);

    public native void dropAnimationsNonatomic(
            /*[retain]*/ NGLObject anObject, 
            int _prop, 
            int _family);

    public native void dropAnimationMonopolistic(
            /*[retain]*/ NGLObject anObject, 
            int _prop, 
            int _family);

    /**
     * The four CB methods here, initRenderingStateCB, didEndMouseTrackingCB, requestRenderingCB
     * and noObjectFoundByColorPickingCB, share the target, selector-name and finished-flag shape
     * of NGLObject.didEndAnimatingPropCB.
     */
    public native void initRenderingStateCB(
            Object to, 
            String selector, 
            boolean finished);

    public native void didEndMouseTrackingCB(
            Object to, 
            String selector, 
            boolean finished);

    public native void setNeedsDisplayAtomic(
            /*[retain]*/ NGLView layer);

    public native void cleanup();

    public native boolean isContinuousRendering();

    public native /*[retain]*/ NRect deviceScreenRect();

    /**
     * The Atomic scene-edit methods take the parent first and the child or children second,
     * matching the sub-object methods on NGLSceneObject but called through the manager.
     */
    public native void removeSubObjectAtomic(
            /*[retain]*/ NGLSceneObject superObj, 
            /*[retain]*/ NGLSceneObject subObj);

    public native void performMainThreadTick();

    public native void setIsContinuousRendering(
            boolean isContinuuosRendering);

    public native void setContentScale(
            float /*CGFloat*/ contentScale);

    public native void addSubObjectsFromArrayAtomic(
            /*[retain]*/ NGLSceneObject superObj, 
            /*[retain]*/ NArray subObjs);

    public native boolean transactionsEnabled();

    public native void setNeedsLayoutAtomic(
            /*[retain]*/ NGLSceneObject object);

    /**
     * Nothing on the Java side pairs lock with unlock, so only a try/finally in the caller would
     * make unlock run when an exception escapes after lock.
     */
    public native void lock();

    public native void unlock();

    public native /*[retain]*/ NArray renderers();

    public native void removeRenderer(
            /*[retain]*/ NGLRenderTree renderer);

    public native float fontScale();

    public native boolean hasTransactionsToCommit();

    public native boolean isCleaned();

    public native void setShowFPS(
            boolean showFPS);

    public native boolean showFPS();

    public native void rollbackFromTransaction(
            /*[retain]*/ NGLObject object, 
            int prop);

    public native void setTransactionsEnabled(
            boolean transactionsEnabled);

    public native float contentScale();

    public native void restartMainTransaction();

    /**
     * Takes the candidate scaled font, the target font, and the GUI and font scales to compare
     * against; scaledFontForFont produces a font from one font and the same two scales.
     */
    public native boolean isScaledFontForFont(
            /*[retain]*/ NFont scaled, 
            /*[retain]*/ NFont target, 
            float /*CGFloat*/ targetGUIScale, 
            float /*CGFloat*/ targetFontScale);

    /**
     * beginTransaction and endTransaction are likewise separate native calls; inTransaction,
     * hasTransactionEntries, hasTransactionEntriesAffectingRendering and hasTransactionsToCommit
     * read transaction state from the peer.
     */
    public native void beginTransaction(
            boolean omitImplicitAnimations);

    public native float contentScaleNonatomic();

    public native /*[retain]*/ NGLNotifierRenderer notifierRenderer();

    public native /*[retain]*/ NGLSceneObject mouseTarget();

    public native float fps();

    public native void setNeedsRender();

    public native void addToTransactionForDestruction(
            /*[retain]*/ NObject object);

    public native void setGUIScale(
            float /*CGFloat*/ guiScale);

    public native void prepareObjectsForRendering();

    /**
     * Unlike most object-returning methods here, this one carries no retain marker on its return
     * type.
     */
    public native NGLSceneObject parentFromTransaction(
            /*[retain]*/ NGLSceneObject obj);

    /**
     * setNeedsMainThreadTickForObjects, disableMainThreadTick, enableMainThreadTick and
     * scheduleMainThreadTick are the tick controls that sit beside performMainThreadTick and
     * NGLSceneObject.mainThreadTick.
     */
    public native void setNeedsMainThreadTickForObjects();

    public native void addSubObjectAtomic(
            /*[retain]*/ NGLSceneObject superObj, 
            /*[retain]*/ NGLSceneObject subObj);

    public native void requestRenderingCB(
            Object to, 
            String selector, 
            boolean finished);

    public native void noObjectFoundByColorPickingCB(
            Object to, 
            String selector, 
            boolean finished);

    public native void removeAllSubObjectsAtomic(
            /*[retain]*/ NGLSceneObject superObj);

    public native void endTransaction(
            boolean performInThisFrame);

    public native /*[retain]*/ NGLShaderRepo shaderRepo();

    public native boolean needsRender();

    public native void disableMainThreadTick();

    public native void addRenderer(
            /*[retain]*/ NGLRenderTree renderer);

    public native /*[retain]*/ NGLStateManager stateManager();

    /**
     * Short form of addToTransaction, taking one value for a property int; the longer overload
     * adds from and to values, seconds, a delay, and removeOnCompletion and autoreverses flags.
     * Java selects between the two by argument count.
     */
    public native void addToTransaction(
            /*[retain]*/ NGLObject _self, 
            /*[retain]*/ NObject aValue, 
            int _prop);

    public native boolean hasTransactionEntries();

    public native void enableMainThreadTick();

    public native void setAtomicToObjectInRenderThread(
            /*[retain]*/ NGLObject _self, 
            /*[retain]*/ NObject value, 
            int _prop);

    public native void setFontScale(
            float /*CGFloat*/ fontScale);

    public native boolean hasTransactionEntriesAffectingRendering();

    public native float delta();

    public native void trackMouseForObject(
            /*[retain]*/ NGLSceneObject object);

    public native void setContext(
            /*[retain]*/ NGLContext context);

    public native /*[retain]*/ NGLVertexRepo vertexRepo();

    public native float guiScaleNonatomic();

    public native void setIsReadyToRender(
            boolean isReadyToRender);

    public native void scheduleMainThreadTick();

    /**
     * fromValue and toValue are typed NObject, so numeric values have to arrive wrapped in NObject
     * instances; seconds and delay are plain floats.
     */
    public native void addToTransaction(
            /*[retain]*/ NGLObject _self, 
            /*[retain]*/ NObject fromValue, 
            /*[retain]*/ NObject toValue, 
            int _prop, 
            float seconds, 
            float delay, 
            boolean removeOnCompletion, 
            boolean autoreverses);

    public native boolean isMouseTracked();

    public native void setNeedsInitRenderingState();

    public native void dispatchEvent(
            /*[retain]*/ NGLEvent theEvent);

    public native boolean inTransaction();

    public native boolean isReadyToRender();

    public native float fontScaleNonatomic();

    public native void skipRender();

    /**
     * renderFrame returns a boolean from the peer, whereas skipRender and
     * prepareObjectsForRendering return nothing.
     */
    public native boolean renderFrame();

    /**
     * Static factory; the context is marked assign, so the manager is not marked as holding it,
     * unlike setContext, whose parameter is marked retain.
     */
    public static native /*[retain]*/ NGLRenderManager renderManager(
            /*[assign]*/ NGLContext context);

    public native float guiScale();

    public native /*[retain]*/ NRect viewPort();

    public native /*[retain]*/ NRect deviceScreenRectNonatomic();

    public native void removeAllRenderers();

    public native /*[retain]*/ NFont scaledFontForFont(
            /*[retain]*/ NFont fontToScale, 
            float /*CGFloat*/ guiScale, 
            float /*CGFloat*/ fontScale);

    /**
     * Multisample levels run from 1 to 16; each X constant equals the number in its name, and
     * NGLMultisampleNone is 1, the lowest value, as no 1X constant is declared.
     */
    public static final int NGLMultisampleNone = 1;

    public static final int NGLMultisample2X = 2;

    public static final int NGLMultisample3X = 3;

    public static final int NGLMultisample4X = 4;

    public static final int NGLMultisample5X = 5;

    public static final int NGLMultisample6X = 6;

    public static final int NGLMultisample7X = 7;

    public static final int NGLMultisample8X = 8;

    public static final int NGLMultisample9X = 9;

    public static final int NGLMultisample10X = 10;

    public static final int NGLMultisample11X = 11;

    public static final int NGLMultisample12X = 12;

    public static final int NGLMultisample13X = 13;

    public static final int NGLMultisample14X = 14;

    public static final int NGLMultisample15X = 15;

    public static final int NGLMultisample16X = 16;
}
