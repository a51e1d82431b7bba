/*
 * Turns detector readings into a live column chart and a 0–50 level readout. variableChanged
 * converts each event into a signed column height (bobina) and a depth value (profundidade), then
 * raises atualizarGrafico. A background thread started in the constructor polls that flag, posts
 * the level to the TextView and ProgressBar on the UI thread, writes both values into the single
 * points of series 0 and 1, and streams the chart. The isUpdating flag is shared by that thread
 * and update() as a spin-wait guard around chart data changes, and close() stops the thread and
 * then clears the chart and player references.
 */
package com.norvirix.treasurefinder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evnezo.NChart.NChartColumnSeries;
import com.evnezo.NChart.NChartMargin;
import com.evnezo.NChart.NChartPoint;
import com.evnezo.NChart.NChartPointState;
import com.evnezo.NChart.NChartSeries;
import com.evnezo.NChart.NChartSeriesDataSource;
import com.evnezo.NChart.NChartSolidColorBrush;
import com.evnezo.NChart.NChartView;

public class ColumnGraphic implements NChartSeriesDataSource, VariableListener, IsConnectedListener {
	
	volatile Context context;
	volatile NChartView mNChartView;
	volatile TextView textViewDetectionLevel;
	volatile ProgressBar progressBarDetectionLevel;
	volatile Activity activity;
	volatile Player player;
	/**
	 * Signed height of column 0, scaled by mMultiplier; it is negative when the ground-filter
	 * branch in variableChanged applies.
	 */
	volatile int bobina;
	/**
	 * Height of column 1: zero, a value left unchanged when the reading is not positive, or a
	 * scaled value in -1980..-100.
	 */
	volatile int profundidade;
	volatile int pulsado1;
	volatile int pulsado2;
	volatile int mMultiplier;
	volatile Thread threadAtualizarGrafico;
	volatile boolean close;
	/**
	 * Set by variableChanged and onDisconnect and cleared by the thread, so several events between
	 * two passes collapse into one redraw.
	 */
	volatile boolean atualizarGrafico;
	volatile boolean isUpdating;
	volatile boolean isPaused;
	/**
	 * Counts consecutive events in which at least one coil exceeds its sensitivity.
	 */
	volatile int detectionDuration;
	
