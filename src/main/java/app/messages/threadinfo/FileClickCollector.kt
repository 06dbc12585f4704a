/*
 * Hands each collected FileClick to the shared ThreadInfoEventTransformer under the host's mutex,
 * with host::emit as the output callback.
 */
package app.messages.threadinfo

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

public class FileClickCollector(private val host: ChannelInfoViewModel, private val transformer: ThreadInfoEventTransformer): FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {

    host.mutex.withLock {
      transformer.invoke(value as FileClick, host::emit)
    }
  }
}
