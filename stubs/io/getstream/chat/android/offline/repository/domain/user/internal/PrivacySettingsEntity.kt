// Stand-in for the chat SDK's stored user privacy settings.
package io.getstream.chat.android.offline.repository.domain.user.internal

data class PrivacySettingsEntity(
    val typingIndicatorsEnabled: Boolean? = null,
    val readReceiptsEnabled: Boolean? = null,
)
