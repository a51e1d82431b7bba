/*
 * Shows a remote control for a detector, with pinpointer/threshold mode buttons, five search-type
 * icons and sensitivity, volume and noise-reduction sliders. User changes update the fields
 * threshold and reflexType or a slider, then writeConfigurations pushes the whole state to the
 * shared static Detector. readConfigurations goes the other way: it loads the detector's values
 * and replays them through the same click handlers and slider listeners, with
 * isReadingConfigurations set so those handlers do not write back. onStart runs that read each
 * time the fragment starts, and the static setters must supply the detector before then.
 */
package com.norvirix.treasurefinder;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class TabRemoteControl extends Fragment {
    static Player player;
    /**
     * Shared by every instance of this fragment and set through setDetector; it is used without a
     * null check, so it must be set before onStart or any control is touched.
     */
    private static Detector detector;
    /**
     * When true, each successful writeConfigurations plays a coin sound through playerButtonSound.
     */
    static boolean playSoundWhenChangingSettings;
    TextView textViewNoiseReductionTitle, textViewSensitivityTitle, textViewVolumeTitle, textViewSearchTypeTitle, textViewSensitivity, textViewVolume, textViewNoiseReduction, textViewEquipmentType;
    Button buttonPinpointer, buttonThreshold, buttonReadConfigurations;
    ImageView imageViewBeach, imageViewField, imageViewPark, imageViewDesert, imageViewStopped;
    SeekBar seekBarSensitivity, seekBarNoiseReduction, seekBarVolume;
    Player playerButtonSound;

    /**
     * True for threshold mode and false for pinpointer, kept in step with whichever mode button
     * was last clicked.
     */
    boolean threshold;
    /**
     * Index 0 to 4 of the selected search-type icon, in the order beach, field, park, desert,
     * stopped; writeConfigurations maps it to the detector's reflex value.
     */
    int reflexType;
    /**
     * Set for the whole of readConfigurations, so handlers fired by performClick skip their write;
     * volatile so every thread sees the current value.
     */
    volatile boolean isReadingConfigurations;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With no parent container there is nothing to attach to, so no view is created.
        if (container == null) {
            return null;
        }
        RelativeLayout layout = (RelativeLayout) inflater.inflate(R.layout.tab_remote_control_layout, container, false);

        playerButtonSound = new Player(getContext());
        buttonPinpointer = (Button) layout.findViewById(R.id.buttonPinpointer);
        buttonPinpointer.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                buttonThreshold.setBackgroundColor(Color.rgb(204, 204, 204));
                buttonPinpointer.setBackgroundColor(Color.rgb(0, 204, 0));
                // The layout variant is told apart by the button's tag: "tablet_layout" selects
                // the big icons, and any other tag the small ones.
                buttonThreshold.setCompoundDrawablesWithIntrinsicBounds((buttonPinpointer.getTag().equals("tablet_layout") ? R.drawable.threshold_grey_big : R.drawable.threshold_grey_small), 0, 0, 0);
                buttonThreshold.setTextColor(Color.rgb(128, 128, 128));
                buttonPinpointer.setCompoundDrawablesRelativeWithIntrinsicBounds((buttonPinpointer.getTag().equals("tablet_layout") ? R.drawable.pinpointer_white_big : R.drawable.pinpointer_white_small), 0, 0, 0);
                // -1 as an ARGB int is opaque white, so the active button gets white text on
                // green.
                buttonPinpointer.setTextColor(-1);
                threshold = false;
                // This handler also runs from readConfigurations through performClick, where the
                // write is suppressed.
                writeConfigurations();
            }
        });

        buttonThreshold = (Button) layout.findViewById(R.id.buttonThreshold);
        buttonThreshold.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                buttonThreshold.setBackgroundColor(Color.rgb(0, 204, 0));
                buttonPinpointer.setBackgroundColor(Color.rgb(204, 204, 204));
                buttonPinpointer.setCompoundDrawablesRelativeWithIntrinsicBounds((buttonThreshold.getTag().equals("tablet_layout") ? R.drawable.pinpointer_grey_big : R.drawable.pinpointer_grey_small), 0, 0, 0);
                buttonPinpointer.setTextColor(Color.rgb(128, 128, 128));
                buttonThreshold.setCompoundDrawablesWithIntrinsicBounds((buttonThreshold.getTag().equals("tablet_layout") ? R.drawable.threshold_white_big : R.drawable.threshold_white_small), 0, 0, 0);
                buttonThreshold.setTextColor(-1);
                threshold = true;
                writeConfigurations();
            }
        });

        imageViewBeach = (ImageView) layout.findViewById(R.id.imageViewBeach);
        imageViewBeach.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                imageViewBeach.setImageResource(R.drawable.beach_green);
                imageViewField.setImageResource(R.drawable.field_grey);
                imageViewPark.setImageResource(R.drawable.park_grey);
                imageViewDesert.setImageResource(R.drawable.desert_grey);
                imageViewStopped.setImageResource(R.drawable.stopped_grey);
                // Each icon handler greys the other four and highlights itself, so exactly one
                // icon shows as selected.
                reflexType = 0;
                writeConfigurations();
            }
        });

        imageViewField = (ImageView) layout.findViewById(R.id.imageViewField);
        imageViewField.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                imageViewBeach.setImageResource(R.drawable.beach_grey);
                imageViewField.setImageResource(R.drawable.field_green);
                imageViewPark.setImageResource(R.drawable.park_grey);
                imageViewDesert.setImageResource(R.drawable.desert_grey);
                imageViewStopped.setImageResource(R.drawable.stopped_grey);
                reflexType = 1;
                writeConfigurations();
            }
        });

        imageViewPark = (ImageView) layout.findViewById(R.id.imageViewPark);
        imageViewPark.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                imageViewBeach.setImageResource(R.drawable.beach_grey);
                imageViewField.setImageResource(R.drawable.field_grey);
                imageViewPark.setImageResource(R.drawable.park_green);
                imageViewDesert.setImageResource(R.drawable.desert_grey);
                imageViewStopped.setImageResource(R.drawable.stopped_grey);
                reflexType = 2;
                writeConfigurations();
            }
        });

        imageViewDesert = (ImageView) layout.findViewById(R.id.imageViewDesert);
        imageViewDesert.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                imageViewBeach.setImageResource(R.drawable.beach_grey);
                imageViewField.setImageResource(R.drawable.field_grey);
                imageViewPark.setImageResource(R.drawable.park_grey);
                imageViewDesert.setImageResource(R.drawable.desert_green);
                imageViewStopped.setImageResource(R.drawable.stopped_grey);
                reflexType = 3;
                writeConfigurations();
            }
        });

        imageViewStopped = (ImageView) layout.findViewById(R.id.imageViewWater);
        imageViewStopped.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                imageViewBeach.setImageResource(R.drawable.beach_grey);
                imageViewField.setImageResource(R.drawable.field_grey);
                imageViewPark.setImageResource(R.drawable.park_grey);
                imageViewDesert.setImageResource(R.drawable.desert_grey);
                imageViewStopped.setImageResource(R.drawable.stopped_green);
                reflexType = 4;
                writeConfigurations();
            }
        });

        Display display = getActivity().getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Real metrics give the full screen width in pixels, which the spacing below divides up.
        display.getRealMetrics(outMetrics);
        int width = imageViewBeach.getLayoutParams().width;
        // The icons need a fixed pixel width in the layout. The 40dp is a 20dp margin at each
        // edge, and the rest is split into four gaps between the five icons; for example a 1080px
        // screen, 150px icons and density 3 give (1080 - 750 - 120) / 4 = 52px.
        int marginButtons = (int) ((outMetrics.widthPixels - width * 5 - 40.0 * outMetrics.density) / 4.0);
        // Top margin for the icon row, 30dp on the tablet layout and 20dp otherwise.
        int margin = (int) ((buttonPinpointer.getTag().equals("tablet_layout") ? 30.0 : 20.0) * outMetrics.density);
        int marginBeach = (int) (20.0 * outMetrics.density);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageViewStopped.getLayoutParams();
        layoutParams.setMargins(marginButtons, margin, 0, 0);
        imageViewStopped.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) imageViewDesert.getLayoutParams();
        layoutParams.setMargins(marginButtons, margin, 0, 0);
        imageViewDesert.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) imageViewPark.getLayoutParams();
        layoutParams.setMargins(marginButtons, margin, 0, 0);
        imageViewPark.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) imageViewField.getLayoutParams();
        layoutParams.setMargins(marginButtons, margin, 0, 0);
        imageViewField.setLayoutParams(layoutParams);

        layoutParams = (RelativeLayout.LayoutParams) imageViewBeach.getLayoutParams();
        // The first icon is offset by the left edge margin rather than a gap; that is the 20dp
        // counted in the 40dp above.
        layoutParams.setMargins(marginBeach, margin, 0, 0);
        imageViewBeach.setLayoutParams(layoutParams);

        textViewNoiseReductionTitle = (TextView) layout.findViewById(R.id.textViewNoiseReductionTitle);
        textViewNoiseReductionTitle.setText(Language.NoiseReduction);

        textViewSensitivityTitle = (TextView) layout.findViewById(R.id.textViewSensitivityTitle);
        textViewSensitivityTitle.setText(Language.Sensitivity);

        textViewVolumeTitle = (TextView) layout.findViewById(R.id.textViewVolumeTitle);
        textViewVolumeTitle.setText(Language.Volume);

        textViewSearchTypeTitle = (TextView) layout.findViewById(R.id.textViewSearchTypeTitle);
        textViewSearchTypeTitle.setText(Language.SearchType);

        buttonReadConfigurations = (Button) layout.findViewById(R.id.buttonReadConfigurations);
        buttonReadConfigurations.setText(Language.ReadConfigurations);

        seekBarSensitivity = (SeekBar) layout.findViewById(R.id.seekBarSensitivity);
        seekBarVolume = (SeekBar) layout.findViewById(R.id.seekBarVolume);
        seekBarNoiseReduction = (SeekBar) layout.findViewById(R.id.seekBarNoiseReduction);
        textViewSensitivity = (TextView) layout.findViewById(R.id.textViewSensitivity);
        textViewVolume = (TextView) layout.findViewById(R.id.textViewVolume);
        textViewNoiseReduction = (TextView) layout.findViewById(R.id.textViewNoiseReduction);
        buttonReadConfigurations = (Button) layout.findViewById(R.id.buttonReadConfigurations);

        // Progress 0 to 49 stands for sensitivity 1 to 50; the label shows progress + 1.
        seekBarSensitivity.setMax(49);
        // Matches progress 0 until the listener or readConfigurations updates it.
        textViewSensitivity.setText("01");

        seekBarVolume.setMax(49);

        // Progress 0 to 10 with no offset; writeConfigurations scales it by 100.
        seekBarNoiseReduction.setMax(10);
        textViewNoiseReduction.setText("00");

        seekBarSensitivity.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            // The write happens when the drag ends, not on each step, so a drag sends one batch to
            // the detector.
            public void onStopTrackingTouch(SeekBar seekBar) {
                writeConfigurations();
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // writeConfigurations reads sensitivity back by parsing this text, so it must stay
                // a plain number such as "07".
                textViewSensitivity.setText(String.format("%02d", progress + 1));
            }
        });

        seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                writeConfigurations();
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textViewVolume.setText(String.format("%02d", progress + 1));
            }
        });

        seekBarNoiseReduction.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
                writeConfigurations();
            }

            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                textViewNoiseReduction.setText(String.format("%02d", progress));
            }
        });

        buttonReadConfigurations.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                readConfigurations();
            }
        });

        textViewEquipmentType = (TextView) layout.findViewById(R.id.textViewEquipmentType);
        textViewEquipmentType.setText(Language.EquipmentType);

        // One light font is loaded from the app assets and applied to every label and button that
        // carries text.
        Typeface ultraLigth = Typeface.createFromAsset(getActivity().getAssets(), "fonts/Roboto-Light.ttf");
        textViewSensitivityTitle.setTypeface(ultraLigth);
        textViewSensitivity.setTypeface(ultraLigth);
        buttonPinpointer.setTypeface(ultraLigth);
        buttonThreshold.setTypeface(ultraLigth);
        textViewVolumeTitle.setTypeface(ultraLigth);
        textViewVolume.setTypeface(ultraLigth);
        textViewSearchTypeTitle.setTypeface(ultraLigth);
        textViewNoiseReductionTitle.setTypeface(ultraLigth);
        textViewNoiseReduction.setTypeface(ultraLigth);
        textViewEquipmentType.setTypeface(ultraLigth);
        buttonReadConfigurations.setTypeface(ultraLigth);
        return layout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment starts, the controls are refreshed from the detector before the
        // user can change them.
        readConfigurations();
    }

    /**
     * Sends the whole current UI state to the detector in one batch, then plays the settings
     * sound if it is on. It does nothing while readConfigurations is running.
     */
    public void writeConfigurations() {
        if (!isReadingConfigurations) {
            // Sensitivity comes from the label rather than the slider; both give progress + 1 once
            // the listener has run.
            detector.setSensitivity(Integer.parseInt(textViewSensitivity.getText().toString()));
            detector.setVolume(seekBarVolume.getProgress() + 1);

            if (threshold) {
                detector.setDetectionMode(Detector.THR);
            } else {
                detector.setDetectionMode(Detector.PIN);
            }

            // Icon index maps to reflex 1 to 4 for the first four icons; anything else, including
            // index 4, sends 6.
            switch (reflexType) {
                case 0:
                    detector.setReflex(1);
                    break;
                case 1:
                    detector.setReflex(2);
                    break;
                case 2:
                    detector.setReflex(3);
                    break;
                case 3:
                    detector.setReflex(4);
                    break;
                default:
                    detector.setReflex(6);
                    break;
            }

            // A slider position of 3 sends 300, and the full position of 10 sends 1000.
            detector.setNoiseReduction(seekBarNoiseReduction.getProgress() * 100);

            // The setters above only stage values; this call sends them to the device in one
            // batch.
            detector.writeConfigurations();
            if (playSoundWhenChangingSettings) {
                playerButtonSound.playSound(R.raw.smw_coin);
            }
        }
    }

    /**
     * Asks the detector for its stored settings and mirrors them into every control, then relabels
     * the UI in the detector's language if it is connected.
     */
    public void readConfigurations() {
        // Must be set before any control is changed, because the clicks below fire handlers that
        // would otherwise write straight back.
        isReadingConfigurations = true;

        detector.readConfigurations();
        // setProgress calls onProgressChanged, which refreshes the label; a sensitivity of 10
        // gives progress 9 and the text "10".
        seekBarSensitivity.setProgress(detector.getSensitivity() - 1);
        seekBarVolume.setProgress(detector.getVolume() - 1);

        // Clicking the button reuses its handler to restyle the UI and set the threshold flag. The
        // write and the sound that handler attempts are suppressed by the flag.
        if (detector.getDetectionMode() == Detector.THR) {
            buttonThreshold.performClick();
        } else {
            buttonPinpointer.performClick();
        }

        // Reflex values 0 and 1 both select the first icon, and 5 and 6 (what the fifth icon
        // writes) the fifth. Any other value leaves the current selection and reflexType unchanged.
        switch (detector.getReflex()) {
            case 0:
            case 1:
                imageViewBeach.performClick();
                break;
            case 2:
                imageViewField.performClick();
                break;
            case 3:
                imageViewPark.performClick();
                break;
            case 4:
                imageViewDesert.performClick();
                break;
            case 5:
            case 6:
                imageViewStopped.performClick();
                break;
        }

        // Integer division drops the remainder, so a stored 550 becomes position 5, and a later
        // write sends 500.
        seekBarNoiseReduction.setProgress(detector.getNoiseReduction() / 100);

        // Language and labels are updated only when the detector reports a connection.
        if (detector.isConnected()) {
            Language.setLanguage(getContext(), detector.getLanguage());

            // The first three tabs of the activity's tab host are relabelled, so that host must
            // exist with at least three tabs.
            TabHost tabHost = (TabHost) getActivity().findViewById(android.R.id.tabhost);
            ((TextView) tabHost.getTabWidget().getChildAt(0).findViewById(android.R.id.title)).setText(Language.Charts);
            ((TextView) tabHost.getTabWidget().getChildAt(1).findViewById(android.R.id.title)).setText(Language.Control);
            ((TextView) tabHost.getTabWidget().getChildAt(2).findViewById(android.R.id.title)).setText(Language.Config);

            textViewNoiseReductionTitle.setText(Language.NoiseReduction);
            textViewSensitivityTitle.setText(Language.Sensitivity);
            textViewVolumeTitle.setText(Language.Volume);
            textViewSearchTypeTitle.setText(Language.SearchType);
            buttonReadConfigurations.setText(Language.ReadConfigurations);
            textViewEquipmentType.setText(Language.EquipmentType);
        }
        // Cleared once every control reflects the detector, so later user changes are written
        // again.
        isReadingConfigurations = false;
    }

    public static void setPlayer(Player player) {
        TabRemoteControl.player = player;
    }

    /**
     * Shared by all instances; call before the fragment starts, since onStart reads from it at
     * once.
     */
    public static void setDetector(Detector detector) {
        TabRemoteControl.detector = detector;
    }

    /**
     * Read on each write, so a change takes effect at the next setting change.
     */
    static public void setPlaySoundWhenChangingSettings(boolean playSoundWhenChangingSettings) {
        TabRemoteControl.playSoundWhenChangingSettings = playSoundWhenChangingSettings;
    }
}