	public ColumnGraphic(final NChartView mNChartView, final Activity activity,
			TextView textViewDetectionLevel, ProgressBar progressBarDetectionLevel) {
		
		this.context = activity.getApplicationContext();
		this.activity = activity;
		this.textViewDetectionLevel = textViewDetectionLevel;
		this.progressBarDetectionLevel = progressBarDetectionLevel;
		
		// The loop has no sleep, so it spins continuously while the flag is down.
		threadAtualizarGrafico = new Thread(new Runnable() {
			
			@Override
			public void run() {
				
				while(!close) {
					if (!atualizarGrafico) continue;
					// Clearing the flag before reading the values means an event that arrives
					// during this pass raises it again and causes another pass.
					atualizarGrafico = false;
					activity.runOnUiThread(new Runnable() {
						
						@Override
						public void run() {
							// For example, bobina 120 with mMultiplier 4 shows "30", and a
							// negative bobina shows "00". mMultiplier must be non-zero before the
							// first redraw because it is a divisor here. The runnable reads bobina
							// when it runs, so it may show a newer value than the chart.
							int nivelDeteccao = Math.min(Math.max(bobina / mMultiplier, 0), 50);
							textViewDetectionLevel.setText(String.format("%02d", nivelDeteccao));
							progressBarDetectionLevel.setProgress(nivelDeteccao);
						}
					});
					enhancedChannelUpdate(bobina, Color.rgb(0xff, 0x88, 0),Color.rgb(0xff, 0x88, 0), Color.RED, 5, 5,
							ColumnGraphic.this.mNChartView.getChart().getSeries()[0].getPoints());
					
					// Series 1 holds the depth column.
					NChartPoint points[] = ColumnGraphic.this.mNChartView.getChart().getSeries()[1].getPoints();
					int value = profundidade;
					points[0].getCurrentState().setIntY(value);
					
					while(isUpdating);
					isUpdating = true;
						ColumnGraphic.this.mNChartView.getChart().beginTransaction();
							ColumnGraphic.this.mNChartView.getChart().streamData();
						ColumnGraphic.this.mNChartView.getChart().endTransaction();
					isUpdating = false;
				}
				// Resetting the flag lets the object be reused; close() waits for the thread to
				// end rather than for this value.
				close = false;
			}
		});
		
		// The thread starts before mNChartView is assigned. The loop touches the chart only after
		// the flag is raised, and only variableChanged and onDisconnect raise it.
		threadAtualizarGrafico.start();

		this.mNChartView = mNChartView; 
		
		this.mNChartView.getChart().setShouldAntialias(true);
		this.mNChartView.getChart().setStreamingMode(true);
		this.mNChartView.getChart().setPointSelectionEnabled(false);

		this.mNChartView.getChart().setIncrementalMinMaxMode(false);
		
		this.mNChartView.getChart().setDrawIn3D(false);
		
		this.mNChartView.getChart().getCartesianSystem().setMargin( new NChartMargin(50f,50f,10f,20f));
		this.mNChartView.getChart().getPolarSystem().setMargin( new NChartMargin(50f,50f,10f,20f));
		
		this.mNChartView.getChart().setLicenseKey(context.getResources().getText(R.string.NChart3DLicenseKey).toString());
		
		// The four series are added in order, so they become indices 0–3, which points() and the
		// thread rely on. Series 2 and 3 have fully transparent brushes and carry invisible
		// columns at +1500 and -1500.
		NChartColumnSeries series;
		series = new NChartColumnSeries();
		series.setDataSource(this);
		series.setBrush(new NChartSolidColorBrush(Color.rgb(0, 128, 0)));
		series.tag = 0;

		NChartColumnSeries series1;
		series1 = new NChartColumnSeries();
		series1.setDataSource(this);
		series1.setBrush(new NChartSolidColorBrush(Color.BLUE));
		series1.tag = 0;
		
		NChartColumnSeries series2;
		series2 = new NChartColumnSeries();
		series2.setDataSource(this);
		series2.setBrush(new NChartSolidColorBrush(Color.argb(0, 0, 0, 0)));
		series2.tag = 0;

		NChartColumnSeries series3;
		series3 = new NChartColumnSeries();
		series3.setDataSource(this);
		series3.setBrush(new NChartSolidColorBrush(Color.argb(0, 0, 0, 0)));
		series3.tag = 0;
		

		this.mNChartView.getChart().addSeries(series);
		this.mNChartView.getChart().addSeries(series1);
		this.mNChartView.getChart().addSeries(series2);
		this.mNChartView.getChart().addSeries(series3);
		
		this.mNChartView.getChart().getCartesianSystem().getXAxis().setHasOffset(true);
		this.mNChartView.getChart().getCartesianSystem().getYAxis().setHasOffset(true);
		this.mNChartView.getChart().getCartesianSystem().getZAxis().setHasOffset(true);
		
		this.mNChartView.getChart().setBackground( new NChartSolidColorBrush(Color.WHITE ) );
		this.mNChartView.getChart().getCartesianSystem().setBorderColor(Color.LTGRAY);	
		this.mNChartView.getChart().getCartesianSystem().getXAxis().setTextColor(Color.LTGRAY);
		this.mNChartView.getChart().getCartesianSystem().getYAxis().setTextColor(Color.LTGRAY);
		this.mNChartView.getChart().getCartesianSystem().getZAxis().setTextColor(Color.LTGRAY);
		this.mNChartView.getChart().getCartesianSystem().getXAlongY().setColor(Color.LTGRAY);
		this.mNChartView.getChart().getCartesianSystem().getXAlongZ().setColor(Color.LTGRAY);
		this.mNChartView.getChart().getCartesianSystem().getZAlongY().setColor(Color.LTGRAY);
		this.mNChartView.getChart().getCartesianSystem().getYAlongZ().setColor(Color.LTGRAY);
		this.mNChartView.getChart().getCartesianSystem().getYAlongX().setColor(Color.LTGRAY);
		this.mNChartView.getChart().getCartesianSystem().getZAlongX().setColor(Color.LTGRAY);
		this.mNChartView.getChart().getCartesianSystem().getYAxis().setLabelsVisible(false);
		this.mNChartView.getChart().getCartesianSystem().getXAxis().setLabelsVisible(false);
		
		// The chart asks points() for the initial point of each series.
		this.mNChartView.getChart().updateData();
		
		// A single Player is handed to the other classes through their static setters.
		player = new Player(this.context);
		
		TabRemoteControl.setPlayer(player);
		Detector.setPlayer(player);
		TabsFragmentActivity.setPlayer(player);
		TabGraphics.setPlayer(player);
	}
	
