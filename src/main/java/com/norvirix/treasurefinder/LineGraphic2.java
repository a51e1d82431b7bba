/*
 * Drives a five-series streaming line chart and a level readout from detector variable events.
 * variableChanged turns each event into bobina, pulsado1 and pulsado2, scaled by mMultiplier,
 * decides whether the shared Player beeps, and raises the atualizarGrafico flag. A background
 * thread started in the constructor polls that flag. It refreshes the text view and progress bar
 * on the UI thread, writes the three values into the next slot of a 200-point ring in series 0 to
 * 2, and streams the chart. isUpdating keeps that stream step and update() from running the chart
 * calls at the same time. close() stops the thread and clears the references.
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

public class LineGraphic2 implements NChartSeriesDataSource, VariableListener, IsConnectedListener {
    /**
     * Number of points in each of the three plotted series, and so the size of the ring that index
     * walks through.
     */
    public static final int TAMANHO_HISTORICO = 200;
    /**
     * Set while a chart transaction or updateData call is running; the drawing thread and update()
     * wait for it to clear before starting their own.
     */
    volatile boolean isUpdating;
    volatile TextView textViewDetectionLevel;
    volatile ProgressBar progressBarDetectionLevel;
    volatile int profundidade;
    volatile int pulsado1;
    volatile int pulsado2;
    volatile int bobina;
    /**
     * Set by close() to end the drawing thread's loop; the thread resets it to false as it exits.
     */
    volatile boolean close;
    volatile Thread threadAtualizarGrafico = null;
    /**
     * Raised by variableChanged and cleared by the drawing thread. Several events before the
     * thread sees it produce only one redraw, with the latest values.
     */
    volatile boolean atualizarGrafico;
    /**
     * Next ring slot to overwrite; read and written only by the drawing thread, so it is not
     * volatile.
     */
    int index;
    volatile NChartView mNChartView;
    volatile Context context;
    volatile Activity activity;
    volatile boolean isPaused;
    /**
     * Scale factor applied to the raw values in variableChanged and divided out again for the
     * readout. It is 0 until setMultiplier is called.
     */
    volatile int mMultiplier;
    /**
     * Count of consecutive events with at least one channel above its sensitivity; sound decisions
     * start only after it passes 5.
     */
    volatile int detectionDuration;
    volatile Player player;


    /**
     * Constructor
     *
     * @param chart chart view
     * @param activity activity
     * @param textViewDetectionLevel text view of detection level.
     * @param progressBarDetectionLevel progress bar of detection level.
     */
    public LineGraphic2(NChartView chart, final Activity activity, TextView textViewDetectionLevel, ProgressBar progressBarDetectionLevel) {
        context = activity.getApplicationContext();
        this.activity = activity;
        this.textViewDetectionLevel = textViewDetectionLevel;
        this.progressBarDetectionLevel = progressBarDetectionLevel;

        //thread que realiza a atualização do grafico de conforme aparecem novos dados.
        threadAtualizarGrafico = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!close) {
                    if (atualizarGrafico) {
                        atualizarGrafico = false;

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Divides the scaling back out and caps at 50, so a zero
                                // multiplier would throw here. Example: multiplier 2 and bobina
                                // 140 give 70, capped to 50 and shown as "50"; bobina 14 gives 7,
                                // shown as "07".
                                textViewDetectionLevel.setText(String.format("%02d", Math.min(bobina / mMultiplier, 50)));
                                progressBarDetectionLevel.setProgress(Math.min(bobina / mMultiplier, 50));
                            }
                        });

                        // Wraps to slot 0 after slot 199, so each new sample overwrites the oldest
                        // and the plot scrolls in place.
                        if (index >= TAMANHO_HISTORICO) {
                            index = 0;
                        }
                        // These are the 200-point arrays that points() created for series 0, 1 and
                        // 2. Changing their states changes what streamData draws.
                        NChartPoint[] p0 = mNChartView.getChart().getSeries()[0].getPoints();
                        NChartPoint[] p1 = mNChartView.getChart().getSeries()[1].getPoints();
                        NChartPoint[] p2 = mNChartView.getChart().getSeries()[2].getPoints();

                        p0[index].getCurrentState().setIntY(bobina);
                        p1[index].getCurrentState().setIntY(pulsado1);
                        p2[index].getCurrentState().setIntY(pulsado2);
                        index++;

                        while (isUpdating);
                        // The wait on the line above lets any running update() finish before the
                        // flag is claimed.
                        isUpdating = true;
                        // Pushes the edited point states to the display while streaming mode is
                        // on.
                        mNChartView.getChart().beginTransaction();
                        mNChartView.getChart().streamData();
                        mNChartView.getChart().endTransaction();
                        isUpdating = false;
                    }
                }
                // Leaves the flag false once the loop ends; close() waits for the thread to die
                // before clearing references.
                close = false;
            }
        });
        threadAtualizarGrafico.start();

        this.mNChartView = chart;
        mNChartView.getChart().setShouldAntialias(true);
        // Streaming mode lets the drawing thread edit point states in place and redraw through
        // streamData, instead of rebuilding the series.
        mNChartView.getChart().setStreamingMode(true);
        mNChartView.getChart().setPointSelectionEnabled(false);
        mNChartView.getChart().setIncrementalMinMaxMode(false);

        mNChartView.getChart().setDrawIn3D(false);

        mNChartView.getChart().getCartesianSystem().setMargin(new NChartMargin(50.0f, 50.0f, 10.0f, 20.0f));
        mNChartView.getChart().getPolarSystem().setMargin(new NChartMargin(50.0f, 50.0f, 10.0f, 20.0f));
        // The license key is read from a string resource.
        mNChartView.getChart().setLicenseKey(context.getResources().getText(R.string.NChart3DLicenseKey).toString());
        // Series 0, 1 and 2 plot bobina (red), pulsado1 (green) and pulsado2 (blue), in that
        // order.
        NChartLineSeries series = new NChartLineSeries();
        series.setDataSource(this);
        series.setBrush(new NChartSolidColorBrush(Color.rgb(255, 0, 0)));
        series.tag = 0;

        NChartLineSeries series1 = new NChartLineSeries();
        series1.setDataSource(this);
        series1.setBrush(new NChartSolidColorBrush(Color.rgb(0, 255, 0)));
        series1.tag = 0;

        NChartLineSeries series2 = new NChartLineSeries();
        series2.setDataSource(this);
        series2.setBrush(new NChartSolidColorBrush(Color.rgb(0, 0, 255)));
        series2.tag = 0;

        // These two series use a fully transparent brush. They draw nothing visible, but points()
        // still gives them one point each, at y 0 and y 900.
        NChartLineSeries seriesDummy0 = new NChartLineSeries();
        seriesDummy0.setDataSource(this);
        seriesDummy0.setBrush(new NChartSolidColorBrush(Color.argb(0, 0, 0, 0)));
        seriesDummy0.tag = 0;

        NChartLineSeries seriesDummy1 = new NChartLineSeries();
        seriesDummy1.setDataSource(this);
        seriesDummy1.setBrush(new NChartSolidColorBrush(Color.argb(0, 0, 0, 0)));
        seriesDummy1.tag = 0;


        // The order of addSeries fixes the indices 0 to 4 that points() and the drawing thread use
        // with getSeries().
        mNChartView.getChart().addSeries(series);
        mNChartView.getChart().addSeries(series1);
        mNChartView.getChart().addSeries(series2);
        mNChartView.getChart().addSeries(seriesDummy0);
        mNChartView.getChart().addSeries(seriesDummy1);

        mNChartView.getChart().getCartesianSystem().getXAxis().setHasOffset(true);
        mNChartView.getChart().getCartesianSystem().getYAxis().setHasOffset(true);
        mNChartView.getChart().getCartesianSystem().getZAxis().setHasOffset(true);


        mNChartView.getChart().setBackground(new NChartSolidColorBrush(0xffffffff));
        mNChartView.getChart().getCartesianSystem().setBorderColor(0xffcccccc);
        mNChartView.getChart().getCartesianSystem().getXAxis().setTextColor(0xffcccccc);
        mNChartView.getChart().getCartesianSystem().getYAxis().setTextColor(0xffcccccc);
        mNChartView.getChart().getCartesianSystem().getZAxis().setTextColor(0xffcccccc);

        mNChartView.getChart().getCartesianSystem().getXAlongY().setColor(0xffcccccc);
        mNChartView.getChart().getCartesianSystem().getXAlongZ().setColor(0xffcccccc);
        mNChartView.getChart().getCartesianSystem().getZAlongY().setColor(0xffcccccc);
        mNChartView.getChart().getCartesianSystem().getYAlongZ().setColor(0xffcccccc);
        mNChartView.getChart().getCartesianSystem().getYAlongX().setColor(0xffcccccc);
        mNChartView.getChart().getCartesianSystem().getZAlongX().setColor(0xffcccccc);

        // Makes the chart ask this data source, through points(), for each series' initial points.
        mNChartView.getChart().updateData();

        // A single Player is shared with three other classes through their static setters.
        // setPaused, close and variableChanged stop or start its sound.
        player = new Player(context);
        TabRemoteControl.setPlayer(player);
        Detector.setPlayer(player);
        TabsFragmentActivity.setPlayer(player);
    }

    /**
     * Close chart.
     */
    public void close() {
        // Sound is stopped before the thread is ended and the player reference is dropped.
        player.stopSound();
        close = true;
        while (threadAtualizarGrafico.isAlive());
        // Runs only after the wait above sees the drawing thread dead. After this, the chart,
        // context and player are null, so the other methods cannot be used.
        context = null;
        threadAtualizarGrafico = null;
        mNChartView = null;
        player = null;
    }

    /**
     * Update chart.
     */
    public void update() {
        while (isUpdating);
        // Uses the same isUpdating wait as the drawing thread, so updateData never overlaps a
        // stream transaction.
        isUpdating = true;
        mNChartView.getChart().updateData();
        isUpdating = false;
    }

    /**
     * Atualiza a cor e o valor do primeiro ponto do grafico conforme o valor do sinal.
     * @param valor valor do sinal.
     * @param cor cor usada quando o valor e menor que 1.
     * @param cordetecao cor usada quando o valor esta entre 1 e 999.
     * @param corminima cor usada quando o valor e 1000 ou mais.
     * @param acampmostragem nao utilizado.
     * @param sensibilidade nao utilizado.
     * @param pontos pontos do grafico para passar para a nova cor.
     */
    public void enhancedChannelUpdate(int valor, int cor, int cordetecao, int corminima,
                                      int acampmostragem, int sensibilidade, NChartPoint[] pontos) {

        // Picks the colour from valor: below 1 keeps cor, 1 to 999 uses cordetecao, and 1000 or
        // more uses corminima. For example, 500 selects cordetecao.
        if (valor >= 1)
        {
            if (valor < 1000)
            {
                cor = cordetecao;
            }
            else
            {
                cor = corminima;
            }
        }

        // Only the first point is recoloured and moved, so pontos must hold at least one point.
        NChartPoint p = pontos[0];
        NChartPointState ps = p.getCurrentState();

        ps.setBrush(new NChartSolidColorBrush(cor));
        ps.setIntY(valor);
    }

    /**
     * Set multiplier.
     *  @param multiplicador valor do multiplicador.
     */
    public void setMultiplier(int multiplicador) {
        // This value is read by variableChanged to scale values and by the drawing thread to
        // unscale them. It must be nonzero before the first redraw.
        mMultiplier = multiplicador;
    }

    /**
     * Set chart to be paused or not.
     *
     * @param paused flag that indicates if chart is paused or not.
     */
    public void setPaused(boolean paused) {
        // While paused, variableChanged ignores events, so the flag is not raised and the chart
        // and readout freeze at their last values.
        isPaused = paused;
        if (isPaused == true) {
            player.stopSound();
        }
    }

    /**
     * Called when variables changed.
     *
     * @param e Variable changed event.
     */
    @Override
    public void variableChanged(VariableChangedEvent e) {
        //calcula e recebe os pulsados ja decrementados
        if (!isPaused) {
            final int pulsadoBobina1;
            final int pulsadoBobina2;
            // Subtracts the sensitivity and floors at 0. Example: mBobina1 30 and mSensibilidade1
            // 12 give 18; with multiplier 2, pulsado1 becomes 36.
            if (e.mBobina1 > e.mSensibilidade1) {
                pulsadoBobina1 = e.mBobina1 - e.mSensibilidade1;
            } else {
                pulsadoBobina1 = 0;
            }
            if (e.mBobina2 > e.mSensibilidade2) {
                pulsadoBobina2 = e.mBobina2 - e.mSensibilidade2;
            } else {
                pulsadoBobina2 = 0;
            }

            // bobina is forced to 0 when mTensao3 does not exceed mOffset and mfiltroSolo is
            // nonzero.
            if (e.mTensao3 <= e.mOffset && e.mfiltroSolo != 0) {
                bobina = 0;
            } else {
                bobina = e.mBobina3 * mMultiplier;
            }

            pulsado1 = pulsadoBobina1 * mMultiplier;
            pulsado2 = pulsadoBobina2 * mMultiplier;

            //clears the pulsed values when they are disabled
            if (e.mSensibilidade1 == 0 || e.mSensibilidade2 == 0 || e.mPermitirPulsado == 0) {
                // If either of the first two sensitivities is zero or mPermitirPulsado is zero,
                // both pulsed values are cleared, even if one channel is configured.
                pulsado1 = 0;
                pulsado2 = 0;
            }
            // When every channel is at or below its sensitivity, the run count resets and sound
            // stops at once.
            if (e.mBobina1 <= e.mSensibilidade1 && e.mBobina2 <= e.mSensibilidade2 && e.mBobina3 <=
                    e.mSensibilidade3) {
                detectionDuration = 0;
                player.stopSound();
            } else {
                // The sixth consecutive event above a sensitivity is the first to reach the sound
                // logic. Events 1 to 5 only count up.
                detectionDuration++;
                if (detectionDuration > 5) {
                    // Only bobina can trigger sound; pulsed channels above their sensitivities
                    // alone never start it.
                    if (bobina > 0) {
                        // When the firmware version character is not '*' and mInhibitSound is set,
                        // sound stops and all three plotted values are zeroed before the redraw.
                        if (TabGraphics.detector.getFirmwareVersion() != '*' && e.mInhibitSound != 0) {
                            player.stopSound();
                            bobina = 0;
                            pulsado1 = 0;
                            pulsado2 = 0;
                        } else if (TabGraphics.detector.getFirmwareVersion() != '*' && e.mThreshold != 0) {
                            // A nonzero mThreshold with a firmware version other than '*' silences
                            // the sound but keeps the values on the chart.
                            player.stopSound();
                        } else {
                            // Reached when the firmware version is '*' or neither flag is set.
                            player.playSound(R.raw.bip8);
                        }
                    }
                }
            }

            // The flag is raised only after all three values are assigned, so the thread redraws
            // with this event's values.
            atualizarGrafico = true;
        }
    }

    /**
     * Called when detector is disconnected.
     */
    @Override
    public void onDisconnect() {
        // update() only re-runs updateData; it does not write these zeros into the point ring.
        bobina = 0;
        profundidade = 0;
        update();
    }

    /**
     * Called when Activity.onResume() is called.
     */
    public void onResume() {
        // Forwards the activity lifecycle to the chart view.
        mNChartView.onResume();
    }

    /**
     * Called when Activity.onPause() is called.
     */
    public void onPause() {
        mNChartView.onPause();
    }

    /**
     * Called to get point for series.
     */
    @Override
    public NChartPoint[] points(NChartSeries series) {
        // Series are matched by identity against the chart's list, so the add order in the
        // constructor decides which branch answers.
        if (series == mNChartView.getChart().getSeries()[0]) {
            NChartPoint retv[] = null;
            ArrayList<NChartPoint> array = new ArrayList<NChartPoint>();
            NChartPointState state = null;
            int i;
            for (i = 0; i < TAMANHO_HISTORICO; i++) {
                // Each point starts at x equal to its slot and y 0; the drawing thread later
                // changes only y through setIntY.
                state = NChartPointState.PointStateAlignedToXWithXY(i, 0.0);
                array.add(new NChartPoint(state, series));
            }
            if (array.size() > 0) {
                retv = array.toArray(new NChartPoint[array.size()]);
            }
            return retv;
        } else {
            if (series == mNChartView.getChart().getSeries()[1]) {
                NChartPoint retv[] = null;
                ArrayList<NChartPoint> array = new ArrayList<NChartPoint>();
                NChartPointState state = null;
                int i;
                for (i = 0; i < TAMANHO_HISTORICO; i++) {
                    state = NChartPointState.PointStateAlignedToXWithXY(i, 0.0);
                    array.add(new NChartPoint(state, series));
                }
                if (array.size() > 0) {
                    retv = array.toArray(new NChartPoint[array.size()]);
                }
                return retv;
            } else {
                if (series == mNChartView.getChart().getSeries()[2]) {
                    NChartPoint retv[] = null;
                    ArrayList<NChartPoint> array = new ArrayList<NChartPoint>();
                    NChartPointState state = null;
                    int i;
                    for (i = 0; i < TAMANHO_HISTORICO; i++) {
                        state = NChartPointState.PointStateAlignedToXWithXY(i, 0.0);
                        array.add(new NChartPoint(state, series));
                    }
                    if (array.size() > 0) {
                        retv = array.toArray(new NChartPoint[array.size()]);
                    }
                    return retv;
                } else {
                    // The two hidden series get a single point each, at (0, 0) and (0, 900).
                    if (series == mNChartView.getChart().getSeries()[3]) {
                        NChartPoint retv[] = null;
                        ArrayList<NChartPoint> array = new ArrayList<NChartPoint>();
                        NChartPointState state = null;
                        int i;
                        for (i = 0; i < 1; i++) {
                            state = NChartPointState.PointStateAlignedToXWithXY(i, 0.0);
                            array.add(new NChartPoint(state, series));
                        }
                        if (array.size() > 0) {
                            retv = array.toArray(new NChartPoint[array.size()]);
                        }
                        return retv;
                    } else {
                        if (series == mNChartView.getChart().getSeries()[4]) {
                            NChartPoint retv[] = null;
                            ArrayList<NChartPoint> array = new ArrayList<NChartPoint>();
                            NChartPointState state = null;
                            int i;
                            for (i = 0; i < 1; i++) {
                                state = NChartPointState.PointStateAlignedToXWithXY(i, 900.0);
                                array.add(new NChartPoint(state, series));
                            }
                            if (array.size() > 0) {
                                retv = array.toArray(new NChartPoint[array.size()]);
                            }
                            return retv;
                        }
                    }
                }
            }
        }
        // Any series not among the five added gets no points.
        return null;
    }

    /**
     * Called to get extra points for series.
     */
    @Override
    public NChartPoint[] extraPoints(NChartSeries series) {
        // No extra points for any series.
        return null;
    }

    /**
     * Called to get name for series.
     */
    @Override
    public String name(NChartSeries series) {
        // Series have no names.
        return null;
    }

    /**
     * Called to get image for series.
     */
    @Override
    public Bitmap image(NChartSeries series) {
        // Series have no images.
        return null;
    }
}
