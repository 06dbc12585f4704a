/*
 * What ties a class-chat message to a resource: the id of the item it belongs to (an assignment), the resource sent
 * (the submission's id) and its type. An empty one ties the message to nothing.
 */
package translation

data class MessageAttributes(
    val associationId: String = "",
    val resourceId: String = "",
    val resourceType: ResourceType = ResourceType.RESOURCE_TYPE_UNSPECIFIED,
)
