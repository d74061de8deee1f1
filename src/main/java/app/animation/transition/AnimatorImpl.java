/*
 * Wraps one WebViewBridge so that BridgeRegistry can hold it. The bridge is set once at
 * construction, getBridge hands it back unchanged, and CallDispatcher id 202 reads it.
 */
package app.animation.transition;

import app.webbridge.handler.WebViewBridge;

/**
 * A live handler in BridgeRegistry, holding the bridge to its WebView.
 */
public class AnimatorImpl {
    private final WebViewBridge bridge;

    public AnimatorImpl(WebViewBridge bridge) {
        this.bridge = bridge;
    }

    public WebViewBridge getBridge() {
        return bridge;
    }
}
