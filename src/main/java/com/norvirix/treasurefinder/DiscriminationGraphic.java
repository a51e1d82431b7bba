/*
 * Drives a live bar chart and a two-digit level readout from detector readings. variableChanged
 * turns each event's coil and sensitivity values into a combined signal (bobina) and a depth
 * position (profundidade), stores them in volatile fields and raises atualizarGrafico. A
 * background loop started in the constructor polls that flag, pushes the level to the text view
 * and progress bar on the UI thread, moves the bars of series 0 and 1, then streams the chart. All
 * nine bar series use this object as data source, and points() gives each one its starting bar;
 * isUpdating is the flag that both the loop and update() wait on before touching the chart.
 */
package com.norvirix.treasurefinder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evnezo.NChart.NChartBarSeries;
import com.evnezo.NChart.NChartLinearGradientBrush;
import com.evnezo.NChart.NChartMargin;
import com.evnezo.NChart.NChartPoint;
import com.evnezo.NChart.NChartPointState;
import com.evnezo.NChart.NChartSeries;
import com.evnezo.NChart.NChartSeriesDataSource;
import com.evnezo.NChart.NChartSolidColorBrush;
import com.evnezo.NChart.NChartView;

public class DiscriminationGraphic implements NChartSeriesDataSource, VariableListener, IsConnectedListener {

    volatile Thread threadAtualizarGrafico;
    /**
     * close is raised by close() to end the loop and put back to false by the loop itself;
     * atualizarGrafico is raised by variableChanged and onDisconnect and cleared by the loop.
     */
    volatile boolean close, atualizarGrafico;
    volatile NChartView mNChartView;
    /**
     * bobina sets the length of bar 0 and the level readout, profundidade the x of bar 1,
     * mMultiplier scales every coil value, and detectionDuration counts consecutive events with
     * some coil above its sensitivity.
     */
    volatile int bobina, pulsado1, pulsado2, detectionDuration, profundidade, mMultiplier;

    /**
     * isPaused makes variableChanged drop events; isUpdating marks a chart refresh in progress.
     */
    volatile boolean isPaused, isUpdating;
    volatile Player player;
    volatile Context context;
    volatile TextView textViewDetectionLevel;
    volatile ProgressBar progressBarDetectionLevel;
    volatile Activity activity;

