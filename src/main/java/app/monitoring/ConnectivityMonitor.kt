/*
 * Keeps several unrelated roles in one class, picked by kind and by which constructor built it,
 * with primary, secondary and flag reused by each role. Kind 0 wraps a NetworkCallbackMonitor and
 * registers the default network callback once listeners exist. Kind 2 compares elements through
 * their Parameter owners using two scopes. Kind 3 packs a component and its entries into a Cache.
 * Kind 4 tracks listeners in two sets. Any layout can also use primary as a lock around a lazily
 * created task-listener queue. Each method casts the fields to its own layout's types, so calling
 * it on another layout throws ClassCastException.
 */
package app.monitoring

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import app.callbacks.DefaultNetworkCallback
import app.components.Component
import app.connectivity.ContextSupplier
import app.connectivity.NetworkCallbackMonitor
import app.descriptors.Parameter
import app.descriptors.Scope
import app.elements.Element
import app.equality.ElementEquality
import app.equivalence.Equivalence
import app.matching.ScopeMatcher
import app.requests.ConnectivityListener
import app.requests.Texts
import app.suppliers.CachedSupplier
import app.support.Cache
import app.tasks.TaskListener
import com.google.android.gms.tasks.Task
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import java.util.WeakHashMap

/**
 * Monitor network connectivity.
 */
class ConnectivityMonitor : ElementEquality {

    // Selects which of the constructor layouts is in use.
    @JvmField
    val kind: Int

    /**
     * The scope, component, callback monitor, weak listener set or plain lock object, depending on
     * the constructor used.
     */
    @JvmField
    val primary: Any

    /**
     * Null until enqueue creates a queue, for layouts that set nothing here.
     */
    @JvmField
    var secondary: Any? = null

    /**
     * Equivalence option for kind 2, enabled state for kind 3, callback-registered marker for kind
     * 0, and a delivering marker while flush runs.
     */
    @JvmField
    var flag: Boolean = false

    /**
     * Kind 4 keys its set by weak reference so listeners held only here can be collected; any
     * other kind gets a bare lock object.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            4 -> {
                primary = Collections.newSetFromMap(WeakHashMap<ConnectivityListener, Boolean>())
                secondary = HashSet<ConnectivityListener>()
            }
            else -> primary = Any()
        }
    }

    constructor(first: Scope, second: Scope, flag: Boolean) {
        kind = 2
        this.flag = flag
        primary = first
        secondary = second
    }

    constructor(component: Component, entries: LinkedHashSet<*>, flag: Boolean) {
        kind = 3
        primary = component
        secondary = entries
        this.flag = flag
    }

    /**
     * Passes this to MonitorListener, which lets the callback monitor report back to this
     * instance.
     */
    constructor(context: Context) {
        kind = 0
        secondary = HashSet<ConnectivityListener>()
        val contextSupplier = ContextSupplier(context, 23, false)
        val cachedSupplier = CachedSupplier(contextSupplier)
        val listener = MonitorListener(this)
        primary = NetworkCallbackMonitor(cachedSupplier, listener)
    }

    /**
     * The same element is always equal to itself; otherwise both owners must be Parameter, and any
     * other owner pair yields false.
     */
    override fun areEqual(c1: Element, c2: Element): Boolean {
        val result: Boolean
        if (c1 == c2) {
            result = true
        } else {
            val owner1 = c1.owner()
            val owner2 = c2.owner()
            result = if (owner1 is Parameter && owner2 is Parameter) {
                Equivalence.areEquivalent(owner1, owner2, flag, ScopeMatcher(5, primary as Scope, secondary as Scope))
            } else {
                false
            }
        }
        return result
    }

    /**
     * Removes the given entry from both sets and clears it if it was present in either.
     */
    @Suppress("UNCHECKED_CAST")
    fun removeAndClear(connectivityListener: ConnectivityListener?) = if (connectivityListener == null) {
        // A null listener is reported as removed without touching either set.
        true
    } else {
        // Both removals run, not short-circuited, so a listener in both sets leaves both, and
        // clear runs once if either held it.
        val removedCurrent = (primary as MutableSet<Any?>).remove(connectivityListener)
        val removedPending = (secondary as HashSet<Any?>).remove(connectivityListener)
        (removedCurrent || removedPending).also {
            if (it) connectivityListener.clear()
        }
    }

    /**
     * Registers the default network callback if there are listeners and it is not registered yet.
     */
    fun registerCallback() {
        // Registration is skipped while the listener set is empty or a callback is already
        // registered.
        if (!flag && !(secondary as HashSet<*>).isEmpty()) {
            val monitor = primary as NetworkCallbackMonitor
            val supplier = monitor.supplier as CachedSupplier
            val activeNetwork: Network? = (supplier.get() as ConnectivityManager).activeNetwork
            var registered = false
            // Seeds the connected state from the current active network, before any callback
            // arrives.
            monitor.isConnected = activeNetwork != null
            try {
                (supplier.get() as ConnectivityManager).registerDefaultNetworkCallback(monitor.callback as DefaultNetworkCallback)
                registered = true
            } catch (e: RuntimeException) {
                if (Log.isLoggable("ConnectivityMonitor", Log.WARN)) {
                    Log.w("ConnectivityMonitor", "Failed to register callback", e)
                }
            }
            // Stays false when registration throws, so a later call tries again.
            flag = registered
        }
    }

    fun toCache(): Cache {
        val cache = Cache(3)
        cache.component = primary as Component
        cache.entries = secondary as LinkedHashSet<*>
        cache.enabled = flag
        return cache
    }

    @Suppress("UNCHECKED_CAST")
    fun enqueue(listener: TaskListener) {
        // The lock on primary covers lazy creation too, so two threads cannot each install a
        // queue.
        synchronized(primary) {
            if (secondary == null) {
                secondary = ArrayDeque<TaskListener>()
            }
            (secondary as ArrayDeque<TaskListener>).add(listener)
        }
    }

    /**
     * Delivers the task to every queued listener; does nothing if already delivering.
     */
    @Suppress("UNCHECKED_CAST")
    fun flush(task: Task<*>) {
        synchronized(primary) {
            // Returns at once when nothing was ever queued or another thread is already
            // delivering; that thread's loop also delivers listeners added meanwhile.
            if (secondary == null || flag) {
                return
            }
            flag = true
        }
        // onComplete runs outside the lock, so a listener can enqueue without blocking. The flag
        // is cleared under the same lock that sees the queue empty, so an enqueue racing with the
        // end is not left undelivered.
        while (true) {
            val listener = synchronized(primary) {
                val next = (secondary as ArrayDeque<TaskListener>).poll()
                if (next == null) {
                    flag = false
                    return
                }
                next
            }
            listener.onComplete(task)
        }
    }

    override fun toString(): String = when (kind) {
        // numRequests counts the weak listener set, so collected listeners are no longer counted.
        4 -> Texts.finish(
            "}",
            StringBuilder().append(super.toString()).append("{numRequests=").append((primary as Set<*>).size)
                .append(", isPaused="),
            flag
        )
        else -> super.toString()
    }

    companion object {
        @SuppressLint("StaticFieldLeak")
        @Volatile
        private var instance: ConnectivityMonitor? = null

        @JvmStatic
        fun getInstance(context: Context): ConnectivityMonitor {
            // Double-checked locking: the volatile field lets later calls skip the lock, and the
            // application context keeps this long-lived singleton off any activity.
            if (instance == null) {
                synchronized(ConnectivityMonitor::class.java) {
                    if (instance == null) {
                        instance = ConnectivityMonitor(context.applicationContext)
                    }
                }
            }
            return instance!!
        }
    }
}
