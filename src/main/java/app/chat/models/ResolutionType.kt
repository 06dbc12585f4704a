/*
 * How a flag on a class chat message was resolved, as the server names it.
 */
package app.chat.models

enum class ResolutionType {
    RESOLUTION_TYPE_UNSPECIFIED,
    RESOLUTION_TYPE_RESOLVED,
    RESOLUTION_TYPE_UNRESOLVED,
}
