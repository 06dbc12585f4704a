// A result's value and status as the screen's stored result callback receives it (app.actions.BoolStateSetter).
package app.resultui

class ResultHolder(@JvmField val value: Any?, @JvmField val status: Int)
