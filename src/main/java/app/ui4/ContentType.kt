/*
 * The shared view model's name for where a request comes from; the same values as ChannelState.
 */
package app.ui4

typealias ContentType = ChannelState
