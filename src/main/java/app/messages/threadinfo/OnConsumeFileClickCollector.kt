/*
 * Routes each collected value, cast to OnConsumeFileClick, through the transformer while the
 * host's mutex is held, and results go to host::emit.
 */
package app.messages.threadinfo

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

public class OnConsumeFileClickCollector(private val host: ChannelInfoViewModel, private val transformer: ThreadInfoEventTransformer):
    FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {

    host.mutex.withLock {
      transformer.invoke(value as OnConsumeFileClick, host::emit)
    }
  }
}
