/*
 * Shader program created by static native factories from source strings, raw bytes, shader names
 * (with or without a library blob) or effect code, each given the NGLStateManager it works with.
 * Once an instance exists, reload accepts bytes or names through overloads much like the
 * factories. activate, deactivate, begin, end and commit are separate native calls that each
 * return an int, and the order callers use them in is not checked on the Java side. As an
 * NGLPlatformObject it also has the context loss, reset and cleanup hooks.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NData;
import com.evnezo.NFoundation.NDictionary;
import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NFoundation.NString;

public class NGLProgram extends NGLPlatformObject
{
    public NGLProgram(
            NObjectNonExistent peer) {
        super(peer);
    }

    public native int activate();

    public native int deactivate();

    /**
     * The four reload overloads are resolved at compile time by argument types: two NData with an
     * NDictionary, one NString, two NStrings, or two NStrings with an NDictionary.
     */
    public native int reload(
            /*[retain]*/ NData vertBytes, 
            /*[retain]*/ NData fragBytes, 
            /*[retain]*/ NDictionary options);

    public native int reload(
            /*[retain]*/ NString viAndFrag);

    public native int reload(
            /*[retain]*/ NString vertName, 
            /*[retain]*/ NString fragName);

    public native int reload(
            /*[retain]*/ NString vertName, 
            /*[retain]*/ NString fragName, 
            /*[retain]*/ NDictionary options);

    public native int begin();

    public native int end();

    public native int commit();

    /**
     * The state manager is marked assign while the code strings are marked retain, so the program
     * is not marked as holding the manager; each of the five factories marks it the same way.
     */
    public static native /*[retain]*/ NGLProgram programWithVertexAndFragmentCode(
            /*[retain]*/ NString vert, 
            /*[retain]*/ NString frag, 
            /*[assign]*/ NGLStateManager stateManager);

    public static native /*[retain]*/ NGLProgram programWithVertexAndFragmentBytes(
            /*[retain]*/ NData vertBytes, 
            /*[retain]*/ NData fragBytes, 
            /*[retain]*/ NDictionary options, 
            /*[assign]*/ NGLStateManager stateManager);

    public static native /*[retain]*/ NGLProgram programWithVertexAndFragmentNamesInLibrary(
            /*[retain]*/ NData libBytes, 
            /*[retain]*/ NString vertName, 
            /*[retain]*/ NString fragName, 
            /*[retain]*/ NDictionary options, 
            /*[assign]*/ NGLStateManager stateManager);

    public static native /*[retain]*/ NGLProgram programWithVertexAndFragmentNames(
            /*[retain]*/ NString vert, 
            /*[retain]*/ NString frag, 
            /*[retain]*/ NDictionary options, 
            /*[assign]*/ NGLStateManager stateManager);

    public static native /*[retain]*/ NGLProgram programWithEffectCode(
            /*[retain]*/ NString effectCode, 
            /*[assign]*/ NGLStateManager stateManager);
}
