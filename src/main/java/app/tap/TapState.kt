package app.tap

import androidx.compose.runtime.mutableStateOf

/** Holds the current tap position (MultiActionLambda kind 3 stores each new one). */
class TapState {
    class Current {
        private val position = mutableStateOf<TapPosition?>(null)

        fun getValue(): TapPosition? = position.value

        fun setValue(value: TapPosition?) {
            position.value = value
        }
    }

    val current = Current()
}
