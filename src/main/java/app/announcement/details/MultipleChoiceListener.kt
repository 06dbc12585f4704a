@file:Suppress("EXPOSED_PARAMETER_TYPE")
/*
 * Packs many unrelated two-argument callbacks into one class: a variant number picks the branch in
 * invoke, and three untyped slots hold that branch's captured values. Most branches treat the
 * first invoke argument as a k_2 composer and call a composable with the slots cast back to their
 * types, while variants 1 and 5 use both arguments as data. Secondary constructors fix the variant
 * or reorder arguments into the slots, so slot order need not match parameter order.
 */
package app.announcement.details

import Au.I_2
import androidx.compose.ui.layout.ContentScale
import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.appcompat.widget.AppCompatTextView
import app.answers.AnswerUi
import app.answers.ChoiceUi
import app.answers.QuestionUI
import app.chat.organization.ChatSheetHelper
import app.chat.organization.showTitledOptions
import app.chat.util5.ChatUtils
import app.forms2.FormList
import app.forms2.FormListState
import app.media.pages.PagesAvailable
import app.media.pages.PagesContent
import app.ui4.NavigationEvents
import com.branelor.attachments.ui.models.AttachmentUI
import e0.k_2
import e0.w_2
import forms.list.AuthorHeader
import forms.list.UrlImage
import headers.TitleBar
import items.ItemList
import items.ItemRow
import items.model.ItemListState
import items.model.ItemUi
import m0.b_2
import navigation.ObserveNavigation
import options.OptionSelectionHelper
import r0.p_2
import androidx.compose.ui.Modifier
import selection.SelectionList
import selection.model.SelectionState
import stream.ui.AssignmentUI2
import stream.ui.AuthorUI2
import survey.question.adapter.FormDetailInitialStateProvider
import survey.question.adapter.QuestionAdapter
import survey.question.adapter.SaveAnswerBlock
import survey.question.adapter.actionTitle
import survey.question.adapter.tvSelectedOptionsCount
import viewbinding.FormBinding
import androidx.lifecycle.LifecycleOwner
import y2.e0_2

/**
 * Casts to generic types are unchecked, so a slot holding a wrong element type fails where its
 * contents are used, not at construction or at the cast.
 */
