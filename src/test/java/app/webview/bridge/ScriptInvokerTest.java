/*
 * Checks the scripts that ScriptInvoker loads into a WebView, read back as the Robolectric
 * shadow's last loaded url. script rebuilds the expected text, so each invoke method is tested for
 * its function name and argument formatting. Other tests cover posting from another thread to the
 * WebView's handler, logging a null WebView, the refusals of loadScript and the template of
 * injectScript.
 */
package app.webview.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import guard.strings.StringCipher;

@RunWith(RobolectricTestRunner.class)
public class ScriptInvokerTest {
    /**
     * These are package-private so that ScreenStateMonitorTest can build expected scripts through
     * script.
     */
    static final String PREFIX = StringCipher.decryptString("444dc5cc0c34ddd59a117cb5ecb14f5d855fe53362bee5ec8710e731c57f5f5157e0470634689d209137dcf2de141775e1c03dfc06be5cb49bf24931a4c4abc6");
    static final String OPENER = StringCipher.decryptString("67cc80abfd5556609885f5d321e4efb4");
    static final String SEPARATOR = StringCipher.decryptString("f406cb27bcb94ba5abc95fed60a5684e");
    static final String CLOSER = StringCipher.decryptString("a5d5575d3ee9467682d955826ff8561f");
    private static final String LOAD_PREFIX = StringCipher.decryptString("e19b3416ad22cd750881807b9492375c");

    private final ScriptInvoker invoker = ScriptInvoker.getInstance();
    private final WebView webView = new WebView(RuntimeEnvironment.getApplication());

    /** The script that calls function with the given, already formatted, arguments. */
    static String script(String function, String... args) {
        // Each argument is followed by the separator, and then the last character is dropped to
        // remove the trailing one, which assumes the separator is one character long. With no
        // arguments nothing is trimmed. For example, script(f, "1.5") gives PREFIX, f, OPENER,
        // "1.5", then CLOSER.
        StringBuilder sb = new StringBuilder(PREFIX).append(function).append(OPENER);
        for (String arg : args) {
            sb.append(arg).append(SEPARATOR);
        }
        if (args.length > 0) {
            sb.setLength(sb.length() - 1);
        }
        return sb.append(CLOSER).toString();
    }

