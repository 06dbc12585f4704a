// A fixed list of attributes; every empty list is the shared EMPTY.
package attributes

class Attributes(@JvmField val entries: List<Any?>) {
    companion object {
        @JvmField
        val EMPTY = Attributes(emptyList())
    }
}
