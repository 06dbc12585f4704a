/*
 * Tells RecyclerView's DiffUtil when two list entries are the same entry and when that entry must
 * be redrawn, for many list kinds through one class. The constructor's integer picks a branch in
 * two parallel when blocks. areItemsTheSame casts both items to that branch's class and compares a
 * key field. DiffUtil calls areContentsTheSame only for pairs that passed that check, and it casts
 * to the same class and compares the items. Both blocks must map each number to the same class,
 * since casting an item to any other class throws ClassCastException.
 */
package app.assignment.listeners

import androidx.recyclerview.widget.DiffUtil
import app.answers.ChoiceUi
import app.answers.QuestionUI
import app.misc.Notice
import app.model.NamedKey
import chat.ChatUiItem
import com.branelor.attachments.ui.models.AttachmentUI
import com.branelor.chat.ui.models.MessageUI
import com.branelor.chat.ui.models.RecipientUI
import com.branelor.forms.ui.models.FormItemUI
import com.branelor.media.formsv2.details.models.FormV2UI
import com.branelor.media.news.ui.model.NewsUI
import com.branelor.media.staff.ui.model.StaffMemberUI
import content.ContentItem
import content.HeaderItem
import groups.GroupItem
import livefeed.LiveFeedItem
import school.model.School
import sections.SectionItem
import survey.QuestionOption
import survey.SurveyQuestion
import translation.ChatParticipant

/**
 * Diff callback shared by several lists; [type] selects which item class is compared.
 */
