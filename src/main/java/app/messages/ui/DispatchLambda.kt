/*
 * Implements many small callbacks in one `Function1` class. The constructor's `kind` picks one
 * branch of `invoke`, and `callback` and `state` are the values that branch reads, cast to
 * whatever that branch needs. The branches cover several areas: building a form screen from a
 * `FormModel`, merging attachment selections, date and multi-select form answers, Compose layer
 * and offset values, navigation to media screens, chat connection events and error parsing, and
 * Room reads and writes on a `ParticipantDao`. Each branch treats `p1` as its own input type, and
 * a wrong type throws `ClassCastException`. Kinds 22, 25, 26 and 27 return a computed value; every
 * other branch returns `Unit`.
 */
package app.messages.ui

import app.analytics.AnalyticsTracker
import androidx.fragment.app.setFragmentResult
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.AutoCompleteTextView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import bindings.InputBinding
import app.callbacks2.ParticipantDao
import chat.storage.ChatEntity
import chatstate.ChatMessageItem
import chatstate.ChatMessagesState
import chatstate.ChatStateHolder
import chatstate.MessagesScreenState
import chatstate.ScreenState
import chatstate.SharedState
import com.branelor.attachments.provider.domain.models.Attachment as DomainAttachment
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.core.ui.customviews.OtpView
import com.branelor.global.messages.ui.media.MediaFilesListFragment
import com.branelor.global.messages.ui.media.MediaListFragment
import com.branelor.global.messages.ui.models.BranelorAttachment
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import com.branelor.media.forms.ui.FormsFragment
import com.branelor.media.formsv2.details.ESignatureEmailValidationFragment
import com.branelor.media.formsv2.details.FormV2DetailsFragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.ui4.MessagesFragmentViewModel
import app.ui4.ViewExtensions
import app.chat.ui5.ActionHolder
import viewbinding.FormBinding
import events.DataEvent
import app.events2.ClickListener
import formanswers.Question
import formanswers.QuestionAnswer
import formanswers.QuestionOption
import formbindings.FormDetailsBinding
import app.binding.InputRowBinding
import formbindings.MultiSelectBinding
import app.forms.widgets.CheckedChangeListener
import formbuilder.ExpandClickListener
import formbuilder.FormLayoutBuilder
import formbuilder.GroupCheckedListener
import app.forms.widgets.PickerClickListener
import formdetails.AnswerKey
import formdetails.SaveAnswersAction
import formfields.FieldRef
import formholders.DateInputViewHolder
import formholders.DateViewHolder
import formholders.MultiSelectViewHolder
import formmodels.FieldOptionModel
import formmodels.FormFieldModel
import formmodels.FormModel
import holders.MapConverter
import com.branelor.media.forms.databinding.EmailBinding
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.models.User
import app.model.Language
import app.globalmessages.ui.ActionMediaFileListToMediaFileDisplay
import app.globalmessages.ui.ActionMediaListToMediaGallery
import model.MobileSettings
import de.palm.composestateevents.StateEvent
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import io.getstream.log.Priority
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListItemState
import io.getstream.chat.android.ui.common.state.messages.list.MessageListState
import io.getstream.chat.android.compose.viewmodel.messages.AttachmentsPickerViewModel
import io.getstream.chat.android.compose.viewmodel.messages.MessageComposerViewModel

