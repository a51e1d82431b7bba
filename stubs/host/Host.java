package host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.speech.tts.TextToSpeech;

import com.norvirix.treasurefinder.TabsFragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

/**
 * Starts the app on the host (Robolectric) as Android would, with what the host needs set up
 * first: media info, so that MediaPlayer opens the app's sounds.
 */
public final class Host {
    private Host() {}

    public static TabsFragmentActivity start(Intent intent) {
        return (TabsFragmentActivity) new Screens(intent).top();
    }

    /**
     * The app's screens as Android stacks them: an activity of the app that the top one starts is
     * started on top of it, and one that finishes hands its result back to the one below. What
     * the app starts elsewhere (share, maps) is only reported.
     */
    public static class Screens {
        private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        private final Deque<Integer> requestCodes = new ArrayDeque<>();

        public Screens(Intent intent) {
            start(TabsFragmentActivity.class, intent, -1);
        }

        public Activity top() {
            return stack.peek().get();
        }

        private void start(Class<? extends Activity> screen, Intent intent, int requestCode) {
            ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(300, 0));
            if (!stack.isEmpty()) {
                stack.peek().pause().stop();
            }
            stack.push(Robolectric.buildActivity(screen, intent).setup().visible());
            requestCodes.push(requestCode);
        }

        /** Opens the app on a file, as another app does with a VIEW intent. */
        public void open(Intent view) {
            start(TabsFragmentActivity.class, view, -1);
        }

        /** Follows what the top screen did: the apps it started elsewhere, in words. */
        @SuppressWarnings("unchecked")
        public String update() {
            StringBuilder elsewhere = new StringBuilder();
            for (boolean changed = true; changed; ) {
                changed = false;
                Activity top = top();
                Intent started = shadowOf(top).getNextStartedActivity();
                if (started != null && started.getComponent() != null
                        && started.getComponent().getPackageName().equals(top.getPackageName())) {
                    // The app may start it from another thread, which logs it for a result just after.
                    ShadowActivity.IntentForResult forResult = shadowOf(top).getNextStartedActivityForResult();
                    for (int wait = 0; forResult == null && wait < 20; wait++) {
                        pause(5);
                        forResult = shadowOf(top).getNextStartedActivityForResult();
                    }
                    try {
                        start((Class<? extends Activity>) Class.forName(started.getComponent().getClassName()), started,
                                forResult == null ? -1 : forResult.requestCode);
                    } catch (ClassNotFoundException e) {
                        throw new IllegalStateException(e);
                    }
                    changed = true;
                } else if (started != null) {
                    Intent inner = started.getParcelableExtra(Intent.EXTRA_INTENT);
                    elsewhere.append("started elsewhere: ").append(started.toUri(0))
                            .append(inner == null ? "" : " with " + inner.toUri(0) + " " + inner.getExtras()).append('\n');
                    changed = true;
                } else if (top.isFinishing() && stack.size() > 1) {
                    ActivityController<? extends Activity> finished = stack.pop();
                    int requestCode = requestCodes.pop();
                    finished.pause().stop().destroy();
                    stack.peek().start().resume();
                    if (requestCode != -1) {
                        shadowOf(top()).callOnActivityResult(requestCode, shadowOf(top).getResultCode(),
                                shadowOf(top).getResultIntent());
                    }
                    changed = true;
                }
            }
            return elsewhere.toString();
        }
    }

    private static void pause(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    /** The speech engine gets ready, as the system's does some time after the app asks for it. */
    public static void speechEngineReady() {
        TextToSpeech speech = ShadowTextToSpeech.getLastTextToSpeechInstance();
        if (speech != null) {
            for (String language : new String[] {"pt-BR", "en-US", "es-ES"}) {
                ShadowTextToSpeech.addLanguageAvailability(Locale.forLanguageTag(language));
            }
            shadowOf(speech).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        }
    }

    /** Lets the app run until the condition holds; fails after half a minute. */
    public static void waitUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int tries = 0; !condition.getAsBoolean(); tries++) {
            if (tries > 1500) {
                throw new AssertionError("the app did not get there in time");
            }
            idle(20);
        }
    }

    /** Lets the app run: the main looper and the app's own threads, for about that long. */
    public static void idle(long millis) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + millis;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        } while (SystemClock.uptimeMillis() < end);
    }
}
