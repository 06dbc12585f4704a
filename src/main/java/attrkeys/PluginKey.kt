// The attribute key a ktor client plugin is stored under.
package attrkeys

typealias PluginKey = io.ktor.util.AttributeKey<Any>
