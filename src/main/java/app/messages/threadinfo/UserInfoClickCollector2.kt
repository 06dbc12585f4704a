/*
 * Runs the handler on each incoming value under the view model's mutex, emitting every state it
 * reports.
 */
package app.messages.threadinfo

import kotlinx.coroutines.sync.withLock

class UserInfoClickCollector2(
    private val viewModel: ChannelInfoViewModel,
    private val handler: suspend (ThreadInfoEvent.OnConsumeUserInfoClick, (ThreadInfoUiState) -> Unit) -> Unit,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        viewModel.mutex.withLock {
            // A value of any other type fails this cast and throws; withLock still releases the
            // mutex.
            handler(value as ThreadInfoEvent.OnConsumeUserInfoClick) {
                viewModel.emit(it)
            }
        }
    }
}
