// The pending forms list's adapter as the row click listener holds it (SwitchingClickListener action 23).
package app.forms2

typealias FormsHolder = FormsAdapter