@Suppress("UNCHECKED_CAST")
class MultipleChoiceListener private constructor(
    val variant: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : (Any?, Any?) -> Unit {

    /**
     * Fixes variant 3 and stores options, title and onOptionSelected in first, second and third;
     * changed is discarded.
     */
    constructor(
        changed: Int,
        onOptionSelected: (String) -> Unit,
        title: String,
        options: List<String>,
    ) : this(3, options, title, onOptionSelected)

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        variant: Int,
    ) : this(variant, first, second, third)

    /**
     * Same as the four-argument form except that it also takes changed, which is dropped.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        changed: Int,
        variant: Int,
    ) : this(variant, first, second, third)

    /**
     * A call with a String and a Modifier resolves here rather than to the all-Any? five-argument
     * form, and content goes into first, title into second and modifier into third.
     */
    constructor(
        title: String,
        modifier: Modifier,
        content: Any?,
        changed: Int,
        variant: Int,
    ) : this(variant, content, title, modifier)

    /**
     * Fixes variant 7, putting content in second and modifier in third, the order in which variant
     * 7 reads them back.
     */
    constructor(
        pagesState: PagesAvailable,
        modifier: Modifier,
        content: b_2,
        changed: Int,
    ) : this(7, pagesState, content, modifier)

    /**
     * Each branch passes its own fixed number to w_2.G for the changed argument, never a flag
     * supplied by the caller.
     */
    override fun invoke(firstArg: Any?, secondArg: Any?) {
        when (variant) {
            0 -> {
                val composer = firstArg as k_2
                val changed = w_2.G(385)
                AuthorHeader(first as AuthorUI2, second as String, third as Modifier, composer, changed)
            }
            1 -> {
                // Resolves the captured attachment at this index against the assignment's list by
                // equals, so an index of 2 whose attachment sits at 0 in the assignment calls back
                // with 0, and one that is absent sends -1.
                val index = secondArg as Int
                val clickedAttachment = (first as ArrayList<AttachmentUI>)[index]
                val attachments = (third as AssignmentUI2).attachments
                (second as (List<AttachmentUI>, Int) -> Unit)(attachments, attachments.indexOf(clickedAttachment))
            }
            2 -> {
                val composer = firstArg as k_2
                val changed = w_2.G(1)
                FormList(first as (Any?) -> Unit, second as p_2, third as FormListState, composer, changed)
            }
            3 -> {
                val composer = firstArg as k_2
                val changed = w_2.G(1)
                // Here second holds the title and first holds the options, the reverse of the
                // parameter order.
                ChatSheetHelper.showTitledOptions(
                    second as String,
                    first as List<String>,
                    third as (String) -> Unit,
                    composer,
                    changed,
                )
            }
            4 -> {
                val composer = firstArg as k_2
                val changed = w_2.G(513)
                OptionSelectionHelper.show(
                    first as () -> Unit,
                    second as p_2,
                    third as FormDetailInitialStateProvider,
                    composer,
                    changed,
                )
            }
            5 -> {
                val option = firstArg as ChoiceUi
                val count = secondArg as Int
                val binding = first as FormBinding
                // The count view is visible only when ChatUtils.isPositive(count), yet its text is
                // always set, so 0 is written even while the view is hidden.
                val countView: View = binding.tvSelectedOptionsCount as AppCompatTextView
                countView.visibility = if (ChatUtils.isPositive(count)) View.VISIBLE else View.GONE
                (binding.tvSelectedOptionsCount as AppCompatTextView).text = count.toString()
                val root = binding.root
                // A positive count selects the first resource label; otherwise the null falls
                // through the elvis to the second.
                var selectedLabel: String? = root.context.getString(2132018083)
                if (!ChatUtils.isPositive(count)) {
                    selectedLabel = null
                }
                val defaultLabel = root.context.getString(2132018188)
                (binding.actionTitle as AppCompatCheckedTextView).text = selectedLabel ?: defaultLabel
                val viewModel = (second as QuestionAdapter).viewModel
                val question = third as QuestionUI
                // Builds the answer from the question and choice ids, then hands a SaveAnswerBlock
                // to I_2.C with e0_2.k(viewModel); the view updates above happen before this and
                // do not depend on it.
                val answer = AnswerUi(10, question.id, null, option.id)
                I_2.C(e0_2.k(viewModel), null, null, SaveAnswerBlock(viewModel, answer, null), 3)
            }
            6 -> {
                val composer = firstArg as k_2
                val changed = w_2.G(49)
                // Slots are read out of order here: second is the url string, third the modifier
                // and first the ContentScale.
                UrlImage(second as String, third as Modifier, first as ContentScale, composer, changed)
            }
            7 -> {
                val composer = firstArg as k_2
                val changed = w_2.G(433)
                PagesContent(first as PagesAvailable, third as Modifier, second as b_2, composer, changed)
            }
            8 -> {
                val composer = firstArg as k_2
                val changed = w_2.G(1)
                ItemList(first as () -> Unit, second as ItemListState, third as (Any?, Any?) -> Unit, composer, changed)
            }
            9 -> {
                val composer = firstArg as k_2
                val changed = w_2.G(1)
                ItemRow(first as ItemUi, second as (Any?) -> Unit, third as (Any?, Any?) -> Unit, composer, changed)
            }
            10 -> {
                val composer = firstArg as k_2
                val changed = w_2.G(49)
                TitleBar(second as String, third as Modifier, first as (Any?, Any?) -> Unit, composer, changed)
            }
            11 -> {
                val composer = firstArg as k_2
                val changed = w_2.G(1)
                SelectionList(first as (Any?) -> Unit, second as p_2, third as SelectionState, composer, changed)
            }
            else -> {
                // Any variant outside 0 to 11, negatives included, lands here, so a wrong variant
                // surfaces as a ClassCastException rather than as an unmatched branch.
                val composer = firstArg as k_2
                val changed = w_2.G(9)
                ObserveNavigation(first as NavigationEvents, second as LifecycleOwner, third as (Any?) -> Unit, composer, changed)
            }
        }
    }
}
