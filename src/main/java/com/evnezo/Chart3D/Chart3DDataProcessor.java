/*
 * Native statistics over a chart's data, queried per value axis by int code: ticks, steps, minima
 * and maxima, cell bounds, percent extremes and sum extremes. It also gives size-axis and overall
 * value ranges. Per-axis extremes come back as NNumber objects, while cell values and overall
 * ranges come back as primitives. prepareData sits beside these queries, along with flags for
 * extending and streaming data.
 */
package com.evnezo.Chart3D;

import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NNumber;
import com.evnezo.NFoundation.NObject;
import com.evnezo.NFoundation.NObjectNonExistent;

public class Chart3DDataProcessor extends NObject {

  public Chart3DDataProcessor(NObjectNonExistent nonExistent) {
    super(nonExistent);
  }
  
  public native void prepareData();

  public native double controlValuesCellStepForValueAxis(int valueAxis);
  public native double cellMinForValueAxis(int valueAxis);
  public native double cellMaxForValueAxis(int valueAxis);
  public native double cellStepForValueAxis(int valueAxis);

  public native NNumber stepForValueAxis(int valueAxis);
  public native NNumber minForValueAxis(int valueAxis);
  public native NNumber maxForValueAxis(int valueAxis);
  public native NNumber maxPositivePercentForValueAxis(int valueAxis);
  public native NNumber maxNegativePercentForValueAxis(int valueAxis);
  public native NNumber sumMinForValueAxis(int valueAxis);
  public native NNumber sumMaxForValueAxis(int valueAxis);
  public native NNumber separatedSumMinForValueAxis(int valueAxis);
  public native NNumber separatedSumMaxForValueAxis(int valueAxis);
  public native float minForSizeAxis();
  public native float maxForSizeAxis();
  public native double valueMin();
  public native double valueMax();

  public native NArray ticksForValueAxis(int valueAxis);

  public native boolean valueAxisHasData(int valueAxis);
  
  /**
   * Gives a local maximum for one point addressed by row and column id on one value axis. Three
   * flags select negative-factor handling, use of the sum calculator and summing of percents.
   */
  public native double localMaxForPoint(long rowId, long columnId, int valueAxis, boolean negativeFactor, boolean useSumCalculator, boolean summingPercents);
  
  public native boolean extendData();
  public native boolean streamData();
  
  /**
   * Each processor is made for one Chart3D passed to this factory.
   */
  public static native Chart3DDataProcessor dataProcessor(Chart3D chart);
}
