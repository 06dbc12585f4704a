package app.chat.organization

import android.util.Log
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * The flow with an error handler around it: a failure upstream is logged and ends the flow
 * quietly, so the collecting view-model scope keeps running.
 */
fun <T> Flow<T>.wrapHandler(): Flow<T> = catch { Log.e("FlowHandler", "Flow failed", it) }
