/*
 * Turns one ApiMessage into the MessageUI model shown in a thread. The raw message is first
 * converted by the view model's threadDataMapper. The sender and attachments then go through its
 * messageMapper, and the currently selected thread decides whether translation is on. The
 * remaining fields are copied, or converted into UI enums with fallbacks.
 */
package app.chat.thread

import app.chat.models.FlagStatus
import app.chat.models.ResolutionType
import app.core.booleans.orFalse
import com.branelor.chat.ui.models.AssociationUI
import com.branelor.chat.ui.models.FlagDetailsUI
import com.branelor.chat.ui.models.MessageUI
import com.branelor.chat.ui.models.ReporterUI
import com.google.android.gms.internal.measurement.D1_2
import db.entity.ApiMessage
import translation.MessageType

/**
 * Holds the view model and the single message to convert; each invocation rebuilds the UI model
 * from scratch.
 */
class MessageMapper2(val viewModel : ChatThreadViewModel , val input : ApiMessage)
{
   operator fun invoke() : MessageUI
   {
      // toMessage runs before any field is read, so every later field comes from the converted
      // message rather than the raw input.
      val message     = viewModel.threadDataMapper.toMessage(input)
      val threadUi    = viewModel.selectedThread.value
      // No selected thread, or a null translateMessages flag, yields false for hasTranslation.
      val translation = threadUi?.translateMessages.orFalse()

      // Flag status and resolution type are each passed to D1_2.r1 with their enum class, the raw
      // value and the UNSPECIFIED constant, and the result is cast back to that enum; a null
      // messageType falls back to MESSAGE_TYPE_DEFAULT.
      return MessageUI(
              deliveryId = message.deliveryId ,
              id = message.id ,
              content = message.content ,
              translatedContent = message.translation.translatedText ,
              chatThreadId = message.chatThreadId ,
              messageStatus = message.status ,
              createdMs = message.createdAt ,
              createdByUI = viewModel.messageMapper.participantToRecipientUI(message.createdBy) ,
              // Only assignment and PBIS note associations are shown
              association = when (message.association.type.ordinal) {
                 // The choice depends on the enum's ordinal, so reordering the association type's
                 // constants changes the mapping: ordinal 1 gives an assignment, 2 a PBIS note.
                 1    -> AssociationUI.AssignmentUI(
                         message.association.id ,
                         message.association.name
                 )
                 2    -> AssociationUI.PbisNoteUI(
                         message.association.id ,
                         message.association.name
                 )
                 else -> null
              } ,
              attachments = message.messageAttachments.map {
                 // Every attachment of the message receives the same createdAt value alongside its
                 // own data.
                 viewModel.messageMapper.messageAttachmentToUI(
                         it ,
                         message.createdAt
                 )
              } ,
              isFlagged = message.isFlagged ,
              hasTranslation = translation ,
              flagDetails = FlagDetailsUI(
                      status = D1_2.r1(
                              FlagStatus::class ,
                              message.flagDetails.status ,
                              FlagStatus.MESSAGE_FLAG_STATUS_UNSPECIFIED
                      ) as FlagStatus ,
                      messageFlagId = message.flagDetails.messageFlagId ,
                      reportedBy = ReporterUI(
                              firstName = message.flagDetails.reportedBy.firstName ,
                              friendlyId = message.flagDetails.reportedBy.friendlyId ,
                              id = message.flagDetails.reportedBy.id ,
                              lastName = message.flagDetails.reportedBy.lastName ,
                              userId = message.flagDetails.reportedBy.userId
                      ) ,
                      resolvedAt = message.flagDetails.resolvedAt ,
                      resolutionType = D1_2.r1(
                              ResolutionType::class ,
                              message.flagDetails.resolutionType ,
                              ResolutionType.RESOLUTION_TYPE_UNSPECIFIED
                      ) as ResolutionType
              ) ,
              messageType = message.messageType ?: MessageType.MESSAGE_TYPE_DEFAULT ,
              markAsRead = message.markAsRead ,
              visibility = message.visibility ,
              translationSJCode = message.translation.languageCode
      )
   }
}
