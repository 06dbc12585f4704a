// A reference back to the object that made it; [kind] says which of the owner's views it is.
package canvasdraw

class OwnerRef(@JvmField val owner: Any, @JvmField val kind: Int)
