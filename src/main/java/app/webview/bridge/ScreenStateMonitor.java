/*
 * Tracks whether the screen is on through a broadcast receiver registered on the application
 * context, and pushes each change to every WebView bridge and to one optional listener. Callers
 * use the shared instance in order: init stores the context, setListener is optional, start
 * registers the receiver and at once sends the current state, and stop unregisters and resets both
 * state and listener. The receiver maps one action to on and two actions to off, and setScreenOn
 * forwards only real changes made while started.
 */
package app.webview.bridge;

import android.app.KeyguardManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;

import java.util.Collection;

import app.webbridge.handler.WebViewBridge;
import app.animation.transition.AnimatorImpl;

import guard.strings.StringCipher;
import guard.dispatch.CallDispatcher;

/**
 * 监听系统广播，状态变化时通知监听器和所有WebView
 */

public class ScreenStateMonitor {

    /**
     * Created eagerly and shared, so its fields are process-wide state.
     */
    private static ScreenStateMonitor instance = new ScreenStateMonitor();

    private ScreenStateListener listener;
    /**
     * Starts false and is reset to false by stop, so isScreenOff reports true until a screen-on
     * broadcast arrives.
     */
    private boolean screenOn;
    private boolean registered;

    private BroadcastReceiver screenReceiver;
    /**
     * Holding the application context keeps the registration independent of any single activity.
     */
    private Context appContext;

    private ScreenStateMonitor() {
    }

    public static ScreenStateMonitor getInstance() {
        return instance;
    }

    /**
     * Must run before start, because registerReceiver registers on appContext.
     */
    public void init(@NonNull Context context) {
        this.appContext = context.getApplicationContext();
    }

    public void setListener(ScreenStateListener listener) {
        this.listener = listener;
    }

    /**
     * 启动监听器
     */
    public void start() {
        registerReceiver();
        registered = true;
        // Bridges are told the state right after registering; on a first start screenOn is still
        // false, so they are told hidden until a broadcast reports the screen on.
        notifyListeners();
    }

    /**
     * 停止监听器
     */
    public void stop() {
        unregisterReceiver();
        registered = false;
        // Resetting screenOn makes the next screen-on broadcast count as a change, and clearing
        // listener means a later start needs setListener again.
        screenOn = false;
        listener = null;
    }

    final void setScreenOn(boolean screenOn) {
        // Repeated broadcasts of the same state are ignored, so bridges and listener hear each
        // change once.
        if (this.screenOn != screenOn) {
            this.screenOn = screenOn;
            if (registered) {
                // Bridges are updated before the listener, and the listener gets the Boolean
                // returned by the dispatcher call for this monitor rather than the screenOn
                // argument.
                notifyListeners();

                if (listener != null) {
                    listener.onScreenStateChanged((Boolean) CallDispatcher.dispatch(199, this, null));
                }
            }
        }
    }

    private void registerReceiver() {
        screenReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null intent is dropped without changing state.
                if (intent == null) {
                    return;
                }
                if (StringCipher.decryptString("25e2d33d7566e7629e5440973bb80fd17fdcb8ec0bcaf8e243b2072e67014cc82230590e8fe2db9f4dc914cb289baa18").equals(intent.getAction())) {
                    setScreenOn(true);
                } else if (StringCipher.decryptString("25e2d33d7566e7629e5440973bb80fd14efc9e1d6daadf1f6ba2dfb1ad9d5ee2c5a805b64221a173aaea1b33b50e18b6").equals(intent.getAction()) ||
                        StringCipher.decryptString("25e2d33d7566e7629e5440973bb80fd189f2acda96563b7670d6666fcd125c6f").equals(intent.getAction())) {
                    // 仅在键盘锁未处于受限输入模式时更新状态
                    if (!StringCipher.decryptString("25e2d33d7566e7629e5440973bb80fd14efc9e1d6daadf1f6ba2dfb1ad9d5ee2c5a805b64221a173aaea1b33b50e18b6").equals(intent.getAction())) {
                        // Reached only for the third registered action; a missing keyguard service
                        // or a restricted input mode returns early and leaves the state unchanged.
                        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(StringCipher.decryptString("a5d4d1afc2d6c60f57fab53f838bdd63"));
                        if (keyguardManager == null || keyguardManager.inKeyguardRestrictedInputMode()) {
                            return;
                        }
                    }
                    // The second action always gets here; the third only when the keyguard check
                    // passed.
                    setScreenOn(false);
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringCipher.decryptString("25e2d33d7566e7629e5440973bb80fd17fdcb8ec0bcaf8e243b2072e67014cc82230590e8fe2db9f4dc914cb289baa18"));
        filter.addAction(StringCipher.decryptString("25e2d33d7566e7629e5440973bb80fd189f2acda96563b7670d6666fcd125c6f"));
        filter.addAction(StringCipher.decryptString("25e2d33d7566e7629e5440973bb80fd14efc9e1d6daadf1f6ba2dfb1ad9d5ee2c5a805b64221a173aaea1b33b50e18b6"));
        appContext.registerReceiver(screenReceiver, filter);
    }

    private void unregisterReceiver() {
        // Skipped when start never ran or stop already ran, and nulling the field makes a second
        // stop a no-op.
        if (appContext != null && screenReceiver != null) {
            appContext.unregisterReceiver(screenReceiver);
            screenReceiver = null;
        }
    }

    /**
     * 通知所有WebView桥接对象当前状态
     */
    private void notifyListeners() {
        // Bridges receive the inverse of screenOn: screen on sends false.
        boolean isHidden = !screenOn;
        // The item collection comes from two chained dispatcher calls, and a third maps each item
        // to its WebViewBridge.
        Collection<AnimatorImpl> handlers = (Collection<AnimatorImpl>) CallDispatcher.dispatch(201, CallDispatcher.dispatch(200, null, null), null);
        for (AnimatorImpl item : handlers) {
            WebViewBridge bridge = (WebViewBridge) CallDispatcher.dispatch(202, item, null);
            bridge.sendActiveState(isHidden);
        }
    }

    /**
     * 判断当前屏幕状态
     */
    public boolean isScreenOff() {
        return !screenOn;
    }
}
