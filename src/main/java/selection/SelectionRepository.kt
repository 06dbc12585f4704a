/*
 * Selection of the current school and section, loaded through its remote delegate.
 */
package selection

class SelectionRepository(@JvmField val school: Any, @JvmField val section: Any, @JvmField val delegate: Any)
