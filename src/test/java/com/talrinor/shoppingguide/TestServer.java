/*
 * Starts an external server process from a shell script on a free port, waits until it answers,
 * and stores its address in the app's API preferences. From then on ApiClient sends every request
 * there. State is static, so only one server runs at a time. start can follow stop again, as tests
 * do to cut the server off and bring it back. read and write reach the server directly through
 * ApiClient.fetch, not through the app.
 */
package com.talrinor.shoppingguide;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.talrinor.shoppingguide.util.net.ApiClient;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.util.concurrent.Callable;

/** Runs the goods API stand-in for a test on a free port over a fresh db.json and points the app at it. */
public final class TestServer {
    private static Process process;
    private static String baseUrl;

    private TestServer() {
    }

    public static String start() throws Exception {
        int port;
        // Port 0 asks the system for a free port, which is read before the socket closes.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // Errors are merged into the output, and the log file is overwritten on each start.
        process = new ProcessBuilder("sh", "stubs/server/start.sh", String.valueOf(port))
                .redirectErrorStream(true).redirectOutput(new File("target/json-server.log")).start();
        baseUrl = "http://127.0.0.1:" + port + "/";
        // Polls the home path up to 100 times, sleeping 100 ms after each refused connection. If
        // no poll succeeds, it goes on and the test's first request fails.
        for (int i = 0; i < 100; i++) {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(baseUrl + "home").openConnection();
                if (conn.getResponseCode() == 200) {
                    break;
                }
            } catch (Exception notYet) {
                Thread.sleep(100);
            }
        }
        // commit writes synchronously, so the address is stored before any request reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences(ApiClient.PREFS, Context.MODE_PRIVATE)
                .edit().putString(ApiClient.KEY_BASE_URL, baseUrl).commit();
        return baseUrl;
    }

    public static void stop() throws InterruptedException {
        // A second stop does nothing, since process is reset to null.
        if (process != null) {
            process.destroy();
            // Waits until the process has exited before returning, so a following start runs
            // without the old server.
            process.waitFor();
            process = null;
        }
    }

    /** As a JUnit rule: the stand-in runs for each test of the class. */
    public static final class Running extends ExternalResource {
        /**
         * Starts a server before each test of a class that holds this rule.
         */
        @Override
        protected void before() throws Exception {
            start();
        }

        @Override
        protected void after() {
            try {
                stop();
            } catch (InterruptedException e) {
                // after cannot throw checked exceptions, so an interrupt becomes an AssertionError
                // that fails the test.
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper until the condition holds (background loads post their results there). */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        // 500 rounds of idling and a 20 ms sleep give about 10 s. The condition is checked right
        // after each idle, so a condition that holds returns without sleeping.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("condition not met in 10 s");
    }

    /** Reads a path of the stand-in directly, for checking what the app wrote. */
    public static String read(String path) throws Exception {
        // Runs on the calling test thread, not through the app's pool.
        return new String(ApiClient.fetch("GET", baseUrl + path, null), "UTF-8");
    }

    /** Changes the stand-in's data directly, as another client would. */
    public static void write(String method, String path, String json) throws Exception {
        // The answer is discarded; a status of 400 or more throws.
        ApiClient.fetch(method, baseUrl + path, json);
    }
}
