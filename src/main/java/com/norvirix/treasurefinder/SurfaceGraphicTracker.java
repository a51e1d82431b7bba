/*
 * Draws a 3D surface grid of numbered detection points and colours each point with a stable coil
 * reading taken after the user taps it. pointSelected marks the tapped inner point and raises
 * getCoilValues. variableChanged then feeds each incoming reading to a live text and progress
 * display, and while the flag is up it waits for the readings to settle before tagging and
 * colouring lastPoint and lowering the flag. The grid can be saved to a comma-separated string and
 * loaded back. setDataToLoadChart fills valuesToLoad and raises isLoading, and the next points()
 * rebuild uses those values once.
 */
package com.norvirix.treasurefinder;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evnezo.NChart.NChart;
import com.evnezo.NChart.NChartAnimationType;
import com.evnezo.NChart.NChartDelegate;
import com.evnezo.NChart.NChartEventPhase;
import com.evnezo.NChart.NChartFont;
import com.evnezo.NChart.NChartPoint;
import com.evnezo.NChart.NChartPointState;
import com.evnezo.NChart.NChartSeries;
import com.evnezo.NChart.NChartSeriesDataSource;
import com.evnezo.NChart.NChartSolidColorBrush;
import com.evnezo.NChart.NChartSurfaceSeries;
import com.evnezo.NChart.NChartTooltip;
import com.evnezo.NChart.NChartView;

import java.io.IOException;
import java.util.ArrayList;

public class SurfaceGraphicTracker implements VariableListener, NChartDelegate, NChartSeriesDataSource {

	private VoiceController voiceController;

	private final static long TIME_TO_GET_COIL_VALUES = 2000;
	private final static float SIZE_OF_LABEL_FONT = 20f;
	private final static int COLOR_OF_LABEL_FONT = Color.rgb(0x70, 0x70, 0x70);
	private final static NChartFont LABEL_FONT = new NChartFont(
			NChartFont.FONT_DEFAULT_BOLD, NChartFont.STYLE_BOLD,
			SIZE_OF_LABEL_FONT);

	/**
	 * Grid dimensions include a one-point empty border on every side, so the default 8 x 8 holds a
	 * 6 x 6 grid of usable points.
	 */
	private static int width = 8, height = 8;

	private volatile boolean isReady;
	private float zoom;

	// API
	private NChartView mNChartView;
	private NChart mNChart;

	// Colors
	private final NChartSolidColorBrush BRUSH_BLACK = new NChartSolidColorBrush(
			0xFF000000), HOLE_BRUSH = new NChartSolidColorBrush(
			Color.rgb(0, 100, 255)), NO_DETECTION_BRUSH = new NChartSolidColorBrush(
			0xFF00FF00), GROUND_EFFECT_BRUSH = new NChartSolidColorBrush(
			0xFFFFFF00), DETECTION_BRUSH = new NChartSolidColorBrush(
			0xFFFF0000), HIGHLIGHT_BRUSH = new NChartSolidColorBrush(
			0xFFFF00FF), EMPTY_BRUSH = new NChartSolidColorBrush(0xFFCCCCCC);

	// Realtime reading
	private int lastRealTimeReading = Integer.MIN_VALUE;
	private int maxCoilValue, continuityCounter;
	private NChartPoint lastPoint;
	private String lastLabel;

	// General use
	private volatile boolean getCoilValues, isLoading;
	/**
	 * timeTap marks when a point was tapped and starts the settling wait; timeLastUpdate throttles
	 * the on-screen level refresh.
	 */
	private volatile long timeTap, timeLastUpdate;

	/**
	 * Sized for the largest accepted grid, 10 x 10 = 100 values, in the order points() walks the
	 * inner points.
	 */
	private volatile int[] valuesToLoad = new int[100];
	private int lastCoilValue;
	private Activity activity;
	private TextView textViewDetectionLevel;
	private ProgressBar progressBarDetectionLevel;

	private Player player;

