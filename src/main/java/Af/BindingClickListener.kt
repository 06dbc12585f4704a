// The merged click listener (kind 3: the e-mail step's two-step cancel) under the name the forms screens import it by.
package Af

typealias BindingClickListener = app.assignment.listeners.SwitchingClickListener
