/*
 * Robolectric tests for the launch flow: the splash screen that fetches a config, the home screen,
 * the first-start permission step, the exit dialog, the tools menu and ad placements. splashWith
 * runs a local HTTP server for the splash to fetch from and polls until the splash finishes. open
 * checks that an intent targets the expected screen before building it. Links persisted in
 * AppLinkStorage connect the splash and home tests to the web screen.
 */
package com.jaltetia.gbwasahppro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NavUtils;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartFlowTest {

    /** Serves the config (none: the server is gone) and runs the splash screen until it closes. */
    private static SpashActivity splashWith(String config) throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Every request to /config.php gets a 200 response with the given body. With a null config
        // the server is stopped before any request arrives, so this handler is not reached.
        server.createContext("/config.php", exchange -> {
            byte[] body = config.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        // Points the splash at this server through the config.url property, which must be set
        // before the activity is built.
        System.setProperty("config.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/config.php");
        // Without a config the server stops at once, so the fetch fails and the no-config path
        // runs.
        if (config == null) server.stop(0);
        try {
            SpashActivity splash = Robolectric.buildActivity(SpashActivity.class).setup().get();
            // Polls up to 500 rounds of 20 ms, about 10 seconds. Sleeping gives the background
            // fetch time to finish, and idling delivers its result to the main thread.
            for (int i = 0; i < 500 && !splash.isFinishing(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            return splash;
        } finally {
            // Stopping the server again and clearing the property keep later tests from reaching
            // this server.
            server.stop(0);
            System.clearProperty("config.url");
        }
    }

    private static <T extends AppCompatActivity> T open(Intent intent, Class<T> screen) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void splashFollowsTheConfigServer() throws Exception {
        // veree "1" leads to MainActivity and stores the privacy policy link.
        Intent home = shadowOf(splashWith("{\"veree\":\"1\",\"website\":\"http://site/\",\"privacy_policy\":\"http://policy/\"}")).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        assertEquals("http://policy/", AppLinkStorage.getInstance(RuntimeEnvironment.getApplication()).getPrivacyPolicy());

        // veree "0" leads to WebActivity, which loads the website link.
        WebActivity web = open(shadowOf(splashWith("{\"veree\":\"0\",\"website\":\"http://site/\",\"privacy_policy\":\"x\"}")).getNextStartedActivity(), WebActivity.class);
        assertEquals("http://site/", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void splashSaysSoAndClosesWithoutAConfig() throws Exception {
        // A config that lacks the links and a server that is gone must both end the same way.
        for (String config : new String[]{"{\"veree\":\"1\"}", null}) {
            ShadowToast.reset();
            SpashActivity splash = splashWith(config);
            assertTrue(config, splash.isFinishing());
            assertEquals("Could not load the app's settings, check the connection and try again", ShadowToast.getTextOfLatestToast());
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }

    @Test
    public void homeSetsRamSizeAndOpensStartAndPrivacyPolicy() {
        AppLinkStorage.getInstance(RuntimeEnvironment.getApplication()).saveLinks("http://policy/");
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 3000 MiB total and 1000 MiB free, given in bytes.
        memory.totalMem = 3000L << 20;
        memory.availMem = 1000L << 20;
        ActivityManager manager = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        shadowOf(manager).setMemoryInfo(memory);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 3000 − 1000 = 2000, so ramSize holds the difference in MiB.
        assertEquals(2000, MainActivity.ramSize);

        main.findViewById(R.id.btn_start).performClick();
        open(shadowOf(main).getNextStartedActivity(), FirstStartActivity.class);
        main.findViewById(R.id.btn_privacy).performClick();
        WebActivity web = open(shadowOf(main).getNextStartedActivity(), WebActivity.class);
        assertEquals("http://policy/", shadowOf(web.webView).getLastLoadedUrl());
    }

    @Test
    public void firstStartAsksForStorageBeforeTheToolsMenu() {
        FirstStartActivity first = Robolectric.buildActivity(FirstStartActivity.class).setup().get();
        first.findViewById(R.id.start).performClick();
        // Without storage permissions the start button asks for both (2) instead of moving on.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(first).getNextStartedActivity().getAction());
        assertEquals(2, shadowOf(first).getLastRequestedPermission().requestedPermissions.length);

        shadowOf(first.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        first.findViewById(R.id.start).performClick();
        open(shadowOf(first).getNextStartedActivity(), StartActivity.class);
    }

    @Test
    public void backAsksToExitWithANativeAdThatDoesNotFill() {
        FirstStartActivity first = Robolectric.buildActivity(FirstStartActivity.class).setup().get();
        first.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        View nativeAds = dialog.findViewById(R.id.llNativeAds);
        assertEquals(View.VISIBLE, nativeAds.getVisibility());
        // The ad area starts visible; once the looper runs, the ad that does not fill is hidden.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, nativeAds.getVisibility());
        // "No" only closes the dialog and starts nothing.
        dialog.findViewById(R.id.llNo).performClick();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(first).getNextStartedActivity());

        first.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.llYes).performClick();
        ExitActivity exit = open(shadowOf(first).getNextStartedActivity(), ExitActivity.class);
        exit.findViewById(R.id.btn_yes).performClick();
        assertTrue(exit.isFinishing());
    }

    @Test
    public void toolsMenuOpensEveryToolAndUpReturnsToIt() {
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // buttons and tools are parallel arrays: button i must open tools[i].
        for (int i = 0; i < start.buttons.length; i++) {
            start.findViewById(start.buttons[i]).performClick();
            assertEquals(start.tools[i].getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
        }

        CategoryActivity tool = Robolectric.buildActivity(CategoryActivity.class).setup().get();
        // Tool screens show the up arrow and name StartActivity as their parent, so up returns to
        // the menu.
        assertTrue((tool.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(StartActivity.class.getName(), NavUtils.getParentActivityIntent(tool).getComponent().getClassName());
    }

    @Test
    public void adHelpersLeaveNoFillScreensWithoutAds() {
        Gallary gallary = Robolectric.buildActivity(Gallary.class).setup().get();
        // Draining the looper lets the ad request end. After that the native ad area is hidden and
        // no other screen has been started.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, gallary.findViewById(R.id.llNativeAds).getVisibility());
        assertNull(shadowOf(gallary).getNextStartedActivity());
    }
}
