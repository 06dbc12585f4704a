/*
 * Tracks layout info for activities by keeping a list of listeners and forwarding each update from
 * an optional LayoutExtension to all of them. Registering and unregistering run under one static
 * lock. The first listener for an activity registers that activity with the extension, either at
 * once or when its decor view attaches. Later listeners for the same activity get the last known
 * info straight away. The extension is told to drop an activity only once its last listener is
 * gone.
 */
package window.layout

import android.app.Activity
import android.content.Context
import backend.LayoutBackend
import callbacks.LayoutCallback
import executors.CallbackExecutor
import layoutinfo.LayoutInfo
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

class LayoutInfoTracker(
    val component: LayoutExtension?
): LayoutBackend {
    companion object {
        @JvmField
        val lock = ReentrantLock()
        @Volatile
        @JvmField
        var instance: LayoutInfoTracker? = null
    }

    val listeners = CopyOnWriteArrayList<LayoutListener>()

    init {
        // This callback does not take the lock; the copy-on-write list lets it iterate a snapshot
        // while other threads add or remove listeners without it throwing.
        component?.setLayoutChangeCallback { info ->
            listeners.forEach { it.updateLayoutInfo(info) }
        }
    }

    override fun registerListener(context: Context, executor: CallbackExecutor, callback: LayoutCallback) {
        // A non-Activity context, or a tracker without an extension, gets one empty LayoutInfo and
        // nothing is registered.
        val activity = context as? Activity ?: run { callback.accept(LayoutInfo(emptyList())); return }
        lock.withLock {
            val component = component ?: return callback.accept(LayoutInfo(emptyList()))

            // This is checked before the new listener is added; afterwards it would always match
            // the new listener itself.
            val isRegisteredActivity = listeners.any { it.activity == activity }

            val listener = LayoutListener(activity, executor, callback)
            listeners.add(listener)

            if (isRegisteredActivity) {
                // If we already have listeners for this activity, send the last value
                val lastInfo = listeners.find { activity == it.activity }?.lastInfo
                if (lastInfo != null) {
                    listener.lastInfo = lastInfo
                    listener.callback.accept(lastInfo)
                }
            } else {
                // Otherwise, register the activity with the layout component

                // Check if we can register the listener
                val token = activity.window?.attributes?.token
                // Without a window token the extension is not told yet; DecorAttachListener
                // receives the extension and activity to use once the decor view attaches.
                if (token == null) {
                    // Make sure we register the activity when the view is attached
                    activity.window.decorView.addOnAttachStateChangeListener(
                        DecorAttachListener(
                        component,
                        activity)
                    )
                } else {
                    component.onListenerAdded(token, activity)
                }
            }
        }
    }

    override fun unregisterListener(callback: LayoutCallback) {
        lock.withLock {
            component?.let {
                // Callbacks are matched by identity, so every listener holding this same callback
                // object is removed, whichever activity it belongs to.
                val info = listeners.filter { it.callback === callback }
                if (info.isNotEmpty()) {
                    listeners.removeAll(info)
                    info.forEach {
                        // Only remove once no listener of this activity is left
                        if (listeners.none { listener -> listener.activity == it.activity }) {
                            component.onListenerRemoved(it.activity)
                        }
                    }
                }
            }
        }
    }
}
