// The back handler's side effect (shrunk to P.O_2): keeps the callback's enabled state in step with the composable's.
package P

class O_2(private val callback: f.d_2, private val enabled: Boolean) : bt.a_2 {
    override fun invoke(): Any? {
        callback.isEnabled = enabled
        return Unit
    }
}
