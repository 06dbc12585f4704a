/*
 * The switch of one notification channel (SMS, e-mail ...) on the settings screen.
 */
package notifications

data class ChannelToggle(
    val channel: String,
    val isEnabled: Boolean,
)
