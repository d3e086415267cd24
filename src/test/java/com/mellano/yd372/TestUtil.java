package com.mellano.yd372;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import lib.base.common.util.ClickThrottle;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Socket;
import java.net.URL;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Idling and the backend stand-in (stubs/server), started once per test JVM when not already running. */
public final class TestUtil {
    private static final int PORT = 18080;

    private TestUtil() {
    }

    /** Runs the paused main looper until the condition holds (for work done on other threads). */
    public static void idleUntil(BooleanSupplier condition) {
        // The 15 s deadline is wall-clock time. Each round sleeps 10 ms so other threads can
        // progress, then advances Robolectric's clock 10 ms and runs what became due.
        long deadline = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("condition not met within 15s");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        }
    }

    /** Clicks the view showing exactly this text, in the activity or in any dialog fragment it shows. */
    public static void clickText(FragmentActivity activity, String text) {
        // Dialog fragment windows are not under the activity's decor view, so they are searched
        // second.
        View view = find(activity.getWindow().getDecorView(), text);
        if (view == null) {
            view = findInDialogs(activity.getSupportFragmentManager(), text);
        }
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        view.performClick();
        // Runs the work the click posted, so callers can check its effect at once.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View findInDialogs(FragmentManager fragmentManager, String text) {
        for (Fragment fragment : fragmentManager.getFragments()) {
            View found = null;
            if (fragment instanceof DialogFragment && ((DialogFragment) fragment).getDialog() != null) {
                found = find(((DialogFragment) fragment).getDialog().getWindow().getDecorView(), text);
            }
            // getChildFragmentManager throws for a fragment that is not attached, so only added
            // fragments are searched deeper.
            if (found == null && fragment.isAdded()) {
                found = findInDialogs(fragment.getChildFragmentManager(), text);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View find(View view, String text) {
        // Only an exact, visible text match counts; the first one in depth-first order wins.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString()) && view.isShown()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Statics outlive each test, while Robolectric empties the main looper and resets the clock:
     * a main-thread event posted as a test ended would leave EventBus's poster waiting forever, and
     * the last click time would lie ahead. This starts both fresh, as a new process would.
     */
    public static void freshProcess() {
        // A time before the reset clock's start, so the throttle sees no recent click.
        ReflectionHelpers.setStaticField(ClickThrottle.class, "last", -500L);
        Object poster = ReflectionHelpers.getField(EventBus.getDefault(), "mainThreadPoster");
        // Holds the lock EventBus's poster takes when enqueuing, so no event slips in between
        // draining and resetting.
        synchronized (poster) {
            while (ReflectionHelpers.callInstanceMethod(ReflectionHelpers.getField(poster, "queue"), "poll") != null) {
            }
            // With handlerActive false, the next posted event sends a fresh message instead of
            // waiting on one the reset looper dropped.
            ReflectionHelpers.setField(poster, "handlerActive", false);
        }
    }

    /**
     * Synchronized and checked first, so test classes in one JVM share a single server. The log
     * redirect fails if the target folder does not exist.
     */
    public static synchronized void startServer() throws Exception {
        if (isUp()) {
            return;
        }
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process process = new ProcessBuilder(java, "stubs/server/BackendServer.java", String.valueOf(PORT))
                .redirectErrorStream(true).redirectOutput(new File("target/backend-server.log")).start();
        // Only a server started here is stopped at JVM exit; one found already running is left
        // alone.
        Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
        long deadline = System.currentTimeMillis() + 30_000;
        while (!isUp()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("backend stand-in did not start");
            }
            Thread.sleep(100);
        }
    }

    /** A test's own call to the backend stand-in (e.g. marking an order paid); returns the body. */
    public static String call(String method, String pathAndQuery) throws Exception {
        // pathAndQuery comes without a leading slash. A status of 400 or more makes getInputStream
        // throw.
        HttpURLConnection connection = (HttpURLConnection) new URL("http://127.0.0.1:" + PORT + "/" + pathAndQuery).openConnection();
        connection.setRequestMethod(method);
        try (InputStream input = connection.getInputStream()) {
            return new String(input.readAllBytes(), "UTF-8");
        }
    }

    private static boolean isUp() {
        // Any process accepting TCP on the port counts as up.
        try (Socket ignored = new Socket("127.0.0.1", PORT)) {
            return true;
        } catch (Exception e) {
            return false;
        }
    }
}
