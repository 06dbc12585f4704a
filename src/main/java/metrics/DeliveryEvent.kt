/*
 * The delivery-metrics event of one received message (MESSAGE_DELIVERED from an Android client),
 * built from what the message extras and the app say.
 */
package metrics

import com.google.firebase.messaging.reporting.MessagingClientEvent

/**
 * A delivery-specific name for the client-event type; the factory below uses the same name, so
 * callers build events as if calling a constructor.
 */
typealias DeliveryEvent = MessagingClientEvent

fun DeliveryEvent(
    projectNumber: Long,
    messageId: String,
    instanceId: String?,
    messageType: MessagingClientEvent.MessageType,
    packageName: String,
    collapseKey: String,
    priority: Int,
    ttl: Int,
    topic: String,
    analyticsLabel: String,
    composerLabel: String,
): MessagingClientEvent {
    // The platform is always ANDROID and the event is always MESSAGE_DELIVERED; every other field
    // comes straight from the arguments.
    val builder = MessagingClientEvent.newBuilder()
        .setProjectNumber(projectNumber)
        .setMessageId(messageId)
        .setMessageType(messageType)
        .setSdkPlatform(MessagingClientEvent.SDKPlatform.ANDROID)
        .setPackageName(packageName)
        .setCollapseKey(collapseKey)
        .setPriority(priority)
        .setTtl(ttl)
        .setTopic(topic)
        .setEvent(MessagingClientEvent.Event.MESSAGE_DELIVERED)
        .setAnalyticsLabel(analyticsLabel)
        .setComposerLabel(composerLabel)
    // The instance id is optional, so it is put on the builder only when present and a null is
    // never passed to its setter.
    if (instanceId != null) builder.setInstanceId(instanceId)
    return builder.build()
}
