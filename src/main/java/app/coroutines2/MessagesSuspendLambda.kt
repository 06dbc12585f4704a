/*
 * Routes about thirty small view-model reactions through one SuspendLambda class, with caseId
 * choosing the reaction. A caller holds an instance built with an owner view model and a caseId.
 * Each call to invoke builds a fresh instance for the same case, copies the relevant parameter
 * into argument, and runs invokeSuspend on it at once. invokeSuspend casts owner and argument to
 * the types that case expects, then updates state, posts an effect, opens a route or launches a
 * background job. Only case 12 returns something other than Unit: a PagingData mapped through
 * ContactItemMapper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines2

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.map

import app.account.AccountViewModel
import app.account.GroupsNotificationViewModel
import app.account.LanguagePreferenceViewModel
import app.account.MySubscriptionsViewModel
import app.account.NotificationPreferencesViewModel
import app.account.ProfileViewModel
import app.account.TimeZoneViewModel
import app.chat.composer.ChatMessagesViewModel
import app.chat.composer.MessageClickEvent
import app.chat.composer.MessagePinModifiedEvent
import app.chat.composer.ModifiedReactionClickEvent
import app.chat.composer.OnMessageAttachmentFileDownload
import app.chat.composer.OnMessageAttachmentMediaDownload
import app.chat.composer.OnMessageCopied
import app.chat.composer.OnMessageFileAttachmentClick
import app.chat.composer.OnMessageMediaAttachmentClick
import app.chat.composer.OnMessageSentWithMentions
import app.chat.composer.OnTrackMessageThreadViewed
import app.chat.composer.TrackMessageSent
import app.chat.repository.ChatAttachmentRepository
import app.chat.repository.DownloadAttachmentJob
import app.contacts.ContactItemMapper
import app.contacts.ContactSectionToggled
import app.contacts.ContactsViewModel
import app.documents.ui.DocumentsViewModel
import app.feed.FeedItemClickEvent
import app.feed.FeedViewModel
import app.globalmessages.ui.AttachmentClickEvent
import app.globalmessages.ui.AttachmentEffectEvent
import app.globalmessages.ui.AttachmentPreviewViewModel
import app.globalmessages.ui.AttachmentSelectedEvent
import app.globalmessages.ui.AttachmentToastEvent
import app.globalmessages.ui.AttachmentsUpdated
import app.globalmessages.ui.OpenAttachment
import app.globalmessages.ui.ShareAttachmentEvent
import app.globalmessages.ui.ShareAttachmentTask
import app.logging.LogLevel
import app.threads.ThreadOpenedEvent
import app.threads.ThreadsViewModel
import app.ui.state.LoadStatus

import com.branelor.global.messages.ui.models.ContactsSectionItemUI

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Suspend body shared by several flow handlers; [caseId] selects which one runs.
 */
class MessagesSuspendLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Per-call input copied in by invoke. It is a Throwable for case 0, a state-receiving function
     * for cases 1 to 9, the Map for case 12, and the event object for the other cases.
     * invokeSuspend casts it back to that type, so a mismatched value throws ClassCastException.
     */
    @JvmField
    var argument: Any? = null

    /**
     * Fixed at construction and read by both invoke and invokeSuspend, so the two when blocks must
     * stay in step. invoke passes the same number on to the instance it creates, except that
     * values outside 0 to 28 fall to the last branch, which builds the instance with 29.
     */
    @JvmField
    val caseId: Int

    /**
     * Usually the view model that the case acts on. For case 12 it holds the PagingData to map
     * instead, and it is mutable so that case can assign it after the arity constructor.
     */
    @JvmField
    var owner: Any? = null

    /**
     * Used only by case 12 of invoke. It fixes caseId to 12 and leaves owner null until the caller
     * assigns the PagingData; arity is passed straight to SuspendLambda.
     */
    constructor(arity: Int, completion: Continuation<Any?>?) : super(arity, completion) {
        caseId = 12
    }

    /**
     * Builds a three-parameter lambda bound to owner; caseId picks the branch in both invoke and
     * invokeSuspend.
     */
    constructor(owner: Any?, completion: Continuation<Any?>?, caseId: Int) : super(3, completion) {
        this.caseId = caseId
        this.owner = owner
    }

    /**
     * Parameters are positional: cases 0 to 9 read p2, cases 10, 11 and 13 onward read p1, case 12
     * reads both, and p3 is always the caller's Continuation. None of the bodies suspend, so
     * calling invokeSuspend directly finishes the work before invoke returns.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseId) {
            0 -> {
                // Case 0 receives a failure in p2, and the new instance keeps the same owner so
                // the reset applies to the same view model.
                val lambda = MessagesSuspendLambda(owner as ItemListViewModel, p3 as Continuation<Any?>, 0)
                lambda.argument = p2 as Throwable
                // The result of invokeSuspend is discarded here and Unit returned instead; case 12
                // is the only branch that passes the result through.
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            1 -> {
                val lambda = MessagesSuspendLambda(owner as DocumentsViewModel, p3 as Continuation<Any?>, 1)
                // Cases 1 to 9 take a function in p2 that receives the next state value; the body
                // only builds that state and hands it over.
                lambda.argument = p2 as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            2 -> {
                val lambda = MessagesSuspendLambda(owner as GroupsNotificationViewModel, p3 as Continuation<Any?>, 2)
                lambda.argument = p2 as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            3 -> {
                val lambda = MessagesSuspendLambda(owner as MySubscriptionsViewModel, p3 as Continuation<Any?>, 3)
                lambda.argument = p2 as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            4 -> {
                val lambda = MessagesSuspendLambda(owner as LanguagePreferenceViewModel, p3 as Continuation<Any?>, 4)
                lambda.argument = p2 as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            5 -> {
                val lambda = MessagesSuspendLambda(owner as NotificationPreferencesViewModel, p3 as Continuation<Any?>, 5)
                lambda.argument = p2 as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            6 -> {
                val lambda = MessagesSuspendLambda(owner as ProfileViewModel, p3 as Continuation<Any?>, 6)
                lambda.argument = p2 as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            7 -> {
                val lambda = MessagesSuspendLambda(owner as TimeZoneViewModel, p3 as Continuation<Any?>, 7)
                lambda.argument = p2 as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            8 -> {
                val lambda = MessagesSuspendLambda(owner as AccountViewModel, p3 as Continuation<Any?>, 8)
                lambda.argument = p2 as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            9 -> {
                val lambda = MessagesSuspendLambda(owner as ThreadsViewModel, p3 as Continuation<Any?>, 9)
                lambda.argument = p2 as Function1<*, *>
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            10 -> {
                val lambda = MessagesSuspendLambda(owner as ThreadsViewModel, p3 as Continuation<Any?>, 10)
                // Cases 10, 11 and 13 onward take their event from p1, and p2 is not read in those
                // branches.
                lambda.argument = p1 as ThreadOpenedEvent
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            11 -> {
                val lambda = MessagesSuspendLambda(owner as ContactsViewModel, p3 as Continuation<Any?>, 11)
                lambda.argument = p1 as ContactSectionToggled
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            12 -> {
                // Case 12 uses the arity constructor, so owner starts null and is then filled with
                // the PagingData from p2, while the contact-section Map from p1 goes into
                // argument.
                val lambda = MessagesSuspendLambda(3, p3 as Continuation<Any?>)
                lambda.argument = p1 as Map<*, *>
                lambda.owner = p2 as PagingData<*>
                // Returns the mapped PagingData so the caller receives it as the combined value
                // rather than Unit.
                return lambda.invokeSuspend(Result.success(Unit))
            }
            13 -> {
                val lambda = MessagesSuspendLambda(owner as AttachmentPreviewViewModel, p3 as Continuation<Any?>, 13)
                lambda.argument = p1 as ShareAttachmentEvent
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            14 -> {
                val lambda = MessagesSuspendLambda(owner as AttachmentPreviewViewModel, p3 as Continuation<Any?>, 14)
                lambda.argument = p1 as AttachmentEffectEvent
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            15 -> {
                val lambda = MessagesSuspendLambda(owner as AttachmentPreviewViewModel, p3 as Continuation<Any?>, 15)
                lambda.argument = p1 as AttachmentToastEvent
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            16 -> {
                val lambda = MessagesSuspendLambda(owner as AttachmentPreviewViewModel, p3 as Continuation<Any?>, 16)
                lambda.argument = p1 as AttachmentSelectedEvent
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            17 -> {
                val lambda = MessagesSuspendLambda(owner as AttachmentPreviewViewModel, p3 as Continuation<Any?>, 17)
                lambda.argument = p1 as AttachmentClickEvent
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            18 -> {
                val lambda = MessagesSuspendLambda(owner as FeedViewModel, p3 as Continuation<Any?>, 18)
                lambda.argument = p1 as FeedItemClickEvent
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            19 -> {
                val lambda = MessagesSuspendLambda(owner as ChatMessagesViewModel, p3 as Continuation<Any?>, 19)
                lambda.argument = p1 as OnTrackMessageThreadViewed
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            20 -> {
                val lambda = MessagesSuspendLambda(owner as ChatMessagesViewModel, p3 as Continuation<Any?>, 20)
                lambda.argument = p1 as MessageClickEvent
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            21 -> {
                val lambda = MessagesSuspendLambda(owner as ChatMessagesViewModel, p3 as Continuation<Any?>, 21)
                lambda.argument = p1 as OnMessageCopied
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            22 -> {
                val lambda = MessagesSuspendLambda(owner as ChatMessagesViewModel, p3 as Continuation<Any?>, 22)
                lambda.argument = p1 as OnMessageFileAttachmentClick
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            23 -> {
                val lambda = MessagesSuspendLambda(owner as ChatMessagesViewModel, p3 as Continuation<Any?>, 23)
                lambda.argument = p1 as OnMessageMediaAttachmentClick
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            24 -> {
                val lambda = MessagesSuspendLambda(owner as ChatMessagesViewModel, p3 as Continuation<Any?>, 24)
                lambda.argument = p1 as OnMessageAttachmentFileDownload
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            25 -> {
                val lambda = MessagesSuspendLambda(owner as ChatMessagesViewModel, p3 as Continuation<Any?>, 25)
                lambda.argument = p1 as OnMessageSentWithMentions
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            26 -> {
                val lambda = MessagesSuspendLambda(owner as ChatMessagesViewModel, p3 as Continuation<Any?>, 26)
                lambda.argument = p1 as MessagePinModifiedEvent
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            27 -> {
                val lambda = MessagesSuspendLambda(owner as ChatMessagesViewModel, p3 as Continuation<Any?>, 27)
                lambda.argument = p1 as ModifiedReactionClickEvent
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            28 -> {
                val lambda = MessagesSuspendLambda(owner as ChatMessagesViewModel, p3 as Continuation<Any?>, 28)
                lambda.argument = p1 as TrackMessageSent
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
            else -> {
                // Any caseId not matched above, not just 29, lands here and is handled as a media
                // download event.
                val lambda = MessagesSuspendLambda(owner as ChatMessagesViewModel, p3 as Continuation<Any?>, 29)
                lambda.argument = p1 as OnMessageAttachmentMediaDownload
                lambda.invokeSuspend(Result.success(Unit))
                return Unit
            }
        }
    }

    /**
     * Every branch first calls result.getOrThrow(), so resuming with a failure rethrows it before
     * any state is touched. No branch suspends, so the value returned is always final.
     */
    public final override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseId) {
            0 -> {
                result.getOrThrow()
                // Only the cause is printed. If the Throwable has no cause, nothing is printed,
                // and the branch still goes on to reset state.
                val cause = (argument as Throwable).cause
                cause?.printStackTrace()
                val viewModel = owner as ItemListViewModel
                val logger = viewModel.logger
                val validator = logger.validator
                val level = LogLevel.DEBUG
                val tag = logger.tag
                // The message is sent to the sink only when the validator accepts DEBUG for this
                // tag.
                if (validator.isLoggable(level, tag)) {
                    logger.sink.log(level, tag, "[showEmptyState] no args", null)
                }
                // Clears the items and the loading flag in one setState, so observers see an
                // empty, non-loading state rather than a stale list that is still loading.
                viewModel.setState(viewModel.state.value.copy(items = emptyList(), isLoading = false))
                return Unit
            }
            1 -> {
                // The current state is copied with status REFRESHING and passed to the function;
                // nothing else in this branch changes the view model.
                result.getOrThrow()
                (argument as Function1<Any?, Any?>)
                    .invoke((owner as DocumentsViewModel).currentState.copy(status = LoadStatus.REFRESHING))
                return Unit
            }
            2 -> {
                // Cases 2 to 5 and 7 to 9 have the same shape with LOADING. Cases 4 and 8 read
                // state.value where the others read currentState.
                result.getOrThrow()
                (argument as Function1<Any?, Any?>)
                    .invoke((owner as GroupsNotificationViewModel).currentState.copy(status = LoadStatus.LOADING))
                return Unit
            }
            3 -> {
                result.getOrThrow()
                (argument as Function1<Any?, Any?>)
                    .invoke((owner as MySubscriptionsViewModel).currentState.copy(status = LoadStatus.LOADING))
                return Unit
            }
            4 -> {
                result.getOrThrow()
                (argument as Function1<Any?, Any?>)
                    .invoke((owner as LanguagePreferenceViewModel).state.value.copy(status = LoadStatus.LOADING))
                return Unit
            }
            5 -> {
                result.getOrThrow()
                (argument as Function1<Any?, Any?>)
                    .invoke((owner as NotificationPreferencesViewModel).currentState.copy(status = LoadStatus.LOADING))
                return Unit
            }
            6 -> {
                // Case 6 passes an unchanged copy of the current state, so the function gets the
                // same values in a new object, with no status change.
                result.getOrThrow()
                (argument as Function1<Any?, Any?>).invoke((owner as ProfileViewModel).currentState.copy())
                return Unit
            }
            7 -> {
                result.getOrThrow()
                (argument as Function1<Any?, Any?>)
                    .invoke((owner as TimeZoneViewModel).currentState.copy(status = LoadStatus.LOADING))
                return Unit
            }
            8 -> {
                result.getOrThrow()
                (argument as Function1<Any?, Any?>)
                    .invoke((owner as AccountViewModel).state.value.copy(status = LoadStatus.LOADING))
                return Unit
            }
            9 -> {
                result.getOrThrow()
                (argument as Function1<Any?, Any?>)
                    .invoke((owner as ThreadsViewModel).currentState.copy(status = LoadStatus.LOADING))
                return Unit
            }
            10 -> {
                result.getOrThrow()
                // Navigation uses the route and args carried on the event exactly as given.
                val event = argument as ThreadOpenedEvent
                (owner as ThreadsViewModel).router.open(event.route, event.args)
                return Unit
            }
            11 -> {
                result.getOrThrow()
                val event = argument as ContactSectionToggled
                val contact = event.section.contact
                // Sections without a contact are skipped, and the branch returns Unit without
                // touching expandedSections.
                if (contact != null) {
                    val section = event.section
                    // Flips the expansion flag on a copy. For example, a contact with isExpanded
                    // false is stored with isExpanded true, and toggling it again stores false.
                    val updated = section.copy(contact = contact.copy(isExpanded = !contact.isExpanded))
                    val sections = (owner as ContactsViewModel).expandedSections
                    // Retry until the map is swapped atomically
                    while (true) {
                        // Each pass rereads the current map. compareAndSet fails if another caller
                        // changed the map since that read, and the loop then retries, so
                        // concurrent updates are not lost.
                        val current = sections.value
                        val userId = contact.userId
                        // Adding the pair yields a new map in which this userId's entry is
                        // replaced, so each user keeps at most one entry and the previous map is
                        // left as it was.
                        if (sections.compareAndSet(current, current + Pair(userId, updated))) {
                            break
                        }
                    }
                }
                return Unit
            }
            12 -> {
                result.getOrThrow()
                // Only the Map type itself is checked at runtime; its key and value types are not
                // verified by this cast.
                val map = argument as Map<String, ContactsSectionItemUI>
                // PagingData.map applies the mapper to items as pages arrive, with the same
                // captured map used for every item.
                return (owner as PagingData<ContactsSectionItemUI>).map(ContactItemMapper(map, null))
            }
            13 -> {
                result.getOrThrow()
                val event = argument as ShareAttachmentEvent
                val viewModel = owner as AttachmentPreviewViewModel
                // The share task runs on Dispatchers.IO inside viewModelScope. This branch returns
                // before sharing finishes, and the task is cancelled if that scope is cancelled.
                viewModel.viewModelScope.launch(Dispatchers.IO, block = ShareAttachmentTask(event, viewModel, null))
                return Unit
            }
            14 -> {
                result.getOrThrow()
                val event = argument as AttachmentEffectEvent
                (owner as AttachmentPreviewViewModel).effects.post(event.payload)
                return Unit
            }
            15 -> {
                result.getOrThrow()
                val event = argument as AttachmentToastEvent
                (owner as AttachmentPreviewViewModel).effects.post(event.payload)
                return Unit
            }
            16 -> {
                result.getOrThrow()
                val event = argument as AttachmentSelectedEvent
                // Marks as selected only the item whose index equals event.current.position and
                // clears the flag on the rest. For example, three items with position 1 give
                // false, true, false. A position outside the list selects none, and null entries
                // stay null.
                val attachments = event.attachments.mapIndexed { index, attachment ->
                    attachment?.copy(isSelected = index == event.current.position)
                }
                // The mapped list is copied into a new ArrayList before it is wrapped in
                // AttachmentsUpdated and dispatched.
                val updated = AttachmentsUpdated(ArrayList(attachments))
                (owner as AttachmentPreviewViewModel).dispatch(updated)
                return Unit
            }
            17 -> {
                result.getOrThrow()
                val event = argument as AttachmentClickEvent
                // The click becomes an OpenAttachment action holding the clicked attachment, which
                // is sent through dispatch rather than handled here.
                val open = OpenAttachment(event.attachment)
                (owner as AttachmentPreviewViewModel).dispatch(open)
                return Unit
            }
            18 -> {
                result.getOrThrow()
                // Same routing as case 10, using the feed view model's router with the route and
                // args from the event.
                val event = argument as FeedItemClickEvent
                (owner as FeedViewModel).router.open(event.route, event.args)
                return Unit
            }
            19 -> {
                result.getOrThrow()
                val event = argument as OnTrackMessageThreadViewed
                (owner as ChatMessagesViewModel).effects.post(event.payload)
                return Unit
            }
            20 -> {
                result.getOrThrow()
                val event = argument as MessageClickEvent
                (owner as ChatMessagesViewModel).effects.post(event.payload)
                return Unit
            }
            21 -> {
                result.getOrThrow()
                val event = argument as OnMessageCopied
                (owner as ChatMessagesViewModel).effects.post(event.payload)
                return Unit
            }
            22 -> {
                result.getOrThrow()
                val event = argument as OnMessageFileAttachmentClick
                (owner as ChatMessagesViewModel).effects.post(event.payload)
                return Unit
            }
            23 -> {
                result.getOrThrow()
                val event = argument as OnMessageMediaAttachmentClick
                (owner as ChatMessagesViewModel).effects.post(event.payload)
                return Unit
            }
            24 -> {
                result.getOrThrow()
                val event = argument as OnMessageAttachmentFileDownload
                // The download is not run by the view model itself. A job is built from the
                // event's attachment, URI generator and request interceptor, then launched in the
                // repository's own scope.
                val downloadAttachment = (owner as ChatMessagesViewModel).downloadAttachment
                val attachment = event.attachment
                val uriGenerator = event.downloadAttachmentUriGenerator
                val requestInterceptor = event.downloadRequestInterceptor
                // The repository must be a ChatAttachmentRepository, otherwise this cast throws
                // ClassCastException before any job is built.
                val repository = downloadAttachment.repository as ChatAttachmentRepository
                val job = DownloadAttachmentJob(repository, attachment, uriGenerator, requestInterceptor, null)
                // No dispatcher is given, so the job runs with the scope's own context, and the
                // branch returns without waiting for the download.
                repository.scope.launch(block = job)
                return Unit
            }
            25 -> {
                result.getOrThrow()
                val event = argument as OnMessageSentWithMentions
                (owner as ChatMessagesViewModel).effects.post(event.payload)
                return Unit
            }
            26 -> {
                result.getOrThrow()
                val event = argument as MessagePinModifiedEvent
                (owner as ChatMessagesViewModel).effects.post(event.payload)
                return Unit
            }
            27 -> {
                result.getOrThrow()
                val event = argument as ModifiedReactionClickEvent
                (owner as ChatMessagesViewModel).effects.post(event.payload)
                return Unit
            }
            28 -> {
                result.getOrThrow()
                val event = argument as TrackMessageSent
                (owner as ChatMessagesViewModel).effects.post(event.payload)
                return Unit
            }
            else -> {
                result.getOrThrow()
                // Media downloads, unlike file downloads in case 24, only post the event's payload
                // as an effect and start no job here.
                val event = argument as OnMessageAttachmentMediaDownload
                (owner as ChatMessagesViewModel).effects.post(event.payload)
                return Unit
            }
        }
    }
}
