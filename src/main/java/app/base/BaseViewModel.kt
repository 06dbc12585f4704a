/*
 * Gives base.BaseViewModel, with its state type, a name in app.base.
 */
package app.base

typealias BaseViewModel<S> = base.BaseViewModel<S>
