// The merged text watcher (kind 3: enables the e-mail step's action for a valid address) under the name the forms screens import it by.
package Af

typealias BindingTextWatcher = app.assignment.listeners.ConfigurableTextWatcher
