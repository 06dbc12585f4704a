// OkHttp's request builder under the merged name the chat socket (app/socket/ChatSocketListener.kt) builds its
// connect request with: ViewModelLazy(19), case 19 of the merged class being Request.Builder.
package builders

import okhttp3.Request

@Suppress("UNUSED_PARAMETER")
fun ViewModelLazy(kind: Int): Request.Builder = Request.Builder()
