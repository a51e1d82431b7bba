/*
 * Drives a 3D surface chart and a detection-level readout from detector readings. variableChanged
 * turns each reading event into an amplitude (bobina) and a depth (profundidade), then raises the
 * atualizarGrafico flag. A background thread started in the constructor polls that flag and pushes
 * the level to the text and progress views on the UI thread. It then recolours and raises points
 * of series 0, sets the height and visible size of series 1, and streams the data inside a chart
 * transaction. The class is also the chart's data source and builds the first points of the four
 * series, which are told apart by the order they are added.
 */
package com.norvirix.treasurefinder;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evnezo.NChart.NChartBrush;
import com.evnezo.NChart.NChartMargin;
import com.evnezo.NChart.NChartPoint;
import com.evnezo.NChart.NChartPointState;
import com.evnezo.NChart.NChartSeries;
import com.evnezo.NChart.NChartSeriesDataSource;
import com.evnezo.NChart.NChartSolidColorBrush;
import com.evnezo.NChart.NChartSurfaceSeries;
import com.evnezo.NChart.NChartView;

import java.util.ArrayList;

public class SurfaceGraphic implements NChartSeriesDataSource, VariableListener, IsConnectedListener {

    volatile TextView textViewDetectionLevel;
    volatile ProgressBar progressBarDetectionLevel;
    volatile Activity activity;
    volatile Context context;
    /**
     * Set by variableChanged and onDisconnect and cleared by the update thread when it takes a
     * frame, so several events between two polls collapse into one redraw.
     */
    volatile boolean atualizarGrafico;
    volatile NChartView mNChartView;
    /**
     * Makes the update thread leave its loop. The thread sets it back to false as it exits.
     */
    volatile boolean close;
    volatile Thread threadAtualizarGrafico;
    volatile Player player;
    /**
     * Scales the amplitude in variableChanged and divides it back for the readout. It must be
     * nonzero before the first redraw, since the thread divides by it.
     */
    volatile int mMultiplier;
    volatile int bobina;
    volatile int profundidade;
    volatile int detectionDuration;
    final NChartBrush coloredBrush = new NChartSolidColorBrush(Color.rgb(255, 0, 0));
    final NChartBrush invisibleBrush = new NChartSolidColorBrush(Color.argb(0, 0, 0, 0));
    volatile boolean isPaused;
    volatile int pulsado1;
    volatile int pulsado2;
    /**
     * Shared by update() and the update thread: each spins until it is clear, then holds it around
     * its own chart call so the two calls wait on each other.
     */
    volatile boolean isUpdating;
    /**
     * Next write position for updateChannelWithHistory, wrapped back to 0 once it reaches width *
     * height.
     */
    volatile int currentIndex;

