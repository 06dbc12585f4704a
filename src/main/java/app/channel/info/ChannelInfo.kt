package app.channel.info

/** The thread settings screen's state and events under the names its load handler takes them by. */
typealias ChannelInfoState = app.oblevel.ObleVelState
typealias ChannelInfoEvent = Any
