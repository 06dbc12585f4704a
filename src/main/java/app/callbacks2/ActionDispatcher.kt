/*
 * Packs many unrelated callbacks into one function-object class: each instance holds a kind number
 * and two captured values, and invoke casts its single argument and both captures to the types
 * that kind expects before running that kind's branch. Kinds 1 and 4 run a raw Room query over one
 * statement in two passes. The first pass collects relation keys; then the statement is reset, the
 * relations are fetched in bulk, and the second pass builds the result rows. Kinds 2, 3, 5 and 20
 * to 23 write entities through Room adapters on the given connection, while the other kinds drive
 * the UI: navigation, view-model state updates, Compose list items, HTTP header merging, pager
 * tabs and the home feed. All casts are unchecked, so a kind paired with captures of the wrong
 * types fails with ClassCastException only when invoked; kinds 1, 4, 10, 15, 23 and 27 return a
 * value and every other kind returns Unit.
 */
package app.callbacks2

import androidx.navigation.fragment.NavHostFragment
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.collection.ArrayMap
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.room.RoomRawQuery
import androidx.sqlite.SQLiteConnection
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import booleans.BooleanExtensions
import com.branelor.chat.ui.MessagesThreadFragment
import com.branelor.chat.ui.models.MessageUI
import com.branelor.forms.ui.RoomsFormsFragment
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import com.branelor.global.messages.ui.pinnedmessages.PinnedMessagesFragment
import com.branelor.global.messages.ui.threadinfo.AddMembersFragment
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs
import com.branelor.media.home.ui.HomeFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textview.MaterialTextView
import app.actions.ChatComposableLambda
import contacts.SelectableContact
import contactsui.ContactRowDefaults
import contactsui.ContactsContent
import content.ContentDetails
import content.ContentItem
import dao.SchoolsDaoImpl
import dao.SectionsDaoImpl
import app.chat.composer.LambdaDispatcher
import app.ui4.ViewExtensions
import roomsbinding.RoomsFormsBinding
import formspager.FormsPagerAdapter
import formtabs.FormsTabStrategy
import gallery.GalleryItemClicked
import gallery.GalleryUiState
import home.EventsScrollListener
import feed.FeedAdapter
import home.HomeFeedCollector
import homebinding.HomeBinding
import homefeed.CombinedFeed
import incentives.IncentiveSettings
import incentives.UserProfile
import io.getstream.chat.android.models.ChannelData
import io.getstream.chat.android.models.Member
import io.getstream.chat.android.models.Message
import io.getstream.chat.android.models.User
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import io.ktor.http.content.OutgoingContent
import kotlinx.coroutines.launch
import app.chat.navigation.ActionLambda
import chat.storage.ChatEntity
import messagedata.FlagDetails
import messagedata.FlagReporter
import db.entity.MessageAssociation
import messagedata.MessageAuthor
import db.entity.MessageEntity
import messagedata.MessageWithRelations
import messagedata.ThreadWithRelations
import messagetext.MessageTextBinder
import app.message.formatting.MessageTextFormatter
import picker.PickerItemSelected
import picker.PickerUiState
import picker.PickerViewModel
import pinned.PinnedMessageDirection
import repository.IncentivesRepository
import results.Loaded
import rewards.Level
import rewards.Reward
import rewards.RewardsProfile
import rewardsapi.RewardsResponse
import rewardsui.RewardsContent
import rewards.RewardsViewModel
import searching.SearchTask
import search.SearchViewModel
import searchstate.SearchState
import app.account.SelectedItem
import threadactions.DeleteMessage
import threadactions.EditMessage
import app.chat.thread.FlagMessage
import threadactions.MessageOption
import threadactions.MessageOptions
import threadactions.ReplyToMessage
import threadactions.ThreadMapper
import threadapi.ThreadResponse
import threaddata.ChatThreadEntity
import threaddata.ThreadDetailsEntity
import threadinfo.AddMembersDirection
import threadinfo.OpenThreadEvent
import threadinfo.ThreadDetails
import app.messages.threadinfo.ThreadInfoState
import threadinfo.ThreadSummary
import threadui.ThreadViewModel
import androidx.recyclerview.widget.PagerSnapHelper

/**
 * Function object whose behaviour is selected by [kind]; [receiver] and [payload] are the captured values.
 */
@Suppress("UNCHECKED_CAST")
class ActionDispatcher(val kind: Int, val receiver: Any?, val payload: Any?) : (Any?) -> Any? {

    /**
     * Binds kind 1 with the DAO as receiver and the query as payload; kind 4 expects the reverse
     * order (query as receiver, DAO as payload), so the two cannot share this constructor.
     */
    constructor(v: RoomRawQuery, e: ThreadsDaoImpl) : this(kind = 1, receiver = e, payload = v)
    /**
     * Binds kind 6, which appends the text of the captured message to the AnnotatedString builder
     * passed to invoke.
     */
    constructor(c: MessageTextBinder, message: Message, user: User) : this(kind = 6, receiver = c, payload = message)

