package oblevel

import app.oblevel.MessageEvent

/**
 * The mute dialog confirmed for the option at [index] of the mute menu: 0 (no option) unmutes the thread, 1 to 4 mute
 * it for 1 hour, 8 hours, 24 hours or 1 week, 5 for good. It reaches the view model's handler of the option events.
 */
class ChannelIndexEvent(index: Int) : MessageEvent(index)
