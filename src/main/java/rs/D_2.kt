// The transport backend's data encoder holder under its shrunk name: C is the JSON encoder's configuration.
package rs

class D_2(@JvmField val C: Any?)