	/**
	 * close() stops sound, signals the loop and busy-waits until the thread has exited before it
	 * clears the references the thread uses.
	 */
	public void close() {
		player.stopSound();
		close = true;
		while(threadAtualizarGrafico.isAlive());
		context = null;
		threadAtualizarGrafico = null;
		mNChartView = null;
		player = null;
	}
	
	/**
	 * Performs a full data reload, which rebuilds the points through points(), guarded by the same
	 * flag the thread uses.
	 */
	public void update() {
		
		while(this.isUpdating);
		this.isUpdating = true;
		mNChartView.getChart().updateData();
		this.isUpdating = false;
	}
	
	/**
	 * Any height of 1 or more chooses color1 below 1000 and color2 at 1000 or above. Lower heights
	 * keep color. The caller passes orange for both color and color1, so only heights of 1000 or
	 * more turn red.
	 */
	public void enhancedChannelUpdate(int height, int color, int color1, int color2, int viewFrom, int viewTo,
							   NChartPoint[] points) {
		if (height >= 1)
		{
			if (height < 1000)
			{
				color = color1;
			}
			else
			{
				color = color2;
			}
		}
		
		points[0].getCurrentState().setBrush(new NChartSolidColorBrush(color));
		points[0].getCurrentState().setIntY(height);
	}
	
	@Override
	public NChartPoint[] extraPoints(NChartSeries series) {
		return null;
	}

	@Override
	public Bitmap image(NChartSeries series) {
		return null;
	}

	@Override
	public String name(NChartSeries series) {
		return null;
	}
	
	public void setMultiplier(int mMultiplier) {
		this.mMultiplier = mMultiplier;
	}
	
	/**
	 * While paused, variableChanged ignores events, so the chart keeps the last values.
	 */
	public void setPaused(boolean isPaused) {
		this.isPaused = isPaused;
		if(this.isPaused)
			player.stopSound();
	}

