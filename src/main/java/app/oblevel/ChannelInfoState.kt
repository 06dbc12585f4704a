package app.oblevel

/** The channel info screen's request to show a hidden channel again. */
object ChannelInfoState
