// A click that hands on to a captured callback (qf.z_2): kind 4, the thread header's back button, calls it with Unit.
package qf

class z_2(private val kind: Int, private val callback: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        callback(Unit)
    }
}
