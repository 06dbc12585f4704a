/* The details of the class the participant picker is on, as its loader reads them: an update carries them. */
package app.chat.thread

sealed interface ClassDetailsEvent {
    data class Update(val data: Any?) : ClassDetailsEvent
}
