/*
 * The Ktor client's attribute keys the plugin install reads: INSTALLED, the registry of the
 * plugins installed so far (the key Ktor's client keeps under this name; keys match by name and type).
 */
package app.provider

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

object ProviderKeys {
    val INSTALLED: AttributeKey<Attributes> = AttributeKey("ApplicationPluginRegistry")
}