	public SurfaceGraphicTracker(NChartView nChartView, Activity activity,
			TextView textViewDetectionLevel,
			ProgressBar progressBarDetectionLevel) {
		player = new Player(activity.getApplicationContext());

		this.mNChartView = nChartView;
		this.mNChart = mNChartView.getChart();

		mNChart.setLicenseKey(activity.getApplicationContext().getResources()
				.getText(R.string.NChart3DLicenseKey).toString());
		mNChart.setDrawIn3D(true);
		mNChart.setUserInteractionMode(195);

		NChartSurfaceSeries surface = new NChartSurfaceSeries();
		surface.setDataSource(this);
		surface.setBorderThickness(0.65f);
		surface.setBorderBrush(EMPTY_BRUSH);
		surface.setBrush(EMPTY_BRUSH);
		surface.setPointSelectionEnabled(true);

		mNChart.addSeries(surface);

		mNChart.getCartesianSystem().setVisible(false);

		mNChart.setBackground(new NChartSolidColorBrush(0xFFFFFFFF));
		mNChart.setPointSelectionEnabled(true);

		mNChart.setMaxZoom(9.5f);
		mNChart.setDelegate(this);
		mNChart.setInitialXAngle(0f);
		mNChart.setInitialYAngle(1.57f);
		mNChart.updateData();

		voiceController = new VoiceController(
				activity.getApplicationContext());

		// Put player on TabRemoteControl, TabsFragmentActivity, Detector, and
		// TabGraphics classes
		Player player = new Player(activity.getApplicationContext());
		TabRemoteControl.setPlayer(player);
		Detector.setPlayer(player);
		TabsFragmentActivity.setPlayer(player);
		TabGraphics.setPlayer(player);

		this.activity = activity;
		this.textViewDetectionLevel = textViewDetectionLevel;
		this.progressBarDetectionLevel = progressBarDetectionLevel;
	}

	public void close() {
		mNChart = null;
		mNChartView = null;
	}

	public synchronized void update() {
		mNChart.updateData();
	}

	/**
	 * Scales the slider value to a zoom factor, with a steeper slope when width is 12 (a 10-column
	 * grid), e.g. 30 gives 3.7 instead of 2.0. The stored zoom is also reapplied in
	 * didEndAnimating.
	 */
	public void setMultiplier(int value) {
		if (width == 12) {
			zoom = value * 3.7f / 30f;
		} else {
			zoom = value * 2.0f / 30f;
		}
		mNChart.setZoom(zoom);
	}

	public void clear() {
		update();
	}

