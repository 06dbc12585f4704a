// A selection that a submit button sends (ComposeLambda kind 15): [b] what the picked items go
// to (no button while it is null) and [h] the picked items (the button is enabled only while there are some).
package app.chat.thread

class SubmitSelection(@JvmField val b: Any?, @JvmField val h: Collection<*>)
