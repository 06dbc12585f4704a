package app.ui

import androidx.annotation.StringRes

/** A click whose result the screen shows as a toast with this string. */
data class ChannelTitle(@StringRes val messageId: Int) : ClickAction
