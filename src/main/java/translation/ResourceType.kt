// What a message's resource is (MessageAttributes.resourceType): none, or an assignment the message turns in.
package translation

enum class ResourceType {
    RESOURCE_TYPE_UNSPECIFIED,
    RESOURCE_TYPE_ASSIGNMENT,
}
