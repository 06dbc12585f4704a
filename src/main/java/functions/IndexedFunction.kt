package functions

/** One of the app's merged mapping functions, picked by [kind]. No kind is called through it yet. */
class IndexedFunction(@JvmField val kind: Int)
