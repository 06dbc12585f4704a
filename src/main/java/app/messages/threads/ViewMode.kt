// Which side of the thread a message's attachment rows sit on: START (others' messages) or END (the user's own).
package app.messages.threads

enum class ViewMode { START, END }