    /**
     * The meaning of p1 depends on kind: a connection for the database kinds, a builder, index,
     * flag or response for the others; a mismatched argument type throws ClassCastException at the
     * first cast.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The map is keyed by chat thread id and is filled in place by the DAO, so the
                // caller reads the results from the same map it passed in.
                val tmpMap = p1 as ArrayMap<String, ArrayList<Any?>>
                (receiver as ThreadsDaoImpl).fetchThreadMessages(payload as SQLiteConnection, tmpMap)
                return Unit
            }
            1 -> {
                val e = receiver as ThreadsDaoImpl
                val connection = p1 as SQLiteConnection
                val v = payload as RoomRawQuery
                // The statement is prepared from the raw SQL and the query's binding function then
                // binds its arguments, which must happen before the first step.
                val c = connection.prepare(v.sql)
                v.getBindingFunction().invoke(c)
                return try {
                    // Every column index is resolved by name once, before any row is read; a
                    // result missing any of these columns throws here, and the finally block still
                    // closes the statement.
                    val chatThreadIdIndex = androidx.room.util.getColumnIndexOrThrow(c, "chatThreadId")
                    val termIdIndex = androidx.room.util.getColumnIndexOrThrow(c, "term_id")
                    val classIdIndex = androidx.room.util.getColumnIndexOrThrow(c, "class_id")
                    val channelIndex = androidx.room.util.getColumnIndexOrThrow(c, "channel")
                    val titleIndex = androidx.room.util.getColumnIndexOrThrow(c, "title")
                    val attachmentCountIndex = androidx.room.util.getColumnIndexOrThrow(c, "attachment_count")
                    val lastMessageContentIndex = androidx.room.util.getColumnIndexOrThrow(c, "last_message_content")
                    val lastMessageSendAtIndex = androidx.room.util.getColumnIndexOrThrow(c, "last_message_send_at")
                    val unreadMessagesIndex = androidx.room.util.getColumnIndexOrThrow(c, "unread_messages")
                    val unreadMessagesCountIndex = androidx.room.util.getColumnIndexOrThrow(c, "unread_messages_count")
                    val totalParticipantsIndex = androidx.room.util.getColumnIndexOrThrow(c, "total_participants")
                    val flaggedMessageIndex = androidx.room.util.getColumnIndexOrThrow(c, "flagged_message")
                    val flaggedIndex = androidx.room.util.getColumnIndexOrThrow(c, "flagged")
                    val wardsIndex = androidx.room.util.getColumnIndexOrThrow(c, "wards")
                    val sentByIndex = androidx.room.util.getColumnIndexOrThrow(c, "sent_by")
                    val threadTypeIndex = androidx.room.util.getColumnIndexOrThrow(c, "thread_type")
                    val lastMessageReadAtIndex = androidx.room.util.getColumnIndexOrThrow(c, "last_message_read_at")
                    val showTranslateBannerIndex = androidx.room.util.getColumnIndexOrThrow(c, "show_translate_banner")
                    val flagStatusIndex = androidx.room.util.getColumnIndexOrThrow(c, "flag_status")
                    val resolutionTypeIndex = androidx.room.util.getColumnIndexOrThrow(c, "resolution_type")
                    val visibilityIndex = androidx.room.util.getColumnIndexOrThrow(c, "visibility")
                    // One empty list per distinct thread id; these lists receive each thread's
                    // related rows before the threads themselves are built.
                    val threadMessages = ArrayMap<String, ArrayList<Any?>>()
                    // The first pass only gathers keys and builds no entities.
                    while (c.step()) {
                        val key = c.getText(chatThreadIdIndex)
                        // Duplicate ids add no second list: rows t1, t1, t2 give two keys, and
                        // both t1 rows later share the same list instance.
                        if (!threadMessages.containsKey(key)) {
                            threadMessages[key] = ArrayList()
                        }
                    }
                    // The reset rewinds the same statement so the second pass reads the same rows
                    // again; SQLite's reset keeps the bound parameters, so the query is not
                    // re-bound.
                    c.reset()
                    // One bulk fetch fills every thread's list at once, rather than running a
                    // separate lookup for each row.
                    e.fetchThreadMessages(connection, threadMessages)
                    val list = ArrayList<ThreadWithRelations>()
                    while (c.step()) {
                        val chatThreadId = c.getText(chatThreadIdIndex)
                        val termId = c.getText(termIdIndex)
                        val classId = c.getText(classIdIndex)
                        val channel = c.getText(channelIndex)
                        val title = c.getText(titleIndex)
                        // Integer columns come back as Long and are narrowed to Int here, so a
                        // value above Int.MAX_VALUE would wrap.
                        val attachmentCount = c.getLong(attachmentCountIndex).toInt()
                        val lastMessageContent = c.getText(lastMessageContentIndex)
                        val lastMessageSendAt = c.getText(lastMessageSendAtIndex)
                        // Booleans are stored as integers: any non-zero value reads as true, and 0
                        // reads as false.
                        val unreadMessages = c.getLong(unreadMessagesIndex).toInt() != 0
                        val unreadMessagesCount = c.getLong(unreadMessagesCountIndex).toInt()
                        val totalParticipants = c.getLong(totalParticipantsIndex).toInt()
                        val flaggedMessage = c.getLong(flaggedMessageIndex).toInt()
                        val flagged = c.getLong(flaggedIndex).toInt() != 0
                        val wardsText = c.getText(wardsIndex)
                        // The wards column holds a JSON list of ids as text and is decoded by the
                        // DAO's converters.
                        val wards = e.converters.wardsFromString(wardsText)
                        val sentBy = c.getText(sentByIndex)
                        val threadType = c.getText(threadTypeIndex)
                        val lastMessageReadAt = c.getLong(lastMessageReadAtIndex)
                        val showTranslateBanner = c.getLong(showTranslateBannerIndex).toInt() != 0
                        val flagStatus = c.getText(flagStatusIndex)
                        val resolutionType = c.getText(resolutionTypeIndex)
                        val visibility = c.getText(visibilityIndex)
                        val thread = ChatThreadEntity(
                            chatThreadId, termId, classId, channel, title, attachmentCount, lastMessageContent,
                            lastMessageSendAt, unreadMessages, unreadMessagesCount, totalParticipants, flaggedMessage,
                            flagged, wards, sentBy, threadType, lastMessageReadAt, showTranslateBanner, flagStatus,
                            resolutionType, visibility,
                        )
                        // getValue cannot miss, because the first pass added a key for every
                        // thread id this pass reads.
                        val messages = threadMessages.getValue(c.getText(chatThreadIdIndex))
                        list.add(ThreadWithRelations(thread, messages))
                    }
                    list
                } finally {
                    // The statement is closed whether the rows were read successfully or a column
                    // lookup or conversion threw.
                    c.close()
                }
            }
            2 -> {
                // Kind 2 upserts one chat entity through the thread DAO's insert adapter; note
                // that the chatUpsertAdapter getter builds a new adapter each time it is read.
                val connection = p1 as SQLiteConnection
                (receiver as MessagesDaoImpl).chatUpsertAdapter.f(connection, payload as ChatEntity)
                return Unit
            }
            3 -> {
                // Kind 3 inserts or replaces one message author on the caller's connection.
                val connection = p1 as SQLiteConnection
                (receiver as MessagesDaoImpl).authorUpsertAdapter.f(connection, payload as MessageAuthor)
                return Unit
            }
            4 -> {
                val m = payload as MessagesDaoImpl
                val connection = p1 as SQLiteConnection
                // Here the query is the receiver and the DAO is the payload, the opposite of kind
                // 1.
                val v = receiver as RoomRawQuery
                val c = connection.prepare(v.sql)
                v.getBindingFunction().invoke(c)
                return try {
                    // The flag and reporter columns carry a flag_details_ prefix because they hold
                    // the embedded flag details, with the reporter nested inside them.
                    val idIndex = androidx.room.util.getColumnIndexOrThrow(c, "id")
                    val messageIdIndex = androidx.room.util.getColumnIndexOrThrow(c, "message_id")
                    val backendIdIndex = androidx.room.util.getColumnIndexOrThrow(c, "backendId")
                    val chatThreadIdIndex = androidx.room.util.getColumnIndexOrThrow(c, "chat_thread_id")
                    val contentIndex = androidx.room.util.getColumnIndexOrThrow(c, "content")
                    val createdAtIndex = androidx.room.util.getColumnIndexOrThrow(c, "created_at")
                    val attachmentsIndex = androidx.room.util.getColumnIndexOrThrow(c, "attachments")
                    val statusIndex = androidx.room.util.getColumnIndexOrThrow(c, "status")
                    val createdByIndex = androidx.room.util.getColumnIndexOrThrow(c, "created_by")
                    val flaggedIndex = androidx.room.util.getColumnIndexOrThrow(c, "flagged")
                    val flagIdIndex = androidx.room.util.getColumnIndexOrThrow(c, "flag_id")
                    val messageTypeIndex = androidx.room.util.getColumnIndexOrThrow(c, "messageType")
                    val visibilityIndex = androidx.room.util.getColumnIndexOrThrow(c, "visibility")
                    val translatedContentIndex = androidx.room.util.getColumnIndexOrThrow(c, "translatedContent")
                    val translatedLanguageIndex = androidx.room.util.getColumnIndexOrThrow(c, "translatedLanguage")
                    val associationIdIndex = androidx.room.util.getColumnIndexOrThrow(c, "association_id")
                    val titleIndex = androidx.room.util.getColumnIndexOrThrow(c, "title")
                    val associationTypeIndex = androidx.room.util.getColumnIndexOrThrow(c, "association_type")
                    val flagStatusIndex = androidx.room.util.getColumnIndexOrThrow(c, "flag_details_flag_status")
                    val messageFlagIdIndex = androidx.room.util.getColumnIndexOrThrow(c, "flag_details_message_flag_id")
                    val resolvedAtIndex = androidx.room.util.getColumnIndexOrThrow(c, "flag_details_resolved_at")
                    val resolutionTypeIndex = androidx.room.util.getColumnIndexOrThrow(c, "flag_details_resolution_type")
                    val reporterIdIndex = androidx.room.util.getColumnIndexOrThrow(c, "flag_details_reporter_id")
                    val reporterFirstNameIndex = androidx.room.util.getColumnIndexOrThrow(c, "flag_details_reporter_first_name")
                    val reporterLastNameIndex = androidx.room.util.getColumnIndexOrThrow(c, "flag_details_reporter_last_name")
                    val reporterFriendlyIdIndex = androidx.room.util.getColumnIndexOrThrow(c, "flag_details_reporter_friendly_id")
                    val reporterUserIdIndex = androidx.room.util.getColumnIndexOrThrow(c, "flag_details_reporter_user_id")
                    // Authors are collected as keys with null values; fetchAuthors later replaces
                    // each null with the loaded author, or leaves it null if no author is found.
                    val authors = ArrayMap<String, MessageAuthor?>()
                    val threadRelations = ArrayMap<String, ArrayList<Any?>>()
                    while (c.step()) {
                        // A null created_by is skipped, so the maps never receive a null key.
                        val authorKey = if (c.isNull(createdByIndex)) null else c.getText(createdByIndex)
                        if (authorKey != null) {
                            authors.put(authorKey, null)
                        }
                        // Only non-null thread ids get a list, and each distinct id gets just one,
                        // as in kind 1.
                        val threadKey = if (c.isNull(chatThreadIdIndex)) null else c.getText(chatThreadIdIndex)
                        if (threadKey != null && !threadRelations.containsKey(threadKey)) {
                            threadRelations[threadKey] = ArrayList()
                        }
                    }
                    // The statement is rewound for the second pass after the keys have been
                    // gathered, exactly as in kind 1.
                    c.reset()
                    // Both relation maps are filled before any message is built, so the second
                    // pass only has to look them up.
                    m.fetchAuthors(connection, authors)
                    m.fetchThreadRelations(connection, threadRelations)
                    val list = ArrayList<MessageWithRelations>()
                    while (c.step()) {
                        // The message is null only when every message column, including the
                        // association and flag columns, is null, as happens on a row with no
                        // message joined to it.
                        val message: MessageEntity?
                        if (c.isNull(idIndex) && c.isNull(messageIdIndex) && c.isNull(backendIdIndex) &&
                            c.isNull(chatThreadIdIndex) && c.isNull(contentIndex) && c.isNull(createdAtIndex) &&
                            c.isNull(attachmentsIndex) && c.isNull(statusIndex) && c.isNull(createdByIndex) &&
                            c.isNull(flaggedIndex) && c.isNull(flagIdIndex) && c.isNull(messageTypeIndex) &&
                            c.isNull(visibilityIndex) && c.isNull(translatedContentIndex) &&
                            c.isNull(translatedLanguageIndex) && c.isNull(associationIdIndex) && c.isNull(titleIndex) &&
                            c.isNull(associationTypeIndex) && c.isNull(flagStatusIndex) &&
                            c.isNull(messageFlagIdIndex) && c.isNull(resolvedAtIndex) &&
                            c.isNull(resolutionTypeIndex) && c.isNull(reporterIdIndex) &&
                            c.isNull(reporterFirstNameIndex) && c.isNull(reporterLastNameIndex) &&
                            c.isNull(reporterFriendlyIdIndex) && c.isNull(reporterUserIdIndex)
                        ) {
                            message = null
                        } else {
                            val id = c.getLong(idIndex)
                            val messageId = c.getText(messageIdIndex)
                            val backendId = c.getText(backendIdIndex)
                            val chatThreadId = c.getText(chatThreadIdIndex)
                            val content = c.getText(contentIndex)
                            val createdAt = c.getText(createdAtIndex)
                            val attachmentsText = c.getText(attachmentsIndex)
                            val attachments = m.converters.attachmentsFromString(attachmentsText)
                            val status = c.getLong(statusIndex).toInt()
                            val createdBy = c.getText(createdByIndex)
                            val flagged = c.getLong(flaggedIndex).toInt() != 0
                            val flagId = c.getText(flagIdIndex)
                            val messageType = c.getText(messageTypeIndex)
                            val visibility = c.getText(visibilityIndex)
                            val translatedContent = c.getText(translatedContentIndex)
                            val translatedLanguage = c.getText(translatedLanguageIndex)
                            val associationId = c.getText(associationIdIndex)
                            val title = c.getText(titleIndex)
                            val associationType = c.getText(associationTypeIndex)
                            val association = MessageAssociation(associationId, title, associationType)
                            // Flag details are null only when all nine flag columns are null; a
                            // single non-null column builds the details object, with the other
                            // fields read as they are.
                            val flagDetails: FlagDetails?
                            if (c.isNull(flagStatusIndex) && c.isNull(messageFlagIdIndex) && c.isNull(resolvedAtIndex) &&
                                c.isNull(resolutionTypeIndex) && c.isNull(reporterIdIndex) &&
                                c.isNull(reporterFirstNameIndex) && c.isNull(reporterLastNameIndex) &&
                                c.isNull(reporterFriendlyIdIndex) && c.isNull(reporterUserIdIndex)
                            ) {
                                flagDetails = null
                            } else {
                                val flagStatus = c.getText(flagStatusIndex)
                                val messageFlagId = c.getText(messageFlagIdIndex)
                                val resolvedAt = c.getText(resolvedAtIndex)
                                val resolutionType = c.getText(resolutionTypeIndex)
                                // The reporter is nested inside the flag details and is null only
                                // when all five of its columns are null.
                                val reporter: FlagReporter?
                                if (c.isNull(reporterIdIndex) && c.isNull(reporterFirstNameIndex) &&
                                    c.isNull(reporterLastNameIndex) && c.isNull(reporterFriendlyIdIndex) &&
                                    c.isNull(reporterUserIdIndex)
                                ) {
                                    reporter = null
                                } else {
                                    val reporterId = c.getText(reporterIdIndex)
                                    val reporterFirstName = c.getText(reporterFirstNameIndex)
                                    val reporterLastName = c.getText(reporterLastNameIndex)
                                    val reporterFriendlyId = c.getText(reporterFriendlyIdIndex)
                                    val reporterUserId = c.getText(reporterUserIdIndex)
                                    reporter = FlagReporter(
                                        reporterId, reporterFirstName, reporterLastName, reporterFriendlyId,
                                        reporterUserId,
                                    )
                                }
                                flagDetails = FlagDetails(flagStatus, messageFlagId, resolvedAt, resolutionType, reporter)
                            }
                            message = MessageEntity(
                                id, messageId, backendId, chatThreadId, content, createdAt, attachments, association,
                                status, createdBy, flagged, flagId, flagDetails, messageType, visibility,
                                translatedContent, translatedLanguage,
                            )
                        }
                        // The author key is read again from the current row; the author itself
                        // stays null when created_by is null or no author was loaded for that key.
                        val authorKey = if (c.isNull(createdByIndex)) null else c.getText(createdByIndex)
                        val author = if (authorKey != null) authors[authorKey] else null
                        val threadKey = if (c.isNull(chatThreadIdIndex)) null else c.getText(chatThreadIdIndex)
                        // A row without a thread id gets a fresh empty list, while rows that do
                        // have one share the list stored for that id.
                        val relations = if (threadKey != null) {
                            threadRelations.getValue(threadKey)
                        } else {
                            ArrayList()
                        }
                        // One entry is added per result row, even when its message is null, so the
                        // list keeps the query's row order and count.
                        list.add(MessageWithRelations(message, author, relations))
                    }
                    list
                } finally {
                    c.close()
                }
            }
            5 -> {
                val connection = p1 as SQLiteConnection
                (receiver as ThreadDetailsDaoImpl).detailsUpsertAdapter.f(connection, payload as ThreadDetailsEntity)
                return Unit
            }
            6 -> {
                val d = p1 as androidx.compose.ui.text.AnnotatedString.Builder
                val c = receiver as MessageTextBinder
                // The binder is wrapped in a LambdaDispatcher, which is passed to the formatter
                // together with the message; the formatter appends into the builder d.
                val e = LambdaDispatcher(c, 17)
                val message = payload as Message
                MessageTextFormatter.appendMessage(d, message, e)
                return Unit
            }
            7 -> {
                val intValue = p1 as Int
                // p1 is a position in the gallery items; an index outside the list throws, and the
                // tapped item is sent to the receiver function as a GalleryItemClicked event.
                val f = GalleryItemClicked((payload as GalleryUiState).items[intValue])
                (receiver as (Any?) -> Any?).invoke(f)
                return Unit
            }
            8 -> {
                val m = p1 as HeadersBuilder
                val requestHeaders = receiver as Headers
                // The request's own headers are appended first and the content's headers after
                // them; appendAll adds values rather than replacing them, so a name present in
                // both keeps every value.
                m.appendAll(requestHeaders)
                m.appendAll((payload as OutgoingContent).headers)
                return Unit
            }
            9 -> {
                val j = p1 as IncentiveSettings
                val o = receiver as IncentivesRepository
                val m = o.preferences
                val a = j.access
                val b = payload as UserProfile
                // Guardians get the access flag for guardians and users with the exact role
                // "student" get the flag for students; any other role gets no access at all.
                val hasAccess = if (b.isGuardian()) {
                    a.guardian
                } else if (b.role == "student") {
                    a.student
                } else {
                    false
                }
                m.hasAccess = hasAccess
                // The other settings are copied over as they are, whatever the access result.
                val m1 = o.preferences
                m1.goal = j.goal
                m1.isShopEnabled = j.isShopEnabled
                m1.isBadgesEnabled = j.isBadgesEnabled
                m1.isPointsVisible = j.isPointsVisible
                return Unit
            }
            10 -> {
                val data = p1 as ChannelData?
                return if (data != null) {
                    val member = receiver as Member
                    // The new member is kept only when its user id matches that of the current
                    // membership; otherwise the old membership stays and the rejection is logged
                    // as a warning.
                    val membership = member.takeIf { member.getUserId() == data.membership?.getUserId() }
                        ?: data.membership.also {
                            (payload as gr.g_2).e().w {
                                "[updateMembership] rejected; newMembershipUserId(${member.getUserId()}) != curMembershipUserId(${it?.getUserId()})"
                            }
                        }
                    // copy returns new channel data that differs only in membership, and the
                    // original instance is not modified.
                    data.copy(membership = membership)
                } else {
                    null
                }
            }
            11 -> {
                val s = p1 as String
                val t = payload as SearchViewModel
                val i = t.debouncer
                val t1 = receiver as SearchState
                // Each search string is wrapped, with the captured SearchState, into a SearchTask
                // and handed to the view model's debouncer rather than being run here.
                i.submit(SearchTask(s, t1, t.scope, 1))
                return Unit
            }
            12 -> {
                val g = p1 as MessageOption
                val t = receiver as MessagesThreadFragment
                val it = payload as MessageUI
                // The options sheet's picks (MessageOptionsClickListener); each of the seven has a branch.
                when (g) {
                    MessageOptions.COPY -> {
                        // If no clipboard service is returned, the copy and its snackbar are both
                        // skipped.
                        val clipboard = t.requireContext().getSystemService(android.content.ClipboardManager::class.java)
                        clipboard?.setPrimaryClip(android.content.ClipData.newPlainText("message", it.content))
                        // The confirmation snackbar is shown only while the fragment still has a
                        // binding.
                        t.binding?.root?.let { root ->
                            ViewExtensions.showSnackbar(root, 2132018501, true, 124)
                        }
                    }
                    // Reporting a message opens the report screen, with the directions the thread's event
                    // handler builds; reopening a resolved report flags it again.
                    MessageOptions.REPORT -> NavHostFragment.findNavController(t).navigate(
                        app.chat.thread.ReportMessageNavArgs(it, t.viewModel.selectedThread.value, t.viewModel.showNotificationCenterHeader)
                    )
                    MessageOptions.UNRESOLVE -> t.viewModel.onEvent(FlagMessage(it))
                    // Unreporting and resolving send the same event, removing the flag from the
                    // message.
                    MessageOptions.UNREPORT, MessageOptions.RESOLVE -> t.viewModel.onEvent(app.chat.thread.RemoveMessageFlag(it))
                    // Deletion passes only the message id, not the whole message.
                    MessageOptions.DELETE -> t.viewModel.onEvent(DeleteMessage(it.id))
                    MessageOptions.DETAILS -> t.viewModel.onEvent(app.chat.thread.MessageDetails(it))
                }
                return Unit
            }
            13 -> {
                val e = p1 as ThreadResponse
                val w = payload as ThreadViewModel
                val s = ThreadViewModel.currentState(w)
                // The response is mapped to its UI model and placed in a copy of the current state
                // as Loaded; the receiver function gets that new state.
                val ui = ThreadMapper.toThreadUI(e)
                val s1 = s.copy(thread = Loaded(ui))
                (receiver as (Any?) -> Any?).invoke(s1)
                return Unit
            }
            14 -> {
                // Nothing happens when the flag is false; when it is true, the context, the
                // details title and the item text are passed on.
                if (p1 as Boolean) {
                    val state = payload as ContentItem
                    kotlin.reflect.jvm.internal.impl.resolve.scopes.w_2.j(
                        receiver as Context,
                        (state.details as ContentDetails).title,
                        state.text,
                    )
                }
                return Unit
            }
            15 -> {
                // The Density argument is only cast; the conversion uses the captured density
                // instead.
                p1 as Density
                val height = (receiver as State<IntSize>).value.height
                val density = payload as Density
                // The offset sits 48dp below the measured height: at a density of 2.0, 48dp is 96
                // px, so a height of 300 gives IntOffset(0, 396).
                return IntOffset(0, with(density) { 48.dp.roundToPx() } + height)
            }
            16 -> {
                val h = p1 as RewardsResponse
                val a = h.profile
                val e1 = a.id
                // The display name is the first and last name joined by one space.
                val s2 = "${a.firstName} ${a.lastName}"
                val list = a.levels.map { Level(it.value, it.name) }
                val d = a.imageUrl
                val points = a.points
                val e = RewardsProfile(e1, d, s2, points, list)
                // Only items of type INCENTIVE_REWARD become rewards; all other item types are
                // dropped.
                val destination = h.items.filter { it.type == "INCENTIVE_REWARD" }
                // Each reward's image gets ".png" appended and is affordable when the profile's
                // points reach its cost: 120 points against a cost of 100 is true, against 150 it
                // is false.
                val list2 = destination.map { item ->
                    Reward(item.id, item.name, item.cost, item.image + ".png", points >= item.cost)
                }
                val p = payload as RewardsViewModel
                val n = RewardsViewModel.currentState(p)
                // The level value is found by matching the selected level name; if no level
                // matches, it falls back to 0.
                val currentLevel = e.levels.firstOrNull { level -> level.name == p.uiState.value.selectedLevel }
                val levelValue = currentLevel?.value ?: 0
                val preferences = p.preferences
                // When points are hidden by the preferences, 0 is shown instead of the real total,
                // which stays in the profile.
                val shownPoints = if (preferences.isPointsVisible) e.points else 0
                // Loading ends in the same state copy that carries the content, and the receiver
                // function gets that copy.
                val n1 = n.copy(isLoading = false, content = RewardsContent(e, shownPoints, levelValue, list2))
                (receiver as (Any?) -> Any?).invoke(n1)
                return Unit
            }
            17 -> {
                val messageId = p1 as String
                val q = NavHostFragment.findNavController(receiver as PinnedMessagesFragment)
                val channelId = payload as String
                // Navigates to a pinned message using the tapped message id and the captured
                // channel id.
                q.navigate(PinnedMessageDirection(messageId, channelId))
                return Unit
            }
            18 -> {
                val contactItems = p1 as List<ContactsSectionItemUI>
                val q = NavHostFragment.findNavController(receiver as AddMembersFragment)
                // The chosen contacts are copied into an array for the navigation arguments,
                // alongside default metadata arguments and the channel id.
                val uis = contactItems.toTypedArray()
                val args = UserMetadataNavArgs()
                val channelId = payload as String
                q.navigate(AddMembersDirection(args, channelId, uis))
                return Unit
            }
            19 -> {
                p1 as String
                // The details are cast to ThreadDetails, and the open event carries only their
                // channel id, title and image.
                val q1 = (payload as ThreadInfoState).details as ThreadDetails
                val n = OpenThreadEvent(ThreadSummary(q1.channelId, q1.title, q1.imageUrl))
                (receiver as (Any?) -> Any?).invoke(n)
                return Unit
            }
            20 -> {
                val connection = p1 as SQLiteConnection
                val kb = (receiver as SectionsDaoImpl).insertAdapter
                val sections = payload as List<*>
                // Kind 20 inserts the section list on the given connection through the DAO's
                // insert adapter.
                kb.e(connection, sections)
                return Unit
            }
            21 -> {
                val connection = p1 as SQLiteConnection
                val kb = (receiver as SectionsDaoImpl).updateAdapter
                val sections = payload as ArrayList<*>
                // Kinds 21 and 22 update the sections and the schools respectively, applying the
                // whole list through the update adapter.
                kb.d(connection, sections)
                return Unit
            }
            22 -> {
                val connection = p1 as SQLiteConnection
                val kb = (receiver as SchoolsDaoImpl).updateAdapter
                val sections = payload as ArrayList<*>
                kb.d(connection, sections)
                return Unit
            }
            23 -> {
                val connection = p1 as SQLiteConnection
                val adapter = (receiver as SchoolsDaoImpl).schoolInsertAdapter
                val items = payload as List<*>?
                return if (items == null) {
                    emptyList<Long>()
                } else {
                    buildList<Long> {
                        // One statement is prepared and reused for every item, and use closes it
                        // after the loop or on an exception.
                        connection.prepare(
                            "INSERT OR REPLACE INTO `schools` (`id`,`name`,`organization_alias`,`token`,`is_checked`,`is_home_feed_enabled`,`is_combined_feed_enabled`,`position`,`app_button_text`,`app_button_toggle_name`,`logo_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"
                        ).use { stmt ->
                            for (item in items) {
                                if (item != null) {
                                    // Each item is bound and stepped, and the statement is then
                                    // reset so the next item can bind into it.
                                    adapter.bind(stmt, item)
                                    stmt.step()
                                    stmt.reset()
                                    // The row id is read right after each step, so each id belongs
                                    // to the item just written.
                                    add(androidx.room.util.getLastInsertedRowId(connection))
                                    continue
                                }
                                // A null item adds -1 in its place, so the ids stay aligned with
                                // the inputs: [a, null, b] gives [id of a, -1, id of b].
                                add(-1L)
                            }
                        }
                    }
                }
            }
            24 -> {
                val intValue = p1 as Int
                // The selected position indexes the picker's current items, and an index out of
                // range throws.
                val event = PickerItemSelected((payload as State<PickerUiState>).value.items[intValue])
                (receiver as PickerViewModel).onEvent(event)
                return Unit
            }
            25 -> {
                val booleanValue = p1 as Boolean
                // A copy of the contact with the new selection flag goes to the receiver function;
                // the captured contact is not changed.
                val d = (payload as SelectableContact).copy(isSelected = booleanValue)
                (receiver as (Any?) -> Any?).invoke(d)
                return Unit
            }
            26 -> {
                val lazy = p1 as LazyListScope
                val j = receiver as ContactsContent
                // Only selected contacts are listed, in their original order.
                val destination = ArrayList<SelectableContact>()
                for (o in j.contacts) {
                    if (o.isSelected) {
                        destination.add(o)
                    }
                }
                val size = destination.size
                val l = ActionLambda(28, ContactRowDefaults.contentType, destination)
                val u = ChatComposableLambda(destination, j, payload as (Any?) -> Any?, 6)
                // One item per selected contact is emitted, with no keys, the content type from l
                // and the composable content from u.
                lazy.items(size, null, l, androidx.compose.runtime.internal.composableLambdaInstance(-632812321, true, u) as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit)
                return Unit
            }
            27 -> {
                // A null argument throws NullPointerException here before the receiver is called.
                val item = p1!!
                val source = (payload as SelectedItem).item
                // The receiver gets the selected item's inner item first and the argument second,
                // and its result is returned.
                return (receiver as (Any?, Any?) -> Any?).invoke(source, item)
            }
            28 -> {
                val a = receiver as RoomsFormsBinding
                val pager = a.viewPager as ViewPager2
                val fragment = payload as RoomsFormsFragment
                val manager = fragment.childFragmentManager
                val lifecycle = fragment.lifecycle
                // The pager's pages are owned by the fragment's child fragment manager and follow
                // the fragment's lifecycle.
                pager.adapter = FormsPagerAdapter(manager, lifecycle)
                // Swiping is turned off, so pages change only through the tabs.
                pager.isUserInputEnabled = false
                val strategy = FormsTabStrategy(fragment, 2)
                // attach links the tabs to the pager, and the strategy configures each tab.
                TabLayoutMediator(a.tabLayout as TabLayout, a.viewPager as ViewPager2, strategy).attach()
                return Unit
            }
            else -> {
                val feed = p1 as CombinedFeed
                val binding = receiver as HomeBinding
                (binding.swipeRefreshLayout as SwipeRefreshLayout).isRefreshing = false
                val length = feed.school.logoUrl.length
                val fragment = payload as HomeFragment
                // The logo loads only for a non-empty URL and is cropped into a circle.
                if (length > 0) {
                    com.bumptech.glide.Glide.with(fragment).load(feed.school.logoUrl)
                        .centerCrop()
                        .circleCrop()
                        .D(binding.ivLogo)
                }
                // Each section below re-reads fragment.binding and is skipped entirely when it is
                // null.
                val feedBinding = fragment.binding
                if (feedBinding != null) {
                    val rvCombinedFeed: RecyclerView = feedBinding.rvCombinedFeed
                    val feedItems = feed.feedItems
                    // The list and its no-content text are shown exclusively: exactly one of the
                    // two is visible.
                    rvCombinedFeed.visibility = if (feedItems.isNotEmpty()) View.VISIBLE else View.GONE
                    val tvNoContent: View = feedBinding.tvCombinedFeedFeedNoContent as MaterialTextView
                    tvNoContent.visibility = if (feedItems.isEmpty()) View.VISIBLE else View.GONE
                    if (feedItems.isNotEmpty()) {
                        // An adapter is set only when there are items, so an empty feed leaves the
                        // previous adapter in place behind the hidden list.
                        rvCombinedFeed.adapter = FeedAdapter(feedItems, fragment.viewModel)
                    }
                }
                val eventsBinding = fragment.binding
                if (eventsBinding != null) {
                    val clEventsTitle: View = eventsBinding.clEventsTitle as ConstraintLayout
                    // The events title depends on whether the school has an events section, not on
                    // whether any events were returned.
                    clEventsTitle.visibility = if (fragment.viewModel.isEventsEnabled()) View.VISIBLE else View.GONE
                    val tabLayoutView: View = eventsBinding.tabLayout as TabLayout
                    val events = feed.events
                    tabLayoutView.visibility = if (events.isNotEmpty()) View.VISIBLE else View.GONE
                    val rvEvents = eventsBinding.rvCombinedFeedEvents as RecyclerView
                    rvEvents.visibility = if (events.isNotEmpty()) View.VISIBLE else View.GONE
                    val tvEventsNoContent: View = eventsBinding.tvCombinedFeedEventsNoContent as MaterialTextView
                    // The no-content text shows only when events are enabled and the list is
                    // empty, so a school without events shows neither the title nor the text.
                    tvEventsNoContent.visibility =
                        if (fragment.viewModel.isEventsEnabled() && events.isEmpty()) View.VISIBLE else View.GONE
                    if (events.isNotEmpty()) {
                        rvEvents.adapter = FeedAdapter(fragment.viewModel, events)
                        val size = events.size
                        val tabsBinding = fragment.binding
                        if (tabsBinding != null) {
                            val tabLayout = tabsBinding.tabLayout as TabLayout
                            // The tabs are rebuilt from scratch on every render, one per event, so
                            // three events give three tabs.
                            tabLayout.removeAllTabs()
                            // The first child of the TabLayout is cast to a LinearLayout, and its
                            // i-th child is the view of tab i.
                            val tabStrip = fragment.binding?.let { (it.tabLayout as TabLayout).getChildAt(0) }
                            val group: ViewGroup = tabStrip as LinearLayout
                            // One icon tab per event; the tabs only indicate position and are not clickable
                            for (i in 0 until size) {
                                val tab = tabLayout.newTab().setIcon(2131231103)
                                tabLayout.addTab(tab)
                                group.getChildAt(i).isEnabled = false
                            }
                        }
                        val snapHelper = PagerSnapHelper()
                        // Clears any fling and scroll listeners left on the list before the snap
                        // helper is attached.
                        rvEvents.onFlingListener = null
                        rvEvents.clearOnScrollListeners()
                        // PagerSnapHelper's attach throws IllegalStateException when the list
                        // already has an OnFlingListener, so a repeated render would fail without
                        // the clearing above.
                        snapHelper.attachToRecyclerView(rvEvents)
                        // The scroll listener is added after the snap helper and receives both the
                        // helper and the fragment.
                        rvEvents.addOnScrollListener(EventsScrollListener(snapHelper, fragment))
                    }
                }
                val menuBinding = fragment.binding
                if (menuBinding != null) {
                    val clMenu: View = menuBinding.clMenu as ConstraintLayout
                    val menus = feed.menus
                    clMenu.visibility = if (menus.isNotEmpty()) View.VISIBLE else View.GONE
                    val tvMenuTitle: View = menuBinding.tvCombinedFeedMenuTitle as MaterialTextView
                    tvMenuTitle.visibility = if (menus.isNotEmpty()) View.VISIBLE else View.GONE
                    // Only the first menu is shown, even when several are returned.
                    val menu = menus.firstOrNull()
                    val clBreakfast: View = menuBinding.clBreakfast
                    // A meal row shows only when a menu exists and that meal's text is non-empty;
                    // with no menu, menu?.let gives null and the result goes through orFalse.
                    clBreakfast.visibility =
                        if (BooleanExtensions.orFalse(menu?.let { it.breakfast.length > 0 })) View.VISIBLE else View.GONE
                    (menuBinding.tvBreakfast as MaterialTextView).text = menu?.breakfast
                    val clLunch: View = menuBinding.clLunch as ConstraintLayout
                    clLunch.visibility =
                        if (BooleanExtensions.orFalse(menu?.let { it.lunch.length > 0 })) View.VISIBLE else View.GONE
                    (menuBinding.tvLunch as MaterialTextView).text = menu?.lunch
                    val clDinner: View = menuBinding.clDinner as ConstraintLayout
                    clDinner.visibility =
                        if (BooleanExtensions.orFalse(menu?.let { it.dinner.length > 0 })) View.VISIBLE else View.GONE
                    (menuBinding.tvDinner as MaterialTextView).text = menu?.dinner
                }
                val owner = fragment.viewLifecycleOwner
                // The collector runs in the view lifecycle's scope and is cancelled when the
                // fragment's view is destroyed.
                owner.lifecycleScope.launch(block = HomeFeedCollector(fragment, null))
                return Unit
            }
        }
    }
}

/** Glide's into(view) under the shrunk name the home renderer calls (the school logo). */
private fun <T> com.bumptech.glide.RequestBuilder<T>.D(view: android.widget.ImageView) = into(view)

/** Whether the school on the home screen has an events section: the events title and its empty text show only then. */
private fun feed.LiveFeedViewModel.isEventsEnabled(): Boolean =
    menusState.value?.school?.sections?.any { it.type == school.model.FilterType.EVENTS } == true

/** The forms screen's pager (kind 28): the ward pager under the tabs. */
private val RoomsFormsBinding.viewPager: androidx.viewpager2.widget.ViewPager2 get() = wardViewPager

/** A member's user id (kind 10), as the chat SDK's getter reads it. */
private fun Member.getUserId(): String = userId

/** Kind 0: the participants of each chat thread key (the chats list's relation), filled into the thread map. */
private fun app.callbacks2.ParticipantDao.fetchThreadMessages(connection: SQLiteConnection, map: ArrayMap<String, ArrayList<Any?>>) =
    __fetchRelationshipParticipantEntity(connection, map as ArrayMap<String, MutableList<db.entity.ParticipantEntity>>)

/** The wards column (a JSON list of ids), as the chats converters read it. */
private fun app.db.migration.JsonListParser.wardsFromString(text: String): List<String> = parseStringList(text)

/** The attachments column (a JSON list), as the message converters read it. */
private fun app.db.migration.JsonListParser.attachmentsFromString(text: String): List<*> = parseItemList(text)

/** The thread DAO's JSON converters. */
private val app.callbacks2.ChatThreadDao.converters: app.db.migration.JsonListParser get() = insertAdapterA

/** Kind 2: a chat thread row written through the thread DAO (the chats table's replacing insert). */
private val app.callbacks2.ChatThreadDao.chatUpsertAdapter: androidx.room.EntityInsertAdapter<ChatEntity>
    get() = app.callbacks2.DaoEntityInsertAdapter(app.callbacks2.ParticipantDao(database), 0)

/** Kind 3: a message author (participant row), inserted or replaced. */
private val app.callbacks2.ChatThreadDao.authorUpsertAdapter: androidx.room.EntityInsertAdapter<Any> get() = sharedQueryD

/** Kind 4: the authors of the messages, by user id. */
private fun app.callbacks2.ChatThreadDao.fetchAuthors(connection: SQLiteConnection, map: ArrayMap<String, MessageAuthor?>) =
    loadParticipantsByUserId(connection, map)

/** Kind 4: the read receipts of each message's thread. */
private fun app.callbacks2.ChatThreadDao.fetchThreadRelations(connection: SQLiteConnection, map: ArrayMap<String, ArrayList<Any?>>) =
    loadReadReceipts(connection, map as ArrayMap<String, MutableList<db.entity.ReadReceiptEntity>>)

/** Kind 5: the thread details (a chats row), inserted or replaced. */
private val app.callbacks2.ParticipantDao.detailsUpsertAdapter: androidx.room.EntityInsertAdapter<ChatEntity> get() = daoEntityInsertAdapter

/** Room's insert of one entity under its shrunk name (the adapters replace a row with the same key). */
private fun <T> androidx.room.EntityInsertAdapter<T>.f(connection: SQLiteConnection, entity: T) = insert(connection, entity)

/** Room's insert of a list under its shrunk name. */
private fun <T> androidx.room.EntityInsertAdapter<T>.e(connection: SQLiteConnection, entities: List<*>) =
    insert(connection, entities as Iterable<T>)

/** Room's update of a list under its shrunk name. */
private fun <T> androidx.room.EntityDeleteOrUpdateAdapter<T>.d(connection: SQLiteConnection, entities: List<*>) =
    handleMultiple(connection, entities as Iterable<T>)

/** Kind 22: the schools update. */
private val app.prefs.db.SchoolRepository.updateAdapter: androidx.room.EntityDeleteOrUpdateAdapter<app.entity.SchoolEntity>
    get() = dao.SchoolUpdateAdapter()

/** Kind 23: the schools insert (INSERT OR REPLACE). */
private val app.prefs.db.SchoolRepository.schoolInsertAdapter: app.callbacks2.EntityInsertAdapter get() = writer

/** Kind 10: a warning through the chat SDK's tagged logger, when its validator lets warnings through. */
private fun io.getstream.log.TaggedLogger.w(message: () -> String) {
    // The message lambda is evaluated only when WARN is loggable for this tag, so the string is
    // not built when warnings are filtered out.
    if (validator.isLoggable(io.getstream.log.Priority.WARN, tag)) {
        // The warning goes to the delegate with no throwable attached.
        delegate.log(io.getstream.log.Priority.WARN, tag, message(), null)
    }
}

/** Kind 11: the search's result limit, the third argument of the search task. */
private val searching.SearchConfig.scope: Int get() = limit

/** Kind 19: the thread on the thread info screen, as a tap on it opens it. */
private val ThreadInfoState.details: Any get() = ThreadDetails(channel.cid, groupName, channel.image)

