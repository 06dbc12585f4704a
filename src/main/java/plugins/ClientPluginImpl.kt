package plugins

import io.ktor.client.plugins.api.ClientPlugin
import io.ktor.client.plugins.api.createClientPlugin

/** A ktor client plugin by name, made from its configuration factory and its body (handed the plugin builder). */
class ClientPluginImpl(
    name: String,
    createConfiguration: () -> Any,
    body: (Any) -> Unit,
) : ClientPlugin<Any> by createClientPlugin(name, createConfiguration, { body(this) })
