/*
 * Runs each collected value, cast to EditChannelName, through the transformer under host.mutex,
 * with host::emit receiving the output.
 */
package app.messages.threadinfo

import app.messages.channeledit.EditChannelNameTransformer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

public class EditChannelNameCollector(private val host: ChannelInfoViewModel, private val transformer: EditChannelNameTransformer): FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {

    host.mutex.withLock {
      // A value of any other type fails the cast with ClassCastException.
      transformer.invoke(value as EditChannelName, host::emit)
    }
  }
}
