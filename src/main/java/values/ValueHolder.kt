/*
 * A value resolved through its lookup: the lookup is handed the holder and its value once the value
 * is set (DispatchLambda case 3 refuses an unset one).
 */
package values

class ValueHolder(@JvmField val lookup: Lookup) {
    @JvmField
    var value: Any? = null

    fun interface Lookup {
        fun resolve(holder: ValueHolder, value: Any): Any?
    }
}
