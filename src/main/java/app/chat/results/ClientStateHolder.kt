// Something that holds the chat client's state (CaseRunner kind 0 reads it).
package app.chat.results

interface ClientStateHolder {
    val state: Any?
}