class DispatchLambda(
    val kind: Int,
    val callback: Any?,
    val state: Any?,
) : Function1<Any?, Any?> {

    /**
     * Lets callers pass a typed function as `callback`; it forwards to the primary constructor
     * unchanged, so both forms dispatch the same way.
     */
    constructor(kind: Int, function: Function1<Any?, Any?>, state: Any?) : this(kind, function as Any?, state)

    /**
     * Reads at most one row of `chats` whose `chatThreadId` equals the string held in `callback`,
     * and maps it to a `ChatEntity`. It returns null when no row matches. `state` must be the
     * `ParticipantDao`, whose converter turns the stored `wards` text into a list.
     */
    private fun queryChat(connection: Any?): Any? {
        val chatThreadId = callback as String
        val participantDao = state as ParticipantDao
        val _connection = connection as androidx.sqlite.SQLiteConnection
        // The statement is created before the `try`, so the `finally` below can close it on both
        // the normal and the failing path.
        val _stmt = _connection.l1("select * from chats where chatThreadId = ?")
        return try {
            var _argIndex = 1
            // SQLite parameter indexes start at 1, so the only `?` in the query is bound at index
            // 1.
            _stmt.W(_argIndex, chatThreadId)
            // Each column index is looked up by name before any value is read, so a column missing
            // from the result throws here rather than mixing up fields later.
            val _columnIndexOfChatThreadId = androidx.room.util.getColumnIndexOrThrow(_stmt, "chatThreadId")
            val _columnIndexOfTermId = androidx.room.util.getColumnIndexOrThrow(_stmt, "term_id")
            val _columnIndexOfClassId = androidx.room.util.getColumnIndexOrThrow(_stmt, "class_id")
            val _columnIndexOfChannel = androidx.room.util.getColumnIndexOrThrow(_stmt, "channel")
            val _columnIndexOfTitle = androidx.room.util.getColumnIndexOrThrow(_stmt, "title")
            val _columnIndexOfAttachmentCount = androidx.room.util.getColumnIndexOrThrow(_stmt, "attachment_count")
            val _columnIndexOfLastMessageContent = androidx.room.util.getColumnIndexOrThrow(_stmt, "last_message_content")
            val _columnIndexOfLastMessageSendAt = androidx.room.util.getColumnIndexOrThrow(_stmt, "last_message_send_at")
            val _columnIndexOfUnreadMessages = androidx.room.util.getColumnIndexOrThrow(_stmt, "unread_messages")
            val _columnIndexOfUnreadMessageCount = androidx.room.util.getColumnIndexOrThrow(_stmt, "unread_messages_count")
            val _columnIndexOfTotalParticipants = androidx.room.util.getColumnIndexOrThrow(_stmt, "total_participants")
            val _columnIndexOfFlaggedMessage = androidx.room.util.getColumnIndexOrThrow(_stmt, "flagged_message")
            val _columnIndexOfFlagged = androidx.room.util.getColumnIndexOrThrow(_stmt, "flagged")
            val _columnIndexOfWards = androidx.room.util.getColumnIndexOrThrow(_stmt, "wards")
            val _columnIndexOfSentBy = androidx.room.util.getColumnIndexOrThrow(_stmt, "sent_by")
            val _columnIndexOfThreadType = androidx.room.util.getColumnIndexOrThrow(_stmt, "thread_type")
            val _columnIndexOfLastMessageReadAt = androidx.room.util.getColumnIndexOrThrow(_stmt, "last_message_read_at")
            val _columnIndexOfShowTranslateBanner = androidx.room.util.getColumnIndexOrThrow(_stmt, "show_translate_banner")
            val _columnIndexOfFlagStatus = androidx.room.util.getColumnIndexOrThrow(_stmt, "flag_status")
            val _columnIndexOfResolutionType = androidx.room.util.getColumnIndexOrThrow(_stmt, "resolution_type")
            val _columnIndexOfVisibility = androidx.room.util.getColumnIndexOrThrow(_stmt, "visibility")
            val _result: ChatEntity?
            if (_stmt.e1()) {
                val _tmpChatThreadId: String
                _tmpChatThreadId = _stmt.C0(_columnIndexOfChatThreadId)
                val _tmpTermId: String
                _tmpTermId = _stmt.C0(_columnIndexOfTermId)
                val _tmpClassId: String
                _tmpClassId = _stmt.C0(_columnIndexOfClassId)
                val _tmpChannel: String
                _tmpChannel = _stmt.C0(_columnIndexOfChannel)
                val _tmpTitle: String
                _tmpTitle = _stmt.C0(_columnIndexOfTitle)
                val _tmpAttachmentCount: Int
                _tmpAttachmentCount = _stmt.U(_columnIndexOfAttachmentCount).toInt()
                val _tmpLastMessageContent: String
                _tmpLastMessageContent = _stmt.C0(_columnIndexOfLastMessageContent)
                val _tmpLastMessageSendAt: String
                _tmpLastMessageSendAt = _stmt.C0(_columnIndexOfLastMessageSendAt)
                val _tmp: Int
                // Booleans are stored as integers: any nonzero value maps to true, for example 1
                // or 2 gives true and 0 gives false. The same rule is used for `flagged` and
                // `show_translate_banner`.
                _tmp = _stmt.U(_columnIndexOfUnreadMessages).toInt()
                val _tmpUnreadMessages: Boolean
                _tmpUnreadMessages = _tmp != 0
                val _tmpUnreadMessageCount: Int
                _tmpUnreadMessageCount = _stmt.U(_columnIndexOfUnreadMessageCount).toInt()
                val _tmpTotalParticipants: Int
                _tmpTotalParticipants = _stmt.U(_columnIndexOfTotalParticipants).toInt()
                val _tmpFlaggedMessage: Int
                _tmpFlaggedMessage = _stmt.U(_columnIndexOfFlaggedMessage).toInt()
                val _tmp_1: Int
                _tmp_1 = _stmt.U(_columnIndexOfFlagged).toInt()
                val _tmpFlagged: Boolean
                _tmpFlagged = _tmp_1 != 0
                val _tmpWards: List<String>
                val _tmp_2: String
                _tmp_2 = _stmt.C0(_columnIndexOfWards)
                // `wards` is one text column in the table, and `participantDao.converter` turns it
                // into the `List<String>` that `ChatEntity` expects.
                _tmpWards = participantDao.converter.toStringList(_tmp_2)
                val _tmpSentBy: String
                _tmpSentBy = _stmt.C0(_columnIndexOfSentBy)
                val _tmpThreadType: String
                _tmpThreadType = _stmt.C0(_columnIndexOfThreadType)
                val _tmpLastMessageReadAt: Long
                // Unlike the other numeric columns, this value is kept as a `Long` with no
                // `toInt()`, so large timestamps are not truncated.
                _tmpLastMessageReadAt = _stmt.U(_columnIndexOfLastMessageReadAt)
                val _tmp_3: Int
                _tmp_3 = _stmt.U(_columnIndexOfShowTranslateBanner).toInt()
                val _tmpShowTranslateBanner: Boolean
                _tmpShowTranslateBanner = _tmp_3 != 0
                val _tmpFlagStatus: String
                _tmpFlagStatus = _stmt.C0(_columnIndexOfFlagStatus)
                val _tmpResolutionType: String
                _tmpResolutionType = _stmt.C0(_columnIndexOfResolutionType)
                val _tmpVisibility: String
                _tmpVisibility = _stmt.C0(_columnIndexOfVisibility)
                // The arguments follow the column order read above; changing the `ChatEntity`
                // constructor means this positional list must change with it.
                _result = ChatEntity(_tmpChatThreadId,_tmpTermId,_tmpClassId,_tmpChannel,_tmpTitle,_tmpAttachmentCount,_tmpLastMessageContent,_tmpLastMessageSendAt,_tmpUnreadMessages,_tmpUnreadMessageCount,_tmpTotalParticipants,_tmpFlaggedMessage,_tmpFlagged,_tmpWards,_tmpSentBy,_tmpThreadType,_tmpLastMessageReadAt,_tmpShowTranslateBanner,_tmpFlagStatus,_tmpResolutionType,_tmpVisibility)
            } else {
                _result = null
            }
            _result
        } finally {
            // Runs whether mapping succeeds or throws, so the prepared statement is released on
            // every path.
            _stmt.close()
        }
    }

    /**
     * Dispatches on `kind`. Branches that produce a value return it early, and all others end at
     * the shared `Unit` return.
     */
    override operator fun invoke(p1: Any?): Any? {
        val unit = Unit
        when (kind) {
            0 -> {
                // The argument is only type-checked, so any non-Boolean input throws; the call
                // itself always receives the captured `ContactsSectionItemUI`, not `p1`.
                p1 as Boolean
                (callback as Function1<Any?, Any?>).invoke(state as ContactsSectionItemUI)
            }
            1 -> {
                // The keyboard action scope is ignored apart from the cast, and the captured
                // string is passed to the callback instead.
                p1 as androidx.compose.foundation.text.KeyboardActionScope
                (callback as Function1<Any?, Any?>).invoke(state as String)
            }
            2 -> {
                // Kind 2 rebuilds the whole form screen from `p1`: the header, description and
                // title first, then one group of views per field, and finally a submit button.
                // `callback` is the `FormsFragment` and `state` is its binding.
                val form = p1 as FormModel
                val fragment = callback as FormsFragment
                val binding = state as EmailBinding
                val headerView = binding.headerView as TextView
                headerView.text = form.header
                // An empty header hides the view entirely, so it takes up no space above the
                // description.
                headerView.visibility = if (form.header.length > 0) View.VISIBLE else View.GONE
                val color = form.color
                // An empty color string keeps the default text color. A non-empty one goes to
                // `Color.parseColor`, which throws `IllegalArgumentException` if it cannot parse
                // it, and the same string also goes to the builder below.
                if (color.length != 0) {
                    headerView.setTextColor(Color.parseColor(color))
                }
                val descriptionView = binding.descriptionView as TextView
                val description = form.description
                descriptionView.text = description
                descriptionView.visibility = if (description.length > 0) View.VISIBLE else View.GONE
                (binding.titleView as TextView).text = form.title
                val container = binding.clFormsFragmentContainer
                // Drop every child after the first two before rebuilding the fields.
                container.removeViews(2, container.childCount - 2)
                val context = fragment.requireContext()
                // The builder owns the layout, the spacing values and `fieldRefs`, which all field
                // branches share. The submit listener is created before the loop but holds the
                // same builder, so it sees every `FieldRef` added later.
                val builder = FormLayoutBuilder(context, container, color)
                val submitListener = ClickListener(fragment, builder, form, 3)
                val layoutContext = builder.context
                val layout = builder.layout
                for (item in form.fields) {
                    val field = item as FormFieldModel
                    val type = field.type
                    val fieldRefs = builder.fieldRefs
                    val options = field.options
                    val name = field.name
                    val spacing = builder.spacing
                    // Fields are grouped by their type's ordinal. Ordinals 0, 5, 6 and 8 get a
                    // label and an input, 4 a two-choice radio group, 7 a collapsible checkbox
                    // list, 3 a collapsible single-choice list, 2 paired labels and pickers, and 1
                    // only a label. Any other ordinal adds nothing.
                    when (type.ordinal) {
                        0, 5, 6, 8 -> {
                            builder.addLabel(field, true, true)
                            builder.addInput(field, true)
                        }
                        4 -> {
                            builder.addLabel(field, true, true)
                            val group = RadioGroup(layoutContext)
                            // Each new view's id is the layout's child count before it is added,
                            // so it equals the index the view will take. For example, with 5
                            // children the group gets id 5. Ids stay distinct only while views are
                            // appended and none are removed between uses.
                            group.id = layout.childCount
                            group.orientation = LinearLayout.VERTICAL
                            group.layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(0, -2)
                            // This group's two choices come from fixed string resources, not from
                            // `field.options`.
                            val firstLabel = group.resources.getString(2132018579)
                            group.addView(builder.createRadioButton(firstLabel))
                            val secondLabel = group.resources.getString(2132018028)
                            group.addView(builder.createRadioButton(secondLabel))
                            layout.addView(group)
                            FormLayoutBuilder.constrainBelowLast(builder, group.id, 0)
                            // The `FieldRef` pairs the view holding the answer with the field
                            // name, so the answers can later be read back per field.
                            fieldRefs.add(FieldRef(group, name))
                        }
                        // Multi-select field: a hidden vertical list of checkboxes sits below the
                        // dropdown header. Tapping the label, the selection text or the arrow
                        // toggles the list through one shared listener.
                        7 -> {
                            val labelView = builder.addLabel(field, true, true)
                            val views = builder.addDropdownHeader(field, labelView.id)
                            val selectionView = views[0] as TextView
                            val arrowView: View = views[1] as ImageView
                            selectionView.setPadding(
                                selectionView.paddingStart, spacing, selectionView.paddingEnd,
                                selectionView.paddingBottom
                            )
                            val optionsLayout = LinearLayout(layoutContext)
                            optionsLayout.id = layout.childCount
                            optionsLayout.visibility = View.GONE
                            optionsLayout.orientation = LinearLayout.VERTICAL
                            optionsLayout.layoutParams = LinearLayout.LayoutParams(-1, -2)
                            layout.addView(optionsLayout)
                            builder.constrainBelow(optionsLayout.id, spacing, selectionView.id)
                            // One list per field, shared by all of that field's checkbox listeners
                            // through `MapConverter`, which also receives the selection view and
                            // the field.
                            val selected = ArrayList<Any?>()
                            for (entry in options as List<*>) {
                                val option = entry as FieldOptionModel
                                // Options with an empty label get no checkbox at all, so the list
                                // can be shorter than `options`.
                                if (option.label.length > 0) {
                                    val onChecked = MapConverter(selected, builder, selectionView, field)
                                    val box = MaterialCheckBox(layoutContext, null, 2130968781)
                                    box.text = option.label
                                    val params: ViewGroup.MarginLayoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-1, -2)
                                    // Only a bottom margin of `itemSpacing` is set, which
                                    // separates consecutive checkboxes.
                                    params.setMargins(0, 0, 0, builder.itemSpacing)
                                    box.layoutParams = params
                                    box.setOnCheckedChangeListener(CheckedChangeListener(0, onChecked, option))
                                    optionsLayout.addView(box)
                                }
                            }
                            val toggleListener = ClickListener(builder, optionsLayout, arrowView, 2)
                            selectionView.setOnClickListener(toggleListener)
                            labelView.setOnClickListener(toggleListener)
                            arrowView.setOnClickListener(toggleListener)
                            // For this type the stored reference is the selection text view, not
                            // the checkboxes.
                            fieldRefs.add(FieldRef(selectionView, name))
                        }
                        // Single-choice dropdown: a hidden `RadioGroup` is placed below the
                        // selection view, followed by a 2-pixel divider placed `spacing` below the
                        // group.
                        3 -> {
                            val labelView = builder.addLabel(field, true, true)
                            val views = builder.addDropdownHeader(field, labelView.id)
                            val selectionView = views[0] as TextView
                            val arrowView = views[1] as ImageView
                            selectionView.setPadding(0, spacing, 0, 0)
                            val group = RadioGroup(layoutContext)
                            group.id = layout.childCount
                            group.orientation = LinearLayout.VERTICAL
                            group.visibility = View.GONE
                            group.layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(0, -2)
                            layout.addView(group)
                            builder.constrainBelow(group.id, 0, selectionView.id)
                            val divider = View(layoutContext)
                            divider.id = layout.childCount
                            divider.layoutParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-1, 2)
                            divider.setBackgroundColor(divider.resources.getColor(2131100401, null))
                            layout.addView(divider)
                            builder.constrainBelow(divider.id, spacing, group.id)
                            for (entry in options as List<*>) {
                                val option = entry as FieldOptionModel
                                // Empty option labels are skipped, so no blank radio button is
                                // created.
                                if (option.label.length > 0) {
                                    group.addView(builder.createRadioButton(option.label))
                                }
                            }
                            // The expand listener and the checked listener below get the same
                            // divider, selection view, group and arrow, so both act on one set of
                            // views.
                            val toggleListener = ExpandClickListener(builder, divider, selectionView, group, arrowView, 0)
                            labelView.setOnClickListener(toggleListener)
                            arrowView.setOnClickListener(toggleListener)
                            selectionView.setOnClickListener(toggleListener)
                            fieldRefs.add(FieldRef(group, name))
                            group.setOnCheckedChangeListener(
                                GroupCheckedListener(group, builder, selectionView, field, divider, arrowView)
                            )
                        }
                        // Paired field: two labels chained side by side, each with a non-focusable
                        // input below it. The first label is placed `sectionSpacing` below the
                        // view added just before it.
                        2 -> {
                            val firstLabel = builder.addLabel(field, true, false)
                            firstLabel.maxLines = 2
                            val text = firstLabel.text
                            // If the field gives no label text, a string resource is used, so the
                            // left column is never blank.
                            if (text.length == 0) {
                                firstLabel.text = firstLabel.resources.getString(2132017371)
                            }
                            val constraintSet = builder.constraintSet
                            constraintSet.e(layout)
                            constraintSet.g(
                                firstLabel.id, 3, layout.getChildAt(layout.childCount - 2).id, 4,
                                builder.sectionSpacing
                            )
                            constraintSet.f(firstLabel.id, 1, 0, 1)
                            constraintSet.b(layout)
                            val chainIds = IntArray(2)
                            // The second label is built from the same field, but its text is
                            // replaced with a fixed resource string.
                            val secondLabel = builder.addLabel(field, true, false)
                            secondLabel.text = secondLabel.resources.getString(2132018513)
                            constraintSet.e(layout)
                            constraintSet.f(secondLabel.id, 3, firstLabel.id, 3)
                            constraintSet.f(secondLabel.id, 1, firstLabel.id, 2)
                            constraintSet.f(secondLabel.id, 2, 0, 2)
                            // Chain the two labels side by side across the parent.
                            chainIds[0] = firstLabel.id
                            chainIds[1] = secondLabel.id
                            constraintSet.j(chainIds[0]).e.W = 0
                            constraintSet.g(chainIds[0], 1, 0, 1, -1)
                            constraintSet.g(chainIds[1], 1, chainIds[0], 2, -1)
                            constraintSet.g(chainIds[0], 2, chainIds[1], 1, -1)
                            constraintSet.g(chainIds[1], 2, 0, 2, -1)
                            constraintSet.b(layout)
                            val firstInput = builder.addInput(field, false)
                            firstInput.hint = firstInput.resources.getString(2132017778)
                            // Turning focus off keeps the input from being edited directly. Taps
                            // go to `PickerClickListener` with index 0 here and 1 for the second
                            // input.
                            firstInput.isFocusable = false
                            firstInput.setOnClickListener(PickerClickListener(firstInput, builder, 0))
                            constraintSet.e(layout)
                            constraintSet.g(firstInput.id, 3, firstLabel.id, 4, builder.spacing)
                            constraintSet.f(firstInput.id, 6, firstLabel.id, 6)
                            constraintSet.f(firstInput.id, 7, firstLabel.id, 7)
                            constraintSet.b(layout)
                            val secondInput = builder.addInput(field, false)
                            secondInput.hint = secondInput.resources.getString(2132017784)
                            secondInput.isFocusable = false
                            secondInput.setOnClickListener(PickerClickListener(secondInput, builder, 1))
                            constraintSet.e(layout)
                            // The second input shares the first input's top and is aligned to the
                            // second label's start and end, so the two inputs line up in columns
                            // under their labels.
                            constraintSet.f(secondInput.id, 3, firstInput.id, 3)
                            constraintSet.f(secondInput.id, 6, secondLabel.id, 6)
                            constraintSet.f(secondInput.id, 7, secondLabel.id, 7)
                            constraintSet.b(layout)
                        }
                        1 -> {
                            // Ordinal 1 adds only a label: no input and no `FieldRef`, so nothing
                            // is stored for that field.
                            builder.addLabel(field, true, true)
                        }
                        else -> {}
                    }
                }
                // The submit button is added after all fields, so `constrainBelowLast` places it
                // `sectionSpacing` below the last field view. Its horizontal padding comes from
                // the builder, while top and bottom keep the button's own defaults.
                val button = MaterialButton(layoutContext)
                button.id = layout.childCount
                button.text = button.resources.getString(2132018473)
                val buttonParams = androidx.constraintlayout.widget.ConstraintLayout.LayoutParams(-2, -2)
                val paddingTop = button.paddingTop
                val paddingBottom = button.paddingBottom
                val horizontalPadding = builder.buttonPadding
                button.setPadding(horizontalPadding, paddingTop, horizontalPadding, paddingBottom)
                button.layoutParams = buttonParams
                layout.addView(button)
                FormLayoutBuilder.constrainBelowLast(builder, button.id, builder.sectionSpacing)
                // The fragment keeps this button, so other fragment code can reach the button
                // created by the most recent rebuild.
                fragment.submitButton = button
                button.setOnClickListener(submitListener)
            }
            3 -> {
                // Kind 3 appends newly picked attachments to the composer's current selection. It
                // first calls `changeAttachmentState(false)` on the picker view model, then writes
                // the de-duplicated list back.
                val attachments = p1 as List<*>
                (callback as AttachmentsPickerViewModel).changeAttachmentState(false)
                val composerViewModel = state as MessageComposerViewModel
                val controller = composerViewModel.b
                val logger = controller.h
                val filter = logger.validator
                val level = Priority.DEBUG
                val tag = logger.tag
                // Logging is checked for loggability first, so the message string listing every
                // attachment is built only when debug output for this tag will be written.
                if (filter.isLoggable(level, tag)) {
                    val message = "[addSelectedAttachments] attachments: $attachments"
                    logger.delegate.log(level, tag, message, null)
                }
                val selectedAttachments = controller.t
                // Already-selected attachments come first, so for a duplicate the earlier
                // selection is the one kept.
                val combined = (selectedAttachments.getValue() as Collection<*>).plus(attachments)
                // Keep the first attachment per name (when it has a MIME type), otherwise per instance.
                val seenKeys = HashSet<Any?>()
                val distinct = ArrayList<Any?>()
                // Example: selected `[a.pdf (application/pdf)]` plus new `[a.pdf
                // (application/pdf), photo with null mimeType]`. The key "a.pdf" is seen once, so
                // the second a.pdf is dropped, while the photo is keyed by its own instance and
                // kept.
                for (item in combined) {
                    val attachment = item as Attachment
                    var key: Any? = attachment
                    // The name is used as the key only when both the name and a non-empty MIME
                    // type are present. A null name, a null MIME type or an empty one falls back
                    // to the instance, so two such attachments are never merged by name alone.
                    if (attachment.name != null) {
                        val mimeType = attachment.mimeType
                        if (mimeType != null && mimeType.length > 0) {
                            key = attachment.name
                        }
                    }
                    if (seenKeys.add(key)) {
                        distinct.add(item)
                    }
                }
                selectedAttachments.n(null, distinct)
                controller.g()
            }
            4 -> {
                // Kind 4 turns the picked metadata list into attachments through the picker view
                // model and passes the result to the callback.
                val metaData = p1 as List<*>
                val pickerViewModel = state as AttachmentsPickerViewModel
                val newAttachments = pickerViewModel.b.a(metaData)
                (callback as Function1<Any?, Any?>).invoke(newAttachments)
            }
            5 -> {
                val attachment = p1 as BranelorAttachment
                // Navigates from the media-files list to the file display, passing the tapped
                // attachment and the captured string as arguments.
                val navController = NavHostFragment.findNavController(callback as MediaFilesListFragment)
                navController.c(ActionMediaFileListToMediaFileDisplay(attachment, state as String))
            }
            6 -> {
                // Kind 6 applies the captured scale to two layer properties and the offset's two
                // components to two more, reading both states whenever the layer block runs.
                val scope = p1 as androidx.compose.ui.graphics.GraphicsLayerScope
                val scale = callback as androidx.compose.runtime.MutableFloatState
                scope.f(scale.floatValue)
                scope.g(scale.floatValue)
                val offset: androidx.compose.runtime.State<Any?> = state as androidx.compose.runtime.MutableState<Any?>
                // An `Offset` packs two floats into one long: the upper 32 bits hold the first and
                // the lower 32 bits the second. Each half is restored with `Float.fromBits`, so
                // the offset is never converted numerically.
                scope.s(Float.fromBits(((offset.getValue() as androidx.compose.ui.geometry.Offset).a shr 32).toInt()))
                scope.v(Float.fromBits(((offset.getValue() as androidx.compose.ui.geometry.Offset).a and 0xffffffffL).toInt()))
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val mediaFileArrayList = p1 as ArrayList<BranelorAttachment>
                val navController = NavHostFragment.findNavController(callback as MediaListFragment)
                // The navigation action takes an array, so the list is copied into one of the same
                // length and order.
                val attachments = mediaFileArrayList.toTypedArray()
                navController.c(ActionMediaListToMediaGallery(attachments, state as String))
            }
            8 -> {
                // Kind 8 adds up to four items to the lazy list, one for each flag that is true,
                // in a fixed order. Each item's content receives the shared `handlers` and its
                // position 0 to 3.
                val scope = p1 as androidx.compose.foundation.lazy.LazyListScope
                val flags = callback as Xp.z_2
                val handlers = state as Xp.y_2
                if (flags.a) {
                    app.compose.LazyListBridges.item(scope, androidx.compose.runtime.internal.composableLambdaInstance(1591072112, true, Xp.t_2(handlers, 0)))
                }
                if (flags.b) {
                    app.compose.LazyListBridges.item(scope, androidx.compose.runtime.internal.composableLambdaInstance(2071272103, true, Xp.t_2(handlers, 1)))
                }
                if (flags.c) {
                    app.compose.LazyListBridges.item(scope, androidx.compose.runtime.internal.composableLambdaInstance(-77128728, true, Xp.t_2(handlers, 2)))
                }
                if (flags.d) {
                    app.compose.LazyListBridges.item(scope, androidx.compose.runtime.internal.composableLambdaInstance(2069437737, true, Xp.t_2(handlers, 3)))
                }
            }
            9 -> {
                // The `User` argument is only cast; the callback gets the message from the
                // captured item state instead.
                p1 as User
                val message = (state as MessageItemState).message
                (callback as Function1<Any?, Any?>).invoke(message)
            }
            10 -> {
                // Spaces are removed before lookup, so "New York" looks up key "NewYork". A
                // missing key or a null value skips the callback.
                val item = p1 as String
                val key = item.replace(" ", "", false)
                val value = (state as LinkedHashMap<*, *>)[key] as String?
                if (value != null) {
                    (callback as Function1<Any?, Any?>).invoke(value)
                }
            }
            11 -> {
                // The Boolean argument is ignored, and the state is set to the captured value on
                // each call.
                p1 as Boolean
                (state as androidx.compose.runtime.MutableState<Any?>).setValue(callback as Any)
            }
            12 -> {
                // The event content must be a non-null Boolean; anything else throws on this cast.
                val result = (p1 as DataEvent).content as Boolean
                val fragment = callback as ESignatureEmailValidationFragment
                if (result) {
                    // On success, `proceed` is given the fragment's current timer and true.
                    fragment.proceed(fragment.mTimer, true)
                } else {
                    val binding = state as FormBinding
                    (binding.icon as ImageView).imageTintList =
                        ColorStateList.valueOf(binding.root.context.getColor(2131099709))
                    (binding.otpView as OtpView).setError()
                    val toolbar = binding.toolbar as ConstraintLayout
                    val message = fragment.r().getString(2132017809)
                    ViewExtensions.showErrorSnackbar(toolbar, message)
                }
            }
            13 -> {
                // Kind 13 handles the result of saving a form. A null event, or a null returned by
                // `consume()`, does nothing.
                val event = p1 as DataEvent?
                if (event != null) {
                    val success = event.consume() as Boolean?
                    if (success != null) {
                        val fragment = state as FormV2DetailsFragment
                        if (success) {
                            val root = (callback as FormDetailsBinding).root
                            val message = fragment.getString(2132018479)
                            // Success only shows a snackbar on the details root; the fragment
                            // stays where it is.
                            ViewExtensions.showSnackbar(root, message, true, 12)
                        } else if (!fragment.uiState.useSharedResult) {
                            // When the form has no name, or the form UI is null, an empty string
                            // is put into the format, so the message still formats.
                            val format = fragment.getString(2132018488)
                            val ui = fragment.detailsViewModel.formUi
                            val name = ui?.name
                            val formName = name ?: ""
                            val formMessage = String.format(format, *arrayOf<Any?>(formName))
                            val results = arrayOf(Pair("formMessage", formMessage))
                            // Without a shared result, the message goes back through the fragment
                            // result under key "formResult" with entry "formMessage" before
                            // leaving the screen.
                            fragment.setFragmentResult("formResult", androidx.core.os.bundleOf(*results))
                            NavHostFragment.findNavController(fragment).f()
                        } else {
                            val sharedViewModel = fragment.messagesViewModel
                            val format = fragment.getString(2132018488)
                            val ui = fragment.detailsViewModel.formUi
                            val name = ui?.name
                            val formMessage = String.format(format, *arrayOf<Any?>(name ?: ""))
                            val message = Pair(true, formMessage)
                            val messageState = sharedViewModel.messageState
                            // With a shared result, the same message is paired with true and
                            // stored in the messages view model instead of a fragment result.
                            messageState.n(null, message)
                            NavHostFragment.findNavController(fragment).f()
                        }
                    }
                }
            }
            14 -> {
                // Kind 14 merges uploaded attachments into the cached answer for one question
                // index, then saves the answers. A null list does nothing.
                val attachments = p1 as List<*>?
                if (attachments != null) {
                    val viewModel = (callback as FormV2DetailsFragment).detailsViewModel
                    val key = (state as AnswerKey).index
                    val merged = ArrayList<Any?>()
                    val cache = viewModel.answerCache
                    val cached = cache.attachments[key] as List<*>?
                    merged.addAll(cached ?: emptyList())
                    val uiAttachments = attachments.map { item ->
                        val attachment = item as DomainAttachment
                        AttachmentUI(
                            attachment.id,
                            attachment.fileName,
                            attachment.publicUrl,
                            attachment.mimeType,
                            attachment.fileSize.toString(),
                            isFlagged = attachment.isFlagged,
                            altText = attachment.altText,
                        )
                    }
                    // Only the cached count is compared with `maxAttachments`, once before adding.
                    // If the count is already at or above the limit, no new attachment is added;
                    // otherwise each new one not already present is appended.
                    if (merged.size < viewModel.maxAttachments) {
                        uiAttachments.map { ui ->
                            if (!merged.contains(ui)) {
                                merged.add(ui)
                            }
                            unit
                        }
                    }
                    // The merged list goes into the cache before the save starts, so
                    // `SaveAnswersAction` runs after the cache already holds it.
                    cache.attachments.put(key, merged)
                    (viewModel.viewModelScope).launch(block = SaveAnswersAction(viewModel, key, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
            }
            15 -> {
                // Kind 15 takes milliseconds since the epoch, shows the date in a readable format
                // and stores it as the answer in `yyyy-MM-dd`.
                val time = p1 as Long
                val format = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
                // Both formats use UTC, so a value of 0 shows as the same day everywhere, for
                // example "Jan 1, 1970" under an English locale, with the answer "1970-01-01". In
                // a local zone five hours behind UTC it would become the previous day.
                format.timeZone = TimeZone.getTimeZone("UTC")
                val formattedDate = format.format(time)
                val binding: InputRowBinding = (callback as DateViewHolder).binding
                // A visible error row is hidden and the container background cleared once a date
                // is picked, together with the input layout's error.
                if (binding.errorLayout.root.visibility == View.VISIBLE) {
                    binding.errorLayout.root.visibility = View.GONE
                    binding.inputContainer.background = null
                }
                binding.inputLayout.setError(null)
                binding.inputText.setText(formattedDate)
                // The stored answer uses a fixed numeric pattern, while the shown text follows the
                // default locale's month names.
                val formattedDateWithDashes = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                formattedDateWithDashes.timeZone = TimeZone.getTimeZone("UTC")
                (state as QuestionAnswer).answer = formattedDateWithDashes.format(time)
            }
            16 -> {
                // Kind 16 has the same date handling as kind 15 for a different view holder. It
                // clears only the input layout's error, not a separate error row.
                val dueDate = p1 as Long
                val isoDateFormat = SimpleDateFormat("MMM d, yyyy", Locale.getDefault())
                isoDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                val dateString = isoDateFormat.format(dueDate)
                val binding: InputBinding = (callback as DateInputViewHolder).binding
                (binding.inputLayout as TextInputLayout).setError(null)
                (binding.inputText as TextInputEditText).setText(dateString)
                val serverDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                serverDateFormat.timeZone = TimeZone.getTimeZone("UTC")
                (state as QuestionAnswer).answer = serverDateFormat.format(dueDate)
            }
            17 -> {
                val option = p1 as QuestionOption
                // Tapping flips the option's own flag and also adds it to or removes it from the
                // holder's list, so both track the same selection.
                option.selected = !option.selected
                val holder = callback as MultiSelectViewHolder
                val selectedOptions = holder.selectedOptions
                if (!selectedOptions.contains(option)) {
                    selectedOptions.add(option)
                } else {
                    selectedOptions.remove(option)
                }
                val binding: MultiSelectBinding = holder.binding
                val dropdown: TextView = binding.dropdown as AutoCompleteTextView
                val resources = (binding.root as ConstraintLayout).resources
                val question = state as Question
                // The quantity text is based on options whose `selected` flag is set. For example,
                // with 3 checked it uses the plural form for 3.
                val size = question.options.filter { (it as QuestionOption).selected }.size
                val checked = question.options.filter { (it as QuestionOption).selected }
                var quantityString: String? = resources.getQuantityString(2131886099, size, checked.size)
                // An empty holder list overrides the count and leaves the dropdown text empty.
                if (holder.selectedOptions.isEmpty()) {
                    quantityString = null
                }
                dropdown.text = quantityString ?: ""
                val errorView = (binding.errorLayout as ActionHolder).root
                // The error row is hidden only while it is visible and at least one option is
                // selected; unselecting everything does not show it again.
                if (errorView.visibility == View.VISIBLE && holder.selectedOptions.size > 0) {
                    errorView.visibility = View.GONE
                    (binding.container as LinearLayout).background = null
                }
            }
            18 -> {
                (callback as Function1<Any?, Any?>?)?.invoke(p1)
                (state as Function1<Any?, Any?>).invoke(p1)
            }
            19 -> {
                val settings = p1 as MobileSettings
                (state as SharedState).uiState.getValue() as ChatMessageItem
                val message = settings.message
                (callback as Function1<Any?, Any?>).invoke(ChatMessageItem(message))
            }
            20 -> {
                p1 as Unit
                val holder = callback as ChatStateHolder
                val tracker: AnalyticsTracker = holder.tracker
                // `Locale.ROOT` keeps lowercasing independent of the device language, so a code
                // such as "TR" becomes "tr" on every locale.
                val languageCode = (state as Language).code.lowercase(Locale.ROOT)
                tracker.setLanguage(languageCode)
                val stateFlow = holder.stateFlow()
                // Reads the current screen state, builds a copy with the event set to
                // `StateEvent.Triggered`, and repeats while `l(current, copy)` returns false, each
                // time rereading the latest value.
                do {
                    val flow = stateFlow as kotlinx.coroutines.flow.MutableStateFlow<Any?>
                    val current = flow.getValue()
                } while (!flow.l(current, ScreenState.copy(current as ScreenState, null, null, StateEvent.Triggered.INSTANCE, null, 23)))
            }
            21 -> {
                p1 as Unit
                // Builds a copy of the current messages state with its event set to
                // `StateEvent.Triggered` and passes it to the callback; no state is written here.
                val newState = MessagesScreenState.copy(
                    ChatMessagesState.currentState(state as ChatMessagesState), null, null, null,
                    StateEvent.Triggered.INSTANCE, null, 23
                )
                (callback as Function1<Any?, Any?>).invoke(newState)
            }
            22 -> {
                // Kind 22 returns a horizontal offset with a vertical part of 0. The converted
                // animation value minus the converted maximum is clamped to plus or minus the
                // maximum.
                p1 as androidx.compose.ui.unit.Density
                val maxOffset = ct.a_2.P((state as androidx.compose.runtime.MutableFloatState).floatValue)
                val packedOffset = app.ui.support.A_2.c(
                    (ct.a_2.P(((callback as androidx.compose.animation.core.Animatable<*, *>).value as Number).toFloat()) - maxOffset).coerceIn(-maxOffset, maxOffset),
                    0
                )
                return androidx.compose.ui.unit.IntOffset(packedOffset)
            }
            23 -> {
                // An index past either end gives null from `getOrNull`, so out-of-range positions
                // do nothing. Only items of type `Or.h_2` reach the callback.
                val item = (state as MessageListState).messageItems.getOrNull(p1 as Int)
                if (item is Or.h_2) {
                    val message = item.a()
                    (callback as Function1<Any?, Any?>).invoke(message)
                }
            }
            24 -> {
                // Kind 24 maps the captured event's subtype to a cause and builds a
                // "connection.disconnected" event stamped with the current time. `G_2` and `K_2`
                // share one cause, `H_2` and `I_2` carry their `a` value, and an unknown subtype
                // throws.
                val holder = p1 as rp.a_2
                val event = state as ep.O_2 as ep.M_2
                callback as ep.n_2
                val cause: ku.f_2 = if (event !is ep.G_2 && event !is ep.K_2) {
                    if (event is ep.J_2) {
                        zo.c_2.b
                    } else if (event is ep.H_2) {
                        zo.d_2(event.a)
                    } else if (event is ep.I_2) {
                        zo.b_2(event.a)
                    } else {
                        if (event !is ep.L_2) {
                            throw NoWhenBranchMatchedException()
                        }
                        zo.e_2.b
                    }
                } else {
                    zo.a_2.b
                }
                val date = Date()
                val disconnectedEvent = Eo.s_2("connection.disconnected", date, null, cause)
                // The built event is passed, together with the holder's `a`, to `Lq.c_2.a`.
                Lq.c_2.a(holder.a, disconnectedEvent)
            }
            25 -> {
                val frame = p1 as String
                // Returns whatever the callback's `d.c` gives for the captured socket and the
                // received text frame.
                return (callback as ep.c0_2).d.c(state as okhttp3.WebSocket, frame)
            }
            26 -> {
                val parseChatError = p1 as io.getstream.result.Error
                // Kind 26 parses the captured string as a `Z_2` event and returns an `e0_2`
                // wrapping a `NetworkError`.
                val result = ((callback as Sk.m_2).C as Po.a_2).b(ep.Z_2::class.java, state as String)
                // Only Success carries a payload. Failure means parsing failed, and any other result type
                // throws.
                val payload: ep.S_2? = if (result is io.getstream.result.Result.Success<*>) {
                    (result.value as ep.Z_2).a
                } else {
                    if (result !is io.getstream.result.Result.Failure) {
                        throw NoWhenBranchMatchedException()
                    }
                    null
                }
                // A parsed payload supplies the error's message, code and status as `b`, `a` and
                // `c`. Without one, the fallback uses the `CANT_PARSE_EVENT` description and code,
                // status 0, and the cause only when the input error is a `ThrowableError`.
                val chatError: io.getstream.result.Error.NetworkError = if (payload != null) {
                    io.getstream.result.Error.NetworkError(payload.b, payload.a, payload.c, null)
                } else {
                    io.getstream.result.Error.NetworkError(Do.b_2.CANT_PARSE_EVENT.description, Do.b_2.CANT_PARSE_EVENT.code, 0, (parseChatError as? io.getstream.result.Error.ThrowableError)?.cause)
                }
                return ep.e0_2(chatError)
            }
            // Returns the `ChatEntity` or null from `queryChat`, using the connection passed in as
            // `p1`.
            27 -> return queryChat(p1)
            28 -> {
                // Kind 28 passes the connection and the captured list to `chatListAdapter.e`; the
                // list must be an `ArrayList`.
                val connection = p1 as androidx.sqlite.SQLiteConnection
                (callback as ParticipantDao).chatListAdapter.e(connection, state as ArrayList<*>)
            }
            else -> {
                // Every unlisted kind lands here and treats `state` as a single `ChatEntity`,
                // passing it with the connection to `chatAdapter.f`.
                val connection = p1 as androidx.sqlite.SQLiteConnection
                (callback as ParticipantDao).chatAdapter.f(connection, state as ChatEntity)
            }
        }
        // Reached by every branch that did not return early, including those that only updated
        // views or state.
        return unit
    }
}
