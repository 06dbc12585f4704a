/*
 * One configuration value of the client: the client id, the source the value is read from, and
 * which entry of that source it is.
 */
package config

class ConfigEntry(@JvmField val clientId: Int, @JvmField val source: Any, @JvmField val entry: Int)
