/*
 * Relays the three Chart3DCrosshairDelegate movement callbacks to the delegate of an
 * NChartCrosshair. The constructor keeps the crosshair weakly and wraps itself in a
 * Chart3DCrosshairDelegateBridge with a null target, which getBridge hands out. Each callback
 * looks up the crosshair and then its delegate, and calls the matching DidBeginMoving, DidMove or
 * DidEndMoving with the NChartCrosshair instead of the Chart3DCrosshair it received.
 */
package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DCrosshair;
import com.evnezo.Chart3D.Chart3DCrosshairDelegate;
import com.evnezo.Chart3D.Chart3DCrosshairDelegateBridge;
import com.evnezo.NFoundation.NObject;

import java.lang.ref.WeakReference;

class Chart3DCrosshairDelegatePrivate extends NObject implements Chart3DCrosshairDelegate {
    /**
     * A weak reference leaves the crosshair free to be collected. Once it is collected, get()
     * returns null and every callback here returns without forwarding.
     */
    private WeakReference<NChartCrosshair> crosshair;
    private final Chart3DCrosshairDelegateBridge mChart3DCrosshairDelegateBridge;

    Chart3DCrosshairDelegatePrivate(NChartCrosshair crosshair) {
        this.crosshair = new WeakReference<NChartCrosshair>(crosshair);
        mChart3DCrosshairDelegateBridge = new Chart3DCrosshairDelegateBridge(this, null);
    }

    public Chart3DCrosshairDelegateBridge getBridge() {
        return mChart3DCrosshairDelegateBridge;
    }

    @Override
    public void crosshairDidBeginMoving(Chart3DCrosshair crosshair3D) {
        NChartCrosshair target = crosshair != null ? crosshair.get() : null;
        NChartCrosshairDelegate delegate = target != null ? target.getDelegate() : null;
        // If the crosshair is gone or has no delegate set, the event is dropped without any error.
        if (delegate != null) {
            delegate.DidBeginMoving(target);
        }
    }

    @Override
    public void crosshairDidMove(Chart3DCrosshair crosshair3D) {
        NChartCrosshair target = crosshair != null ? crosshair.get() : null;
        NChartCrosshairDelegate delegate = target != null ? target.getDelegate() : null;
        if (delegate != null) {
            delegate.DidMove(target);
        }
    }

    @Override
    public void crosshairDidEndMoving(Chart3DCrosshair crosshair3D) {
        NChartCrosshair target = crosshair != null ? crosshair.get() : null;
        NChartCrosshairDelegate delegate = target != null ? target.getDelegate() : null;
        if (delegate != null) {
            delegate.DidEndMoving(target);
        }
    }
}
