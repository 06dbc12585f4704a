/*
 * Adds one draw listener to the decor view of each new window until attached becomes true. A weak
 * set remembers seen windows without keeping them alive.
 */
package app.monitoring

import app.windows.WindowHost
import java.util.Collections
import java.util.WeakHashMap

class DrawMonitor : WindowObserver {
    private val windows: MutableSet<WindowHost> = Collections.newSetFromMap(WeakHashMap())

    @Volatile
    var attached = false

    override fun onWindowAttached(window: WindowHost) {
        if (attached) {
            return
        }

        // add returns false for a window already seen, so no second listener is added.
        if (!windows.add(window)) {
            // This window is already registered.
            return
        }

        val decorView = window.window.decorView
        decorView.viewTreeObserver.addOnDrawListener(DrawListener(this, decorView))
    }
}