	// Realtime reading
	@Override
	public synchronized void variableChanged(final VariableChangedEvent event) {
		// After close() the chart is null, so late readings are dropped here.
		if (mNChart == null)
			return;

		int currentReading = event.mBobina3;

		// A reading counts as negative when mTensao3 sits more than 5 below the offset, e.g.
		// offset 100 and mTensao3 94.
		if (event.mTensao3 < event.mOffset - 5)
			currentReading = -currentReading;

		// The display is refreshed only when the signed reading changed and more than 35 ms have
		// passed since the last refresh.
		if (lastRealTimeReading != currentReading
				&& (SystemClock.elapsedRealtime() - timeLastUpdate) > 35) {

			// Negative readings are shown as 0, and the display caps at 50; "%02d" turns 7 into
			// "07".
			final int coilToPrint = Math.max(currentReading, 0);
			lastRealTimeReading = currentReading;

			// Display values on textView and ProgressBar
			activity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					textViewDetectionLevel.setText(String.format("%02d",
							Integer.valueOf(Math.min(coilToPrint, 50))));
					progressBarDetectionLevel.setProgress(Math.min(coilToPrint,
							50));
				}
			});

			timeLastUpdate = SystemClock.elapsedRealtime();
		}

		if (getCoilValues) {
			// Store max coil value
			if (event.mBobina3 > maxCoilValue)
				maxCoilValue = event.mBobina3;

			// Accept the reading after more than 4 consecutive coil values
			// differing by at most 2
			if ((SystemClock.elapsedRealtime() - timeTap) > TIME_TO_GET_COIL_VALUES) {
				// Readings count only after the 2000 ms wait since the tap. Each reading within 2
				// of the previous one raises the counter, and any larger jump resets it. With
				// lastCoilValue at 0 and readings 10, 11, 10, 12, 11, 11, the first resets and the
				// sixth brings the counter to 5, which accepts the point.
				if (Math.max(event.mBobina3, lastCoilValue)
						- Math.min(event.mBobina3, lastCoilValue) <= 2) {
					continuityCounter++;
					if (continuityCounter > 4) {

						NChartTooltip tooltip = new NChartTooltip();
						// The tapped point's number label, saved in pointSelected, replaces the
						// waiting message.
						tooltip.setText(lastLabel);
						tooltip.setFont(LABEL_FONT);
						tooltip.setTextColor(COLOR_OF_LABEL_FONT);
						lastPoint.setLabel(tooltip);

						// Use the greatest value unless a reading is zero
						int valueToColor = 0;
						// valueToColor stays 0 if either the previous coil value or the last
						// displayed reading was 0; otherwise it takes the larger of the last two
						// readings.
						if (lastCoilValue != 0 && lastRealTimeReading != 0)
							valueToColor = Math.max(lastCoilValue,
									event.mBobina3);
						// A negative reading is stored and coloured as negative.
						if (currentReading < 0)
							valueToColor = -valueToColor;

						// When sensitivity is above 10, it is subtracted from values above it.
						// Values from minus the sensitivity up to the sensitivity become 0, and
						// values below minus the sensitivity are kept. With sensitivity 12, 20
						// becomes 8, 5 and -10 become 0, and -15 stays -15.
						if (event.mSensibilidade3 > 10) {
							if (valueToColor > event.mSensibilidade3)
								valueToColor -= event.mSensibilidade3;
							else if (valueToColor >= 0
									|| valueToColor >= -event.mSensibilidade3)
								valueToColor = 0;
						}

						// Mark current values as tag and its color
						lastPoint.tag = valueToColor;
						// The tag is what getDataToSaveChart writes out for this point.
						lastPoint
								.getCurrentState()
								.setBrush(
										new NChartSolidColorBrush(
												getColorBasedOnCoilValue(valueToColor)));

						mNChart.updateSeries();

						// Reset values
						maxCoilValue = 0;

						player.playSound(R.raw.bip7);

						// Lowering the flag lets pointSelected accept the next tap; lastCoilValue
						// returns to 0 so the next point's first reading compares against 0.
						getCoilValues = false;
						continuityCounter = 0;
						lastCoilValue = 0;
					}
				} else
					continuityCounter = 0;

				lastCoilValue = event.mBobina3;
			}
		}
	}

	/**
	 * Maps a value to a colour band. Values below 2, including all negatives, are blue; 2 to 6 are
	 * green; 7 to 14 are yellow-green; 15 to 19 are yellow; 20 and up are red. For example, 8
	 * gives rgb(180, 255, 0).
	 */
	private int getColorBasedOnCoilValue(int value) {
		int[] colorLevels = { 2, 7, 15, 20 };
		if (value < colorLevels[0])
			return Color.rgb(0, 100, 255);
		if (value < colorLevels[1])
			return 0xFF00FF00;
		if (value < colorLevels[2])
			return Color.rgb(180, 255, 0);
		if (value < colorLevels[3])
			return Color.rgb(255, 255, 0);
		return 0xFFFF0000;
	}

	public void onResume() {
		mNChartView.onResume();
	}

	public void onPause() {
		mNChartView.onPause();
	}

	@Override
	public synchronized void pointSelected(NChart nchart, NChartPoint point) {
		// Taps are ignored while a reading is pending or the detector is disconnected.
		if (point == null || getCoilValues
				|| TabGraphics.detector.isConnected() == false)
			return;

		NChartPointState state = point.getCurrentState();

		int iX = state.getIntX();
		int iZ = state.getIntZ();

		// Border points carry no label and are never measured.
		if (iX <= 0 || iZ <= 0 || iX >= width - 1 || iZ >= height - 1)
			return;

		lastPoint = point;

		// The number label is kept so variableChanged can restore it after the waiting message.
		lastLabel = point.getLabel().getText();

		point.getCurrentState().setBrush(HIGHLIGHT_BRUSH);

		NChartTooltip tooltip = new NChartTooltip();
		tooltip.setText(Language.WaitForReading);
		tooltip.setFont(LABEL_FONT);
		tooltip.setTextColor(0xFFFFFFFF);
		point.setLabel(tooltip);

		getCoilValues = true;

		// Starts the TIME_TO_GET_COIL_VALUES wait checked in variableChanged.
		timeTap = SystemClock.elapsedRealtime();

		nchart.updateSeries();

		voiceController.speak(Language.ReadingPoint + lastLabel);
		player.playSound(R.raw.bip);
	}

	@Override
	public void didEndAnimating(NChart nchart, Object context,
			NChartAnimationType type) {
		// After a zoom animation the stored zoom and a grid-dependent pivot are put back; isReady
		// becomes true only once such an animation has ended.
		if (type == NChartAnimationType.Zoom) {
			nchart.setZoom(zoom);
			if (width == 12) {
				nchart.setPivot(new PointF(0.5f, -0.6f));
			} else {
				nchart.setPivot(new PointF(0f, -0.35f));
			}
			isReady = true;
		}
	}

	@Override
	public void didMove(NChart chart) {
	}

	@Override
	public void didChangeZoomPhase(NChart chart, NChartEventPhase phase) {
	}

	@Override
	public void rangeChanged(NChart chart) {
	}

	@Override
	public void timeIndexChanged(NChart chart, double timeIndex) {
	}

	@Override
	public NChartPoint[] points(NChartSeries series) {
		// Builds width x height points with x as the outer loop, placing y on the chart's X axis
		// and x on its Z axis. Border points are grey and unlabelled.
		if (series == mNChart.getSeries()[0]) {

			ArrayList<NChartPoint> points = new ArrayList<NChartPoint>();

			int currentPoint = 0;

			for (int x = 0; x < width; x++) {
				for (int y = 0; y < height; y++) {
					points.add(new NChartPoint(
							NChartPointState.PointStateWithXYZ(y, 0.0, x), series));

					if (x <= 0 || y <= 0 || x >= width - 1 || y >= height - 1)
						points.get(points.size() - 1).getCurrentState()
								.setBrush(EMPTY_BRUSH);
					else {
						NChartTooltip tooltip = new NChartTooltip();

						int pointID;
						// Inner points are numbered in a snake pattern. With width 8, column x = 1
						// runs 1..6 upward, and column x = 2 runs from 12 down to 7 as y goes
						// 1..6, so neighbouring numbers stay adjacent.
						if (x % 2 == 0)
							pointID = (width - 1 - y) + (x - 1)
									* (width - 2);
						else
							pointID = y + (x - 1) * (width - 2);
						tooltip.setText(Integer.toString(pointID));

						tooltip.setFont(LABEL_FONT);
						tooltip.setTextColor(COLOR_OF_LABEL_FONT);

						NChartPoint point = points.get(points.size() - 1);
						point.setLabel(tooltip);
						point.tag = Integer.MIN_VALUE;

						// Loaded values are used in this same loop order, advancing only on inner
						// points. Any value other than MIN_VALUE also sets the colour.
						if (isLoading) {
							point.tag = valuesToLoad[currentPoint];
							if (valuesToLoad[currentPoint] != Integer.MIN_VALUE) {
								point.getCurrentState().setBrush(
										new NChartSolidColorBrush(
												getColorBasedOnCoilValue(valuesToLoad[currentPoint])));
							}
							currentPoint++;
						}
					}
				}
			}

			// Loaded values apply to one rebuild only.
			isLoading = false;

			return points.toArray(new NChartPoint[0]);
		} else {
			// For any other series, a single point is returned when the grid is at most 8 x 8;
			// otherwise the result is null.
			if (width <= 8 && height <= 8)
				return new NChartPoint[] { new NChartPoint(
						NChartPointState.PointStateAlignedToXWithXY(0, 0.0),
						series) };
			else
				return null;
		}
	}

	@Override
	public Bitmap image(NChartSeries series) {
		return null;
	}

	@Override
	public String name(NChartSeries series) {
		return null;
	}

	@Override
	public NChartPoint[] extraPoints(NChartSeries series) {
		return new NChartPoint[] {};
	}

	public boolean isReady() {
		return this.isReady;
	}

	/**
	 * Adds the two border rows and columns, so 6 columns x 6 rows becomes 8 x 8.
	 */
	public static void setGridSize(int columns, int rows) {
		width = columns + 2;
		height = rows + 2;
	}

	/**
	 * Writes the value read at the start of the grid-size file, cast to int, then a comma. Next
	 * comes each inner point's tag, or "G" if the point was never read, each followed by a comma,
	 * and finally "!".
	 */
	public synchronized String getDataToSaveChart() throws IOException {

		String in = "";

		// Add grid size
		in += Integer.toString((int) FileWriterReader.readCharAt(
				FileWriterReader.getFile(activity.getApplicationContext(),
						TabAppConfig.GRID_SIZE_FILE), 0, 0));

		// Add grid data separator
		in += ",";

		// Add points data
		NChartSeries series = mNChart.getSeries()[0];
		NChartPoint[] points = series.getPoints();
		for (NChartPoint point : points) {
			NChartPointState state = point.getCurrentState();

			int iX = state.getIntX();
			int iZ = state.getIntZ();

			if (iX <= 0 || iZ <= 0 || iX >= width - 1 || iZ >= height - 1)
				continue;

			if (point.tag == Integer.MIN_VALUE)
				in += "G";
			else
				in += Integer.toString(point.tag);
			in += ",";
		}

		// Add end of points data
		in += "!";

		return in;
	}

	/**
	 * Expects '*' first, '#' last and a '!' between the values and the GPS part. On any format or
	 * parse failure it returns false.
	 */
	public synchronized boolean setDataToLoadChart(String inicialData,
			GPSData gpsData) {
		// Verify starting and ending characters
		if (inicialData == null) {
			System.out.println("Arquivo: arquivo nulo");
			return false;
		} else if (inicialData.isEmpty() || inicialData.startsWith("*") == false
				|| inicialData.endsWith("#") == false
				|| inicialData.contains("!") == false) {
			System.out
					.println("Arquivo: arquivo vazio, sem início, sem fim ou sem separador de GPS.");
			return false;
		}
		// Cut header characters
		inicialData = inicialData.substring(3);

		// Verify grid size index
		int gridSizeIndex = inicialData.charAt(0) - '0';

		// Indexes 0 to 8 select grid sizes from 2 x 2 to 10 x 10; see gridSelectedSize below.
		if (gridSizeIndex < 0 || gridSizeIndex > 8) {
			System.out.println("Arquivo: índice do gráfico fora do range.");
			return false;
		}

		// Cut grid type
		inicialData = inicialData.substring(2);

		String data[] = new String[100];
		for (int i = 0; i < 100; i++) {
			data[i] = "";
		}

		// Split grid point values; currentInosity ends at the last comma
		// that followed a value
		int currentPoint = 0, currentInosity = 0;
		// The inner loop copies characters up to a comma, and the outer increment steps past that
		// comma. An empty value between two commas stays "" and later fails parseInt.
		for (int charIndex = 0; inicialData.charAt(charIndex) != '!'; charIndex++) {
			while(inicialData.charAt(charIndex) != ',') {
				data[currentPoint] += inicialData.charAt(charIndex);
				charIndex ++;
				currentInosity = charIndex;
			}
			currentPoint ++;
		}

		// Cut grid data separator
		inicialData = inicialData.substring(currentInosity + 2);

		// Fill values
		int gridSelectedSize[] = { 4, 9, 16, 25, 36, 49, 64, 81, 100 };
		// For example, index 2 must carry exactly 16 values (4 x 4).
		if(currentPoint != gridSelectedSize[gridSizeIndex]) {
			System.out.println("Arquivo: número de dados não corresponde ao tamanho do gráfico");
			return false;
		}
		for (int i = 0; i < currentPoint; i++) {
			try {
				// "G" marks a point never read and is restored as the MIN_VALUE sentinel.
				if (data[i].equals("G"))
					valuesToLoad[i] = Integer.MIN_VALUE;
				else
					valuesToLoad[i] = Integer.parseInt(data[i]);
			} catch (NumberFormatException e) {
				System.out.println("Arquivo: exceção: " + e);
				return false;
			}
		}

		// Put coordinates
		double latitude, longitude;
		String dataGPS = inicialData;
		// A '1' flag and one separator come before "latitude,longitude#". With any other flag,
		// gpsData is left unchanged.
		if(dataGPS.charAt(0) == '1') {
			dataGPS = dataGPS.substring(2);

			String latitudeStr = "";
			currentPoint = 0;
			while(dataGPS.charAt(currentPoint) != ',') {
				latitudeStr += dataGPS.charAt(currentPoint);
				currentPoint ++;
			}
			
			// Remove comma
			currentPoint ++;
			
			try {
				latitude = Double.parseDouble(latitudeStr);
			} catch(NumberFormatException e) {
				System.out.println("Arquivo: latitude exceção: " + e);
				return false;
			}
			dataGPS = dataGPS.substring(currentPoint);
			
			String longitudeStr = "";
			currentPoint = 0;
			while(dataGPS.charAt(currentPoint) != '#') {
				longitudeStr += dataGPS.charAt(currentPoint);
				currentPoint ++;
			}
			
			try{
				longitude = Double.parseDouble(longitudeStr);
			} catch(NumberFormatException e) {
				System.out.println("Arquivo: longitude exceção: " + e + "data: " + dataGPS);
				return false;
			}
			
			gpsData.latitude = latitude;
			gpsData.longitude = longitude;
		}

		// Set grid with size and update it
		TabAppConfig.setGridSize(activity.getApplicationContext(),
				gridSizeIndex);
		// The flag must be set before update(), because the rebuild triggered there is what
		// applies valuesToLoad.
		isLoading = true;
		mNChartView.onResume();
		update();
		return true;
	}
}
