package app.channels

/** The channel use case the view-model component wires. */
typealias GetChannelUseCase = channel.GetChannelUseCase
