/*
 * Draws a live chart of the detection level from detector events. variableChanged derives bobina
 * from coil 3 readings and raises atualizarGrafico. A background thread started by the constructor
 * polls that flag. On each pass it updates the level text and progress bar on the UI thread,
 * reshapes series 0 into a parabola, and streams it to the chart. isUpdating is a busy flag shared
 * by that thread and update(): each spins while it is true, sets it, refreshes the chart, then
 * clears it. The constructor also creates the Player handed to several other classes, and close()
 * stops the thread and drops references.
 */
package com.norvirix.treasurefinder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evnezo.NChart.NChartLineSeries;
import com.evnezo.NChart.NChartMargin;
import com.evnezo.NChart.NChartPoint;
import com.evnezo.NChart.NChartPointState;
import com.evnezo.NChart.NChartSeries;
import com.evnezo.NChart.NChartSeriesDataSource;
import com.evnezo.NChart.NChartSolidColorBrush;
import com.evnezo.NChart.NChartView;

import java.util.ArrayList;

public class LineGraphic implements NChartSeriesDataSource, VariableListener, IsConnectedListener {
    volatile Context context;
    volatile Activity activity;
    volatile TextView textViewDetectionLevel;
    volatile ProgressBar progressBarDetectionLevel;
    /**
     * Created in the constructor and passed to four other classes through their static setters.
     */
    volatile Player player;
    volatile boolean isUpdating;
    volatile NChartView mNChartView;
    /**
     * The level times mMultiplier; the chart, text and bar show bobina / mMultiplier.
     */
    volatile int bobina;
    volatile int profundidade;
    /**
     * Must be non-zero before the first drawing pass, because the thread divides by it.
     */
    volatile int mMultiplier;
    volatile boolean isPaused;
    /**
     * Set by close() to end the drawing loop; the thread sets it back to false as it exits.
     */
    volatile boolean close;
    /**
     * Raised by variableChanged and cleared by the drawing thread, which redraws once per raise it
     * sees.
     */
    volatile boolean atualizarGrafico;
    volatile Thread threadAtualizarGrafico;
    /**
     * Counts consecutive events in which any of the three coils exceeds its sensitivity.
     */
    volatile int detectionDuration;

