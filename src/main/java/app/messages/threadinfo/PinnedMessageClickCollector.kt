/*
 * Casts each collected value to PinnedMessageClick and transforms it under host.mutex, passing
 * host::emit so results flow back into the host.
 */
package app.messages.threadinfo

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

public class PinnedMessageClickCollector(private val host: ChannelInfoViewModel, private val transformer: ThreadInfoEventTransformer): FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {

    host.mutex.withLock {
      transformer.invoke(value as PinnedMessageClick, host::emit)
    }
  }
}
