package app.ui4

import kotlinx.coroutines.flow.Flow

suspend fun Flow<Any?>.collectFlow(callback: suspend (value: Any?) -> Unit) {
    Du.t_2.n(this).collect(OptionClickListener(callback))
}