    public SurfaceGraphic(NChartView mNChartView, Activity activity, TextView textViewDetectionLevel, ProgressBar progressBarDetectionLevel) {
        context = activity.getApplicationContext();
        this.activity = activity;
        this.textViewDetectionLevel = textViewDetectionLevel;
        this.progressBarDetectionLevel = progressBarDetectionLevel;

        // The loop spins on close and atualizarGrafico. It reads mNChartView only after
        // variableChanged or onDisconnect has requested a frame.
        threadAtualizarGrafico = new Thread(new Runnable() {
            @Override
            public void run() {
                while (!close) {
                    if (atualizarGrafico) {
                        atualizarGrafico = false;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Shows bobina divided back by mMultiplier, capped at 50 and
                                // padded to two digits. Example: bobina 84 with multiplier 2 shows
                                // "42", and bobina 300 shows "50".
                                textViewDetectionLevel.setText(String.format("%02d", Math.min(bobina / mMultiplier, 50)));
                                progressBarDetectionLevel.setProgress(Math.min(bobina / mMultiplier, 50));
                            }
                        });

                        // verde
                        NChartSeries series = SurfaceGraphic.this.mNChartView.getChart().getSeries()[0];
                        NChartPoint[] points = series.getPoints();
                        // Width and height 5 match the 5 by 5 grid built in points(), so the
                        // centre is index 12 and its ring is the 8 neighbours.
                        enhancedChannelUpdate(bobina, Color.rgb(0, 128, 0), 0xFFFFFF00, 0xFFFF0000, 5, 5, points);

                        // vermelho
                        series = SurfaceGraphic.this.mNChartView.getChart().getSeries()[1];
                        points = series.getPoints();
                        for (NChartPoint point : points) {
                            // Every point of series 1 gets the same height, so the whole shape
                            // sits at the computed depth.
                            point.getCurrentState().setIntY(profundidade);
                        }

                        // Depth from variableChanged is 0 or runs from -1980 to -100. Values above
                        // -1500 show the centre plus its ring, and others show only the centre.
                        // Example: mBobina3 40 gives -1200 and size 2, while mBobina3 10 gives
                        // -1800 and size 1.
                        if (profundidade > -1500) {
                            adjustSize(points, 2);
                        } else {
                            adjustSize(points, 1);
                        }

                        // atualizar gráfico
                        while (isUpdating) {

                        }
                        // Marks the chart busy so update() waits while the changed points are
                        // streamed.
                        isUpdating = true;
                        SurfaceGraphic.this.mNChartView.getChart().beginTransaction();
                        SurfaceGraphic.this.mNChartView.getChart().streamData();
                        SurfaceGraphic.this.mNChartView.getChart().endTransaction();
                        isUpdating = false;
                    }
                }

                // Cleared on exit. close() waits for the thread to end, not for this flag.
                close = false;
            }
        });
        threadAtualizarGrafico.start();

        this.mNChartView = mNChartView;
        mNChartView.getChart().setShouldAntialias(true);
        // Streaming mode goes with the streamData calls the update thread makes on each frame.
        mNChartView.getChart().setStreamingMode(true);
        mNChartView.getChart().setPointSelectionEnabled(false);
        mNChartView.getChart().setIncrementalMinMaxMode(false);
        mNChartView.getChart().setDrawIn3D(true);
        mNChartView.getChart().getCartesianSystem().setMargin(new NChartMargin(50.0f, 50.0f, 10.0f, 20.0f));
        mNChartView.getChart().getPolarSystem().setMargin(new NChartMargin(50.0f, 50.0f, 10.0f, 20.0f));
        mNChartView.getChart().setLicenseKey(context.getResources().getText(R.string.NChart3DLicenseKey).toString());

        NChartSurfaceSeries surface1 = new NChartSurfaceSeries();
        surface1.setDataSource(this);
        surface1.setBrush(new NChartSolidColorBrush(Color.rgb(0, 128, 0)));
        surface1.tag = 0;

        NChartSurfaceSeries surface2 = new NChartSurfaceSeries();
