// The older form of the class stream's start data (SuspendActionLambda kind 2, the combine FeedViewModel now writes
// as OnUserAndWardsReceived): the class, the wards (empty when their load failed) and the current ward. Gap written
// from that caller; FeedViewModel does not subscribe to it.
package app.attachments.ui

import app.chat3.Ward
import classes.ClassInfo

data class EmitterFunction(
    val classInfo: ClassInfo?,
    val wards: List<*>,
    val currentWard: Ward?,
) : StreamsScreenEvent
