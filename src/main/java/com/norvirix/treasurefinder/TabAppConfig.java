/*
 * Builds the settings tab for chart type, language, grid size, GPS and address display, and button
 * sounds. onCreateView inflates the layout, fills its texts from Language, seeds each control from
 * static fields and attaches listeners that call the static setters. Each setter updates its
 * static field, most also pass the value on to TabGraphics, SurfaceGraphicTracker or
 * TabRemoteControl, and all then write one character to their own file through FileWriterReader,
 * ignoring write errors. Because the state is static, the setters work without a live view, and a
 * new view shows whatever the fields hold. The language choice is also read from and sent to
 * TabGraphics.detector.
 */
package com.norvirix.treasurefinder;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.io.IOException;

public class TabAppConfig extends Fragment {
    TextView textViewLanguageTitle, textViewGridSizeTitle;
    Spinner spinnerLanguage, spinnerGridSize;
    CheckBox checkBoxGPSOnOff, checkBoxAddressOnOff, checkBoxEnableSound;
    static RadioGroup radioGroupCharts;
    /**
     * One file per setting. Each setter overwrites a single character at the start of its file.
     */
    public static final String CHART_FILE = "Chart.dmd", GRID_SIZE_FILE = "GridSize.dmd", SHOW_GPS_DATA_FILE = "ShowGPSData.dmd",
                                SHOW_ADDRESS_FILE = "ShowAddress.dmd", PLAY_SOUND_WHEN_CHANGING_SETTINGS_FILE = "PlaySoundWhenChangingSettings.dmd";
    static int chartType;   // one of CHART1 .. CHART6
    public static final int CHART1 = 0, CHART2 = 1, CHART3 = 2, CHART4 = 3, CHART5 = 4, CHART6 = 5;
    static boolean playSoundWhenChangingSettings;
    View divider2;
    /**
     * Index into the grid size table in setGridSize, not the size itself; the spinner position
     * matches this index.
     */
    static int gridSizeIndex;
    static boolean showGPSData, showAddress;
    /**
     * Static so the static setters and the listeners share one Context. It is replaced each time a
     * view is created.
     */
    static Context context = null;
    ActivityResultLauncher<String> permissionResult;

    Player playerButtonSound;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no container there is nothing to attach to, so no controls, listeners or permission
        // launcher are set up.
        if (container == null) {
            return null;
        }

        context = getContext();

        // A new Player is made for each created view and is used only for the confirmation sound
        // after a setting changes.
        playerButtonSound = new Player(context);

        RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.tab_app_config_layout, container, false);

        // Only the first three tab titles are set here; the language listener also sets the
        // fourth.
        TabHost mainTabHost = (TabHost) getActivity().findViewById(android.R.id.tabhost);
        ((TextView) mainTabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title)).setText(Language.Charts);
        ((TextView) mainTabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title)).setText(Language.Control);
        ((TextView) mainTabHost.getTabWidget().getChildAt(2).findViewById(android.R.id.title)).setText(Language.Config);

        RadioButton radioButtonChart1 = (RadioButton) relativeLayout.findViewById(R.id.radioButtonChart1);
        radioButtonChart1.setText(Language.Chart1);

        RadioButton radioButtonChart2 = (RadioButton) relativeLayout.findViewById(R.id.radioButtonChart2);
        radioButtonChart2.setText(Language.Chart2);

        RadioButton radioButtonChart3 = (RadioButton) relativeLayout.findViewById(R.id.radioButtonChart3);
        radioButtonChart3.setText(Language.Chart3);

        RadioButton radioButtonChart4 = (RadioButton) relativeLayout.findViewById(R.id.radioButtonChart4);
        radioButtonChart4.setText(Language.Chart4);

        RadioButton radioButtonChart5 = (RadioButton) relativeLayout.findViewById(R.id.radioButtonChart5);
        radioButtonChart5.setText(Language.Chart5);

        textViewLanguageTitle = (TextView) relativeLayout.findViewById(R.id.textViewLanguageTitle);
        textViewLanguageTitle.setText(Language.Language);

        spinnerLanguage = (Spinner) relativeLayout.findViewById(R.id.spinnerLanguage);

        ArrayAdapter<CharSequence> adapterLanguage = ArrayAdapter.createFromResource(getContext(),
                R.array.languages_array, android.R.layout.simple_spinner_item);
        adapterLanguage.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerLanguage.setAdapter(adapterLanguage);

        // With a connected detector reporting firmware '@', the spinner starts at the language
        // read from the detector; otherwise it starts at Language.currentLanguage.
        if (TabGraphics.detector.isConnected() && TabGraphics.detector.getFirmwareVersion() == '@') {
            TabGraphics.detector.readConfigurations();
            spinnerLanguage.setSelection(TabGraphics.detector.getLanguage());
        } else
            spinnerLanguage.setSelection(Language.currentLanguage);

        spinnerLanguage.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selection, long l) {
                // Views are looked up through the activity, not the fields, and every visible text
                // is set again so it follows the new language at once.
                Language.setLanguage(getContext(), selection);

                TabHost mainTabHost = (TabHost) getActivity().findViewById(android.R.id.tabhost);
                ((TextView) mainTabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title)).setText(Language.Charts);
                ((TextView) mainTabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title)).setText(Language.Control);
                ((TextView) mainTabHost.getTabWidget().getChildAt(2).findViewById(android.R.id.title)).setText(Language.Config);
                ((TextView) mainTabHost.getTabWidget().getChildAt(3).findViewById(android.R.id.title)).setText(Language.Exit);

                TextView textView = (TextView) getActivity().findViewById(R.id.textViewLanguageTitle);
                textView.setText(Language.Language);

                textView = (TextView) getActivity().findViewById(R.id.textViewGridSizeTitle);
                textView.setText(Language.GridSize);

                RadioButton radioButtonChart1 = (RadioButton) getActivity().findViewById(R.id.radioButtonChart1);
                radioButtonChart1.setText(Language.Chart1);

                RadioButton radioButtonChart2 = (RadioButton) getActivity().findViewById(R.id.radioButtonChart2);
                radioButtonChart2.setText(Language.Chart2);

                RadioButton radioButtonChart3 = (RadioButton) getActivity().findViewById(R.id.radioButtonChart3);
                radioButtonChart3.setText(Language.Chart3);

                RadioButton radioButtonChart4 = (RadioButton) getActivity().findViewById(R.id.radioButtonChart4);
                radioButtonChart4.setText(Language.Chart4);

                RadioButton radioButtonChart5 = (RadioButton) getActivity().findViewById(R.id.radioButtonChart5);
                radioButtonChart5.setText(Language.Chart5);

                CheckBox checkBoxTmp = (CheckBox) getActivity().findViewById(R.id.checkBoxGPSOnOff);
                checkBoxTmp.setText(Language.ShowGPSData);

                checkBoxTmp = (CheckBox) getActivity().findViewById(R.id.checkBoxAddressOnOff);
                checkBoxTmp.setText(Language.ShowAddress);

                checkBoxTmp = (CheckBox) getActivity().findViewById(R.id.checkBoxEnableSound);
                checkBoxTmp.setText(Language.PlaySoundWhenChangingSettings);

                // The selected index is sent to the detector as a char. Only the firmware version
                // is checked here, not the connection.
                if (TabGraphics.detector.getFirmwareVersion() == '@')
                    TabGraphics.detector.setLanguage((char) selection);

                // The flag is read at the moment of selection, so the sound follows the current
                // toggle state.
                if (playSoundWhenChangingSettings)
                    playerButtonSound.playSound(R.raw.smw_coin);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        textViewGridSizeTitle = (TextView) relativeLayout.findViewById(R.id.textViewGridSizeTitle);
        // The grid size title, spinner and divider2 are shown only for CHART1. The radio listener
        // applies the same rule when the chart changes.
        textViewGridSizeTitle.setVisibility((getChartType() == CHART1) ? View.VISIBLE : View.GONE);

        spinnerGridSize = (Spinner) relativeLayout.findViewById(R.id.spinnerGridSize);

        ArrayAdapter<CharSequence> adapterGridSize = ArrayAdapter.createFromResource(getContext(),
                R.array.grid_sizes_array, android.R.layout.simple_spinner_item);
        adapterGridSize.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerGridSize.setAdapter(adapterGridSize);

        spinnerGridSize.setSelection(gridSizeIndex);
        spinnerGridSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int selection, long l) {
                // The spinner position is passed on as the index. For example, position 3 becomes
                // a 5 by 5 grid in setGridSize.
                setGridSize(context, selection);

                if (playSoundWhenChangingSettings)
                    playerButtonSound.playSound(R.raw.smw_coin);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {}
        });

        spinnerGridSize.setVisibility((getChartType() == CHART1) ? View.VISIBLE : View.GONE);

        checkBoxGPSOnOff = (CheckBox) relativeLayout.findViewById(R.id.checkBoxGPSOnOff);
        checkBoxGPSOnOff.setText(Language.ShowGPSData);
        checkBoxGPSOnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission is checked on every click because it can be revoked outside the
                // app.
                int permissionStatus = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION);

                if (permissionStatus == PackageManager.PERMISSION_GRANTED) {
                    checkBoxAddressOnOff.setVisibility(checkBoxGPSOnOff.isChecked() ? View.VISIBLE : View.GONE);
                    setShowGPSData(context, checkBoxGPSOnOff.isChecked());
                } else {
                    // The box is unchecked until the request succeeds. setChecked does not fire
                    // this click listener, so no second request follows. The callback in
                    // permissionResult checks it again when permission is granted.
                    permissionResult.launch(Manifest.permission.ACCESS_FINE_LOCATION);
                    checkBoxGPSOnOff.setChecked(false);
                }

                if (playSoundWhenChangingSettings)
                    playerButtonSound.playSound(R.raw.smw_coin);
            }
        });

        checkBoxAddressOnOff = (CheckBox) relativeLayout.findViewById(R.id.checkBoxAddressOnOff);
        checkBoxAddressOnOff.setText(Language.ShowAddress);
        checkBoxAddressOnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only reachable while the address box is visible, which is when GPS data is
                // shown.
                setShowAddress(context, checkBoxAddressOnOff.isChecked());

                if (playSoundWhenChangingSettings)
                    playerButtonSound.playSound(R.raw.smw_coin);
            }
        });

        checkBoxAddressOnOff.setVisibility(checkBoxGPSOnOff.isChecked() ? View.VISIBLE : View.GONE);

        checkBoxEnableSound = (CheckBox) relativeLayout.findViewById(R.id.checkBoxEnableSound);
        checkBoxEnableSound.setText(Language.PlaySoundWhenChangingSettings);
        checkBoxEnableSound.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is updated before the check below. Enabling sound therefore plays the
                // coin sound, and disabling it plays nothing.
                setPlaySoundWhenChangingSettings(context, checkBoxEnableSound.isChecked());

                if (playSoundWhenChangingSettings)
                    playerButtonSound.playSound(R.raw.smw_coin);
            }
        });

        divider2 = relativeLayout.findViewById(R.id.divider2);
        divider2.setVisibility(((getChartType() == CHART1) ? View.VISIBLE : View.GONE));

        // The listener is attached before the initial check(), so the initial check below also
        // runs it whenever the checked button changes. That writes the chart type again and may
        // play the sound.
        radioGroupCharts = (RadioGroup) relativeLayout.findViewById(R.id.radioGroupCharts);
        radioGroupCharts.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                boolean isChart1;

                if (checkedId == R.id.radioButtonChart1) {
                    setChartType(context, CHART1);

                    isChart1 = true;
                } else if (checkedId == R.id.radioButtonChart2) {
                    setChartType(context, CHART2);

                    isChart1 = false;
                } else if (checkedId == R.id.radioButtonChart3) {
                    setChartType(context, CHART3);

                    isChart1 = false;
                } else if (checkedId == R.id.radioButtonChart4) {
                    setChartType(context, CHART4);

                    isChart1 = false;
                } else if (checkedId == R.id.radioButtonChart5) {
                    setChartType(context, CHART5);

                    isChart1 = false;
                } else {
                    setChartType(context, CHART6);

                    isChart1 = false;
                }

                divider2.setVisibility(isChart1 ? View.VISIBLE : View.GONE);
                spinnerGridSize.setVisibility(isChart1 ? View.VISIBLE : View.GONE);
                textViewGridSizeTitle.setVisibility(isChart1 ? View.VISIBLE : View.GONE);

                if (playSoundWhenChangingSettings)
                    playerButtonSound.playSound(R.raw.smw_coin);
            }
        });

        // CHART5 and any other stored value, CHART6 included, check the fifth button.
        switch (chartType) {
            case CHART1:
                radioGroupCharts.check(R.id.radioButtonChart1);

                break;
            case CHART2:
                radioGroupCharts.check(R.id.radioButtonChart2);

                break;
            case CHART3:
                radioGroupCharts.check(R.id.radioButtonChart3);

                break;
            case CHART4:
                radioGroupCharts.check(R.id.radioButtonChart4);

                break;
            default:
                radioGroupCharts.check(R.id.radioButtonChart5);
        }

        // The grid selection is set again after the chart listener has run, so the spinner shows
        // gridSizeIndex.
        spinnerGridSize.setSelection(gridSizeIndex);

        // Without fine location permission, GPS and address display are forced off and saved
        // before the checkboxes copy the static fields. Stale 'on' values therefore never appear
        // checked.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            setShowAddress(context, false);

            setShowGPSData(context,false);
        }

        checkBoxGPSOnOff.setChecked(showGPSData);

        checkBoxAddressOnOff.setChecked(showAddress);

        checkBoxEnableSound.setChecked(playSoundWhenChangingSettings);

        // The address option only makes sense with GPS data, so it is hidden whenever the GPS box
        // is unchecked.
        checkBoxAddressOnOff.setVisibility(checkBoxGPSOnOff.isChecked() ? View.VISIBLE : View.GONE);

        // The font is loaded from the app assets each time the view is built and applied to the
        // texts shown on this tab.
        Typeface tf = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        textViewGridSizeTitle.setTypeface(tf);
        radioButtonChart1.setTypeface(tf);
        radioButtonChart2.setTypeface(tf);
        radioButtonChart3.setTypeface(tf);
        radioButtonChart4.setTypeface(tf);
        radioButtonChart5.setTypeface(tf);
        textViewLanguageTitle.setTypeface(tf);
        checkBoxGPSOnOff.setTypeface(tf);
        checkBoxAddressOnOff.setTypeface(tf);
        checkBoxEnableSound.setTypeface(tf);

        // The launcher is registered during onCreateView, before the fragment starts, as the
        // activity result API requires. It is assigned before any click can reach
        // permissionResult.launch.
        permissionResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new ActivityResultCallback<Boolean>() {
            @Override
            public void onActivityResult(Boolean granted) {
                // Only a grant changes anything. On refusal the GPS box stays unchecked, as the
                // click handler left it.
                if (granted) {
                    checkBoxGPSOnOff.setChecked(true);
                    checkBoxAddressOnOff.setVisibility(View.VISIBLE);
                    // After a grant the GPS flag is saved as true.
                    setShowGPSData(context, checkBoxGPSOnOff.isChecked());
                }
            }
        });

        return relativeLayout;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The language spinner is synced with the detector on every resume, so a language changed
        // on the device shows up when the tab returns.
        if (TabGraphics.detector.isConnected() && TabGraphics.detector.getFirmwareVersion() == '@')
            spinnerLanguage.setSelection(TabGraphics.detector.getLanguage());
    }

    public static int getChartType() {
        return chartType;
    }

    /**
     * The type is stored as a raw char code. For example, CHART3 is written as the character with
     * value 2, not the digit '2'. If the write fails, the in-memory value still changes.
     */
    public static void setChartType(Context context, int type) {
        chartType = type;

        try {
            File file = FileWriterReader.getFile(context, CHART_FILE);

            FileWriterReader.writeCharAt(file, (char) type, 0,0);
        } catch (IOException e) {}
    }

    public static void setGridSize(Context context, int index) {
        // Index to size: index 0 gives 2 and index 8 gives 10. The tracker always gets a square
        // grid of that size.
        final int[] gridSizes = new int[]{2, 3, 4, 5, 6, 7, 8, 9, 10};

        // Out-of-range indexes fall back to 4, a size of 6. For example, index 12 is stored as 4
        // and sets a 6 by 6 grid.
        if (index > 9)
            index = 4;

        gridSizeIndex = index;

        // Index 9 is stored and saved, but it leaves the tracker's grid size as it was, since the
        // table has entries only for indexes 0 to 8.
        if (index < 9) {
            int size = gridSizes[index];

            SurfaceGraphicTracker.setGridSize(size, size);
        }

        try {
            File file = FileWriterReader.getFile(context, GRID_SIZE_FILE);

            // The index, not the size, is saved as a raw char code, matching how gridSizeIndex
            // seeds the spinner.
            FileWriterReader.writeCharAt(file, (char) index, 0,0);
        } catch (IOException e) {}
    }

    public static void setShowGPSData(Context context, boolean value) {
        // TabGraphics is updated before the field and the file, so the display changes even if
        // saving fails.
        TabGraphics.setShowGPSData(value);

        showGPSData = value;

        try {
            File file = FileWriterReader.getFile(context, SHOW_GPS_DATA_FILE);

            // Booleans are saved as the digits '1' and '0'. Chart type and grid index are saved as
            // raw char codes instead.
            FileWriterReader.writeCharAt(file, value ? '1' : '0', 0,0);
        } catch (IOException e) {}
    }

    public static void setShowAddress(Context context, boolean value) {
        // Same order as setShowGPSData: TabGraphics first, then the static field, then the file.
        TabGraphics.setShowAddress(value);

        showAddress = value;

        try {
            File file = FileWriterReader.getFile(context, SHOW_ADDRESS_FILE);

            FileWriterReader.writeCharAt(file, value ? '1' : '0', 0,0);
        } catch (IOException e) {}
    }

    public static void setPlaySoundWhenChangingSettings(Context context, boolean value) {
        // The sound flag is also sent to TabRemoteControl so its own settings changes use the same
        // choice.
        TabRemoteControl.setPlaySoundWhenChangingSettings(value);

        playSoundWhenChangingSettings = value;

        try {
            File file = FileWriterReader.getFile(context, PLAY_SOUND_WHEN_CHANGING_SETTINGS_FILE);

            FileWriterReader.writeCharAt(file, value ? '1' : '0', 0,0);
        } catch (IOException e) {}
    }
}
