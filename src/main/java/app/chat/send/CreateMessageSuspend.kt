/*
 * Builds a new outgoing message for the current user and returns whatever saveMessageSuspend
 * returns for it. If the cache store lookup is an AssignmentError, a SendFailure comes back before
 * anything is saved. The message gets a hex id made of time, machine, process and counter parts,
 * plus a UTC creation timestamp.
 */
package app.chat.send

import ids.IdSequence
import kotlinx.coroutines.runBlocking
import result.AssignmentError
import result.Success
import translation.ChatParticipant
import translation.MessageAttributes
import com.branelor.chat.provider.domain.models.Message
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.coroutines.EmptyCoroutineContext

suspend fun createMessageSuspend(reactionIcons: ReactionIcons,
    channelId: String,
    text: String,
    attachments: List<Attachment>?,
    attributes: MessageAttributes?,
    forceSend : Boolean) : SendResult {
    val useCase = reactionIcons.cacheStore.currentUser()
    val user = when (useCase) {
        is Success -> {
            useCase.result
        }
        is AssignmentError -> {
            return SendFailure()
        }
    }

    val attachmentsList = attachments ?: emptyList();
    val chatParticipant = ChatParticipant(user.userId, user.userId, user.firstName, user.lastName, user.avatarUrl, user.email)

    // Hex id: zero-padded seconds (8), machine id (6), process id (4) and counter (6)
    val counter = IdSequence.counter.getAndIncrement() and 0xffffff
    val timeHex = java.lang.Long.toHexString(Date().time / 1000)
    val machineHex = Integer.toHexString(IdSequence.machineId)
    val processHex = Integer.toHexString(IdSequence.processId)
    val counterHex = Integer.toHexString(counter)
    // Each pad is the zero prefix that brings its part to full width. For example, a 7-character
    // timeHex takes one "0". A part longer than its width gives a negative end index, and
    // substring throws.
    val timePad = "00000000".substring(0, 8 - timeHex.length)
    val machinePad = "000000".substring(0, 6 - machineHex.length)
    val processPad = "0000".substring(0, 4 - processHex.length)
    val counterPad = "000000".substring(0, 6 - counterHex.length)
    val messageId = "$timePad$timeHex$machinePad$machineHex$processPad$processHex$counterPad$counterHex"

    // UTC timestamp of creation
    val time = Calendar.getInstance(TimeZone.getTimeZone("UTC")).time
    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone("UTC")
    val timestamp = format.format(time)

    // The generated id fills both id arguments, and null attributes become a default
    // MessageAttributes. sendStatus starts at 1, and saveMessageSuspend stores the message again
    // as 2 or 3.
    val output = Message(messageId, messageId, channelId, timestamp, chatParticipant,
        attributes ?: MessageAttributes(), attachmentsList, text, sendStatus = 1)
    val result : SendResult = saveMessageSuspend(reactionIcons, output, forceSend)

    return result;
}
