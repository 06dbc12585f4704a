/*
 * Gives OnConsumeMediaClick values the same lock, cast and transform flow, and holding host.mutex
 * keeps this handler from interleaving with others that lock it.
 */
package app.messages.threadinfo

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

public class OnConsumeMediaClickCollector(private val host: ChannelInfoViewModel, private val transformer: ThreadInfoEventTransformer):
    FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {

    host.mutex.withLock {
      transformer.invoke(value as OnConsumeMediaClick, host::emit)
    }
  }
}
