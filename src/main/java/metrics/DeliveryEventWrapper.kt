package metrics

import com.google.firebase.messaging.reporting.MessagingClientEventExtension

/** The delivery event as the logged extension payload. */
fun DeliveryEventWrapper(event: DeliveryEvent): MessagingClientEventExtension =
    MessagingClientEventExtension.newBuilder().setMessagingClientEvent(event).build()
