// A callback bound to its owner; kind says which of the owner's callbacks it stands for.
package pools

class BoundCallback(@JvmField val owner: Any, @JvmField val kind: Int)
