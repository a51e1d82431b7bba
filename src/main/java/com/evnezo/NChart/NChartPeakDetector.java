package com.evnezo.NChart;

import com.evnezo.Chart3D.Chart3DPeakDetector;
import com.evnezo.Chart3D.Chart3DPoint;
import com.evnezo.NFoundation.NArray;
import com.evnezo.NFoundation.NMutableArray;

import java.util.ArrayList;

/**
 * A peak detector.
 * Analizer_PeakDetector builds a line according to its type and decides whether the point is a part of the trend or not.
 */
public class NChartPeakDetector extends NChartPointAnalyzer{
    /**
     * Construct default peak detector
     */
    public NChartPeakDetector() {
        assignAnalyzer3D(Chart3DPeakDetector.peakDetector());
    }

    //convention handling
    NChartPoint[] convertToDroidArray(NArray chart3dPoints, NChartPoint[] defaultPoints) {
        ArrayList<NChartPoint> pointsList = new ArrayList<NChartPoint>();

        int count = (int) chart3dPoints.count();
        for (int i = 0; i < count; i++) {
          Chart3DPoint point = (Chart3DPoint)chart3dPoints.objectAtIndex(i);
          // Each result keeps only the first equal input point; results with no match are dropped,
          // and the scan costs results times inputs.
          for (int j = 0; j < defaultPoints.length; j++){
              NChartPoint oldPoint = defaultPoints[j];
              // Null input entries are skipped here as well, so a sparse input array is allowed.
              if (oldPoint != null && oldPoint.getPoint3D().isEqual(point)){
                pointsList.add(oldPoint);
                break;
              }
          }
        }
        return pointsList.toArray(new NChartPoint[pointsList.size()]);
    }

    NArray convertFromDroidArray(NChartPoint[] points){
      NMutableArray pointsArray = NMutableArray.mutableArray();
      for (NChartPoint point : points) {
      	if (point != null) {
      		// Subclasses are excluded, so their peaks can never show up in the result.
      		if (point.getClass().equals(NChartPoint.class)) { //not descendants
      				//now; we need basic Chart3DPoint actually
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

    // -1 asks the detector to look at all points.
    NArray result = ((Chart3DPeakDetector)analizer).analyzePoints(pointsArray, -1L);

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

    // A limit works only on input ordered by x, since it counts the leading points.
    NArray result = ((Chart3DPeakDetector)analizer).analyzePoints(pointsArray, maxLookupPointsCount);

    return convertToDroidArray(result,points);
    }

    /**
     * Define whether to build minimum peaks or not.
     * @return the flag for finding minimum
     */
    public boolean isFindMin(){
    return ((Chart3DPeakDetector)analizer).findMin();
    }
    /**
     * Turn to build minimum peaks or not.
     * After changing this property points will be invalidated and you will need to calculate peaks using {@link #analyzePoints(NChartPoint[])} again.
     * @param value the flag for finding minimum
     */
    public void setFindMin(boolean value){
    ((Chart3DPeakDetector)analizer).setFindMin(value);
    }

    /**
     * Define whether to build maximum peaks or not.
     * @return the flag for finding maximum
     */
    public boolean isFindMax(){
    return ((Chart3DPeakDetector)analizer).findMax();
    }
    /**
     * Turn to build maximum peaks or not.
     * After changing this property points will be invalidated and you will need to calculate peaks using {@link #analyzePoints(NChartPoint[])} again.
     * @param value the flag for finding maximum
     */
    public void setFindMax(boolean value){
    ((Chart3DPeakDetector)analizer).setFindMax(value);
    }

    /**
     * Define if the peak detector filters points by comparing them to the threshold
     * @return the flag for absolute threshold
     */
    public boolean isAbsoluteThreshold(){
    return ((Chart3DPeakDetector)analizer).absoluteThreshold();
    }
    /**
     * Set if the peak detector filters points by comparing them to the threshold
     * When turn off, only the peaks that are higher (or lower, respectively) than the next or previous peak are left.
     * @param value the flag for absolute threshold
     */
    public void setAbsoluteThreshold(boolean value){
    ((Chart3DPeakDetector)analizer).setAbsoluteThreshold(value);
    }

    /**
     * Define threshold value for detector.
     * It is used to filter points by comparing them to threshold
     * @return the threshold value
     */
    public double getThreshold(){
    return ((Chart3DPeakDetector)analizer).threshold();
    }
    /**
     * Set threshold value for detector.
     * It is used to filter points by comparing them to threshold.
     * If absoluteThreshold is turned off, this threshold determines the difference between neighbor peaks.
     * @param value the threshold value
     */
    public void setThreshold(double value){
    ((Chart3DPeakDetector)analizer).setThreshold(value);
    }

    /**
     * The width of the slide window
     * Width indicates how many points should be investigated in the moving window
     * @return the width of the slide window
     */
    public int getWindowWidth(){
        // The native window width is cast to int, so a value above Integer.MAX_VALUE would wrap.
        return (int)((Chart3DPeakDetector)analizer).windowWidth();
    }
    /**
     * Set the slide window width.
     * This property indicates how many points should be investigated in the moving window
     * @param value the width of the slide window
     */
    public void setWindowWidth(int value){
    ((Chart3DPeakDetector)analizer).setWindowWidth(value);
    }
}
