// The coroutine dispatchers provider under the package the events calendar imports it from.
package app.dispatch

typealias DispatcherProvider = dispatchers.DispatcherProvider
