/*
 * Maps an integer id to one fixed operation. Two id ranges share a null-safe equality or a Kotlin
 * null check. Single ids read the screen state, the registry, its handlers or a handler's bridge,
 * log a warning, or load a script. target is the receiver for instance calls and args holds the
 * arguments by position. An unknown id throws IllegalArgumentException.
 */
package guard.dispatch;

import android.util.Log;
import android.webkit.WebView;

import java.util.Objects;

import app.animation.transition.AnimatorImpl;
import app.webview.bridge.BridgeRegistry;
import app.webview.bridge.ScreenStateMonitor;
import app.webview.bridge.ScriptInvoker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Indexed calls made by the library's classes. Each id stands for one operation of its call site.
 */
public final class CallDispatcher {
    private static final String TAG = "CallDispatcher";

    private CallDispatcher() {
    }

    /**
     * The range checks run before the switch, so those ids never reach a case. For example, 743
     * returns a Boolean equality and 741 returns null after the check.
     */
    public static Object dispatch(int id, Object target, Object[] args) {
        // Null-safe equality of two fields, for the equals methods of the value classes.
        if ((id >= 707 && id <= 727) || id == 743 || id == 744 || (id >= 808 && id <= 814)) {
            return Objects.equals(args[0], args[1]);
        }
        // The parameter null check: args[0] is the value, args[1] the parameter's name.
        if (id == 728 || id == 741 || id == 742 || (id >= 801 && id <= 807)) {
            // Throws NullPointerException when args[0] is null and otherwise does nothing, so the
            // caller gets null.
            Intrinsics.checkNotNull(args[0], (String) args[1]);
            return null;
        }
        switch (id) {
            case 199:
                // A target of the wrong class fails here with ClassCastException. The same holds
                // for cases 201, 202 and 204.
                return ((ScreenStateMonitor) target).isScreenOff();
            case 200:
                return BridgeRegistry.getInstance();
            case 201:
                return ((BridgeRegistry) target).getHandlers();
            case 202:
                return ((AnimatorImpl) target).getBridge();
            case 203:
                // String.valueOf turns a null message into the text "null" rather than failing.
                Log.w(TAG, String.valueOf(args[0]));
                return null;
            case 204:
                // The boolean result of loadScript comes back boxed.
                return ((ScriptInvoker) target).loadScript((WebView) args[0], (String) args[1]);
            default:
                throw new IllegalArgumentException("Unknown call id " + id);
        }
    }
}
