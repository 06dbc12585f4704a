// A dialog's confirm button (shrunk to f7.q_2, kind 1): onConfirm runs, then the dialog closes (onBack).
package f7

class q_2(private val onBack: Function0<*>, private val onConfirm: Function0<*>, private val kind: Int) : bt.a_2 {
    override fun invoke(): Any? {
        onConfirm.invoke()
        onBack.invoke()
        return Unit
    }
}
