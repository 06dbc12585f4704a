// The coroutine dispatchers the sign-in use cases run on.
package dispatchers

typealias DispatcherProvider = io.getstream.chat.android.core.internal.coroutines.DispatcherProvider
