/*
 * Keeps one process-wide list of AnimatorImpl handlers. register appends to it, and getHandlers
 * returns the live list itself, so a caller sees later registrations. The copy-on-write list lets
 * a caller iterate while another thread registers, and each iteration works on a snapshot.
 */
package app.webview.bridge;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import app.animation.transition.AnimatorImpl;

/**
 * Holds the live bridge handlers that ScreenStateMonitor tells of each screen state.
 */
public class BridgeRegistry {
    private static final BridgeRegistry instance = new BridgeRegistry();

    /**
     * A handler registered twice appears twice, and the shown code has no removal.
     */
    private final Collection<AnimatorImpl> handlers = new CopyOnWriteArrayList<>();

    private BridgeRegistry() {
    }

    public static BridgeRegistry getInstance() {
        return instance;
    }

    public void register(AnimatorImpl handler) {
        handlers.add(handler);
    }

    public Collection<AnimatorImpl> getHandlers() {
        return handlers;
    }
}
