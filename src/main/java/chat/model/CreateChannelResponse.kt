/*
 * Wraps a single CreateChannelDataResponse under the field name data.
 */
package chat.model

data class CreateChannelResponse(
    val data: CreateChannelDataResponse
)