	@Override
	public synchronized void variableChanged(VariableChangedEvent event) {
		if(isPaused)
			return;
		// The excess of a coil over its sensitivity, or 0. For example, mBobina1 30 and
		// mSensibilidade1 10 give 20, which becomes 60 with a multiplier of 3.
		int bobinaPulsada1 = event.mBobina1 > event.mSensibilidade1 ? event.mBobina1 - event.mSensibilidade1 : 0;
		int bobinaPulsada2 = event.mBobina2 > event.mSensibilidade2 ? event.mBobina2 - event.mSensibilidade2 : 0;
		// When mTensao3 is at or below mOffset and the soil filter is on, coil 3's contribution is
		// negated. For example, 50 minus 20 with a multiplier of 2 gives -60 instead of 60.
		if(event.mTensao3 <= event.mOffset && event.mfiltroSolo != 0) {
			bobina = event.mBobina3 > event.mSensibilidade3 ? (event.mBobina3 - event.mSensibilidade3) * -mMultiplier : 0;
		} else {
			bobina = event.mBobina3 > event.mSensibilidade3 ? (event.mBobina3 - event.mSensibilidade3) * mMultiplier : 0;
		}
		pulsado1 = bobinaPulsada1 * mMultiplier;
		pulsado2 = bobinaPulsada2 * mMultiplier;
		// Pulsed contributions are dropped if either sensitivity is zero or pulsing is not
		// allowed.
		if(event.mSensibilidade1 == 0 || event.mSensibilidade2 == 0 || event.mPermitirPulsado == 0) {
			pulsado1 = 0;
			pulsado2 = 0;
		}
		
		bobina += pulsado1 + pulsado2;
		
		// From the sixth consecutive detecting event, a positive reading is zeroed when the
		// firmware is not '*' and mInhibitSound is set.
		if(event.mBobina1 > event.mSensibilidade1 || event.mBobina2 > event.mSensibilidade2 || event.mBobina3 > event.mSensibilidade3) {
			detectionDuration++;
			if(detectionDuration > 5 && bobina > 0
					&& TabGraphics.detector.getFirmwareVersion() != '*' && event.mInhibitSound != 0) {
				bobina = 0;
				pulsado1 = 0;
				pulsado2 = 0;
			}
		} else {
			// No coil is above its sensitivity, so the streak resets and the sound stops.
			detectionDuration = 0;
			player.stopSound();
		}
		
		// Depth uses a wider window than the sign test above, mOffset + 8. A pulsed detection with
		// zero depth is forced to 100, which maps to -100 below.
		int tmpProfundidade = event.mTensao3 <= event.mOffset + 8 && event.mfiltroSolo != 0 ? 0 : event.mBobina3;
		if((pulsado1 > 0 || pulsado2 > 0) && tmpProfundidade == 0)
			tmpProfundidade = 100;
		profundidade = tmpProfundidade;
		
		if(profundidade > 0) {
			if(profundidade > 100) 
				profundidade = 100;
			// Inverts and scales the depth. For example, 40 becomes -60 and then -1200, while 97
			// becomes -3, is clamped to -5, and ends as -100.
			profundidade = -(100 - profundidade);
			if(profundidade > -5) 
				profundidade = -5;
			profundidade *= 20;
			if(TabGraphics.detector.getFirmwareVersion() == '@' && event.mInhibitSound == 1)
				profundidade = 0;
		}
		atualizarGrafico = true;
	}

	@Override
	public void onDisconnect() {
		// Zeroes both columns and requests a redraw so the display clears.
		bobina = 0;
		profundidade = 0;
		atualizarGrafico = true;
	}

	/**
	 * The chart view needs the activity's lifecycle calls forwarded to it.
	 */
	public void onResume() {
		this.mNChartView.onResume();
	}
	
	public void onPause() {		
		this.mNChartView.onPause();
	}
	
	@Override
	public NChartPoint[] points(NChartSeries series) {
			
		// Each series is identified by its index and gets one point at x 0. Series 2 and 3 get
		// fixed heights of +1500 and -1500.
		if( series == this.mNChartView.getChart().getSeries()[0] ) {
			NChartPointState s0 = NChartPointState.PointStateAlignedToXWithXY( 0, 0 );
			NChartPoint p0 = new NChartPoint(s0, series);
			NChartPoint retval[] = { p0 };
			return retval;
		}
		else if(series == this.mNChartView.getChart().getSeries()[1]) {
			NChartPointState s0 = NChartPointState.PointStateAlignedToXWithXY(0, 0);
			NChartPoint p0 = new NChartPoint(s0, series);
			NChartPoint retval[] = { p0 };
			return retval;
		}
		else if(series == this.mNChartView.getChart().getSeries()[2]) {
			NChartPointState s0 = NChartPointState.PointStateAlignedToXWithXY(0, 1500);
			NChartPoint p0 = new NChartPoint(s0, series);
			NChartPoint retval[] = { p0 };
			return retval;
		}
		else if(series == this.mNChartView.getChart().getSeries()[3]) {
			NChartPointState s0 = NChartPointState.PointStateAlignedToXWithXY(0, -1500);
			NChartPoint p0 = new NChartPoint(s0, series);
			NChartPoint retval[] = { p0 };
			return retval;
		}
		// A series not in the chart gets no points.
		return null;
	}
}