public class ItemDiffCallback(public val type: Int) : DiffUtil.ItemCallback<Any>() {
    /**
     * Numbers 0 to 28 each name a class. Any other value, negative ones included, reaches the
     * final branch, which treats both items as NamedKey and compares their hash. Several numbers
     * repeat a class, so different lists keep their own number.
     */
    public override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            // Types 0, 7, 9, 17, 20 and 23 all match attachments by id, while type 24 below
            // matches them by url.
            0 -> (oldItem as AttachmentUI).id == (newItem as AttachmentUI).id
            1 -> (oldItem as SectionItem).id == (newItem as SectionItem).id
            // Live feed entries are keyed by their hash property rather than an id.
            2 -> (oldItem as LiveFeedItem).hash == (newItem as LiveFeedItem).hash
            3 -> (oldItem as GroupItem).id == (newItem as GroupItem).id
            4 -> (oldItem as NewsUI).id == (newItem as NewsUI).id
            5 -> (oldItem as ContentItem).id == (newItem as ContentItem).id
            6 -> (oldItem as HeaderItem).id == (newItem as HeaderItem).id
            7 -> (oldItem as AttachmentUI).id == (newItem as AttachmentUI).id
            8 -> (oldItem as StaffMemberUI).id == (newItem as StaffMemberUI).id
            9 -> (oldItem as AttachmentUI).id == (newItem as AttachmentUI).id
            10 -> (oldItem as SurveyQuestion).id == (newItem as SurveyQuestion).id
            // An old and a new option that both have position 2 count as the same entry even if
            // their other fields differ; that difference then shows up only in areContentsTheSame.
            11 -> (oldItem as QuestionOption).position == (newItem as QuestionOption).position
            12 -> (oldItem as Notice).id == (newItem as Notice).id
            // Recipients are keyed by userId, here and in type 16.
            13 -> (oldItem as RecipientUI).userId == (newItem as RecipientUI).userId
            14 -> (oldItem as ChatParticipant).id == (newItem as ChatParticipant).id
            15 -> (oldItem as MessageUI).id == (newItem as MessageUI).id
            16 -> (oldItem as RecipientUI).userId == (newItem as RecipientUI).userId
            17 -> (oldItem as AttachmentUI).id == (newItem as AttachmentUI).id
            18 -> (oldItem as ChatUiItem).id == (newItem as ChatUiItem).id
            19 -> (oldItem as FormV2UI).id == (newItem as FormV2UI).id
            20 -> (oldItem as AttachmentUI).id == (newItem as AttachmentUI).id
            // Types 21 and 22 both key schools by schoolId.
            21 -> (oldItem as School).schoolId == (newItem as School).schoolId
            22 -> (oldItem as School).schoolId == (newItem as School).schoolId
            23 -> (oldItem as AttachmentUI).id == (newItem as AttachmentUI).id
            // With url as the key, two attachments with the same url and ids 1 and 2 count as one
            // entry. The same id under a changed url counts as a removal plus an insertion.
            24 -> (oldItem as AttachmentUI).url == (newItem as AttachmentUI).url
            25 -> (oldItem as FormItemUI).id == (newItem as FormItemUI).id
            26 -> (oldItem as QuestionUI).id == (newItem as QuestionUI).id
            27 -> (oldItem as ChoiceUi).id == (newItem as ChoiceUi).id
            28 -> (oldItem as ChoiceUi).id == (newItem as ChoiceUi).id
            else -> (oldItem as NamedKey).hash == (newItem as NamedKey).hash
        }
    }

    /**
     * Every branch except 18 uses the class's equals, so the result depends on how each class
     * defines equality. The final branch again covers every number outside 0 to 28 as NamedKey.
     */
    public override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
        return when (type) {
            0 -> (oldItem as AttachmentUI) == (newItem as AttachmentUI)
            1 -> (oldItem as SectionItem) == (newItem as SectionItem)
            2 -> (oldItem as LiveFeedItem) == (newItem as LiveFeedItem)
            3 -> (oldItem as GroupItem) == (newItem as GroupItem)
            4 -> (oldItem as NewsUI) == (newItem as NewsUI)
            5 -> (oldItem as ContentItem) == (newItem as ContentItem)
            6 -> (oldItem as HeaderItem) == (newItem as HeaderItem)
            7 -> (oldItem as AttachmentUI) == (newItem as AttachmentUI)
            8 -> (oldItem as StaffMemberUI) == (newItem as StaffMemberUI)
            9 -> (oldItem as AttachmentUI) == (newItem as AttachmentUI)
            10 -> (oldItem as SurveyQuestion) == (newItem as SurveyQuestion)
            11 -> (oldItem as QuestionOption) == (newItem as QuestionOption)
            12 -> (oldItem as Notice) == (newItem as Notice)
            13 -> (oldItem as RecipientUI) == (newItem as RecipientUI)
            14 -> (oldItem as ChatParticipant) == (newItem as ChatParticipant)
            15 -> (oldItem as MessageUI) == (newItem as MessageUI)
            16 -> (oldItem as RecipientUI) == (newItem as RecipientUI)
            17 -> (oldItem as AttachmentUI) == (newItem as AttachmentUI)
            // Chat entries compare only id, text and isSelected, so a change to any other
            // ChatUiItem field does not redraw its row.
            18 -> {
                val oldChat = oldItem as ChatUiItem
                val newChat = newItem as ChatUiItem
                // For example, toggling isSelected on an item whose id and text are unchanged
                // makes this false, and DiffUtil rebinds that row.
                oldChat.id == newChat.id &&
                    oldChat.text == newChat.text &&
                    oldChat.isSelected == newChat.isSelected
            }
            19 -> (oldItem as FormV2UI) == (newItem as FormV2UI)
            20 -> (oldItem as AttachmentUI) == (newItem as AttachmentUI)
            21 -> (oldItem as School) == (newItem as School)
            22 -> (oldItem as School) == (newItem as School)
            23 -> (oldItem as AttachmentUI) == (newItem as AttachmentUI)
            24 -> (oldItem as AttachmentUI) == (newItem as AttachmentUI)
            25 -> (oldItem as FormItemUI) == (newItem as FormItemUI)
            26 -> (oldItem as QuestionUI) == (newItem as QuestionUI)
            27 -> (oldItem as ChoiceUi) == (newItem as ChoiceUi)
            28 -> (oldItem as ChoiceUi) == (newItem as ChoiceUi)
            else -> (oldItem as NamedKey) == (newItem as NamedKey)
        }
    }
}
