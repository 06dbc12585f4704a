// The coroutine dispatchers provider under the package the events calendar imports it from.
package app.dispatch

typealias DispatcherProvider = io.getstream.chat.android.core.internal.coroutines.DispatcherProvider
