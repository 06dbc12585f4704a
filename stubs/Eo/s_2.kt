// The chat SDK's DisconnectedEvent under its shrunk name (Eo.s_2): its type, when it happened and why (ku.f_2).
package Eo

import java.util.Date

data class s_2(
    val type: String,
    val createdAt: Date,
    val rawCreatedAt: String?,
    val disconnectCause: ku.f_2,
)
