/*
 * The chat client and logger members CaseRunner's mark-read branch (kind 2) reads under the
 * names it uses (its read-marking requests are the client's api, in the chat SDK stand-in's
 * ChatApi.kt). The stand-in client has no plugins to run around a request.
 */
package app.chat.dispatch

import app.chat.client.MarkReadPluginHook
import io.getstream.chat.android.client.ChatClient
import io.getstream.log.IsLoggableValidator
import io.getstream.log.StreamLogger
import io.getstream.log.TaggedLogger
import io.getstream.result.call.Call
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

internal val ChatClient.plugins: List<Any> get() = pluginFactories

private val clientScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

/** The scope the client's chained calls run their hooks in. */
internal val ChatClient.scope: CoroutineScope get() = clientScope

/** [call] as the client's plugins wrap it (the stand-in client has none that act on read marks). */
@Suppress("UNUSED_PARAMETER")
internal fun ChatClient.withPlugins(call: Call<Unit>, plugins: List<*>, hook: MarkReadPluginHook): Call<Unit> = call

internal val TaggedLogger.filter: IsLoggableValidator get() = validator

internal val TaggedLogger.sink: StreamLogger get() = delegate

// NavHostFragment's members as the copy of its start-up in CaseRunner's last branch reads them:
// r0 its lifecycle, v0 its saved state, c0 the host-controller hook (protected: by reflection),
// graphId the graph it shows (private: by reflection).

internal val androidx.navigation.fragment.NavHostFragment.r0: androidx.lifecycle.Lifecycle get() = lifecycle

/** A fragment's saved-state registry. */
internal class FragmentSavedState(@JvmField val registry: androidx.savedstate.SavedStateRegistry)

internal val androidx.navigation.fragment.NavHostFragment.v0: FragmentSavedState get() = FragmentSavedState(savedStateRegistry)

internal fun androidx.navigation.fragment.NavHostFragment.c0(controller: androidx.navigation.NavHostController) {
    androidx.navigation.fragment.NavHostFragment::class.java
        .getDeclaredMethod("onCreateNavHostController", androidx.navigation.NavHostController::class.java)
        .also { it.isAccessible = true }.invoke(this, controller)
}

internal var androidx.navigation.fragment.NavHostFragment.graphId: Int
    get() = androidx.navigation.fragment.NavHostFragment::class.java.getDeclaredField("graphId").also { it.isAccessible = true }.getInt(this)
    set(value) = androidx.navigation.fragment.NavHostFragment::class.java.getDeclaredField("graphId").also { it.isAccessible = true }.setInt(this, value)
