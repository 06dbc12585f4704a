// A callback of a RemoteSource (kind 6) that is on or off.
package callbacks

class EnabledCallback(@JvmField val owner: Any, @JvmField var enabled: Boolean)