NChartSeriesDataSource dataSource = this;
        surface2.setDataSource(dataSource);
       surface2.setBrush(new NChartSolidColorBrush(Color.rgb(255, 0, 0)));
        surface2.tag = 0;

        NChartSurfaceSeries surface3 = new NChartSurfaceSeries();
        surface3.setDataSource(this);
        surface3.setBrush(new NChartSolidColorBrush(0xFF00FF00));
        surface3.tag = 0;

        NChartSurfaceSeries surface4 = new NChartSurfaceSeries();
        surface4.setDataSource(this);
        surface4.setBrush(new NChartSolidColorBrush(0xFF00FF00));
        surface4.tag = 0;

        // The order of these calls fixes indices 0 to 3, which points() and the update thread use
        // to tell the series apart.
        mNChartView.getChart().addSeries(surface1);
        mNChartView.getChart().addSeries(surface2);
        mNChartView.getChart().addSeries(surface3);
        mNChartView.getChart().addSeries(surface4);

        mNChartView.getChart().getCartesianSystem().getXAxis().setHasOffset(true);
        mNChartView.getChart().getCartesianSystem().getYAxis().setHasOffset(true);
        mNChartView.getChart().getCartesianSystem().getZAxis().setHasOffset(true);

        mNChartView.getChart().setBackground(new NChartSolidColorBrush(Color.WHITE));
        mNChartView.getChart().getCartesianSystem().setBorderColor(Color.LTGRAY);

        mNChartView.getChart().getCartesianSystem().getXAxis().setTextColor(Color.BLACK);
        mNChartView.getChart().getCartesianSystem().getYAxis().setTextColor(Color.BLACK);
        mNChartView.getChart().getCartesianSystem().getZAxis().setTextColor(Color.BLACK);

        mNChartView.getChart().getCartesianSystem().getXAlongY().setColor(Color.LTGRAY);
        mNChartView.getChart().getCartesianSystem().getXAlongZ().setColor(Color.LTGRAY);
        mNChartView.getChart().getCartesianSystem().getZAlongY().setColor(Color.LTGRAY);

        mNChartView.getChart().getCartesianSystem().getYAlongZ().setColor(Color.LTGRAY);
        mNChartView.getChart().getCartesianSystem().getYAlongX().setColor(Color.LTGRAY);

        mNChartView.getChart().getCartesianSystem().getZAlongX().setColor(Color.LTGRAY);

        // Asks this class for the first points of each series through points().
        mNChartView.getChart().updateData();

        // One Player is created here and handed to four other classes through static setters, so
        // they all share it.
        player = new Player(context);

        TabRemoteControl.setPlayer(player);
        Detector.setPlayer(player);
        TabsFragmentActivity.setPlayer(player);
        TabGraphics.setPlayer(player);
    }

    /**
     * Stops the sound and spins until the update thread has left its loop, and only then drops the
     * references. update(), onResume and onPause must not be called afterwards, because the fields
     * they use are then null.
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

    public void update() {
        // Locking on the thread object needs threadAtualizarGrafico to be non-null, so this works
        // only before close().
        synchronized (threadAtualizarGrafico) {
            while (isUpdating) {

            }
            isUpdating = true;
            mNChartView.getChart().updateData();
            isUpdating = false;
        }
    }

    /**
     * Hides the 16 edge cells of the 5 by 5 grid (index = x * 5 + z: columns z 0 and 4 and rows x
     * 0 and 4), leaving the inner 3 by 3 block visible.
     */
    public void removeOuterBorder(NChartPoint[] points) {
        int[] arrayPosIniciais = new int[]{0, 5, 10, 15, 20, 1, 21, 2, 22, 3, 23, 4, 9, 14, 19, 24};

        for (int i = 0; i < 16; i++) {
            points[arrayPosIniciais[i]].getCurrentState().setBrush(invisibleBrush);
        }
    }

    /**
     * Size 1 colours only the centre (index 12), size 2 also colours its 8 neighbours, and size 3
     * also colours the 16 edge cells. Any other value leaves the points as they are.
     */
    public void adjustSize(NChartPoint[] points, int tamanho) {
        if ((tamanho <= 0) || (tamanho > 3))
            return;

        // 3 tamanhos possíveis de pulsado

        int[] arrayPosIniciais = new int[]{0, 5, 10, 15, 20, 1, 21, 2, 22, 3, 23, 4, 9, 14, 19, 24};
        // The ring of 8 cells around index 12 in the 5 by 5 grid.
        int[] arrayPosFinais = new int[]{6, 11, 16, 7, 17, 8, 13, 18};

        points[12].getCurrentState().setBrush(coloredBrush);

        {
            NChartBrush corPontos;

            if (tamanho > 1)
                corPontos = coloredBrush;
            else
                corPontos = invisibleBrush;

            for (int i = 0; i < 8; i++) {
                points[arrayPosFinais[i]].getCurrentState().setBrush(corPontos);
            }
        }

        {
            NChartBrush corPontos;

            if (tamanho > 2)
                corPontos = coloredBrush;
            else
                corPontos = invisibleBrush;

            for (int i = 0; i < 16; i++) {
                points[arrayPosIniciais[i]].getCurrentState().setBrush(corPontos);
            }
        }
    }

    /**
     * Colours the centre by amplitude: below 1 gives color1, 1 to 999 gives color2, and 1000 or
     * more gives color3. The ring gets color1 when the centre does and color2 otherwise, so color3
     * only reaches the centre, whose height is then set to amplitude. Example: amplitude 1500 puts
     * color3 at the centre and color2 on the ring.
     */
    public void enhancedChannelUpdate(int amplitude, int color1, int color2, int color3, int width, int height, NChartPoint[] points) {
        int color = color1;
        int posCentroQuadrado;
        int dif = 1;

        if (amplitude < dif)
            color = color1;
        else if (amplitude < (1000 * dif))
            color = color2;
        else
            color = color3;

        // Position 1 picks the grid middle, which for 5 by 5 is (25 - 1) / 2 = 12.
        posCentroQuadrado = getCentroQuadrado(width, height, 1);

        points[posCentroQuadrado].getCurrentState().setBrush(new NChartSolidColorBrush(color));

        int[] vetPosContorno;
        vetPosContorno = getContornoCentroQuadrado(width, height, 1);

        if (color == color1) {
            final NChartBrush corPontos = new NChartSolidColorBrush(color1);
            for (int i : vetPosContorno) {
                points[i].getCurrentState().setBrush(corPontos);
            }
        } else {
            final NChartBrush corPontos = new NChartSolidColorBrush(color2);
            for (int i : vetPosContorno) {
                points[i].getCurrentState().setBrush(corPontos);
            }
        }

        points[posCentroQuadrado].getCurrentState().setIntY(amplitude);
    }

    /**
     * Works like enhancedChannelUpdate, but the color3 threshold is 100 instead of 1000, and
     * getCentroQuadrado chooses the square from clusterId.
     */
    public void updateChannel(int amplitude, int color1, int color2, int color3, int width, int height, int clusterId, NChartPoint[] points) {
        int color = color1;
        int posCentroQuadrado;
        int dif = 1;

        if (amplitude < dif)
            color = color1;
        else if (amplitude < (100 * dif))
            color = color2;
        else
            color = color3;

        posCentroQuadrado = getCentroQuadrado(width, height, clusterId);

        points[posCentroQuadrado].getCurrentState().setBrush(new NChartSolidColorBrush(color));

        int[] vetPosContorno;
        vetPosContorno = getContornoCentroQuadrado(width, height, clusterId);

        if (color != color1) {
            final NChartBrush corPontos = new NChartSolidColorBrush(color2);
            for (int i : vetPosContorno) {
                points[i].getCurrentState().setBrush(corPontos);
            }
        } else {
            final NChartBrush corPontos = new NChartSolidColorBrush(color1);
            for (int i : vetPosContorno) {
                points[i].getCurrentState().setBrush(corPontos);
            }
        }

        points[posCentroQuadrado].getCurrentState().setIntY(amplitude);
    }

    /**
     * Writes one point per call in sequence instead of around a centre, so successive amplitudes
     * fill the grid and overwrite the oldest once currentIndex wraps. Colour thresholds are below
     * 1, below 1000 and the rest. With width and height 5, index 24 is followed by 0.
     */
    public void updateChannelWithHistory(int amplitude, int color1, int color2, int color3, int width, int height, NChartPoint[] points) {
        if (currentIndex >= (width * height)) {
            currentIndex = 0;
        }

        int color = color1;

        if (amplitude >= 1) {
            if (amplitude < 1000) {
                color = color2;
            } else {
                color = color3;
            }
        }

        points[currentIndex].getCurrentState().setBrush(new NChartSolidColorBrush(color));
        points[currentIndex].getCurrentState().setIntY(amplitude);
        currentIndex++;
    }

    /**
     * Returns the middle index of a colunas by linhas grid. Position 0 shifts it back by 2 *
     * linhas + colunas, and any position other than 0 or 1 shifts it forward by the same amount.
     * For 5 by 5 the middle is 12 and the shift is 15.
     */
    public int getCentroQuadrado(int colunas, int linhas, int posicao) {
        int centro = (((colunas * linhas) - 1) / 2);
        if (posicao == 0)
            return centro - ((2 * linhas) + colunas);
        else if (posicao == 1)
            return centro;
        else
            return centro + ((2 * linhas) + colunas);
    }

    /**
     * Lists the 8 neighbours of that centre, taking linhas as the row stride. For centre 12 and
     * stride 5 it returns 6, 7, 8, 13, 18, 17, 16, 11, in order round the ring.
     */
    public int[] getContornoCentroQuadrado(int colunas, int linhas, int posicao) {
        int[] vetRet = new int[8];
        int centroQuadrado = getCentroQuadrado(colunas, linhas, posicao);

        // primeira linha
        vetRet[0] = (centroQuadrado - 1) - linhas;
        vetRet[1] = centroQuadrado - linhas;
        vetRet[2] = (centroQuadrado + 1) - linhas;

        // intermediário
        vetRet[3] = centroQuadrado + 1;
        vetRet[4] = (centroQuadrado + linhas) + 1;
        vetRet[5] = centroQuadrado + linhas;
        vetRet[6] = (centroQuadrado + linhas) - 1;
        vetRet[7] = (centroQuadrado - 1);

        return vetRet;
    }

    /**
     * Builds the first points of each series, matched by identity against the chart's series
     * array. Series 0 and 1 get a 5 by 5 grid at y 0 and y -5, with x outer and z inner so index =
     * x * 5 + z, and series 1 has its outer edge hidden. Series 2 and 3 each get one point, at y
     * 1500 and y -1500. Any other series gets null.
     */
    @Override
    public NChartPoint[] points(NChartSeries series) {
        if (series == mNChartView.getChart().getSeries()[0]) {
            ArrayList<NChartPoint> points = new ArrayList<NChartPoint>();
            for (int x = 0; x < 5; x++) {
                for (int z = 0; z < 5; z++) {
                    NChartPointState state = NChartPointState.PointStateWithXYZ(x, 0, z);
                    NChartPoint point = new NChartPoint(state, series);
                    points.add(point);
                }
            }
            if (points.size() > 0)
                return points.toArray(new NChartPoint[points.size()]);
        } else if (series == mNChartView.getChart().getSeries()[1]) {
            ArrayList<NChartPoint> points = new ArrayList<NChartPoint>();
            for (int x = 0; x < 5; x++) {
                for (int z = 0; z < 5; z++) {
                    NChartPointState state = NChartPointState.PointStateWithXYZ(x, -5, z);
                    NChartPoint point = new NChartPoint(state, series);
                    points.add(point);
                }
            }
            if (points.size() > 0) {
                NChartPoint[] ret = points.toArray(new NChartPoint[points.size()]);
                removeOuterBorder(ret);
                return ret;
            }
        } else if (series == mNChartView.getChart().getSeries()[2]) {
            ArrayList<NChartPoint> points = new ArrayList<NChartPoint>();
            {
                NChartPointState state = NChartPointState.PointStateWithXYZ(0, 1500, 0);
                NChartPoint point = new NChartPoint(state, series);
                points.add(point);
            }
            if (points.size() > 0) {
                return points.toArray(new NChartPoint[points.size()]);
            }
        } else if (series == mNChartView.getChart().getSeries()[3]) {
            ArrayList<NChartPoint> points = new ArrayList<NChartPoint>();
            {
                NChartPointState state = NChartPointState.PointStateWithXYZ(0, -1500, 0);
                NChartPoint point = new NChartPoint(state, series);
                points.add(point);
            }
            if (points.size() > 0) {
                return points.toArray(new NChartPoint[points.size()]);
            }
        }
        return null;
    }

    /**
     * This and the next two data source callbacks return null, so no extra points, names or images
     * are supplied.
     */
    @Override
    public NChartPoint[] extraPoints(NChartSeries series) {
        return null;
    }

    @Override
    public String name(NChartSeries series) {
        return null;
    }

    @Override
    public Bitmap image(NChartSeries series) {
        return null;
    }

    public void setMultiplier(int multiplier) {
        mMultiplier = multiplier;
    }

    /**
     * Pausing stops the sound at once. While paused, variableChanged ignores events and the chart
     * keeps its last frame.
     */
    public void setPaused(boolean paused) {
        isPaused = paused;
        if (isPaused)
            player.stopSound();
    }

    /**
     * Turns one reading event into bobina and profundidade. bobina is each channel's excess over
     * its sensitivity, scaled by mMultiplier and summed. Channel 3 is left out when mTensao3 is at
     * or below mOffset and mfiltroSolo is nonzero. Channels 1 and 2 are left out when either of
     * their sensitivities or mPermitirPulsado is 0. Example: multiplier 2, mBobina1 30 against
     * sensitivity 10, and the other channels under theirs give pulsado1 40 and bobina 40.
     */
    @Override
    public void variableChanged(VariableChangedEvent event) {
        if (!isPaused) {
			int threshold1 = 0;
			int threshold2 = 0;
			
			if (event.mBobina1 > event.mSensibilidade1) {
		    	threshold1 = event.mBobina1 - event.mSensibilidade1;
		    }
		    if (event.mBobina2 > event.mSensibilidade2) {
		    	threshold2 = event.mBobina2 - event.mSensibilidade2;
		    }

            bobina = 0;

            if (!((event.mTensao3 <= event.mOffset) && (event.mfiltroSolo != 0))) {
                if (event.mBobina3 > event.mSensibilidade3) {
                    bobina = (event.mBobina3 - event.mSensibilidade3) * mMultiplier;
                }
            }

            pulsado1 = threshold1 * mMultiplier;
            pulsado2 = threshold2 * mMultiplier;
			
			if ((event.mSensibilidade1 == 0) || (event.mSensibilidade2 == 0) || (event.mPermitirPulsado == 0)) {
				pulsado1 = 0;
				pulsado2 = 0;
			}

            bobina += pulsado1;
            bobina += pulsado2;

            // With firmware version '@' and mThreshold above 0, amplitudes under two multiplier
            // units are dropped. Example: multiplier 2 zeroes any bobina below 4.
            if (TabGraphics.detector.getFirmwareVersion() == '@' && event.mThreshold > 0 && bobina < (mMultiplier * 2)) {
                bobina = 0;
            }

            // When all three channels are at or under their sensitivity, the run counter resets
            // and the sound stops.
            if ((event.mBobina1 <= event.mSensibilidade1) && (event.mBobina2 <= event.mSensibilidade2) && (event.mBobina3 <= event.mSensibilidade3)) {
                detectionDuration = 0;
                player.stopSound();
            } else {
                detectionDuration++;
                // Once a detection has lasted more than 5 events in a row, the output is zeroed
                // when mInhibitSound is nonzero, unless the firmware version is '*'.
                if (detectionDuration > 5 && bobina > 0 && TabGraphics.detector.getFirmwareVersion() != '*' && event.mInhibitSound != 0) {
                    bobina = 0;
                    pulsado1 = 0;
                    pulsado2 = 0;
                }
            }

			// Depth starts as the raw third channel. It stays 0 under the same
			// mTensao3/mfiltroSolo condition as above, or with firmware '@', mThreshold above 0
			// and mBobina3 under 8.
			profundidade = 0;
            if ((event.mTensao3 <= event.mOffset) && (event.mfiltroSolo != 0)) {
			} else {
				if (event.mThreshold > 0 && TabGraphics.detector.getFirmwareVersion() == '@' && event.mBobina3 < 8) {
					
				} else {
					profundidade = event.mBobina3;
                }
			}
            // A detection from channels 1 or 2 alone still gets a depth, which the steps below
            // turn into -100.
            if ((pulsado1 > 0 || pulsado2 > 0) && profundidade == 0)
                profundidade = 100;

			// Maps 1 to 100 (larger values capped at 100) onto -1980 to -100: p becomes -(100 -
			// p), raised to -5 if higher, then times 20. Example: 40 gives -1200, and 100 gives 0,
			// then -5, then -100. A depth of 0 stays 0.
			if (profundidade > 0) {
				if (profundidade > 100) {
					profundidade = 100;
				}
				profundidade = 100 - profundidade;
				profundidade = -profundidade;
                if (profundidade > -5) {
                    profundidade = -5;
                }
				profundidade *= 20;
			}
			atualizarGrafico = true;
		}
    }

    /**
     * Passes the host's lifecycle on to the chart view. This and onPause need mNChartView, so they
     * apply only before close().
     */
    public void onResume() {
        mNChartView.onResume();
    }

    public void onPause() {
        mNChartView.onPause();
    }

    /**
     * On disconnect the level and depth drop to 0 and a redraw is requested, even while paused.
     */
    @Override
    public void onDisconnect() {
		bobina = 0;
		profundidade = 0;
		atualizarGrafico = true;
    }
}
