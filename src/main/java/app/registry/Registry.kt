// Ktor's Attributes (a typed key-value registry) under the name the plugin install uses.
package app.registry

typealias Registry = io.ktor.util.Attributes
