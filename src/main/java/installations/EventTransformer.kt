package installations

import com.google.android.datatransport.Transformer
import com.google.firebase.messaging.reporting.MessagingClientEventExtension

/** Kind 8: encodes a delivery event extension as its protocol-buffer bytes. */
class EventTransformer(private val kind: Int) : Transformer<MessagingClientEventExtension, ByteArray> {
    override fun apply(event: MessagingClientEventExtension): ByteArray = event.toByteArray()
}