    public DiscriminationGraphic(final NChartView nChartView, Activity activity, TextView textViewDetectionLevel,
                                 ProgressBar progressBarDetectionLevel) {
        context = activity.getApplicationContext();
        this.activity = activity;
        this.textViewDetectionLevel = textViewDetectionLevel;
        this.progressBarDetectionLevel = progressBarDetectionLevel;

        // The loop reads mNChartView only once atualizarGrafico is true, so the field assigned
        // below must be set before the first variableChanged or onDisconnect arrives.
        threadAtualizarGrafico = new Thread(new Runnable() {
            @Override
            public void run() {
                NChartPoint[] points;

                // Polls continuously without sleeping until close() raises the flag.
                while (!close) {
                    if (atualizarGrafico) {
                        // Cleared before drawing, so an event arriving during this pass raises it
                        // again and causes one more pass instead of being lost.
                        atualizarGrafico = false;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Level is bobina divided by mMultiplier, clamped to 0..50; for
                                // example bobina 1200 with multiplier 20 gives 60, shown as 50,
                                // and any negative bobina shows 0. mMultiplier must be non-zero
                                // here, since integer division by zero throws.
                                int level = Math.min(Math.max(bobina / mMultiplier, 0), 50);
                                // Pads to two digits, so 7 is shown as "07".
                                textViewDetectionLevel.setText(String.format("%02d", level));
                                progressBarDetectionLevel.setProgress(level);

                            }
                        });

                        // Bar 0 takes bobina as its length; enhancedChannelUpdate colors it red
                        // from 1000 up and orange below, because orange is passed as both of the
                        // first two colors.
                        points = mNChartView.getChart().getSeries()[0].getPoints();
                        enhancedChannelUpdate(bobina, Color.rgb(255, 136, 0), Color.rgb(255, 136, 0),
                                Color.RED, 5, 5, points);

                        points = mNChartView.getChart().getSeries()[1].getPoints();
                        // Bar 1 takes profundidade, which variableChanged leaves at 0 or a
                        // multiple of 20 between -1980 and -100.
                        points[0].getCurrentState().setIntX(profundidade);
                        // Busy-wait until no other chart update is in progress
                        while (isUpdating) {
                        }
                        isUpdating = true;
                        // The stream is wrapped in a transaction so the changes to both bars are
                        // applied together.
                        mNChartView.getChart().beginTransaction();
                        mNChartView.getChart().streamData();
                        mNChartView.getChart().endTransaction();
                        isUpdating = false;
                    }
                }
                // Reset on exit so that a later close() request starts from a lowered flag;
                // close() waits for the thread to end, not for this value.
                close = false;
            }
        });
        threadAtualizarGrafico.start();
        mNChartView = nChartView;

        mNChartView.getChart().setShouldAntialias(true);
        // Streaming mode is set because the loop refreshes the chart with streamData rather than
        // updateData.
        mNChartView.getChart().setStreamingMode(true);
        mNChartView.getChart().setPointSelectionEnabled(false);
        mNChartView.getChart().setIncrementalMinMaxMode(false);
        mNChartView.getChart().setDrawIn3D(false);

        mNChartView.getChart().getCartesianSystem().setMargin(new NChartMargin(50f, 50f, 10f, 20f));
        mNChartView.getChart().getPolarSystem().setMargin(new NChartMargin(50f, 50f, 10f, 20f));

        mNChartView.getChart().setLicenseKey(context.getResources().getText(R.string.NChart3DLicenseKey).toString());

        // Order of addSeries below fixes each series' index in getSeries(), which the loop and
        // points() rely on: 0 is the signal bar, 1 the blue depth bar, 2 to 6 fixed bars at x 100
        // to 500, 7 and 8 fully transparent bars at 1500 and -1500.
        NChartBarSeries series = new NChartBarSeries();
        series.setDataSource(this);
        series.setBrush(new NChartSolidColorBrush(Color.rgb(0, 128, 0)));
        series.tag = 0;

        NChartBarSeries series2 = new NChartBarSeries();
        series2.setDataSource(this);
        series2.setBrush(new NChartSolidColorBrush(Color.BLUE));
        series2.tag = 0;


        NChartBarSeries series10 = new NChartBarSeries();
        series10.setDataSource(this);
        series10.setBrush(new NChartLinearGradientBrush(Color.argb(200, 83, 115, 255), Color.argb(100, 89, 153, 255)));
        series10.tag = 0;


        NChartBarSeries series11 = new NChartBarSeries();
        series11.setDataSource(this);
        series11.setBrush(new NChartLinearGradientBrush(Color.argb(200, 83, 115, 255), Color.argb(100, 89, 153, 255)));
        series11.tag = 0;


        NChartBarSeries series15 = new NChartBarSeries();
        series15.setDataSource(this);
        series15.setBrush(new NChartSolidColorBrush(Color.DKGRAY));
        series15.tag = 0;


        NChartBarSeries series16 = new NChartBarSeries();
        series16.setDataSource(this);
        series16.setBrush(new NChartLinearGradientBrush(Color.argb(100, 255, 66, 255), Color.argb(200, 210, 74, 179)));
        series16.tag = 0;


        NChartBarSeries series17 = new NChartBarSeries();
        series17.setDataSource(this);
        series17.setBrush(new NChartLinearGradientBrush(Color.argb(100, 255, 66, 255), Color.argb(200, 210, 74, 179)));
        series17.tag = 0;


        NChartBarSeries series18 = new NChartBarSeries();
        series18.setDataSource(this);
        series18.setBrush(new NChartSolidColorBrush(Color.argb(0, 0, 0, 0)));
        series18.tag = 0;

        NChartBarSeries series19 = new NChartBarSeries();
        series19.setDataSource(this);
        series19.setBrush(new NChartSolidColorBrush(Color.argb(0, 0, 0, 0)));
        series19.tag = 0;


        // Must stay in this order; reordering changes which series the loop moves and which start
        // values points() returns.
        mNChartView.getChart().addSeries(series);
        mNChartView.getChart().addSeries(series2);
        mNChartView.getChart().addSeries(series10);
        mNChartView.getChart().addSeries(series11);
        mNChartView.getChart().addSeries(series15);
        mNChartView.getChart().addSeries(series16);
        mNChartView.getChart().addSeries(series17);
        mNChartView.getChart().addSeries(series18);
        mNChartView.getChart().addSeries(series19);

        mNChartView.getChart().getCartesianSystem().getXAxis().setHasOffset(true);
        mNChartView.getChart().getCartesianSystem().getYAxis().setHasOffset(true);
        mNChartView.getChart().getCartesianSystem().getZAxis().setHasOffset(true);

        mNChartView.getChart().setBackground(new NChartSolidColorBrush(Color.WHITE));
        mNChartView.getChart().getCartesianSystem().setBorderColor(Color.LTGRAY);
        mNChartView.getChart().getCartesianSystem().getXAxis().setTextColor(Color.LTGRAY);
        mNChartView.getChart().getCartesianSystem().getYAxis().setTextColor(Color.LTGRAY);
        mNChartView.getChart().getCartesianSystem().getZAxis().setTextColor(Color.LTGRAY);
        mNChartView.getChart().getCartesianSystem().getXAlongY().setColor(Color.LTGRAY);
        mNChartView.getChart().getCartesianSystem().getXAlongZ().setColor(Color.LTGRAY);
        mNChartView.getChart().getCartesianSystem().getZAlongY().setColor(Color.LTGRAY);
        mNChartView.getChart().getCartesianSystem().getYAlongZ().setColor(Color.LTGRAY);
        mNChartView.getChart().getCartesianSystem().getYAlongX().setColor(Color.LTGRAY);
        mNChartView.getChart().getCartesianSystem().getZAlongX().setColor(Color.LTGRAY);

        // Makes the chart ask points() for the first data of every series.
        mNChartView.getChart().updateData();

        // One Player is handed to several other classes through static setters; close() and
        // setPaused stop its sound.
        player = new Player(context);
        TabRemoteControl.setPlayer(player);
        Detector.setPlayer(player);
        TabsFragmentActivity.setPlayer(player);
        TabGraphics.setPlayer(player);
    }

    /**
     * Stops the sound, signals the loop and waits for the thread to finish before dropping
     * references; after this, any method that uses mNChartView or player throws.
     */
    public void close() {
        player.stopSound();
        close = true;
        while (threadAtualizarGrafico.isAlive()) {
        }
        context = null;
        threadAtualizarGrafico = null;
        mNChartView = null;
        player = null;
    }

    /**
     * Waits out any stream in progress, then reloads all series from points().
     */
    public void update() {
        while (isUpdating) {
        }
        isUpdating = true;
        mNChartView.getChart().updateData();
        isUpdating = false;
    }

    /**
     * Chooses the bar color from mData: below 1 keeps mColor1, 1 to 999 takes mColor2, 1000 and
     * above takes mColor3; only the first point of the array is changed.
     */
    public void enhancedChannelUpdate(int mData, int mColor1, int mColor2, int mColor3, int hit,
                                      int mSoundToggle, NChartPoint point[]) {
        if (mData >= 1) {
            if (mData < 1000) {
                mColor1 = mColor2;
            } else {
                mColor1 = mColor3;
            }
        }

        point[0].getCurrentState().setBrush(new NChartSolidColorBrush(mColor1));
        point[0].getCurrentState().setIntX(mData);
    }

    /**
     * The value scales every coil difference in variableChanged and is the divisor of the level
     * readout, so it must not be 0.
     */
    public void setMultiplier(int index) {
        mMultiplier = index;
    }

    /**
     * Pausing also silences the player right away rather than waiting for the next event.
     */
    public void setPaused(boolean paused) {
        isPaused = paused;
        if (isPaused) {
            player.stopSound();
        }
    }

    @Override
    public synchronized void variableChanged(VariableChangedEvent variableChangedEvent) {
        if (!isPaused) {
            int iSensibilidade1 = 0, iSensibilidade2 = 0;

            if (variableChangedEvent.mBobina1 > variableChangedEvent.mSensibilidade1) {
                iSensibilidade1 = variableChangedEvent.mBobina1 - variableChangedEvent.mSensibilidade1;
            }

            if (variableChangedEvent.mBobina2 > variableChangedEvent.mSensibilidade2) {
                iSensibilidade2 = variableChangedEvent.mBobina2 - variableChangedEvent.mSensibilidade2;
            }

            int iBobina3;
            // Coil 3 counts as negative only when its voltage is at or below the offset and
            // mfiltroSolo is non-zero; at or below its sensitivity it gives 0 in every branch.
            if (variableChangedEvent.mTensao3 <= variableChangedEvent.mOffset) {
                if (variableChangedEvent.mfiltroSolo != 0) {
                    if (variableChangedEvent.mBobina3 <= variableChangedEvent.mSensibilidade3) {
                        iBobina3 = 0;
                    } else {
                        iBobina3 = (variableChangedEvent.mBobina3 -
                                variableChangedEvent.mSensibilidade3) * -mMultiplier;
                    }
                } else if (variableChangedEvent.mBobina3 <= variableChangedEvent.mSensibilidade3) {
                    iBobina3 = 0;
                } else {
                    iBobina3 = (variableChangedEvent.mBobina3 -
                            variableChangedEvent.mSensibilidade3) * mMultiplier;
                }
            } else if (variableChangedEvent.mBobina3 <= variableChangedEvent.mSensibilidade3) {
                iBobina3 = 0;
            } else {
                iBobina3 = (variableChangedEvent.mBobina3 -
                        variableChangedEvent.mSensibilidade3) * mMultiplier;
            }
            bobina = iBobina3;

            pulsado1 = iSensibilidade1 * mMultiplier;
            pulsado2 = iSensibilidade2 * mMultiplier;

            // Both pulsed contributions are dropped if either sensitivity is 0 or mPermitirPulsado
            // is 0.
            if ((variableChangedEvent.mSensibilidade1 == 0) || (variableChangedEvent.mSensibilidade2 == 0)
                    || (variableChangedEvent.mPermitirPulsado == 0)) {
                pulsado1 = 0;
                pulsado2 = 0;
            }

            bobina += (pulsado1 + pulsado2);

            // With all three coils at or below their sensitivities the counter resets and the
            // sound stops; otherwise the counter grows each event.
            if ((variableChangedEvent.mBobina1 <= variableChangedEvent.mSensibilidade1) &&
                    (variableChangedEvent.mBobina2 <= variableChangedEvent.mSensibilidade2) &&
                    (variableChangedEvent.mBobina3 <= variableChangedEvent.mSensibilidade3)) {
                detectionDuration = 0;
                player.stopSound();

            } else {
                detectionDuration++;
                // From the sixth consecutive detecting event on, a positive signal is zeroed when
                // the firmware version is not '*' and mInhibitSound is non-zero; the pulsed values
                // are zeroed too, which changes the depth test below.
                if (detectionDuration > 5) {
                    if (bobina > 0) {
                        if (TabGraphics.detector.getFirmwareVersion() != '*') {
                            if (variableChangedEvent.mInhibitSound != 0) {
                                bobina = 0;
                                pulsado1 = 0;
                                pulsado2 = 0;
                            }
                        }
                    }
                }
            }

            int temp;
            // Depth uses a wider window than the sign test above: with voltage up to offset plus 8
            // and mfiltroSolo non-zero it starts at 0, otherwise at the raw coil 3 value.
            if (variableChangedEvent.mTensao3 <= variableChangedEvent.mOffset + 8) {
                if (variableChangedEvent.mfiltroSolo != 0) {
                    temp = 0;
                } else {
                    temp = variableChangedEvent.mBobina3;
                }
            } else {
                temp = variableChangedEvent.mBobina3;
            }

            // A pulsed signal with no coil 3 depth is given 100, which maps to -100 below.
            if (((pulsado1 > 0) || (pulsado2 > 0)) && (temp == 0)) {
                temp = 100;
            }
            profundidade = temp;

            // Maps 1..100 onto -1980..-100: for example 40 gives 100-40 = 60, negated -60, times
            // 20 is -1200; 98 gives -2, raised to -5, so -100; values over 100 are first cut to
            // 100 and 0 stays 0.
            if (profundidade > 0) {
                if (profundidade > 100) {
                    profundidade = 100;
                }

                profundidade = (100 - profundidade);
                profundidade = -profundidade;
                if (profundidade > -5) {
                    profundidade = -5;
                }
                profundidade = profundidade * 20;

                // Firmware '@' with mInhibitSound exactly 1 puts the depth bar back to 0.
                if (TabGraphics.detector.getFirmwareVersion() == '@') {
                    if (variableChangedEvent.mInhibitSound == 1) {
                        profundidade = 0;
                    }
                }
            }

            // Raised on every unpaused event, changed values or not.
            atualizarGrafico = true;
        }
    }

    @Override
    public void onDisconnect() {
        // Zeroes both bars and asks for a redraw, so the readout falls to "00" after a disconnect.
        bobina = 0;
        profundidade = 0;
        atualizarGrafico = true;
    }

    /**
     * Forwards the host's lifecycle to the chart view so it pauses and resumes rendering with the
     * screen.
     */
    public void onResume() {

        mNChartView.onResume();
    }

    public void onPause() {
        mNChartView.onPause();
    }

    @Override
    public NChartPoint[] points(NChartSeries series) {
        if (series == mNChartView.getChart().getSeries()[0]) {
            return new NChartPoint[]{new NChartPoint(NChartPointState.PointStateAlignedToXWithXY(0, 0), series)};
        } else if (series == mNChartView.getChart().getSeries()[1]) {
            return new NChartPoint[]{new NChartPoint(NChartPointState.PointStateAlignedToXWithXY(0, 0), series)};
        } else if (series == mNChartView.getChart().getSeries()[2]) {
            return new NChartPoint[]{new NChartPoint(NChartPointState.PointStateAlignedToXWithXY(100, 0), series)};
        } else if (series == mNChartView.getChart().getSeries()[3]) {
            return new NChartPoint[]{new NChartPoint(NChartPointState.PointStateAlignedToXWithXY(200, 0), series)};
        } else if (series == mNChartView.getChart().getSeries()[4]) {
            return new NChartPoint[]{new NChartPoint(NChartPointState.PointStateAlignedToXWithXY(300, 0), series)};
        } else if (series == mNChartView.getChart().getSeries()[5]) {
            return new NChartPoint[]{new NChartPoint(NChartPointState.PointStateAlignedToXWithXY(400, 0), series)};
        } else if (series == mNChartView.getChart().getSeries()[6]) {
            return new NChartPoint[]{new NChartPoint(NChartPointState.PointStateAlignedToXWithXY(500, 0), series)};
        } else if (series == mNChartView.getChart().getSeries()[7]) {
            return new NChartPoint[]{new NChartPoint(NChartPointState.PointStateAlignedToXWithXY(1500, 0), series)};
        } else if (series == mNChartView.getChart().getSeries()[8]) {
            return new NChartPoint[]{new NChartPoint(NChartPointState.PointStateAlignedToXWithXY(-1500, 0), series)};
        } else {
            return null;
        }
    }

    /**
     * No extra points, images or names are supplied for any series.
     */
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
}
