// List helpers of the display-name lambda (ui.names.DisplayNameLambda).
package collections

object CollectionUtils2 {
    /** The last element of [list]; it must not be empty. */
    @JvmStatic
    fun <T> last(list: List<T>): T = list.last()
}
