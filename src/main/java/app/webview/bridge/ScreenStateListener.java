/*
 * Callback that gets the new state as one boolean, true when the screen is off.
 */
package app.webview.bridge;

/**
 * Told by ScreenStateMonitor when the screen state changes, after every bridge.
 */
public interface ScreenStateListener {
    void onScreenStateChanged(boolean screenOff);
}
