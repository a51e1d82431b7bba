/*
 * Lists the calls that the gesture recognizers and the surface code make on the view: surface
 * lifecycle notices, raw touches, pinch, pan and tap reports, and access to the shared pan speed
 * queue.
 */
package com.evnezo.NChart;

import com.evnezo.NFoundation.NPoint;

interface NGLViewCallbacks {

    /** Native callback on texture rendering view creation */
    void NGLDroidViewCreated();

    /** Native callback on view change */
    void NGLDroidViewChanged(int width, int height);

    void NGLDroidViewRendering();

    void NGLDroidViewDeleted();

    void NGLDroidViewPinch(int phase, NPoint focus, int pointCount, float scale, float velocity, float angle);

    void NGLDroidViewRawTouch(int action, float x, float y);

    void NGLDroidViewPan(int phase, NPoint location, int pointCount, NPoint translation, NPoint velocity);

    void NGLDroidViewTap(NPoint point);

    NGLView.SpeedQueue getPanSpeedQueue();
}
