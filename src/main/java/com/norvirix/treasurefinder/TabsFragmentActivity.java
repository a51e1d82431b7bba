/*
 * Hosts the app's main screen as four tabs, each backed by a fragment that is created the first
 * time its tab is shown and afterwards only detached and reattached. onCreate first loads the
 * language and five app settings from the first character of small files, falling back to defaults
 * when a file is missing or unreadable. It then builds the tabs, restores the saved tab, creates
 * one Detector shared by the graphics and remote-control tabs, and passes any file the activity
 * was opened with to TabGraphics. onTabChanged swaps fragments in R.id.realtabcontent, stops the
 * shared static Player and records the current tab in lastTab.
 */
package com.norvirix.treasurefinder;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TabHost;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Locale;

public class TabsFragmentActivity extends FragmentActivity
        implements  TabHost.OnTabChangeListener {

    /**
     * These codes are what lastTab holds; their numbering differs from the order in which
     * initialiseTabHost adds the tabs (graphics, remote control, config, exit).
     */
    static final int GRAPHICS_TAB=0;
    static final int APP_CONFIG_TAB=1;
    static final int REMOTE_CONTROL_TAB=2;

    static final int EXIT_TAB=3;
    /**
     * Static so it can be set from anywhere through setPlayer; onTabChanged stops its sound before
     * every switch, and a null value is skipped.
     */
    static Player player;
    /**
     * Created in onCreate and passed to TabGraphics and TabRemoteControl through their static
     * setters, so both tabs use the same instance.
     */
    volatile Detector detector;



    /**
     * Gives the TabHost an empty zero-size view for each tab, because the visible content is the
     * fragment placed in R.id.realtabcontent, not the tab's own content view.
     */
    class TabFactory implements TabHost.TabContentFactory {
        private final Context mContext;

        public TabFactory(Context context) {
            mContext = context;
        }


        @Override
        public View createTabContent(String tag)
        {
            View v = new View(mContext);
            v.setMinimumWidth(0);
            v.setMinimumHeight(0);
            return v;
        }
    }

    /**
     * Links a tab tag to the fragment class to build, the arguments to give it, and the fragment
     * itself, which stays null until the tab is first shown or addTab finds a saved one.
     */
    private class TabInfo {
        private String tag;
        private Class<?> clss;
        private Bundle args;
        private Fragment fragment;
        TabInfo(String tag, Class<?> clazz, Bundle args) {
            this.tag = tag;
            this.clss = clazz;
            this.args = args;
        }
    }

    TabHost mTabHost;
    /**
     * Keyed by the same tag given to the TabSpec, so onTabChanged can look up the TabInfo from the
     * tag the TabHost reports.
     */
    HashMap<String, TabInfo> mapTabInfo = new HashMap<String, TabInfo>();
    /**
     * The tab whose fragment is currently attached; null until the first onTabChanged call.
     */
    TabInfo mLastTab;

    /**
     * One of the tab codes above, updated each time onTabChanged switches tabs.
     */
    int lastTab=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tabs_layout);
        char s;
        File f;

        // The first character of the language file picks Portuguese, English or Spanish; any other
        // character falls back to the device locale, and any IOException to Portuguese. This runs
        // before initialiseTabHost, which reads the Language labels for the tab indicators.
        try{
            f=FileWriterReader.getFile(getApplicationContext(), Language.LANGUAGE_FILE);
            s=FileWriterReader.readCharAt(f, 0,0);
            switch (s){
                case '0':
                    //portugues
                    Language.setLanguage(getApplicationContext(), Language.PORTUGUESE);//opcionalmente 0 portugues e 1 ingles e 2 espanhol
                    break;
                case '1':
                    //ingles
                    Language.setLanguage(getApplicationContext(), Language.ENGLISH);
                    break;
                case '2':
                    //espanhol
                    Language.setLanguage(getApplicationContext(), Language.SPANISH);
                    break;
                default:
                    //idioma do sistema
                    if(Locale.getDefault().getLanguage().contains((new Locale("pt")).getLanguage())){
                        Language.setLanguage(getApplicationContext(), Language.PORTUGUESE);
                    }else if(Locale.getDefault().getLanguage().contains((new Locale("es")).getLanguage())){
                        Language.setLanguage(getApplicationContext(), Language.SPANISH);
                    }else{
                        Language.setLanguage(getApplicationContext(), Language.ENGLISH);
                    }
                    break;
            }


        }catch(IOException e){
            Language.setLanguage(getApplicationContext(), Language.PORTUGUESE);//portugues
        }
        // Each setting below has its own file: a missing file or an IOException gives the default,
        // otherwise the first character is used.
        try{
            f=FileWriterReader.getFile(getApplicationContext(), TabAppConfig.CHART_FILE);
            if(f.exists()){
                char a= FileWriterReader.readCharAt(f, 0,0);
                // The char is compared by its numeric value, so only values 0 to 5 are passed on
                // as the chart type; anything greater resets to 0.
                if(a>5){
                    TabAppConfig.setChartType(getApplicationContext(), 0);
                }else{
                    TabAppConfig.setChartType(getApplicationContext(), a);
                }
            }else{
                TabAppConfig.setChartType(getApplicationContext(), 0);
            }

        }catch(IOException e){
            TabAppConfig.setChartType(getApplicationContext(), 0);
        }
        try{
            f=FileWriterReader.getFile(getApplicationContext(), TabAppConfig.GRID_SIZE_FILE);
            if(f.exists()){
                char a= FileWriterReader.readCharAt(f, 0,0);
                // Same rule with a limit of 8: a larger value, a missing file or a read error all
                // give grid size 5.
                if(a>8){
                    TabAppConfig.setGridSize(getApplicationContext(), 5);
                }else{
                    TabAppConfig.setGridSize(getApplicationContext(), a);
                }
            }else{
                TabAppConfig.setGridSize(getApplicationContext(), 5);
            }

        }catch(IOException e){
            TabAppConfig.setGridSize(getApplicationContext(), 5);
        }
        // For this and the next two flags, a stored '1' means on and any other stored character
        // means off, while a missing file or a read error defaults to on.
        try{
            f=FileWriterReader.getFile(getApplicationContext(), TabAppConfig.SHOW_GPS_DATA_FILE);
            if(f.exists()){
                TabAppConfig.setShowGPSData(getApplicationContext(), FileWriterReader.readCharAt(f, 0,0)=='1');
            }else{
                TabAppConfig.setShowGPSData(getApplicationContext(), true);
            }
        }catch(IOException e){
            TabAppConfig.setShowGPSData(getApplicationContext(), true);
        }
        try{
            f=FileWriterReader.getFile(getApplicationContext(), TabAppConfig.SHOW_ADDRESS_FILE);
            if(f.exists()){
                TabAppConfig.setShowAddress(getApplicationContext(), FileWriterReader.readCharAt(f, 0,0)=='1');
            }else{
                TabAppConfig.setShowAddress(getApplicationContext(), true);
            }


        }catch(IOException e){
            TabAppConfig.setShowAddress(getApplicationContext(), true);
        }
        try{
            f=FileWriterReader.getFile(getApplicationContext(), TabAppConfig.PLAY_SOUND_WHEN_CHANGING_SETTINGS_FILE);
            if(f.exists()){
                TabAppConfig.setPlaySoundWhenChangingSettings(getApplicationContext(), FileWriterReader.readCharAt(f, 0,0)=='1');
            }else{
                TabAppConfig.setPlaySoundWhenChangingSettings(getApplicationContext(), true);
            }

        }catch(IOException e){
            TabAppConfig.setPlaySoundWhenChangingSettings(getApplicationContext(), true);
        }
        // The saved tag is applied after initialiseTabHost has registered the listener, so
        // restoring a non-graphics tab goes through onTabChanged and swaps its fragment in.
        initialiseTabHost(savedInstanceState);
        if (savedInstanceState != null) {
            mTabHost.setCurrentTabByTag(savedInstanceState.getString("tab")); //set the tab as per the saved state
        }
        if(detector==null) {
            detector = new Detector(this);
            TabGraphics.setDetector(detector);
            TabRemoteControl.setDetector(detector);
        }
        //evitar que a tela desligue apos algum tempo
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Runs after the tabs and the Detector are set up.
        checkFileIsBeingOpened();
    }

    /**
     * When the activity is started with a data URI, the whole file is read as text. Content that
     * begins with ".dmdetectors_bkp" is treated as a backup to restore, and anything else as a
     * file to import. A read error is printed and shown.
     */
    private void checkFileIsBeingOpened() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        // Without a data URI there is nothing to import or restore.
        if(data==null) return;

        try {
            ContentResolver cr = getContentResolver();

            // Reading through the ContentResolver accepts both content: and file: URIs; the whole
            // file is held in memory as one string.
            InputStream is = cr.openInputStream(data);
            String file = getStringFromInputStream(is);
            is.close();
            // Only the last segment of the URI's path is kept as the name; for a content: URI this
            // comes from the provider's path.
            File f=new File(data.getPath());
            if(file.startsWith(LoadFileActivity.BACKUP_FILE_EXTENSION)) {
                TabGraphics.setIsRecoveringBackup(f.getName(),file);
            }else {
                TabGraphics.setIsImportingFile(f.getName(),file);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // The message shows the exception's text after the generic error line.
            Message.showMessage(this, Language.ErrorOnLoading, Language.ThereWasAnErrorOnLoadingFile + "\n" + e);
        }
    }

    // convert InputStream to String
    public static String getStringFromInputStream(InputStream stream) throws IOException {
        // Reads in 4096-char chunks decoded as UTF-8 until read returns -1; an empty stream yields
        // an empty string. The stream is not closed here, so the caller closes it, as
        // checkFileIsBeingOpened does.
        int n = 0;
        char[] buffer = new char[1024 * 4];
        InputStreamReader reader = new InputStreamReader(stream, "UTF8");
        StringWriter writer = new StringWriter();
        while (-1 != (n = reader.read(buffer))) writer.write(buffer, 0, n);
        return writer.toString();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saved under "tab" and read back in onCreate to reselect the same tab after the activity
        // is recreated.
        outState.putString("tab", mTabHost.getCurrentTabTag()); //save the tab selected
        super.onSaveInstanceState(outState);
    }
    /**
     * Step 2: Setup TabHost
     */
    private void initialiseTabHost(Bundle args) {
        // setup() must run before tabs are added to a TabHost obtained by id rather than from a
        // TabActivity.
        mTabHost = (TabHost) findViewById(android.R.id.tabhost);
        mTabHost.setup();
        mTabHost.getTabWidget().setTextAlignment(View.TEXT_ALIGNMENT_CENTER); //alinha ao centro os textos das abas não em forma de ícon
        TabInfo tabInfo;

        // Each tab uses the same tag for its TabSpec and its TabInfo, and the saved instance state
        // bundle becomes every fragment's arguments.
        TabsFragmentActivity.addTab(this, this.mTabHost, this.mTabHost.newTabSpec("TabGraphics").setIndicator(Language.Charts), ( tabInfo = new TabInfo("TabGraphics", TabGraphics.class, args)));
        this.mapTabInfo.put(tabInfo.tag, tabInfo);


        TabsFragmentActivity.addTab(this, this.mTabHost, this.mTabHost.newTabSpec("TabRemoteControl").setIndicator(Language.Control), ( tabInfo = new TabInfo("TabRemoteControl", TabRemoteControl.class, args)));
        this.mapTabInfo.put(tabInfo.tag, tabInfo);

        TabsFragmentActivity.addTab(this, this.mTabHost, this.mTabHost.newTabSpec("TabAppConfig").setIndicator(Language.Config), ( tabInfo = new TabInfo("TabAppConfig", TabAppConfig.class, args)));
        this.mapTabInfo.put(tabInfo.tag, tabInfo);



        TabsFragmentActivity.addTab(this, this.mTabHost, this.mTabHost.newTabSpec("TabExit").setIndicator(Language.Exit), ( tabInfo = new TabInfo("TabExit", TabExit.class, args)));
        this.mapTabInfo.put(tabInfo.tag, tabInfo);



        // Called directly, before the listener is attached, so the graphics fragment is shown at
        // start; later tab changes reach onTabChanged through the listener.
        onTabChanged("TabGraphics");
        this.mTabHost.setOnTabChangedListener(this);
    }




    /**
     * Step 3: Add a tab
     */
    private static void addTab(TabsFragmentActivity activity, TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) {
        // Attach a Tab view factory to the spec
        tabSpec.setContent(activity.new TabFactory(activity));
        // This tag is also the fragment tag used by onTabChanged, which is how a fragment restored
        // by the FragmentManager is found here.
        String tag = tabSpec.getTag();

        // Check to see if we already have a fragment for this tab, probably
        // from a previously saved state.  If so, deactivate it, because our
        // initial state is that a tab isn't shown.
        tabInfo.fragment = activity.getSupportFragmentManager().findFragmentByTag(tag);
        if (tabInfo.fragment != null && !tabInfo.fragment.isDetached()) {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.detach(tabInfo.fragment);
            ft.commit();
            // Runs the detach at once so the fragment is already detached when the tab is added
            // and onTabChanged can later reattach it.
            activity.getSupportFragmentManager().executePendingTransactions();
        }

        tabHost.addTab(tabSpec);
    }

    /**
     * Step 4: Listen for tab changes
     */
    @Override
    public void onTabChanged(String tag) {
        TabInfo newTab = this.mapTabInfo.get(tag);
        if (this.mLastTab != newTab)
        {
            // TabGraphics is notified whenever the target is any tab other than graphics,
            // including a move between two non-graphics tabs.
            if (!newTab.clss.getName().equals(TabGraphics.class.getName())) TabGraphics.onTabChanged();
            if(player!=null)player.stopSound();//interrompe o player que está tocando antes de mudar de aba
            // The detach of the old fragment and the add or attach of the new one are committed
            // together in this transaction.
            FragmentTransaction ft = this.getSupportFragmentManager().beginTransaction();
            if (this.mLastTab != null)
            {
                if (this.mLastTab.fragment != null)
                {
                    ft.detach(this.mLastTab.fragment);
                }
            }
            if (newTab != null)
            {
                if (newTab.fragment == null)
                {
                    // On the first visit the fragment is built by class name through the
                    // FragmentFactory, given the tab's arguments and tagged with the tab tag;
                    // later visits reattach the same instance instead of creating another.
                    newTab.fragment = this.getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), newTab.clss.getName());
                    newTab.fragment.setArguments(newTab.args);
                    ft.add(R.id.realtabcontent, newTab.fragment, newTab.tag);
                }
                else
                {
                    ft.attach(newTab.fragment);
                }
            }

            this.mLastTab = newTab;
            // Maps the selected class to its code; any class not listed, which here is TabExit,
            // gives EXIT_TAB.
            if ( this.mLastTab.clss.getName().equals(TabGraphics.class.getName()))
                lastTab=GRAPHICS_TAB;
            else if ( this.mLastTab.clss.getName().equals(TabRemoteControl.class.getName()))
                lastTab=REMOTE_CONTROL_TAB;
            else if ( this.mLastTab.clss.getName().equals(TabAppConfig.class.getName()))
                lastTab=APP_CONFIG_TAB;
            else
                lastTab=EXIT_TAB;
            ft.commit();
            // Forces the transaction to run now instead of on a later main-loop pass.
            this.getSupportFragmentManager().executePendingTransactions();
        }
    }
    public static void setPlayer(Player p){
        player=p;
    }

}
