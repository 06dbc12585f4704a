/*
 * A form's cached answers. The attachments of each question, by question key, live in the details
 * view model's attachmentsState, so the screen sees every change.
 */
package formdetails

import kotlinx.coroutines.flow.MutableStateFlow

class AnswerCache(state: MutableStateFlow<Map<String, Any>>) {
    val attachments = Attachments(state)

    class Attachments(private val state: MutableStateFlow<Map<String, Any>>) {
        operator fun get(key: String): Any? = state.value[key]

        fun put(key: String, value: Any) {
            state.value = state.value + (key to value)
        }
    }
}
