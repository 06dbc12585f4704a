// The language screen's events (a language clicked, saved, the list received) under the name its
// content's event sink takes.
package app.account

typealias TypingEvent3 = ItemActionEvent
