/*
 * Turns an event into a serialized payload with optional metadata and appends it to a batch under
 * a lock on this writer. Only ChatEventSecondary elements get metadata, built from their header id
 * and details version; other elements carry DefaultAction.EMPTY. After a successful append, a
 * ChatEventSecondary's payload is also passed to sdkCore.writeLastEvent inside the same lock.
 */
package analytics.upload

import com.google.android.gms.internal.measurement.D1_2
import core.SdkCore
import event.ChatEventSecondary
import meta.EventMeta
import serialization.EventMetaSerializer
import serializer.EventSerializer
import storage.BatchWriter
import storage.DefaultAction
import storage.EventType
import storage.EventWriter

class EventDataWriter(
    val eventSerializer: EventSerializer,
    val eventMetaSerializer: EventMetaSerializer,
    val sdkCore: SdkCore
) : EventWriter {

    override fun write(
        writer: BatchWriter,
        element: Any,
        eventType: EventType
    ): Boolean {
        // A null here ends the write with false, so nothing is appended for this element.
        val data = D1_2.h1(eventSerializer, element, sdkCore.internalLogger()) ?: return false
        val metadata = if (element is ChatEventSecondary) {
            val eventMeta = EventMeta(element.header.id, element.details.version)
            val metadataBytes = D1_2.h1(eventMetaSerializer, eventMeta, sdkCore.internalLogger())
            if (metadataBytes != null) {
                DefaultAction(data, metadataBytes)
            } else {
                // A metadata failure does not drop the event: the payload is still written, with
                // zero-length metadata.
                DefaultAction(data, emptyBytes)
            }
        } else {
            DefaultAction(data, DefaultAction.EMPTY)
        }
        // The append and writeLastEvent share one lock, so concurrent writes through this instance
        // cannot interleave between them.
        return synchronized(this) {
            val writeResult = writer.append(metadata, eventType)

            if (writeResult) {
                if (element is ChatEventSecondary) {
                    sdkCore.writeLastEvent(data)
                }
            }

            writeResult
        }
    }

    companion object
    {
        @JvmField
        val emptyBytes = ByteArray(0)
    }
}
