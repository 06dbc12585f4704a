// The concurrent-futures adapter under shrunk names: i_2 is the completer of a future, j_2 the resolver that
// attaches one (g) and returns a label.
package x1

typealias i_2 = androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>

fun interface j_2 {
    fun g(completer: i_2): Any?
}
