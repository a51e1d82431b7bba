/*
 * Declares the callbacks a value-axis data source implements. Each of the twelve methods takes the
 * Chart3DValueAxis being asked, so one implementation can serve several axes by checking that
 * argument. Answers are wrapped types, NNumber, NDate, NString or NArray, rather than primitives.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NDate;
import com.evnezo.NFoundation.NNumber;
import com.evnezo.NFoundation.NString;

public interface Chart3DValueAxisDataSource {
    NNumber valueAxisDataSourceDateStepForValueAxis(Chart3DValueAxis forAxisA);

    /**
     * Gets both the NDate and a double for the same value, so an implementation can format its
     * text from either one.
     */
    NString valueAxisDataSourceDateToStringForAxis(Chart3DValueAxis forAxisA, NDate date, double forValue);

    NString valueAxisDataSourceDoubleToStringForAxis(Chart3DValueAxis forAxisA, double forValue);

    NArray valueAxisDataSourceExtraTicksForValueAxis(Chart3DValueAxis forAxisA);

    NNumber valueAxisDataSourceLengthForValueAxis(Chart3DValueAxis forAxisA);

    NDate valueAxisDataSourceMaxDateForValueAxis(Chart3DValueAxis forAxisA);

    NNumber valueAxisDataSourceMaxForValueAxis(Chart3DValueAxis forAxisA);

    NDate valueAxisDataSourceMinDateForValueAxis(Chart3DValueAxis forAxisA);

    NNumber valueAxisDataSourceMinForValueAxis(Chart3DValueAxis forAxisA);

    NString valueAxisDataSourceNameForValueAxis(Chart3DValueAxis valueAxis);

    NNumber valueAxisDataSourceStepForValueAxis(Chart3DValueAxis forAxisA);

    NArray valueAxisDataSourceTicksForValueAxis(Chart3DValueAxis forAxisA);
}
