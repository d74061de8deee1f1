/*
 * Drives ScreenStateMonitor with broadcasts on a Robolectric application. A bridge for one WebView
 * is registered, the monitor is initialized and given a listener that records each state, and stop
 * runs after each test. A state reaching a bridge shows up as the shadow WebView's last loaded
 * url.
 */
package app.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import app.animation.transition.AnimatorImpl;
import app.webbridge.handler.WebViewBridge;
import guard.strings.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class ScreenStateMonitorTest {
    private static final String ON = StringCipher.decryptString("25e2d33d7566e7629e5440973bb80fd17fdcb8ec0bcaf8e243b2072e67014cc82230590e8fe2db9f4dc914cb289baa18");
    private static final String OFF = StringCipher.decryptString("25e2d33d7566e7629e5440973bb80fd14efc9e1d6daadf1f6ba2dfb1ad9d5ee2c5a805b64221a173aaea1b33b50e18b6");
    private static final String OFF_BEHIND_KEYGUARD = StringCipher.decryptString("25e2d33d7566e7629e5440973bb80fd189f2acda96563b7670d6666fcd125c6f");

    /**
     * The monitor and the registry are singletons. Each setUp therefore adds one more handler,
     * while the WebViews of earlier tests stay registered.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ScreenStateMonitor monitor = ScreenStateMonitor.getInstance();
    private final WebView webView = new WebView(app);
    private final List<Boolean> heard = new ArrayList<>();

    @Before
    public void setUp() {
        BridgeRegistry.getInstance().register(new AnimatorImpl(new WebViewBridge(webView)));
        monitor.init(app);
        monitor.setListener(heard::add);
    }

    @After
    public void tearDown() {
        monitor.stop();
    }

    private void broadcast(String action) {
        app.sendBroadcast(new Intent(action));
        // Idling the main looper delivers the broadcast to the receivers before the assertions
        // run.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String stateScript(boolean hidden) throws Exception {
        // The expected script calls the invokeWithJson function with {"hidden":flag}, the same
        // text that WebViewBridge sends.
        return ScriptInvokerTest.script(StringCipher.decryptString("15ff25f867bf62d6fdbbf2b40b9bece7"), new JSONObject().put("hidden", hidden).toString());
    }

    @Test
    public void broadcastsReachEveryBridgeThenTheListener() throws Exception {
        // start alone pushes hidden=true to the bridge. The listener does not hear it, since heard
        // later holds only the two broadcast states.
        monitor.start();
        assertEquals(stateScript(true), shadowOf(webView).getLastLoadedUrl());

        broadcast(ON);
        assertEquals(stateScript(false), shadowOf(webView).getLastLoadedUrl());
        assertFalse(monitor.isScreenOff());

        broadcast(OFF);
        assertEquals(stateScript(true), shadowOf(webView).getLastLoadedUrl());
        assertTrue(monitor.isScreenOff());
        assertEquals(List.of(false, true), heard);
    }

    @Test
    public void repeatsKeyguardAndPostStopBroadcastsAreIgnored() {
        monitor.start();
        // The second ON leaves the state unchanged, so the listener hears false only once.
        broadcast(ON);
        broadcast(ON);
        // No keyguard service answers here, which counts as restricted input.
        broadcast(OFF_BEHIND_KEYGUARD);
        assertEquals(List.of(false), heard);
        assertFalse(monitor.isScreenOff());

        // stop sets the state to screen-off without notifying the listener, and broadcasts after
        // it change nothing.
        monitor.stop();
        assertTrue(monitor.isScreenOff());
        broadcast(ON);
        assertTrue(monitor.isScreenOff());
        assertEquals(List.of(false), heard);
    }
}
