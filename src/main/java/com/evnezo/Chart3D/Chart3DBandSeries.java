/*
 * Band series extending the OHLC series with separate high and low border colors, each with a
 * native getter and setter. It is made through bandSeries or through the no-argument constructor,
 * which runs ctor0 after super(null).
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NObjectNonExistent;
import com.evnezo.NGraphics.NColor;

public class Chart3DBandSeries extends Chart3DOHLCSeries {
    public Chart3DBandSeries(NObjectNonExistent ne) {
        super(ne);
    }

    public Chart3DBandSeries() {
        super(null);
        ctor0();
    }
    public native NColor highBorderColor();
    public native NColor lowBorderColor();
    public static native Chart3DBandSeries bandSeries();  
    private native void ctor0();  
    public native void setHighBorderColor(NColor color);
    public native void setLowBorderColor(NColor color);

}
