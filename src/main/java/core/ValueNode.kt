// One named value of a toString helper's list; the list is linked through [next].
package core

class ValueNode {
    @JvmField
    var name: String? = null

    @JvmField
    var value: Any? = null

    @JvmField
    var next: Any? = null
}
