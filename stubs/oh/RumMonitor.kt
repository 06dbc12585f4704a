// Stand-in for Datadog's RUM monitor: keeps the session's views, actions and resources in memory.
package oh

import java.util.UUID
import java.util.concurrent.CopyOnWriteArrayList

class RumMonitor {
    class View(val key: Any, val name: String, val attributes: Map<String, Any?>, val startMs: Long) {
        var endMs: Long? = null
    }

    class Action(val type: c_2, val name: String, val attributes: Map<String, Any?>, val viewName: String?, val timeMs: Long)

    class Resource(val url: String, val method: String, val statusCode: Int?, val attributes: Map<String, Any?>, val error: Throwable?, val viewName: String?)

    val sessionId: String = UUID.randomUUID().toString()
    val views: MutableList<View> = CopyOnWriteArrayList()
    val actions: MutableList<Action> = CopyOnWriteArrayList()
    val resources: MutableList<Resource> = CopyOnWriteArrayList()

    /** The view started last and not stopped yet. */
    val activeView: View? get() = views.lastOrNull { it.endMs == null }

    fun startView(key: Any, name: String, attributes: Map<String, Any?> = emptyMap()) {
        views.add(View(key, name, attributes, System.currentTimeMillis()))
    }

    fun stopView(key: Any) {
        views.lastOrNull { it.key == key && it.endMs == null }?.endMs = System.currentTimeMillis()
    }

    /** Adds an action of [type] named [name], on the active view. */
    fun p(type: c_2, name: String, attributes: Map<String, Any?>) {
        actions.add(Action(type, name, LinkedHashMap(attributes), activeView?.name, System.currentTimeMillis()))
    }

    /** Records a finished resource load, on the active view. */
    fun addResource(url: String, method: String, statusCode: Int?, attributes: Map<String, Any?>, error: Throwable?) {
        resources.add(Resource(url, method, statusCode, attributes, error, activeView?.name))
    }
}
