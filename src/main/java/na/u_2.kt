// A selection top bar's state (na.u_2): [c] the picked items, whose count the bar shows.
package na

class u_2(@JvmField val c: Collection<*>?)
