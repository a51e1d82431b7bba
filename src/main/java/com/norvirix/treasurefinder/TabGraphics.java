/*
 * Shows detector readings as one of six chart classes, chosen by TabAppConfig.getChartType(), and
 * attaches that chart and the fragment to the shared static detector as listeners. Chart type 0,
 * the tracker, can be saved to and loaded from the app's files directory through SaveFileActivity,
 * LoadFileActivity, saveChart and loadChart; types 1 to 5 can be paused instead. Static flags set
 * by other classes for import, backup recovery, exit and tab changes are polled by background
 * threads or checked in onResume. Battery readings, disconnections and GPS fixes are shown on
 * screen. setDetector must run before the view is created.
 */
package com.norvirix.treasurefinder;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.location.Location;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.evnezo.NChart.NChartView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Receives connection state and readings from the detector and fixes from GPS; many fields are
 * static, so their values outlive a single fragment instance and can be set by other classes
 * before the view exists.
 */
public class TabGraphics extends Fragment implements IsConnectedListener, GPSListener, VariableListener
{
	/**
	 * Suffix that saveChart adds to names lacking it, and the test loadChart uses to tell a saved
	 * chart file from raw imported content.
	 */
	public final static String CHART_FILE_EXTENSION = ".dmdetectors";
	
	/**
	 * Asset names of the handbook PDF; the handbook click picks one from Language.currentLanguage,
	 * where 0 gives the Portuguese file, 2 the Spanish one and any other value the English one.
	 */
	private static final String MANUAL_EN = "Manual_aplicativo_en.pdf";
	private static final String MANUAL_PT = "Manual_aplicativo_pt.pdf";
	private static final String MANUAL_ES = "Manual_aplicativo_es.pdf";
	
	/**
	 * Shared by every instance; set through setDetector and dereferenced early in onCreateView, so
	 * it must be set before the view is built.
	 */
	static Detector detector;
	/**
	 * Set through setPlayer; the ground-balance button silences it around the balancing call.
	 */
	static volatile Player player;
	/**
	 * Both launchers are registered in onCreateView; the save one delivers a chosen path, the load
	 * one a path plus an isImport flag.
	 */
	ActivityResultLauncher<Intent> activityResultLauncherSaveFile;
	ActivityResultLauncher<Intent> activityResultLauncherLoadFile;
	
	NChartView nChartView;
	TabHost tabHost;
	Fragment fragment;
	VideoView videoView;
	RelativeLayout layout;
	Activity activity;
	Button buttonConnect;
	Button buttonGroundBalance;
	TextView textViewBattery;
	ImageView imageViewBattery;
	TextView textViewDetectionLevel;
	TextView textViewDetectionLevelTitle;
	TextView textViewLegendWord1;
	TextView textViewLegendWord2;
	TextView textViewLegendWord3;
	TextView textViewLegendWord4;
	ProgressBar progressBarDetectionLevel;
	ImageView imageViewPlayPause;
	ImageView imageViewSave;
	ImageView imageViewLoad;
	ImageView imageViewClear;
	ImageView imageViewHandbook;
	TextView textViewLocation;
	Thread threadOnTabChanged;
	
	/**
	 * After onCreateView at most one of these six chart objects is non-null: the one matching the
	 * chart type then in effect.
	 */
	SurfaceGraphicTracker surfaceGraphicTracker;
	SurfaceGraphic surfaceGraphic;
	ColumnGraphic columnGraphic;
	LineGraphic lineGraphic;
	LineGraphic2 lineGraphic2;
	DiscriminationGraphic discriminationGraphic;
	
	/**
	 * Marks an address lookup in progress; onLocationChanged skips its lookup while it is set and
	 * loadChart waits for it to clear.
	 */
	volatile boolean isUpdatingAddress;
	/**
	 * Set by onDisconnect; the next connect click closes the detector before reconnecting and
	 * clears it.
	 */
	volatile boolean announcedDisconnection;
	volatile boolean connectionToggle;
	/**
	 * Counts variableChanged events between battery display refreshes.
	 */
	int connectionCounter;
	/**
	 * Static, so the intro video plays once per process rather than once per fragment instance.
	 */
	static volatile boolean playedIntro;
	/**
	 * Set by onTabChanged and consumed by the thread started in onCreateView, which saves the
	 * tracker chart when it sees the flag.
	 */
	static volatile boolean tabChanged;
	static volatile boolean isPaused;
	static volatile boolean showGPSData;
	static volatile boolean showAddress;
	
	private volatile GPS gps;
	/**
	 * Last GPS fix, appended to saved charts by saveChart; null until the first fix after the view
	 * is created.
	 */
	private Location lastLocation;
	/**
	 * Grid size index recorded when the tracker chart was last saved temporarily; the restore in
	 * onCreateView runs only while TabAppConfig.gridSizeIndex still equals it.
	 */
	int lastChartSize;
	/**
	 * Set by setIsImportingFile or setIsRecoveringBackup; onCreateView forces chart type 0 when it
	 * is set and hands the work to threadCheckIsImportingFile.
	 */
	static volatile boolean isImportingFile;
	
	/**
	 * Set through setIsExit; onResume clears it and asks whether to quit.
	 */
	static volatile boolean isExit;
	/**
	 * fileNameToImport and fileContentToImport feed loadChart on an import; backupFileName and
	 * backupContent, when the content is non-null, route the import to backup recovery instead.
	 */
	static volatile String fileNameToImport;
	static volatile String fileContentToImport;
	static volatile String backupFileName;
	static volatile String backupContent;
	Thread threadCheckIsImportingFile;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// With no parent to attach to there is nothing to show, so no view is returned.
		if (container == null) 
	    {
	        return null;
	    }
		
		RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.tab_graphics_layout, container, false);
		
		layout = (RelativeLayout) relativeLayout.findViewById(R.id.relativeLayout);
	    layout.setBackgroundColor(Color.rgb(255, 255, 255));
	    
	    textViewBattery = (TextView) relativeLayout.findViewById(R.id.textViewBattery);
		
	    // Kept in a field because the click handlers and listener callbacks use it later, often
	    // from background threads, to post work to the UI thread.
	    activity = this.getActivity(); 
		activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		
		// Receives the path chosen in SaveFileActivity under the extra "result"; an existing path
		// needs a confirmed overwrite, while a new path is saved at once.
		activityResultLauncherSaveFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>()
        {
            @Override
            public void onActivityResult(final ActivityResult result) 
            {
                  // Any other result code, such as a cancel, leaves everything untouched.
                  if (result.getResultCode() == Activity.RESULT_OK) 
                  {
                     Intent data = result.getData();
                     Bundle extras = data.getExtras();
                     final String resultado = (String) extras.get("result");
                      
                     if (new File(resultado).exists())
                     	Message.showMessage(activity, Language.FileAlreadyExists, Language.DoYouWantToOverwrite, Language.Yes, new Runnable()
                     	{
                     		@Override
                     		public void run()
                     		{
                     			saveChart(resultado);
                     		}
                     	}, 
                     	Language.No, new Runnable()
                     	{
                     		// Declining the overwrite does nothing, so the existing file stays as
                     		// it was.
                     		@Override
                     		public void run()
                     		{
                     		
                     		}
                     	}, R.drawable.save_grey); 
                     else
                    	 saveChart(resultado);
                     
                  }   
            }
        });
		
		// LoadFileActivity returns a path and an isImport flag; the flag becomes loadChart's
		// second argument, so an import reads fileContentToImport and stores a copy, while a plain
		// load reads the chosen file.
		activityResultLauncherLoadFile = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>()
        {
            @Override
            public void onActivityResult(ActivityResult result) 
            {
                  if (result.getResultCode() == Activity.RESULT_OK) 
                  {
                     Intent data = result.getData();
                     Bundle extras = data.getExtras();
                     String resultado = (String) extras.get("result");
                     boolean isImport = ((Boolean) extras.get("isImport")).booleanValue();
                     
                     loadChart(resultado, isImport);
                  }   
            }
        });
		
		imageViewPlayPause = relativeLayout.findViewById(R.id.imageViewPlayPause);
		// Pausing applies only to the live charts, types 1 to 5; the tracker chart, type 0, hides
		// this icon.
		imageViewPlayPause.setVisibility(TabAppConfig.getChartType() == 0 ? View.GONE : View.VISIBLE);
		imageViewPlayPause.setOnClickListener(new View.OnClickListener()
		{
			@Override
			synchronized public void onClick(View v)
			{
				// The new state is the current chart's own isPaused negated: a paused chart gives
				// false, the icon then shows pause and the chart is resumed. With type 0 or any
				// other value no branch matches, so the static isPaused keeps its last value.
				if (TabAppConfig.getChartType() == 1)
					isPaused = !surfaceGraphic.isPaused;
				else if (TabAppConfig.getChartType() == 2)
					isPaused = !columnGraphic.isPaused;
				else if (TabAppConfig.getChartType() == 3)
					isPaused = !lineGraphic.isPaused;
				else if (TabAppConfig.getChartType() == 4)
					isPaused = !lineGraphic2.isPaused;
				else if (TabAppConfig.getChartType() == 5)
					isPaused = !discriminationGraphic.isPaused;
				
				imageViewPlayPause.setImageResource(isPaused ? R.drawable.play : R.drawable.pause);
				
				if (TabAppConfig.getChartType() == 1)
					surfaceGraphic.setPaused(isPaused);
				else if (TabAppConfig.getChartType() == 2)
					columnGraphic.setPaused(isPaused);
				else if (TabAppConfig.getChartType() == 3)
					lineGraphic.setPaused(isPaused);
				else if (TabAppConfig.getChartType() == 4)
					lineGraphic2.setPaused(isPaused);
				else if (TabAppConfig.getChartType() == 5)
					discriminationGraphic.setPaused(isPaused);
				
			}
		});
		
		imageViewSave = relativeLayout.findViewById(R.id.imageViewSave);
		// Save, load and clear belong to the tracker chart, type 0, whose data saveChart and
		// loadChart read and write.
		imageViewSave.setVisibility(TabAppConfig.getChartType() == 0 ? View.VISIBLE : View.GONE);
		imageViewSave.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{ 
				// The icon shows its red variant briefly: the thread sleeps 100 ms, restores the
				// grey icon on the UI thread, then starts the file picker.
				imageViewSave.setImageResource(R.drawable.save_red);
				new Thread(new Runnable()
				{
					@Override
					public void run()
					{
						try
						{
							Thread.sleep(100);
						} 
						catch (InterruptedException e1) {}
						activity.runOnUiThread(new Runnable()
						{
							@Override
							public void run()
							{
								imageViewSave.setImageResource(R.drawable.save_grey); 
							}
						});
						
						Intent i = new Intent(getContext(), SaveFileActivity.class);
						// SaveFileActivity is given the app's files directory, where charts are
						// kept and where loadChart also stores imports.
						i.putExtra("Directory", activity.getFilesDir().toString());
						activityResultLauncherSaveFile.launch(i);
					}
				}).start();
			}
		});
		
		imageViewLoad = relativeLayout.findViewById(R.id.imageViewLoad);
		imageViewLoad.setVisibility(TabAppConfig.getChartType() == 0 ? View.VISIBLE : View.GONE);
		imageViewLoad.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				imageViewLoad.setImageResource(R.drawable.load_red);
				new Thread(new Runnable()
				{
					@Override
					public void run()
					{
						try
						{
							Thread.sleep(100);
						} 
						catch (InterruptedException e1) {}
						activity.runOnUiThread(new Runnable()
						{
							@Override
							public void run()
							{
								imageViewLoad.setImageResource(R.drawable.load_grey); 
							}
						});
						
						// Same 100 ms flash as the save icon; LoadFileActivity browses the same
						// files directory.
						Intent i = new Intent(getContext(), LoadFileActivity.class);
						i.putExtra("Directory", activity.getFilesDir().toString());
						activityResultLauncherLoadFile.launch(i);
					}
				}).start();
			}
		});
		
		imageViewClear = relativeLayout.findViewById(R.id.imageViewClear);
		imageViewClear.setOnClickListener(new View.OnClickListener()
		{ 
			@Override
			public void onClick(View v)
			{
				imageViewClear.setImageResource(R.drawable.clear_red);
				new Thread(new Runnable()
				{
					@Override
					public void run()
					{
						try
						{
							Thread.sleep(100);
						} 
						catch (InterruptedException e1) {}
						activity.runOnUiThread(new Runnable()
						{
							@Override
							public void run()
							{
								imageViewClear.setImageResource(R.drawable.clear_grey); 
								// Clearing needs confirmation; the Yes action also checks that a
								// tracker exists, since only chart type 0 creates one.
								Message.showMessage(getContext(), Language.AreYouSure, Language.AreYouSureClearChart, Language.Yes, new Runnable()
								{
									@Override
									public void run()
									{
										if (surfaceGraphicTracker != null)
											surfaceGraphicTracker.clear(); 
									}
								},
								Language.No, new Runnable()
								{
									@Override
									public void run()
									{
										
									}
								}, 0);
							}
						});

						
					}
				}).start();
			}
		});
		
		imageViewHandbook = relativeLayout.findViewById(R.id.imageViewHandbook);
		imageViewHandbook.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				imageViewHandbook.setImageResource(R.drawable.show_manual_red);
				new Thread(new Runnable()
				{
					@Override
					public void run()
					{
						try
						{
							Thread.sleep(100);
						} 
						catch (InterruptedException e1) {}
						activity.runOnUiThread(new Runnable()
						{
							@Override
							public void run()
							{
								imageViewHandbook.setImageResource(R.drawable.show_manual_grey); 
							}
						});
						
						String manualFileName = Language.currentLanguage == 0 ? MANUAL_PT : (Language.currentLanguage == 2 ? MANUAL_ES : MANUAL_EN);
						
	    				// Copy the manual from the assets to the app's files directory before showing it
	    				File f = new File(activity.getFilesDir() + "/" + manualFileName);
	    				// Deleting first means a copy from an earlier run is not reused if the
	    				// copy below finds nothing.
	    				if (f.exists())
	    					f.delete();
	    				
	    				AssetManager assetManager = activity.getAssets();
	    				String[] files = null;
	    				try
	    				{
	    					// Lists the asset root; if listing fails the handler returns without
	    					// opening the viewer.
	    					files = assetManager.list("");
	    				}
	    				catch (IOException e) 
	    				{
	    					return;
	    				}
	    				
	    				if (files != null) 
	    				{
	    					for (String filename : files) 
	    					{
	    						// The match ignores case; the copy is written under the asset's
	    						// own name, while the viewer is given the path built from
	    						// manualFileName.
	    						if (filename.equalsIgnoreCase(manualFileName))
	    						{
		    						InputStream in = null;
		    						OutputStream out = null;
		    						try 
		    						{
		    							in = assetManager.open(filename);
		    							out = new FileOutputStream(activity.getFilesDir() + "/" + filename);
		    							
		    							// Copies in 1024-byte chunks until read returns -1, and
		    							// the loop over assets stops at the first match. An
		    							// exception during the copy is swallowed and the viewer is
		    							// still started.
		    							byte[] buffer = new byte[1024];
		    							int read;
		    							while((read = in.read(buffer)) != -1) 
		    							{
		    							  out.write(buffer, 0, read);
		    							}
		    							in.close();
		    							in = null;
		    							out.flush();
		    							out.close();
		    							out = null;
		    							break;
		    						} 
		    						catch (Exception e) {}
	    						}
	    					}
	    					
	    					// Runs once the asset list is obtained, whether or not a matching
	    					// asset was found.
	    					Intent i = new Intent(getContext(), ShowManualActivity.class); 
    						i.putExtra("Directory", f.getAbsolutePath());
    						startActivity(i);  
	    				}
					}
				}).start();
			}
		});
		
		buttonConnect = (Button) relativeLayout.findViewById(R.id.buttonConnect);
		// Reflects the state at creation, green with the connected label or red otherwise; later
		// changes come from the click below and from onDisconnect.
		buttonConnect.setText(detector.isConnected() ? Language.Connected : Language.Connect);
		buttonConnect.setBackgroundColor(detector.isConnected() ? Color.rgb(0, 204, 0) : Color.RED);
		buttonConnect.setTextColor(Color.WHITE);
		buttonConnect.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// After a disconnect the detector is closed before connect is tried; the flag is
				// cleared even if connect then fails.
				if (announcedDisconnection) {
					detector.close();
					announcedDisconnection = false;
				}
				
				// Only a successful connect turns the button green; a failure leaves it as it was.
				if (detector.connect())
				{
					buttonConnect.setBackgroundColor(Color.rgb(0, 204, 0));
					buttonConnect.setText(Language.Connected);
				}
			}
		});
		
		buttonGroundBalance = (Button) relativeLayout.findViewById(R.id.buttonGroundBalanceChartTab);
		buttonGroundBalance.setText(Language.GroundBalance);
		buttonGroundBalance.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Sound is disallowed and stopped for the duration of ground balancing, then
				// allowed again.
				player.allowSound(false);
				player.stopSound();
				detector.groundBalance();
				player.allowSound(true);
			}
		});
		
		textViewBattery = (TextView) relativeLayout.findViewById(R.id.textViewBattery);
		imageViewBattery = (ImageView) relativeLayout.findViewById(R.id.imageViewBattery);
		textViewDetectionLevelTitle = (TextView)  relativeLayout.findViewById(R.id.textViewDetectionLevelTitle);
		textViewDetectionLevelTitle.setText(Language.DetectionLevel);
		textViewDetectionLevel = (TextView)  relativeLayout.findViewById(R.id.textViewDetectionLevel);
		textViewLegendWord1 = (TextView)  relativeLayout.findViewById(R.id.textViewLegendWord1);
		textViewLegendWord1.setText(Language.LegendWord1);
		textViewLegendWord2 = (TextView)  relativeLayout.findViewById(R.id.textViewLegendWord2);
		textViewLegendWord2.setText(Language.LegendWord2);
		textViewLegendWord3 = (TextView)  relativeLayout.findViewById(R.id.textViewLegendWord3);
		textViewLegendWord3.setText(Language.LegendWord3);
		textViewLegendWord4 = (TextView)  relativeLayout.findViewById(R.id.textViewLegendWord4);
		textViewLegendWord4.setText(Language.LegendWord4);
		
		// The bar runs from 0 to 50 and is tinted red; it and the level text are handed to
		// whichever chart is built below.
		progressBarDetectionLevel = (ProgressBar) relativeLayout.findViewById(R.id.progresBarDetectionLevel);
		progressBarDetectionLevel.getProgressDrawable().setColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY);
		progressBarDetectionLevel.setMax(50);
		
		// Reset on each view creation, so saveChart appends no position until a new fix arrives.
		lastLocation = null;
		
		// A recreated view would otherwise leave the previous chart registered with the shared
		// detector; each old chart and this fragment are unregistered and the chart closed before
		// a new one is built. The tracker is never registered as a disconnect listener, so its
		// block removes only its data listener.
		if (surfaceGraphicTracker != null)
		{
			detector.unregisterListener(surfaceGraphicTracker);
			detector.unregisterListener(this);
			detector.unregisterOnDisconnectListener(this);
			surfaceGraphicTracker.close();
			surfaceGraphicTracker = null;
		}
		
		if (surfaceGraphic != null)
		{
			detector.unregisterListener(surfaceGraphic);
			detector.unregisterOnDisconnectListener(surfaceGraphic);
			detector.unregisterListener(this);
			detector.unregisterOnDisconnectListener(this);
			surfaceGraphic.close();
			surfaceGraphic = null;
		}
		
		if (columnGraphic != null)
		{
			detector.unregisterListener(columnGraphic);
			detector.unregisterOnDisconnectListener(columnGraphic);
			detector.unregisterListener(this);
			detector.unregisterOnDisconnectListener(this);
			columnGraphic.close();
			columnGraphic = null;
		}
		
		if (lineGraphic != null)
		{
			detector.unregisterListener(lineGraphic);
			detector.unregisterOnDisconnectListener(lineGraphic);
			detector.unregisterListener(this);
			detector.unregisterOnDisconnectListener(this);
			lineGraphic.close();
			lineGraphic = null;
		}
		
		if (lineGraphic2 != null)
		{
			detector.unregisterListener(lineGraphic2);
			detector.unregisterOnDisconnectListener(lineGraphic2);
			detector.unregisterListener(this);
			detector.unregisterOnDisconnectListener(this);
			lineGraphic2.close();
			lineGraphic2 = null;
		}
		
		if (discriminationGraphic != null)
		{
			detector.unregisterListener(discriminationGraphic);
			detector.unregisterOnDisconnectListener(discriminationGraphic);
			detector.unregisterListener(this);
			detector.unregisterOnDisconnectListener(this);
			discriminationGraphic.close();
			discriminationGraphic = null;
		}
		
		// An import or backup recovery needs the tracker chart, so the stored chart type is
		// switched to 0 first; this must precede the choice below, and threadCheckIsImportingFile
		// relies on it for a non-null tracker.
		if (isImportingFile)
			TabAppConfig.setChartType(activity, 0);

		// Each branch builds its chart on the shared NChartView with a multiplier of 30, updates
		// it, and registers it and this fragment with the detector; the final else serves type 5
		// and any other value.
		if (TabAppConfig.getChartType() == 0)
		{
			surfaceGraphicTracker = new SurfaceGraphicTracker((NChartView) relativeLayout.findViewById(R.id.nchart3d), activity, textViewDetectionLevel, progressBarDetectionLevel);
			surfaceGraphicTracker.setMultiplier(30);
			surfaceGraphicTracker.update();
			detector.registerListener(surfaceGraphicTracker);
			detector.registerOnDisconnectListener(this);
			detector.registerListener(this);
			
			// Restore the chart saved when the tab was left, if the grid size is unchanged
			if (TemporaryChart.isDataSaved() && TabAppConfig.gridSizeIndex == lastChartSize)
			{
				// The GPSData passed in is not read afterwards here, so no saved position is shown
				// on a restore.
				GPSData gpsData = new GPSData(0, 0);
				surfaceGraphicTracker.setDataToLoadChart(TemporaryChart.loadChart(), gpsData);
				surfaceGraphicTracker.setDataToLoadChart(TemporaryChart.loadChart(), gpsData);
			}
		}
		else if (TabAppConfig.getChartType() == 1)
		{
			surfaceGraphic = new SurfaceGraphic((NChartView) relativeLayout.findViewById(R.id.nchart3d), activity, textViewDetectionLevel, progressBarDetectionLevel);
			surfaceGraphic.setMultiplier(30);
			surfaceGraphic.update();
			detector.registerListener(surfaceGraphic);
			// Unlike the tracker, the live charts are also told of disconnections.
			detector.registerOnDisconnectListener(surfaceGraphic);
			detector.registerOnDisconnectListener(this);
			detector.registerListener(this);
			
			// The icon and the static isPaused start from the new chart's own state.
			imageViewPlayPause.setImageResource(surfaceGraphic.isPaused ? R.drawable.play : R.drawable.pause);
			isPaused = surfaceGraphic.isPaused;
		}
		else if (TabAppConfig.getChartType() == 2)
		{
			columnGraphic = new ColumnGraphic((NChartView) relativeLayout.findViewById(R.id.nchart3d), activity, textViewDetectionLevel, progressBarDetectionLevel);
			columnGraphic.setMultiplier(30);
			columnGraphic.update();
			detector.registerListener(columnGraphic);
			detector.registerOnDisconnectListener(columnGraphic);
			detector.registerOnDisconnectListener(this);
			detector.registerListener(this);
			
			imageViewPlayPause.setImageResource(columnGraphic.isPaused ? R.drawable.play : R.drawable.pause);
			isPaused = columnGraphic.isPaused;
		}
		else if (TabAppConfig.getChartType() == 3)
		{
			lineGraphic = new LineGraphic((NChartView) relativeLayout.findViewById(R.id.nchart3d), activity, textViewDetectionLevel, progressBarDetectionLevel);
			lineGraphic.setMultiplier(30);
			lineGraphic.update();
			detector.registerListener(lineGraphic);
			detector.registerOnDisconnectListener(lineGraphic);
			detector.registerOnDisconnectListener(this);
			detector.registerListener(this);
			
			imageViewPlayPause.setImageResource(lineGraphic.isPaused ? R.drawable.play : R.drawable.pause);
			isPaused = lineGraphic.isPaused;
		}
		else if (TabAppConfig.getChartType() == 4)
		{
			lineGraphic2 = new LineGraphic2((NChartView) relativeLayout.findViewById(R.id.nchart3d), activity, textViewDetectionLevel, progressBarDetectionLevel);
			lineGraphic2.setMultiplier(30);
			lineGraphic2.update();
			detector.registerListener(lineGraphic2);
			detector.registerOnDisconnectListener(lineGraphic2);
			detector.registerOnDisconnectListener(this);
			detector.registerListener(this);
			
			imageViewPlayPause.setImageResource(lineGraphic2.isPaused ? R.drawable.play : R.drawable.pause);
			isPaused = lineGraphic2.isPaused;
		}
		else
		{
			discriminationGraphic = new DiscriminationGraphic((NChartView) relativeLayout.findViewById(R.id.nchart3d), activity, textViewDetectionLevel, progressBarDetectionLevel);
			discriminationGraphic.setMultiplier(30);
			discriminationGraphic.update();
			detector.registerListener(discriminationGraphic);
			detector.registerOnDisconnectListener(discriminationGraphic);
			detector.registerOnDisconnectListener(this);
			detector.registerListener(this);
			
			imageViewPlayPause.setImageResource(discriminationGraphic.isPaused ? R.drawable.play : R.drawable.pause);
			isPaused = discriminationGraphic.isPaused;
		}
		
		fragment = this;

		// Saves the tracker chart temporarily whenever the tab changes
		if (threadOnTabChanged == null)
		{
			// The thread loops without sleeping, clears tabChanged as soon as it sees it, and
			// saves the tracker data with the same "*1," prefix and "#" suffix saveChart uses, but
			// without the position field. An IOException skips the save and leaves lastChartSize
			// unchanged.
			threadOnTabChanged = new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					while (true)
					{
						if (!tabChanged)
							continue;
						
						tabChanged = false;
						if (surfaceGraphicTracker != null)
						{
							try
							{
								TemporaryChart.saveChart("*1," + surfaceGraphicTracker.getDataToSaveChart() + "#");
								lastChartSize = TabAppConfig.gridSizeIndex;
							} 
							catch (IOException e) {}
							
						}
					}
				} 
			});
			threadOnTabChanged.start();
		}
		
		// GPS is created only when GPS data is enabled and none exists; when the option is off an
		// existing GPS is unregistered and closed, so fixes stop.
		if (gps == null && showGPSData)
		{
			gps = new GPS(activity);
			// Wait up to 10 seconds for the location permission, off the UI thread so that the user
			// can answer its prompt, then recreate the GPS to listen to it
			new Thread(new Runnable()
			{
				@Override
				public void run()
				{
					long currentTime = SystemClock.elapsedRealtime();
					while (SystemClock.elapsedRealtime() - currentTime < 10000)
					{
						// The first GPS, made before permission was granted, is replaced by a new
						// one that is then registered; if permission does not arrive within 10000
						// ms, no listener is registered and the thread ends.
						if (gps.hasPermission())
						{
							gps.close();
							gps = new GPS(activity);
							gps.registerListener(TabGraphics.this);
							break;
						}
					}
				}
			}).start();
		}
		else if (gps != null && !showGPSData)
		{
			gps.unregisterListener(this);
			gps.close();
			gps = null;
		}
		
		textViewLocation = (TextView) relativeLayout.findViewById(R.id.textViewLocation);
		// The short-circuit keeps gps from being touched when GPS data is off, where it may be
		// null.
		textViewLocation.setText((showGPSData && gps.hasPermission()) ? Language.LookingForYourLocation : Language.LocationDisabled);
		
		// The tab widget belongs to the activity, not to this fragment's layout.
		TabHost th = (TabHost) activity.findViewById(android.R.id.tabhost);

		Typeface boldTf = Typeface.createFromAsset(activity.getAssets(), "fonts/Roboto-Regular.ttf"); 
        Typeface lightTf = Typeface.createFromAsset(this.getActivity().getAssets(), "fonts/Roboto-Light.ttf"); 
        
        textViewDetectionLevelTitle.setTypeface(boldTf);
        textViewDetectionLevel.setTypeface(boldTf);
        textViewBattery.setTypeface(boldTf);
        textViewLegendWord1.setTypeface(lightTf);
        textViewLegendWord2.setTypeface(lightTf);
        textViewLegendWord3.setTypeface(lightTf);
        textViewLegendWord4.setTypeface(lightTf);
        textViewLocation.setTypeface(boldTf);
        buttonConnect.setTypeface(boldTf);
        buttonGroundBalance.setTypeface(boldTf);
        // Tab titles use size 9 when the battery image carries a tag and 11 otherwise; four titles
        // get the bold face and this size, and the fourth is also coloured red.
        float fTextSize = imageViewBattery.getTag() == null ? 11 : 9;
        ((TextView) th.getTabWidget().getChildAt(0).findViewById(android.R.id.title)).setTypeface(boldTf);
		((TextView) th.getTabWidget().getChildAt(0).findViewById(android.R.id.title)).setTextSize(fTextSize);
		((TextView) th.getTabWidget().getChildAt(1).findViewById(android.R.id.title)).setTypeface(boldTf);
		((TextView) th.getTabWidget().getChildAt(1).findViewById(android.R.id.title)).setTextSize(fTextSize);
		((TextView) th.getTabWidget().getChildAt(2).findViewById(android.R.id.title)).setTypeface(boldTf);
		((TextView) th.getTabWidget().getChildAt(2).findViewById(android.R.id.title)).setTextSize(fTextSize);
		((TextView) th.getTabWidget().getChildAt(3).findViewById(android.R.id.title)).setTypeface(boldTf);
		((TextView) th.getTabWidget().getChildAt(3).findViewById(android.R.id.title)).setTextSize(fTextSize);
		((TextView) th.getTabWidget().getChildAt(3).findViewById(android.R.id.title)).setTextColor(Color.RED);
		
		// Checks isImportingFile once, at view creation; if set, it clears the flag, spins until
		// the tracker reports ready, then on the UI thread recovers a backup, reports an invalid
		// one, or loads the imported content with duplication on.
		threadCheckIsImportingFile = new Thread(new Runnable()
		{
			@Override
			public void run()
			{
				if (isImportingFile)
				{
					isImportingFile = false;
					while (!surfaceGraphicTracker.isReady());
					
					activity.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							if (backupContent != null)
							{
								// A backup is accepted only when its content starts with
								// LoadFileActivity.BACKUP_FILE_EXTENSION; its name and content are
								// handed to LoadFileActivity before that activity is launched.
								if (backupContent.startsWith(LoadFileActivity.BACKUP_FILE_EXTENSION))
								{
									LoadFileActivity.setBackupFileToRecover(backupFileName, backupContent);
									Intent i = new Intent(getContext(), LoadFileActivity.class);
									i.putExtra("Directory", activity.getFilesDir().toString());
									activityResultLauncherLoadFile.launch(i);
								}
								else
								{
									Message.showMessage(activity, Language.BackupFileIsInvalid, Language.ItWasNotPossibleToRecoverBackupFileBecauseItIsInvalid);
								}
							}
							else
							{
								loadChart(fileNameToImport, true);
							}
						}
					});
				}
			}
		});
		threadCheckIsImportingFile.start();
		
		return relativeLayout;
	}
	
	@Override
    public void onStart() 
	{
	    super.onStart();
		
		// Views are looked up through the activity, which by now contains this fragment's layout;
		// several are kept as locals here rather than fields.
		nChartView = (NChartView) activity.findViewById(R.id.nchart3d);
		videoView = (VideoView) activity.findViewById(R.id.videoView);
		
		tabHost = (TabHost) activity.findViewById(android.R.id.tabhost);
		// Only the first three tab titles are centred and stretched to the full height.
		for (int i = 0; i < 3; ++i)
		{
			TextView text = ((TextView) tabHost.getTabWidget().getChildAt(i).findViewById(android.R.id.title));
			text.setGravity(Gravity.CENTER);
			text.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
			text.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
		}
		
		buttonConnect = (Button) activity.findViewById(R.id.buttonConnect);
		textViewBattery = (TextView) activity.findViewById(R.id.textViewBattery);
		imageViewBattery = (ImageView) activity.findViewById(R.id.imageViewBattery);
		final Button buttonGroundBalance = (Button) activity.findViewById(R.id.buttonGroundBalanceChartTab);
		final ImageView imageViewGroundIcon = (ImageView) activity.findViewById(R.id.imageViewGroundIcon);
		final TextView textViewLegendWord1 = (TextView) activity.findViewById(R.id.textViewLegendWord1);
		final TextView textViewLegendWord2 = (TextView) activity.findViewById(R.id.textViewLegendWord2);
		final TextView textViewLegendWord3 = (TextView) activity.findViewById(R.id.textViewLegendWord3);
		final TextView textViewLegendWord4 = (TextView) activity.findViewById(R.id.textViewLegendWord4);
		final ImageView imageViewLegend = (ImageView) activity.findViewById(R.id.imageViewLegend);
		final ImageView imageViewLocationIcon = (ImageView) activity.findViewById(R.id.imageViewLocationIcon);
		final TextView textViewLocation = (TextView) activity.findViewById(R.id.textViewLocation);
		
		// The intro video is played once; the controls are hidden until it completes
		if (!playedIntro)
		{
			playedIntro = true;
			
			layout.setBackgroundColor(Color.BLACK);
			buttonConnect.setVisibility(View.GONE);
		    textViewBattery.setVisibility(View.GONE);
		    imageViewBattery.setVisibility(View.GONE); 
		 	
		    nChartView.setVisibility(View.GONE);
		    imageViewPlayPause.setVisibility(View.GONE);
		    imageViewSave.setVisibility(View.GONE);
		    imageViewLoad.setVisibility(View.GONE);
		    imageViewClear.setVisibility(View.GONE);
		    imageViewHandbook.setVisibility(View.GONE);
		    textViewDetectionLevel.setVisibility(View.GONE);
		    textViewDetectionLevelTitle.setVisibility(View.GONE);
		    progressBarDetectionLevel.setVisibility(View.GONE);
		    
		 	buttonGroundBalance.setVisibility(View.GONE);
		 	imageViewGroundIcon.setVisibility(View.GONE);
		 	textViewLegendWord1.setVisibility(View.GONE);
		 	textViewLegendWord2.setVisibility(View.GONE);
		 	textViewLegendWord3.setVisibility(View.GONE);
		 	textViewLegendWord4.setVisibility(View.GONE);
		 	imageViewLegend.setVisibility(View.GONE);
		 	imageViewLocationIcon.setVisibility(View.GONE);
		 	textViewLocation.setVisibility(View.GONE);
		 	
		    // The intro video is a raw resource picked with the same language mapping as the
		    // handbook: 0 Portuguese, 2 Spanish, otherwise English.
		    videoView.setVideoPath(Uri.parse("android.resource://" + activity.getPackageName() + "/" +
		    		(Language.currentLanguage == 0 ? R.raw.video_pt : (Language.currentLanguage == 2 ? R.raw.video_es : R.raw.video_en))).toString());
		    videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener()
		    {
	            @Override
	            public void onCompletion(MediaPlayer mp) 
	            {
	            	// On completion the same visibility rules as the else branch apply: pause and
	            	// play only for types 1 to 5; save, load and clear only for type 0.
	            	videoView.setVisibility(View.GONE);
	        		layout.setBackgroundColor(Color.rgb(255, 255, 255));
	        		
	        		nChartView.setVisibility(View.VISIBLE);
	        		tabHost.getTabWidget().setVisibility(View.VISIBLE);
	        		buttonConnect.setVisibility(View.VISIBLE);
	        	    textViewBattery.setVisibility(View.VISIBLE);
	        	    imageViewBattery.setVisibility(View.VISIBLE); 
	        	    imageViewPlayPause.setVisibility(TabAppConfig.getChartType() == 0 ? View.GONE : View.VISIBLE);
	        		imageViewSave.setVisibility(TabAppConfig.getChartType() == 0 ? View.VISIBLE : View.GONE);
	        		imageViewLoad.setVisibility(TabAppConfig.getChartType() == 0 ? View.VISIBLE : View.GONE);
	        		imageViewClear.setVisibility(TabAppConfig.getChartType() == 0 ? View.VISIBLE : View.GONE);
	        		imageViewHandbook.setVisibility(View.VISIBLE);
	        	    textViewDetectionLevel.setVisibility(View.VISIBLE);
	        	    textViewDetectionLevelTitle.setVisibility(View.VISIBLE);
	        	    progressBarDetectionLevel.setVisibility(View.VISIBLE); 
	        	    
	        	 	buttonGroundBalance.setVisibility(View.VISIBLE);
	        	 	imageViewGroundIcon.setVisibility(View.VISIBLE);
	        	 	textViewLegendWord1.setVisibility(View.VISIBLE);
	        	 	textViewLegendWord2.setVisibility(View.VISIBLE);
	        	 	textViewLegendWord3.setVisibility(View.VISIBLE);
	        	 	textViewLegendWord4.setVisibility(View.VISIBLE);
	        	 	imageViewLegend.setVisibility(View.VISIBLE);
	        	 	imageViewLocationIcon.setVisibility(View.VISIBLE);
	        	 	textViewLocation.setVisibility(View.VISIBLE);
	            }
		    });
		 	videoView.setSystemUiVisibility(5894);
		 	    
		 	RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) videoView.getLayoutParams();
		 	// The video is centred in its parent, and the tab widget stays hidden until the video
		 	// ends.
		 	layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		 	videoView.setLayoutParams(layoutParams);
		 	tabHost.getTabWidget().setVisibility(View.GONE);
		 	    
		 	videoView.start();
		}
		else
		{
			// Every later start skips the video and shows the controls directly.
			layout.setBackgroundColor(Color.rgb(255, 255, 255));
			videoView.setVisibility(View.GONE);
			nChartView.setVisibility(View.VISIBLE);
			tabHost.getTabWidget().setVisibility(View.VISIBLE);
			buttonConnect.setVisibility(View.VISIBLE);
		    textViewBattery.setVisibility(View.VISIBLE);
		    imageViewBattery.setVisibility(View.VISIBLE);
		    imageViewPlayPause.setVisibility(TabAppConfig.getChartType() == 0 ? View.GONE : View.VISIBLE);
	    	imageViewSave.setVisibility(TabAppConfig.getChartType() == 0 ? View.VISIBLE : View.GONE);
	    	imageViewLoad.setVisibility(TabAppConfig.getChartType() == 0 ? View.VISIBLE : View.GONE);
	    	imageViewClear.setVisibility(TabAppConfig.getChartType() == 0 ? View.VISIBLE : View.GONE);
	    	imageViewHandbook.setVisibility(View.VISIBLE);
			textViewDetectionLevel.setVisibility(View.VISIBLE);
		    textViewDetectionLevelTitle.setVisibility(View.VISIBLE);
		    progressBarDetectionLevel.setVisibility(View.VISIBLE); 
		    
		 	buttonGroundBalance.setVisibility(View.VISIBLE);
		 	imageViewGroundIcon.setVisibility(View.VISIBLE);
		 	textViewLegendWord1.setVisibility(View.VISIBLE);
		 	textViewLegendWord2.setVisibility(View.VISIBLE);
		 	textViewLegendWord3.setVisibility(View.VISIBLE);
		 	textViewLegendWord4.setVisibility(View.VISIBLE);
		 	imageViewLegend.setVisibility(View.VISIBLE);
		 	imageViewLocationIcon.setVisibility(View.VISIBLE);
		 	textViewLocation.setVisibility(View.VISIBLE);
		}
    }
	
	/**
	 * Must be called before the view is created, since onCreateView reads the detector at once.
	 */
	public static void setDetector(Detector detector)
	{
		TabGraphics.detector = detector;
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		// Forwards the lifecycle call to the chart for the current type only; a null chart, as
		// when no view was created, is skipped.
		if (TabAppConfig.getChartType() == 0)
		{
			if (surfaceGraphicTracker != null)
				surfaceGraphicTracker.onResume();
		}
		else if (TabAppConfig.getChartType() == 1)
		{
			if (surfaceGraphic != null)
				surfaceGraphic.onResume();
		}
		else if (TabAppConfig.getChartType() == 2)
		{
			if (columnGraphic != null)
				columnGraphic.onResume();
		}
		else if (TabAppConfig.getChartType() == 3)
		{
			if (lineGraphic != null)
				lineGraphic.onResume();
		}
		else if (TabAppConfig.getChartType() == 4)
		{
			if (lineGraphic2 != null)
				lineGraphic2.onResume();
		}
		else if (TabAppConfig.getChartType() == 5)
		{
			if (discriminationGraphic != null)
				discriminationGraphic.onResume();
		}
		
		// The request is cleared before the dialog is shown, so each request prompts once. Yes
		// moves the task back, kills this process and exits; No has no action.
		if (isExit)
		{
			isExit = false;
			Message.showMessage(getContext(), Language.AreYouSure, Language.AreYouSureExitApp, Language.Yes, new Runnable()
			{
				@Override
				public void run()
				{
					activity.moveTaskToBack(true);
					android.os.Process.killProcess(android.os.Process.myPid());
					System.exit(1);
				}
			}, Language.No, null, 0);
		}
	}
	
	@Override
	public void onPause()
	{				
		// The chart is paused before the fragment's own onPause, the reverse of the order in
		// onResume.
		if (TabAppConfig.getChartType() == 0)
		{
			if (surfaceGraphicTracker != null)
				surfaceGraphicTracker.onPause();
		}
		else if (TabAppConfig.getChartType() == 1)
		{
			if (surfaceGraphic != null)
				surfaceGraphic.onPause();
		}
		else if (TabAppConfig.getChartType() == 2)
		{
			if (columnGraphic != null)
				columnGraphic.onPause();
		}
		else if (TabAppConfig.getChartType() == 3)
		{
			if (lineGraphic != null)
				lineGraphic.onPause();
		}
		else if (TabAppConfig.getChartType() == 4)
		{
			if (lineGraphic2 != null)
				lineGraphic2.onPause();
		}
		else if (TabAppConfig.getChartType() == 5)
		{
			if (discriminationGraphic != null)
				discriminationGraphic.onPause();
		}
		
		super.onPause();
	}
	
	@Override
	public void onDisconnect() 
	{
		// Set before the UI update so the next connect click closes the detector first. The colour
		// change is posted to the UI thread, and buttonConnect is checked because the view may not
		// exist yet; only the colour changes, not the label.
		announcedDisconnection = true;
		
		activity.runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if (buttonConnect != null)
					buttonConnect.setBackgroundColor(Color.RED);
			}
		});
	}
	
	@Override
	public void onLocationChanged(final Location location) 
	{
		// The coordinates line is written at once below; the address, when enabled, is looked up
		// on a background thread and placed on a second line.
		if (showAddress)
		{
			new Thread(new Runnable() 
			{
			    @Override
			    public void run() 
			    {
			    	// A lookup already in progress makes this fix skip its own lookup.
			    	if (!isUpdatingAddress)
		    		{
			    		isUpdatingAddress = true;
			    		
				    	// showAddress is read again here, so switching it off after the thread
				    	// started skips the lookup.
				    	if (showAddress)
			        	{
				    		final String address = GPS.getAddress(activity.getApplicationContext(), location.getLatitude(), location.getLongitude());
			        		activity.runOnUiThread(new Runnable() 
						    {
								@Override
			        		    public void run() 
			        		    {
			        		    	// Keep the coordinates line and replace the address below it
			        		    	try
			        		    	{
			        		    		// If the text has no newline, indexOf returns -1,
			        		    		// substring throws and the exception is swallowed, leaving
			        		    		// the text as it was.
			        		    		textViewLocation.setText(textViewLocation.getText().toString().substring(0, textViewLocation.getText().toString().indexOf('\n')) + "\n" + address);
			        		    	}
			        		    	catch (StringIndexOutOfBoundsException e) {}
			        		    }
						    });
			        	}
				    	
				    	isUpdatingAddress = false;
		    		}
			    }
			}).start();
		}
		
		// The text ends in a newline so a later address update can find where the coordinates line
		// ends.
		String teste = Language.Latitude + GPS.convertLatitudeToString(location.getLatitude()) + " , " + Language.Longitude + GPS.convertLongitudeToString(location.getLongitude()) + "\n" ;
		textViewLocation.setText(teste);
		// Stored for saveChart, which appends it to saved charts.
		lastLocation = location;
	}
	
	@Override
	synchronized public void variableChanged(VariableChangedEvent event) 
	{
		// Battery updates are thinned out: on the sixth event the counter reaches 6, resets to 0
		// and the display refreshes, so one event in six updates it.
		if (++connectionCounter > 5)
		{
			connectionCounter = 0;
			
			final int battery = event.mBattery;
			
			activity.runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					// Up to 25 is red, 26 to 75 yellow and above that green, for both icon and
					// text; the text is zero-padded to three digits, so 7 shows as "007%" and 100
					// as "100%".
					imageViewBattery.setImageResource(battery <= 25 ? R.drawable.battery_red : (battery <= 75 ?  R.drawable.battery_yellow : R.drawable.battery_green));
					textViewBattery.setText(String.format("%03d", battery) + "%");
					textViewBattery.setTextColor(battery <= 25 ? Color.rgb(255, 51, 51) : (battery <= 75 ? Color.rgb(255, 255, 0) : Color.rgb(0, 204, 0)));
				}
			});
			
			connectionToggle = !connectionToggle;
		}
	}
	
	public static void setShowGPSData(boolean showGPSData)
	{
		TabGraphics.showGPSData = showGPSData;
	}
	
	public static void setShowAddress(boolean showAddress)
	{
		TabGraphics.showAddress = showAddress;
	}
	
	/**
	 * Only raises the flag; the saving thread started in onCreateView does the work.
	 */
	static void onTabChanged()
	{
		tabChanged = true;
	}
	
	public static void setPlayer(Player player)
	{
		TabGraphics.player = player;
	}
	
	/**
	 * Writes the tracker chart to fileName, adding CHART_FILE_EXTENSION when missing. The target
	 * is deleted and recreated before writing, and each failing step shows the same error message
	 * and stops.
	 */
	private void saveChart(String fileName)
	{
		try
    	{
    		File file = new File(fileName);
    			
			// Adding the extension renames the file if it exists; a failed rename stops the save
			// before anything is written.
			if (!fileName.endsWith(CHART_FILE_EXTENSION) )
			{
				String newFileName = file.getPath().trim() + CHART_FILE_EXTENSION;
				// With no file at the unsuffixed name there is nothing to rename and the save goes
				// on under the new name; otherwise that file is moved there first and the delete
				// below removes it. For example "files/run1" becomes "files/run1.dmdetectors".
				boolean success = !file.exists() || file.renameTo(new File(newFileName));
				if (!success)
				{
					Message.showMessage(getContext(), Language.ErrorOnSaving, Language.ThereWasAnErrorOnSavingFile);
					System.out.println("Arquivo: falha ao renomear");
					return;
				}
				file = new File(newFileName);
			}
			
			if (file.exists())
			{
				boolean success = file.delete();
				if (!success)
				{
					Message.showMessage(getContext(), Language.ErrorOnSaving, Language.ThereWasAnErrorOnSavingFile);
					System.out.println("Arquivo: falha ao deletar");
					return;
				}
			}
			
			boolean success = file.createNewFile();
			if (!success)
			{
				Message.showMessage(getContext(), Language.ErrorOnSaving, Language.ThereWasAnErrorOnSavingFile);
				System.out.println("Arquivo: falha ao criar novo arquivo");
				return;
			}
    			
    		// Relies on the tracker existing, which holds because the save icon is shown only for
    		// chart type 0.
    		String data = surfaceGraphicTracker.getDataToSaveChart();
    			
			// The position field is "1,latitude,longitude" when a fix is known and "0" otherwise,
			// appended right after the tracker text. With tracker text T and a fix at -23.5, -46.6
			// the file holds "*1," + T + "1,-23.5,-46.6#"; without a fix, "*1," + T + "0#".
			if (lastLocation != null)
    		{
    	    	data += "1";
    	    	data += ",";
    	    	data += lastLocation.getLatitude();
    	    	data += ",";
    	    	data += lastLocation.getLongitude();
    		}
    		else
    			data += "0";
    	    	
    		data = "*1," + data + "#";
    	    
    		FileWriterReader.write(file, data);
    		Message.showMessage(getContext(), Language.FileSuccessfullySaved, Language.AdviceToBackup);
    	}
    	catch (Exception e)
    	{
    		Message.showMessage(getContext(), Language.ErrorOnSaving, Language.ThereWasAnErrorOnSavingFile);
    		System.out.println("Arquivo: " + e);
    	}
	}
	
	/**
	 * Loads a chart into the tracker, from fileContentToImport when willDuplicateFileIfExists is
	 * true, otherwise from the first element FileWriterReader.read returns for the file. It then
	 * shows any position stored with the chart and, for an import, keeps a copy in the files
	 * directory.
	 */
	private void loadChart(String fileName, boolean willDuplicateFileIfExists)
	{
		try
		{
			// A name without the extension is accepted only when the import content is framed by
			// "*" and "#", the framing saveChart writes; the name then becomes
			// Language.DefaultFileName, which also names the stored copy.
			if (!fileName.endsWith(CHART_FILE_EXTENSION))
			{
				if (fileContentToImport.startsWith("*") && fileContentToImport.endsWith("#"))
					fileName = Language.DefaultFileName;
				else
				{
					Message.showMessage(getContext(), Language.InvalidFile, Language.ChooseAValidFile);
					return;
				}
			}
			
			// The data is loaded once, then again after the tracker is ready
			GPSData gpsData = new GPSData(0, 0);
			if (!surfaceGraphicTracker.setDataToLoadChart(willDuplicateFileIfExists ? fileContentToImport : FileWriterReader.read(new File(fileName))[0], gpsData))
			{
				Message.showMessage(getContext(), Language.InvalidFile, Language.ChooseAValidFile);
				return;
			}
			
			while (!surfaceGraphicTracker.isReady());
			
			if (!surfaceGraphicTracker.setDataToLoadChart(willDuplicateFileIfExists ? fileContentToImport : FileWriterReader.read(new File(fileName))[0], gpsData))
			{
				Message.showMessage(getContext(), Language.InvalidFile, Language.ChooseAValidFile);
				return;
			}
			
			// A zero latitude or zero longitude counts as no position, so no dialog appears for a
			// chart saved with the "0" field, nor for a point on the equator or the prime
			// meridian.
			if (gpsData.latitude != 0 && gpsData.longitude != 0)
			{
				String strAddress = "";
				// Waits for any lookup started by onLocationChanged to finish, then holds the flag
				// during this lookup so the two don't overlap.
				if (showAddress)
				{
					while (isUpdatingAddress);
					isUpdatingAddress = true;
	        		
	        		strAddress = GPS.getAddress(activity.getApplicationContext(), gpsData.latitude, gpsData.longitude);
	        		
	        		isUpdatingAddress = false;
				}
				
				
        		final String finalStrAddress = strAddress;
        		Message.showMessage(getContext(), Language.GPSDataWhenSavingFile, Language.Latitude + GPS.convertLatitudeToString(gpsData.latitude) + 
        				'\n' + Language.Longitude + GPS.convertLongitudeToString(gpsData.longitude) + '\n' + (finalStrAddress.isEmpty() ? "" : Language.Address + finalStrAddress), 
        				Language.Ok, new Runnable()
						{
							@Override
							public void run()
							{
	
							}
						}, 
						Language.ShowOnGoogleMaps, new Runnable()
						{
							@Override
							public void run()
							{
								try
								{
									// A geo: URI centred on 0,0 whose query is the coordinates
									// plus a label; with no app to handle it,
									// ActivityNotFoundException is caught and an install hint
									// shown.
									Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + gpsData.latitude + "," + gpsData.longitude
									+ " (" + Language.SearchDoneHere + ")"));
									startActivity(intent);
								}
								catch (ActivityNotFoundException e)
								{	
									Message.showMessage(getContext(), Language.GoogleMapsNotInstalled, Language.InstallGoogleMaps);
								}
							}
						}, R.drawable.place); 
			}
			
			// An imported file is stored under a name that doesn't exist yet
			if (willDuplicateFileIfExists)
			{
				// The first candidate is the imported name inside the files directory; it is used
				// as is when free.
				File nFile = new File(activity.getFilesDir().toString() + '/' + new File(fileName).getName());
				int count = 1;
				while (nFile.exists())
				{
					// The base name is the text before the first dot of the imported name, so
					// "abc.dmdetectors" becomes "abc1.dmdetectors", then "abc2.dmdetectors" on the
					// next clash: the count is appended to the original base, not stacked on an
					// earlier number.
					String str = new File(fileName).getName().substring(0, new File(fileName).getName().indexOf('.'));
					nFile = new File(activity.getFilesDir().toString() + '/' + str + count + CHART_FILE_EXTENSION);
					++count;
				}
				// The raw import content is written, not data read back from the tracker.
				FileWriterReader.write(nFile, fileContentToImport);
				Message.showMessage(getContext(), Language.FileSuccessfullyLoaded, Language.AdviceToBackup);
			}
		}
		catch (Exception e)
		{
			// Every exception, including a failed read, ends here and reports the exception
			// together with the file name.
			Message.showMessage(getContext(), Language.ErrorOnLoading, Language.ThereWasAnErrorOnLoadingFile + "\n" + e + "\n" + fileName);
			System.out.println("Arquivo: " + e);
		}
	}
	
	/**
	 * Clearing backupContent makes threadCheckIsImportingFile treat this as a plain import and
	 * call loadChart; isImportingFile is set last, after the name and content are in place.
	 */
	public static void setIsImportingFile(String fileName, String fileContent)
	{
		backupContent = null;
		fileNameToImport = fileName;
		fileContentToImport = fileContent;
		isImportingFile = true;
	}
	
	/**
	 * Leaves fileNameToImport and fileContentToImport as they were; the non-null backupContent
	 * routes the next view creation to backup recovery.
	 */
	public static void setIsRecoveringBackup(String backupFileName, String fileContent)
	{
		TabGraphics.backupFileName = backupFileName;
		backupContent = fileContent;
		isImportingFile = true;
	}
	
	/**
	 * Read in onResume, which asks whether to exit the app when it is set.
	 */
	public static void setIsExit(boolean isExit)
	{
		TabGraphics.isExit = isExit;
	}
}
