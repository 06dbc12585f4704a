@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE", "EXPOSED_PROPERTY_TYPE")
/*
 * ktor's client plugin classes under the names TaggedHolder (kind 0, a plugin made by
 * createClientPlugin) gives them, with the members it reads. ktor keeps the instance's and the
 * hook handler's fields private, so they are reached by reflection.
 */
package app.util4

import io.ktor.client.plugins.api.ClientHook
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.ClientPluginInstance
import io.ktor.util.AttributeKey

typealias PluginInstance<C> = ClientPluginInstance<C>

typealias PluginBuilder = ClientPluginBuilder<Any>

typealias HookHandler = io.ktor.client.plugins.api.HookHandler<*>

/** An instance of the plugin stored under [key], with its configuration and body. */
fun PluginInstance(key: AttributeKey<Any>, config: Any, body: Function1<Any?, Unit>): ClientPluginInstance<Any> =
    ClientPluginInstance(key as AttributeKey<ClientPluginInstance<Any>>, config, body as ClientPluginBuilder<Any>.() -> Unit)

private fun ClientPluginInstance<*>.field(name: String) =
    ClientPluginInstance::class.java.getDeclaredField(name).also { it.isAccessible = true }

val ClientPluginInstance<*>.key: AttributeKey<ClientPluginInstance<Any>>
    get() = field("key").get(this) as AttributeKey<ClientPluginInstance<Any>>

val ClientPluginInstance<*>.config: Any
    get() = field("config").get(this)!!

val ClientPluginInstance<*>.body: ClientPluginBuilder<Any>.() -> Unit
    get() = field("body").get(this) as ClientPluginBuilder<Any>.() -> Unit

var ClientPluginInstance<*>.onClose: () -> Unit
    get() = field("onClose").get(this) as () -> Unit
    set(value) = field("onClose").set(this, value)

/** The builder's close handler and hooks (ktor-internal). */
val ClientPluginBuilder<*>.onClose: () -> Unit
    get() = onClose

val ClientPluginBuilder<*>.hooks: List<io.ktor.client.plugins.api.HookHandler<*>>
    get() = hooks

val io.ktor.client.plugins.api.HookHandler<*>.hook: ClientHook<Any?>
    get() = io.ktor.client.plugins.api.HookHandler::class.java.getDeclaredField("hook")
        .also { it.isAccessible = true }.get(this) as ClientHook<Any?>

val io.ktor.client.plugins.api.HookHandler<*>.handler: Any?
    get() = io.ktor.client.plugins.api.HookHandler::class.java.getDeclaredField("handler")
        .also { it.isAccessible = true }.get(this)
