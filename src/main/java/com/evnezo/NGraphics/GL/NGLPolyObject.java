/*
 * Shaded object whose geometry is an NGLModel, set directly or through a model key, with native
 * polygon and vertex counts.
 */
package com.evnezo.NGraphics.GL;

import com.evnezo.NFoundation.NObjectNonExistent;

public class NGLPolyObject extends NGLShadedObject
{
    public NGLPolyObject(
            NObjectNonExistent peer) {
        super(peer);
    }

    /**
     * Overloaded with an NGLModelKey form; Java picks one by the static argument type, while the
     * modelKey getter returns only the int form.
     */
    public native void setModelKey(
            int key);

    public native int polygonCount();

    public native void setModelKey(
            /*[retain]*/ NGLModelKey modelKey);

    public native void setModel(
            /*[retain]*/ NGLModel model);

    public native void setModelNonatomic(
            /*[retain]*/ NGLModel model);

    public native int vertexCount();

    public native int modelKey();

    public native /*[retain]*/ NGLModel modelNonatomic();
}
