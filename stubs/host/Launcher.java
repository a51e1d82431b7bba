package host;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.PDFView;
import com.norvirix.treasurefinder.R;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * The start: runs the app on the host (Robolectric) as Android would, starting
 * TabsFragmentActivity with the stand-ins set up, then reads commands on standard input and
 * prints what the screen shows. Run with: mvn -q exec:java
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {
    private static final String HELP = String.join("\n",
            "commands:",
            "  screen                   print the screen",
            "  press <id>               press the view with that id name (e.g. buttonConnect)",
            "  type <id> <text>         type text into the view with that id name",
            "  tab <0-3>                pick a tab (0 Charts, 1 Control, 2 Config, 3 Exit)",
            "  tap <x> <y>              tap the chart at x,y (the frame gives each point's place)",
            "  intro                    finish the intro video",
            "  answer <button>          answer the dialog with the button of that text",
            "  row <n> [delete|edit|share]  pick row n of a file list, or press one of its buttons",
            "  open <file>              open the app on a file, as another app does",
            "  back                     close the dialog, or else go back",
            "  seek <id> <progress>     move a seek bar and let go",
            "  select <id> <n>          pick item n of a spinner",
            "  device on|off            switch the paired detector on or off",
            "  target <-50-50>          move a target under the detector's coil (0: nothing near, below 0: ground)",
            "  battery <0-100>          the detector's battery level",
            "  location allow|deny      answer for the location permission",
            "  fix <lat> <long>         a GPS fix at that place",
            "  wait <ms>                let the app run for a while",
            "  help, quit");

    private Host.Screens screens;
    private Activity activity;
    private DetectorDevice detector;

    public static void main(String[] args) {
        System.exit(new JUnitCore().run(Launcher.class).wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        screens = new Host.Screens(new Intent(Intent.ACTION_MAIN));
        activity = screens.top();
        System.out.println(HELP);
        printScreen();
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
            try {
                for (String line = input.readLine(); line != null; line = input.readLine()) {
                    lines.add(line);
                }
            } catch (IOException e) {
                System.out.println("error: " + e);
            }
            lines.add("quit");
        });
        reader.setDaemon(true);
        reader.start();
        while (true) {
            System.out.print("> ");
            System.out.flush();
            String line;
            while ((line = lines.poll()) == null) {
                Host.idle(50);
            }
            if (line.trim().equals("quit")) {
                return;
            }
            try {
                if (run(line.trim().split("\\s+", 3))) {
                    Host.idle(300);
                    System.out.print(screens.update());
                    activity = screens.top();
                    Host.speechEngineReady();
                    printScreen();
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
        }
    }

    /** Runs one command; true when the screen should be printed after it. */
    private boolean run(String[] words) throws Exception {
        switch (words[0]) {
            case "screen":
                return true;
            case "press":
                view(words[1]).performClick();
                return true;
            case "type":
                ((TextView) view(words[1])).setText(words.length > 2 ? words[2] : "");
                return true;
            case "tab":
                ((TabHost) activity.findViewById(android.R.id.tabhost)).setCurrentTab(Integer.parseInt(words[1]));
                return true;
            case "tap":
                String[] xy = (words[1] + " " + (words.length > 2 ? words[2] : "")).trim().split("[ ,]+");
                tap(view("nchart3d"), Float.parseFloat(xy[0]), Float.parseFloat(xy[1]));
                return true;
            case "intro":
                shadowOf((VideoView) view("videoView")).getOnCompletionListener().onCompletion(null);
                return true;
            case "answer":
                String button = (words[1] + " " + (words.length > 2 ? words[2] : "")).trim();
                AlertDialog dialog = dialog();
                for (int which : new int[] {AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_NEUTRAL}) {
                    if (dialog != null && dialog.getButton(which) != null
                            && dialog.getButton(which).getText().toString().equalsIgnoreCase(button)) {
                        dialog.getButton(which).performClick();
                        return true;
                    }
                }
                throw new IllegalArgumentException("no dialog button " + button);
            case "row":
                RecyclerView list = (RecyclerView) view("recyclerViewFilesList");
                list.measure(0, 0);
                list.layout(0, 0, 320, 2000);
                View row = list.getChildAt(Integer.parseInt(words[1]));
                String part = words.length > 2 ? words[2] : "title";
                row.findViewById(activity.getResources().getIdentifier("main_line_" + part, "id", activity.getPackageName())).performClick();
                return true;
            case "back":
                if (dialog() != null) {
                    dialog().dismiss();
                } else {
                    activity.onBackPressed();
                }
                return true;
            case "open":
                screens.open(new Intent(Intent.ACTION_VIEW, Uri.fromFile(new File(words[1]))));
                return true;
            case "select":
                ((Spinner) view(words[1])).setSelection(Integer.parseInt(words[2]));
                return true;
            case "seek":
                SeekBar bar = (SeekBar) view(words[1]);
                bar.setProgress(Integer.parseInt(words[2]));
                shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
                return true;
            case "device":
                if (detector == null) {
                    detector = new DetectorDevice();
                }
                if (words[1].equals("on")) {
                    detector.switchOn();
                } else {
                    detector.switchOff();
                }
                return true;
            case "target":
                detector.target = Integer.parseInt(words[1]);
                return true;
            case "battery":
                detector.battery = Integer.parseInt(words[1]);
                return true;
            case "location":
                String permission = Manifest.permission.ACCESS_FINE_LOCATION;
                boolean allow = words[1].equals("allow");
                if (allow) {
                    shadowOf(activity.getApplication()).grantPermissions(permission);
                } else {
                    shadowOf(activity.getApplication()).denyPermissions(permission);
                }
                ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
                if (request != null) {
                    activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                            new int[] {allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED});
                }
                return true;
            case "fix":
                Location fix = new Location(LocationManager.GPS_PROVIDER);
                String[] place = (words[1] + " " + (words.length > 2 ? words[2] : "")).trim().split("[ ,]+");
                fix.setLatitude(Double.parseDouble(place[0]));
                fix.setLongitude(Double.parseDouble(place[1]));
                fix.setTime(System.currentTimeMillis());
                LocationManager locations = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
                shadowOf(locations).simulateLocation(fix);
                return true;
            case "wait":
                Host.idle(Long.parseLong(words[1]));
                return true;
            default:
                System.out.println(HELP);
                return false;
        }
    }

    private static void tap(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The dialog shown over the current screen, if any. */
    private AlertDialog dialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        Context owner = dialog == null ? null : dialog.getContext();
        while (owner instanceof ContextWrapper && owner != activity) {
            owner = ((ContextWrapper) owner).getBaseContext();
        }
        return owner == activity && dialog.isShowing() ? dialog : null;
    }

    /** The view with that id name on the current screen: a shown dialog first, then the activity. */
    private View view(String idName) {
        int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
        AlertDialog dialog = dialog();
        View found = dialog != null ? dialog.findViewById(id) : null;
        if (found == null) {
            found = activity.findViewById(id);
        }
        if (found == null) {
            throw new IllegalArgumentException("no view " + idName);
        }
        return found;
    }

    private void printScreen() {
        System.out.println("==== " + activity.getClass().getSimpleName() + " ====");
        print(activity.getWindow().getDecorView(), "");
        AlertDialog dialog = dialog();
        if (dialog != null) {
            System.out.println("---- dialog: " + shadowOf(dialog).getTitle() + " ----");
            System.out.println(shadowOf(dialog).getMessage());
        }
        View chart = activity.findViewById(R.id.nchart3d);
        if (chart != null && chart.isShown()) {
            System.out.println("---- chart frame ----");
            System.out.print(((ShadowGLHost) Shadow.extract(chart)).lastFrame());
        }
    }

    private void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = describe(view);
        if (line != null) {
            System.out.println(indent + line);
        }
        if (view instanceof ViewGroup && !(view instanceof Spinner)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }

    private String describe(View view) {
        String name = view.getId() > 0 ? idName(view.getId()) : "";
        StringBuilder state = new StringBuilder();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            state.append(" \"").append(((TextView) view).getText()).append('"');
        }
        if (view instanceof CompoundButton) {
            state.append(((CompoundButton) view).isChecked() ? " [x]" : " [ ]");
        }
        if (view instanceof Spinner && ((Spinner) view).getSelectedItem() != null) {
            state.append(" [").append(((Spinner) view).getSelectedItem()).append(']');
        }
        if (view instanceof ProgressBar) {
            state.append(" ").append(((ProgressBar) view).getProgress()).append('/').append(((ProgressBar) view).getMax());
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            int resource = shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
            state.append(" image ").append(resource > 0 ? idName(resource) : "?");
        }
        if (view instanceof PDFView) {
            state.append(" ").append(((PDFView) view).getPageCount()).append(" page(s)");
        }
        if (view instanceof Button && view.getBackground() instanceof ColorDrawable) {
            state.append(String.format(" on #%06X", ((ColorDrawable) view.getBackground()).getColor() & 0xFFFFFF));
        }
        if (state.length() == 0 && (name.isEmpty() || view instanceof ViewGroup)) {
            return null;
        }
        return view.getClass().getSimpleName() + (name.isEmpty() ? "" : " " + name) + state;
    }

    private String idName(int id) {
        try {
            return activity.getResources().getResourceEntryName(id);
        } catch (Resources.NotFoundException e) {
            return "";
        }
    }
}
