/*
 * Builds a one-key JSON object holding the hidden flag and passes it, with the held WebView, to
 * the ScriptInvoker singleton's invokeWithJson. The ScreenStateMonitor test checks the script that
 * this call loads.
 */
package app.webbridge.handler;

import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import app.webview.bridge.ScriptInvoker;

/**
 * Passes state to the page in one WebView.
 */
public class WebViewBridge {
    private final WebView webView;

    public WebViewBridge(WebView webView) {
        this.webView = webView;
    }

    public void sendActiveState(boolean hidden) {
        JSONObject json = new JSONObject();
        try {
            json.put("hidden", hidden);
        } catch (JSONException e) {
            // org.json fails on put only for a null key or a non-finite number, so with a literal
            // key and a boolean this wrap does not run in practice.
            throw new IllegalStateException(e);
        }
        ScriptInvoker.getInstance().invokeWithJson(webView, json);
    }
}
