// A value collectors follow, under the package the remove-flag branch of ClickDispatcher imports it from.
package app.flows

typealias MutableValueFlow<T> = flow.MutableValueFlow<T>
