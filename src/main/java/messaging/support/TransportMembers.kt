package messaging.support

import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.Transport
import com.google.android.datatransport.TransportFactory
import com.google.firebase.messaging.reporting.MessagingClientEventExtension

/** The transport for delivery-metrics events logged under [name] in [encoding]. */
fun TransportFactory.getTransport(
    name: String,
    encoding: Encoding,
    transformer: Transformer<MessagingClientEventExtension, ByteArray>,
): Transport<MessagingClientEventExtension> = getTransport(name, MessagingClientEventExtension::class.java, encoding, transformer)
