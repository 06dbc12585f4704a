/*
 * Zero-argument callback that branches on mode over two shared Compose states. Modes 0 and 2 and
 * any other value write fixed values into the states and return Unit, while mode 1 returns a Float
 * rate.
 */
package app.account

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue

class DeleteMessageEvent(private val stateA: MutableState<Any?>, private val stateB: MutableState<Any?>, private val mode: Int) : () -> Any {
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                stateA.value = false
                stateB.value = true
                return Unit
            }
            1 -> {
                val elapsed = ((stateA.value as () -> Any).invoke() as Number).toFloat()
                val duration = (stateB.value as Number).toFloat()
                // stateB holds milliseconds, so an elapsed value of 500 over 2000 ms gives 500 /
                // 2.0 = 250.
                val seconds = duration / 1000.0f
                return elapsed / seconds
            }
            2 -> {
                stateA.value = false
                stateB.value = TextFieldValue("")
                return Unit
            }
            else -> {
                stateA.value = null
                stateB.value = false
                return Unit
            }
        }
    }
}
