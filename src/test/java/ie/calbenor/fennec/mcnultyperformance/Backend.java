package ie.calbenor.fennec.mcnultyperformance;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.concurrent.Callable;

/** Starts the stand-in backend once, and waits for the app's calls to it. */
public final class Backend {
    private static boolean started;

    public static synchronized void start() throws Exception {
        if (!started) {
            backend.Backend.start(8080);
            started = true;
        }
    }

    /** Idles the main looper, where Retrofit answers, until done or 10 s have passed. */
    public static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1000 && !done.call(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
