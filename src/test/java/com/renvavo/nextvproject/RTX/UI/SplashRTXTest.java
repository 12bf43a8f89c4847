/*
 * Runs the app's launcher activity, which must be a SplashRTX, against a local HTTP server that
 * answers each path with the file of that path under stubs/panel. It then checks the DNS list, the
 * next started activity, the selected URL lookup and the window background. RTX.pushDNS is also
 * tested directly on the static list, which each test clears first.
 */
package com.renvavo.nextvproject.RTX.UI;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.AsyncTask;

import com.renvavo.nextvproject.RTX.RTX;
import com.renvavo.nextvproject.RTX.RTXModle;
import com.renvavo.nextvproject.RTX.mConfig;
import com.sun.net.httpserver.HttpServer;

import fr.nextv.atv.app.TvActivity;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashRTXTest {
    /**
     * Static, so one server, bound once on a free port, serves every test in the class.
     */
    private static HttpServer panel;

    /** Serves stubs/panel on 127.0.0.1, starts the app as the launcher would, runs out the splash. */
    static SplashRTX runSplash() throws Exception {
        if (panel == null) {
            // Port 0 lets the system pick a free port; the chosen port is read back when building
            // the API URL.
            panel = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            panel.createContext("/", exchange -> {
                // The request path is appended to stubs/panel, so a request for /x is answered
                // with the bytes of stubs/panel/x.
                byte[] body = Files.readAllBytes(Path.of("stubs/panel" + exchange.getRequestURI().getPath()));
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            panel.start();
        }
        // mApiUrl is static, so it has to point at the server before the splash is built.
        mConfig.mApiUrl = "http://127.0.0.1:" + panel.getAddress().getPort() + "/";
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        // asSubclass throws ClassCastException if the resolved launcher activity is not a
        // SplashRTX.
        var splash = Robolectric.buildActivity(Class.forName(name).asSubclass(SplashRTX.class), intent).setup().get();
        // The splash's tasks run in turn on the serial executor: this one ends after them.
        var after = new FutureTask<>(() -> null);
        AsyncTask.SERIAL_EXECUTOR.execute(after);
        // Waits at most 30 seconds; a slower splash makes get throw TimeoutException and fails the
        // test.
        after.get(30, TimeUnit.SECONDS);
        // Then five seconds of main-looper time run the main-thread work that the tasks posted.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        return splash;
    }

    @Before
    public void clearDnsList() {
        // The DNS list is static and shared by all tests, so without clearing it, entries from
        // earlier tests would inflate the counts.
        SplashRTX.rtxrebrand.clear();
    }

    /** Also the app's start here: prints the DNS entries loaded and the activity opened. */
    @Test
    public void launch() throws Exception {
        SplashRTX splash = runSplash();
        for (RTXModle entry : SplashRTX.rtxrebrand) System.out.println("DNS " + entry.name + " " + entry.url);
        String opened = shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
        System.out.println("Opened " + opened);
        assertEquals(2, SplashRTX.rtxrebrand.size());
        assertEquals(TvActivity.class.getName(), opened);
    }

    @Test
    public void selectedGivesTheUrlOfTheSelectedNameOrError() throws Exception {
        runSplash();
        // selected reads the static selectedDnsName and answers the matching URL, or "Error !" for
        // a name not in the list.
        SplashRTX.selectedDnsName = "Backup";
        assertEquals("http://backup.dns.example:8080/", SplashRTX.selected());
        SplashRTX.selectedDnsName = "Unknown";
        assertEquals("Error !", SplashRTX.selected());
    }

    @Test
    public void showsThePanelImageAsBackground() throws Exception {
        var background = (android.graphics.drawable.BitmapDrawable) runSplash().getWindow().getDecorView().getBackground();
        assertEquals(64, background.getBitmap().getWidth());
    }

    @Test
    public void pushDnsLeavesTheListOnTextThatIsNoList() {
        RTX.pushDNS(SplashRTX.rtxrebrand, "[{\"name\": \"A\", \"url\": \"http://a.example/\"}]");
        RTX.pushDNS(SplashRTX.rtxrebrand, "<html>Not found</html>");
        RTX.pushDNS(SplashRTX.rtxrebrand, "[{\"name\": \"B\", \"url\": \"http://b.example/\"}, {\"name\": \"C\"}]");
        // The first call adds A. The HTML text is no JSON array, so the second call adds nothing.
        // In the third, C lacks "url", so getString throws and the whole batch, B included, is
        // dropped, leaving size 1.
        assertEquals(1, SplashRTX.rtxrebrand.size());
    }
}