    public LineGraphic(final NChartView view, final Activity activity, final TextView textViewDetectionLevel, final ProgressBar progressBarDetectionLevel) {
        context = activity.getApplicationContext();
        this.activity = activity;
        this.textViewDetectionLevel = textViewDetectionLevel;
        this.progressBarDetectionLevel = progressBarDetectionLevel;

        // Clearing atualizarGrafico before drawing means an event that arrives mid-draw causes one
        // more pass.
        threadAtualizarGrafico = new Thread(new Runnable() {
            @Override
            public synchronized void run() {
                while (!close) {
                    if (atualizarGrafico) {

                        atualizarGrafico = false;

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Capped at 50 and padded to two digits, so a level of 7 shows
                                // "07".
                                textViewDetectionLevel.setText(String.format("%02d", Math.min((bobina / mMultiplier), 50)));
                                progressBarDetectionLevel.setProgress(Math.min((bobina / mMultiplier), 50));
                            }
                        });


                        NChartPoint[] points = mNChartView.getChart().getSeries()[0].getPoints();

                        // parabola whose height follows the detection level
                        for (int i = 0; i < Math.min(bobina / mMultiplier, points.length); i++) {
                            // y = 0.9 * (L*i - i*i) with L = min(level, 50). It is zero at i = 0
                            // and i = L and peaks at i = L/2. Example: L = 20 and i = 10 give 0.9
                            // * (200 - 100) = 90.
                            points[i].getCurrentState().setDoubleY((((Math.min(bobina / mMultiplier, 50)) * i) + (-(i * i))) * 0.9);
                        }

                        // Zeroes every point from L on, so a taller curve from an earlier pass
                        // does not stay on screen.
                        for (int i = Math.min(bobina / mMultiplier, 50); i < points.length; i++) {

                            points[i].getCurrentState().setIntY(0);

                        }

                        while (isUpdating) ;
                        isUpdating = true;

                        // In streaming mode this pushes the changed point states without asking
                        // points() for new data.
                        mNChartView.getChart().beginTransaction();
                        mNChartView.getChart().streamData();
                        mNChartView.getChart().endTransaction();

                        isUpdating = false;
                    }
                }
                close = false;
            }

        });

        threadAtualizarGrafico.start();


        mNChartView = view;
        mNChartView.getChart().setShouldAntialias(true);

        // Streaming mode is what lets the drawing thread call streamData.
        mNChartView.getChart().setStreamingMode(true);
        mNChartView.getChart().setPointSelectionEnabled(false);
        mNChartView.getChart().setIncrementalMinMaxMode(false);
        mNChartView.getChart().setDrawIn3D(false);

        mNChartView.getChart().getCartesianSystem().setMargin(new NChartMargin(50.f, 50.f, 10.f, 20.f));
        mNChartView.getChart().getPolarSystem().setMargin(new NChartMargin(50.f, 50.f, 10.f, 20.f));

        mNChartView.getChart().setLicenseKey(context.getResources().getText(R.string.NChart3DLicenseKey).toString());

        // Series 0 is the visible red curve of 51 points. Series 1 and 2 use fully transparent
        // brushes, and points() gives each of them a single point, at (0,0) and (0,600).
        NChartLineSeries series0 = new NChartLineSeries();
        series0.setDataSource(this);
        series0.setBrush(new NChartSolidColorBrush(Color.rgb(255, 0, 0)));
        series0.tag = 0;

        NChartLineSeries series1 = new NChartLineSeries();
        series1.setDataSource(this);
        series1.setBrush(new NChartSolidColorBrush(Color.argb(0, 0, 0, 0)));
        series1.tag = 0;

        NChartLineSeries series2 = new NChartLineSeries();
        series2.setDataSource(this);
        series2.setBrush(new NChartSolidColorBrush(Color.argb(0, 0, 0, 0)));
        series2.tag = 0;

        mNChartView.getChart().addSeries(series0);
        mNChartView.getChart().addSeries(series1);
        mNChartView.getChart().addSeries(series2);


        mNChartView.getChart().getCartesianSystem().getXAxis().setHasOffset(true);
        mNChartView.getChart().getCartesianSystem().getYAxis().setHasOffset(true);
        mNChartView.getChart().getCartesianSystem().getZAxis().setHasOffset(true);

        mNChartView.getChart().setBackground(new NChartSolidColorBrush(Color.WHITE));
        mNChartView.getChart().getCartesianSystem().setBorderColor(Color.rgb(204, 204, 204));
        mNChartView.getChart().getCartesianSystem().getXAxis().setTextColor(Color.rgb(204, 204, 204));
        mNChartView.getChart().getCartesianSystem().getYAxis().setTextColor(Color.rgb(204, 204, 204));
        mNChartView.getChart().getCartesianSystem().getZAxis().setTextColor(Color.rgb(204, 204, 204));
        mNChartView.getChart().getCartesianSystem().getXAlongY().setColor(Color.rgb(204, 204, 204));
        mNChartView.getChart().getCartesianSystem().getXAlongZ().setColor(Color.rgb(204, 204, 204));
        mNChartView.getChart().getCartesianSystem().getZAlongY().setColor(Color.rgb(204, 204, 204));
        mNChartView.getChart().getCartesianSystem().getYAlongZ().setColor(Color.rgb(204, 204, 204));
        mNChartView.getChart().getCartesianSystem().getYAlongX().setColor(Color.rgb(204, 204, 204));
        mNChartView.getChart().getCartesianSystem().getZAlongX().setColor(Color.rgb(204, 204, 204));

        // Calls points() for each series to load the first data.
        mNChartView.getChart().updateData();

        player = new Player(context);

        TabRemoteControl.setPlayer(player);
        Detector.setPlayer(player);
        TabsFragmentActivity.setPlayer(player);
        TabGraphics.setPlayer(player);
    }

    /**
     * Waits in a spin loop until the drawing thread has exited, then nulls the chart, player and
     * context. Any later call that touches them meets null.
     */
    public void close() {
        player.stopSound();

        close = true;

        while (threadAtualizarGrafico.isAlive()) ;

        context = null;
        threadAtualizarGrafico = null;
        mNChartView = null;
        player = null;
    }

    /**
     * Unlike streamData, updateData calls points() again, which resets series 0 to 51 zero points.
     */
    public void update() {

        while (isUpdating == true) ;
        isUpdating = true;
        mNChartView.getChart().updateData();
        isUpdating = false;
    }

    /**
     * Colour choice: a dataChannel below 1 keeps the given modeVCO, 1 to 999 uses returnColor, and
     * 1000 or more uses offHighColor. Example: 1500 picks offHighColor. The first point gets that
     * brush and dataChannel as its y.
     */
    public void enhancedChannelUpdate(int dataChannel, int modeVCO, int returnColor, int offHighColor, int returnColorFactor, int offHighColorFactor, NChartPoint[] pontos) {

        if (dataChannel >= 1) {
            if (dataChannel < 1000) {
                //is return signal
                modeVCO = returnColor;
            } else {
                //is off high signal
                modeVCO = offHighColor;
            }
        }

        pontos[0].getCurrentState().setBrush(new NChartSolidColorBrush(modeVCO));
        pontos[0].getCurrentState().setIntY(dataChannel);
    }

    public void setMultiplier(int multiplier) {
        mMultiplier = multiplier;
    }

    /**
     * While paused, variableChanged ignores every event.
     */
    public void setPaused(boolean isPaused) {
        this.isPaused = isPaused;
        if (this.isPaused) player.stopSound();
    }

    @Override
    public synchronized void variableChanged(VariableChangedEvent ev) {

        if (isPaused) return;

        // Only coil 3 sets the level. It counts only when it exceeds its sensitivity and either
        // voltage 3 is above the offset or the ground filter is 0. Example: mBobina3 30,
        // mSensibilidade3 10 and multiplier 2 give bobina 40, drawn as level 20.
        if ((ev.mTensao3 > ev.mOffset || ev.mfiltroSolo == 0) && ev.mBobina3 > ev.mSensibilidade3) {
            bobina = (ev.mBobina3 - ev.mSensibilidade3) * mMultiplier;
        } else {
            bobina = 0;
        }

        if (ev.mBobina1 > ev.mSensibilidade1 || ev.mBobina2 > ev.mSensibilidade2 || ev.mBobina3 > ev.mSensibilidade3) {
            detectionDuration++;
            // From the sixth consecutive detecting event on, the level is zeroed if the firmware
            // version is not '*' and mInhibitSound is non-zero.
            if (detectionDuration > 5) {
                if (bobina > 0 && TabGraphics.detector.getFirmwareVersion() != '*' && ev.mInhibitSound != 0)
                    bobina = 0;
            }


            atualizarGrafico = true;

        } else {
            // With no coil over its threshold, the count restarts and the sound stops. A redraw is
            // still requested so the curve drops to zero.
            detectionDuration = 0;
            player.stopSound();
            atualizarGrafico = true;
        }
    }

    @Override
    public void onDisconnect() {
        bobina = 0;
        profundidade = 0;

        update();
    }


    /**
     * Passes the activity lifecycle on to the chart view.
     */
    public void onResume() {
        mNChartView.onResume();
    }

    public void onPause() {
        mNChartView.onPause();
    }

    /**
     * No series gets a name, extra points or an image; these three callbacks return null.
     */
    @Override
    public String name(NChartSeries nSeries) {
        return null;
    }

    @Override
    public NChartPoint[] extraPoints(NChartSeries nSeries) {
        return null;
    }

    @Override
    public Bitmap image(NChartSeries nChartSeries) {
        return null;
    }

    /**
     * Data source for the three series. Series 0 gets 51 points at x 0 to 50, all with y 0. Series
     * 1 gets one point at (0,0) and series 2 one at (0,600). Any other series gets null.
     */
    @Override
    public NChartPoint[] points(NChartSeries nSeries) {

        if (nSeries == mNChartView.getChart().getSeries()[0]) {
            ArrayList<NChartPoint> nChartPoints = new ArrayList<>();

            for (int i = 0; i < 51; i++) {
                NChartPointState nPoint = NChartPointState.PointStateAlignedToXWithXY(i, 0);
                nChartPoints.add(new NChartPoint(nPoint, nSeries));
            }

            NChartPoint[] nNewChartPoints = null;
            if (nChartPoints.size() > 0) {
                nNewChartPoints = nChartPoints.toArray(new NChartPoint[nChartPoints.size()]);
            }

            return nNewChartPoints;

        }


        if (nSeries == mNChartView.getChart().getSeries()[1]) {
            ArrayList<NChartPoint> nChartPoints = new ArrayList<>();

            NChartPointState nPoint = NChartPointState.PointStateAlignedToXWithXY(0, 0);

            nChartPoints.add(new NChartPoint(nPoint, nSeries));

            NChartPoint[] nNewChartPoints = null;
            if (nChartPoints.size() > 0) {
                nNewChartPoints = nChartPoints.toArray(new NChartPoint[nChartPoints.size()]);
            }

            return nNewChartPoints;
        }

        if (nSeries == mNChartView.getChart().getSeries()[2]) {
            ArrayList<NChartPoint> nChartPoints = new ArrayList<>();

            NChartPointState nPoint = NChartPointState.PointStateAlignedToXWithXY(0, 600);

            nChartPoints.add(new NChartPoint(nPoint, nSeries));

            NChartPoint[] nNewChartPoints = null;
            if (nChartPoints.size() > 0) {
                nNewChartPoints = nChartPoints.toArray(new NChartPoint[nChartPoints.size()]);
            }

            return nNewChartPoints;
        }

        return null;
    }

}
