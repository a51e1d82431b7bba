package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DOLSTrendDetector;
import com.evnezo.Chart3D.Chart3DPoint;
import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NMutableArray;

import java.util.ArrayList;

/**
 * A trend line detector.
 * Analizer_OLSTrendDetector builds a line according to its type and decides whether the point is a part of the trend or not depending of the distance from the point to the built trend line.
 */

public class NChartOLSTrendDetector extends NChartPointAnalyzer {
    /**
     * Construct default trend detector
     */
    public NChartOLSTrendDetector() {
        assignAnalyzer3D(Chart3DOLSTrendDetector.olsTrendDetector());
    }

    //convention handling
    NChartPoint[] convertToDroidArray(NArray chart3dPoints, NChartPoint[] defaultPoints) {
        ArrayList<NChartPoint> pointsList = new ArrayList<NChartPoint>();

        int count = (int) chart3dPoints.count();
        for (int i = 0; i < count; i++) {
            NChartPoint point = new NChartPoint((Chart3DPoint)chart3dPoints.objectAtIndex(i));
            pointsList.add(point);
        }
        return pointsList.toArray(new NChartPoint[pointsList.size()]);
    }

    NArray convertFromDroidArray(NChartPoint[] points){
      NMutableArray pointsArray = NMutableArray.mutableArray();
      for (NChartPoint point : points) {
          if (point != null) {
              // An exact class match is required, so subclasses of NChartPoint are skipped along
              // with null entries and never reach the analyzer.
              if (point.getClass().equals(NChartPoint.class)) { //not descendants
                  pointsArray.addObject(point.getPoint3D());
              }
          }
      }
      return pointsArray;
    }

    /**
     * A function for detecting points in a chart which meet the filter's conditions.
     * If the given set of points is ordered by x coordinate, you may use {@link #analyzePoints(NChartPoint[], int)} method, and pass
     * -1 to maxLookupPointsCount parameter.
     * @param points The input array of points
     * @return An array of points which meet filter conditions
     */
    public NChartPoint[] analyzePoints(NChartPoint[] points){
    NArray pointsArray = convertFromDroidArray(points);

    // Passing -1 means no lookup limit, so every converted point is considered.
    NArray result = ((Chart3DOLSTrendDetector)analizer).analyzePoints(pointsArray, -1L);

    return convertToDroidArray(result,points);
    }
    /**
     * A function for detecting points in a chart which meet the filter's conditions in limited points range
     * @param points The input array of points, supposed to be ordered by x coordinate
     * @param maxLookupPointsCount A number of input points to consider
     * @return An array of points which are placed in the first maxLookupPointsCount points of input, and meets filter conditions
     */
    public NChartPoint[] analyzePoints(NChartPoint[] points, int maxLookupPointsCount){
    NArray pointsArray = convertFromDroidArray(points);

    // The int limit is widened to long for the native call; a negative value behaves like the
    // unlimited overload.
    NArray result = ((Chart3DOLSTrendDetector)analizer).analyzePoints(pointsArray, maxLookupPointsCount);

    return convertToDroidArray(result,points);
    }
}