    private String loaded() {
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void everyInvokeLoadsItsScriptWithFormattedArguments() throws Exception {
        JSONObject json = new JSONObject().put("k", "v");
        JSONObject other = new JSONObject().put("n", 1);

        invoker.invoke(webView);
        assertEquals(script(StringCipher.decryptString("9381e36787daf7f53cf18db62c6b6cf9")), loaded());
        invoker.invokeFloat(webView, 1.5f);
        assertEquals(script(StringCipher.decryptString("1a1c19cf951d2a007afa9a598189e5bf"), "1.5"), loaded());
        invoker.invokeWithParam(webView, "a\"b", json);
        // The string argument is JSON-quoted with its inner quote escaped, so a"b becomes "a\"b",
        // and the JSON object appears through toString.
        assertEquals(script(StringCipher.decryptString("88328124ae0f931c89a1beeea09720bd8d7e4a38959da05ef6780d6bc2d63300"), "\"a\\\"b\"", json.toString()), loaded());
        invoker.invokeWithParam(webView, "x", null);
        // A null JSON object is left out entirely rather than printed as null.
        assertEquals(script(StringCipher.decryptString("88328124ae0f931c89a1beeea09720bd8d7e4a38959da05ef6780d6bc2d63300"), "\"x\""), loaded());
        invoker.invokeWithParams(webView, "id", json, other);
        assertEquals(script(StringCipher.decryptString("1cbe292844c5f067fd6764415f559183"), "\"id\"", json.toString(), other.toString()), loaded());
        invoker.invokeWithJson(webView, json);
        assertEquals(script(StringCipher.decryptString("15ff25f867bf62d6fdbbf2b40b9bece7"), json.toString()), loaded());
        invoker.invokeSimple(webView);
        assertEquals(script(StringCipher.decryptString("80ca58e23b440c14d25faf4b75afa57906fdb0139fd69d18f6ef65fddc06286d")), loaded());
        invoker.invokeCallback(webView, null);
        // A null callback is passed as an empty quoted string.
        assertEquals(script(StringCipher.decryptString("94883515de3e38c46d9cbe31c83eeae9e2d3bc98433cc810bf299400ea724e42"), "\"\""), loaded());
        // An event string goes in raw, unquoted and unchanged.
        String raw = StringCipher.decryptString("0ad99ed5ce20cc9be9e95b24abaf9acf") + "(1)";
        invoker.invokeEvent(webView, raw);
        assertEquals(script(StringCipher.decryptString("6f2e7b9170e92fb048eae6d4d6649dee"), raw), loaded());
    }

    @Test
    public void offLooperCallIsPostedToTheWebViewHandler() throws Exception {
        Handler main = new Handler(Looper.getMainLooper());
        // Overriding getHandler to return a main-looper handler lets the invoker post to it as it
        // would for an attached view.
        WebView attached = new WebView(RuntimeEnvironment.getApplication()) {
            @Override
            public Handler getHandler() {
                return main;
            }
        };
        Thread caller = new Thread(() -> invoker.invokeSimple(attached));
        caller.start();
        caller.join();
        // A call from another thread only posts the load, so nothing is loaded until the main
        // looper runs.
        assertNull(shadowOf(attached).getLastLoadedUrl());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(script(StringCipher.decryptString("80ca58e23b440c14d25faf4b75afa57906fdb0139fd69d18f6ef65fddc06286d")), shadowOf(attached).getLastLoadedUrl());
    }

    @Test
    public void nullWebViewIsLogged() {
        // A null WebView does not throw. The invoker logs a deciphered message that ends with the
        // function name.
        invoker.invokeEvent(null, "e");
        String expected = StringCipher.decryptString("916509cf2017bfa731117bc4b5923834d026fa3820cf7395be9cd91d1d1d4cd5") + StringCipher.decryptString("6f2e7b9170e92fb048eae6d4d6649dee");
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> expected.equals(log.msg)));
    }

    @Test
    public void loadScriptLoadsOnlyWithWebViewAndUrl() {
        // loadScript returns true and loads the url behind a fixed prefix. A null view, an empty
        // url or a null url returns false and loads nothing, so the last url stays the first one.
        assertTrue(invoker.loadScript(webView, "u"));
        assertEquals(LOAD_PREFIX + "u", loaded());
        assertFalse(invoker.loadScript(null, "u"));
        assertFalse(invoker.loadScript(webView, ""));
        assertFalse(invoker.loadScript(webView, null));
        assertEquals(LOAD_PREFIX + "u", loaded());
    }

    @Test
    public void injectScriptLoadsTheFilledTemplate() {
        // A null script loads nothing at all.
        invoker.injectScript(webView, null);
        assertNull(loaded());
        invoker.injectScript(webView, "f()");
        String template = StringCipher.decryptString("a8e52f42b5dfbd86d197e14a30e06f66e51cf6961c54e8f8b3e12482ec7c92b1ed7ed6a5781f50f376283ba37f1481d89b15b2f5bc58bf78eb7accba31fa4991c5d8641eed00ee55829206a806d25ce7926170d48ab2b49422ff4b64b50e67e7ad788602b2d0aa94f7f3c027fadc23ebe7fa193497de43c226851154bbbbb5001b559ddd5e25a2305146f3e966d68979fbcf2cbfbed498708e50f283d1959bbf52b70c0d36ab189eb397fb4113306c8d");
        // The expected url is the template with its placeholder replaced by the given script.
        assertEquals(LOAD_PREFIX + template.replace(StringCipher.decryptString("809d4f27b037f05edac3450e365fe825"), "f()"), loaded());
    }
}
