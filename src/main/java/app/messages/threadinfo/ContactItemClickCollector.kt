/*
 * Casts each collected value to ContactItemClick and passes it to the transformer, which reports
 * its results through host::emit.
 */
package app.messages.threadinfo

import app.messages.contacts.ContactItemClickTransformer
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.sync.withLock

public class ContactItemClickCollector(private val host: ChannelInfoViewModel, private val transformer: ContactItemClickTransformer): FlowCollector<Any?> {

  override suspend fun emit(value: Any?) {

    // Lets this handler run only when no other collector holds the same host mutex.
    host.mutex.withLock {
      transformer.invoke(value as ContactItemClick, host::emit)
    }
  }
}
