/*
 * Picks one of a fixed set of checks or actions on a DataProvider by an integer index, packaged as
 * a no-argument function that callers can hold as a lambda. Most indices compare the main status
 * to MemberAddedEvent.Pending. Indices 5 and 13 test main for a MemberAddedError, and the rest
 * call retry.
 */
package app.background.session

import app.members.MemberAddedError
import app.members.MemberAddedEvent
import app.messages.DataProvider

class ActionSwitch(private val stateHolder: DataProvider, private val caseIndex: Int):()->Any {
    override fun invoke(): Any {
        // Only index 1 reads end instead of main. Any index outside 0 to 16, negatives included,
        // falls to retry. The return type is Any because branches yield either a Boolean or
        // whatever retry returns.
        return when(caseIndex) {
            0 -> {stateHolder.status().main == MemberAddedEvent.Pending}
            1 -> {stateHolder.status().end == MemberAddedEvent.Pending}
            2 -> {stateHolder.status().main == MemberAddedEvent.Pending}
            3 -> {stateHolder.retry()}
            4 -> {stateHolder.status().main == MemberAddedEvent.Pending}
            5 -> {stateHolder.status().main is MemberAddedError}
            6 -> {stateHolder.retry()}
            7 -> {stateHolder.status().main == MemberAddedEvent.Pending}
            8 -> {stateHolder.retry()}
            9 -> {stateHolder.retry()}
            10 -> {stateHolder.status().main == MemberAddedEvent.Pending}
            11 -> {stateHolder.status().main == MemberAddedEvent.Pending}
            12 -> {stateHolder.retry()}
            13 -> {stateHolder.status().main is MemberAddedError}
            14 -> {stateHolder.retry()}
            15 -> {stateHolder.status().main == MemberAddedEvent.Pending}
            16 -> {stateHolder.status().main == MemberAddedEvent.Pending}
            else -> {stateHolder.retry()}
        }
    }
}
