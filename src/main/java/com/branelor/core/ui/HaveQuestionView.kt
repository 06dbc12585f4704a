/*
 * A collapsible card where the user types a question and sends it through a listener supplied by
 * the host. The init block inflates have_question_view and binds its views. It starts with the
 * input field and send button hidden, and both the arrow and the title call toggleExpanded. Typing
 * enables the send button only when the text is not empty. Sending passes the text to the
 * listener, clears the field and toggles the expanded flag.
 */
package com.branelor.core.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import app.ui.content.DownloadFormBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import app.ui4.OnSendMessageClickListener
import views.ViewFinder

class HaveQuestionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs, R.attr.appBarStyle) {

    /**
     * Starts false, and toggleExpanded is the only code that flips it; it decides which arrow icon
     * and content description are shown.
     */
    private var isExpanded: Boolean = false
    private val binding: DownloadFormBinding

    /**
     * An empty name selects the generic hint; otherwise the name is formatted into
     * pick_hint_teacher.
     */
    fun setTeacherHint(teacherFullName: String) {
        if (teacherFullName.isNotEmpty()) {
            binding.etQuestionText.hint = resources.getString(R.string.pick_hint_teacher, teacherFullName)
        } else {
            binding.etQuestionText.hint = resources.getString(R.string.pick_hint)
        }
    }

    /**
     * Read at send time, so it holds the field's text at the moment of the click.
     */
    private val questionText: String
        get() {
            return binding.etQuestionText.text.toString()
        }

    /**
     * Re-enables both controls; apart from this, only the text watcher in init enables the send
     * button.
     */
    fun enableInput() {
        binding.etQuestionText.isEnabled = true
        binding.bSendQuestion.isEnabled = true
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.have_question_view, this, false)
        addView(view)
        // Bind the views by hand, reporting the first one that is missing
        var missingId = R.id.b_send_question
        // run either returns the binding or throws with the first missing ID, so binding is always
        // assigned before the apply block below uses it.
        binding = run {
            val bSendQuestion = ViewFinder.findChildViewById(R.id.b_send_question, view) as MaterialButton?
            if (bSendQuestion != null) {
                missingId = R.id.et_question_text
                val etQuestionText = ViewFinder.findChildViewById(R.id.et_question_text, view) as TextInputEditText?
                if (etQuestionText != null) {
                    missingId = R.id.iv_expand
                    val thirdView = ViewFinder.findChildViewById(R.id.iv_expand, view) as ImageView?
                    if (thirdView != null) {
                        missingId = R.id.til_question
                        val tilQuestion = ViewFinder.findChildViewById(R.id.til_question, view) as TextInputLayout?
                        if (tilQuestion != null) {
                            missingId = R.id.tv_subtitle
                            val fourthView = ViewFinder.findChildViewById(R.id.tv_subtitle, view) as MaterialTextView?
                            if (fourthView != null) {
                                missingId = R.id.tv_title
                                val fifthView = ViewFinder.findChildViewById(R.id.tv_title, view) as MaterialTextView?
                                if (fifthView != null) {
                                    return@run DownloadFormBinding(
                                        view as MaterialCardView, bSendQuestion, etQuestionText,
                                        thirdView, tilQuestion, fourthView, fifthView
                                    )
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        binding.apply {
            // isExpanded is still false at this point, so the question field and send button start
            // hidden.
            tilQuestion.isVisible = isExpanded
            bSendQuestion.isVisible = isExpanded

            thirdView.setOnClickListener {
                toggleExpanded()
            }
            fifthView.setOnClickListener {
                toggleExpanded()
            }
            bSendQuestion.setOnClickListener {
                sendQuestion(this@HaveQuestionView)
            }

            // Clearing the field in sendQuestion fires this watcher with empty text, which
            // disables the button again.
            etQuestionText.doOnTextChanged { text, _, _, _ ->
                binding.bSendQuestion.isEnabled = text.toString().isNotEmpty()
            }
        }
    }

    /**
     * Flips isExpanded and swaps the arrow icon and its accessibility description to match, and
     * shows or hides the question field and send button with it; for example, from the collapsed
     * state it sets ic_arrow_up and adjust_close and shows both.
     */
    private fun toggleExpanded() {
        with(binding) {
            if (isExpanded) {
                this@HaveQuestionView.isExpanded = false
                thirdView.setBackgroundResource(R.drawable.ic_arrow_down)
                thirdView.contentDescription =
                    this@HaveQuestionView.context.getString(R.string.adjust_expand)
            } else {
                this@HaveQuestionView.isExpanded = true
                thirdView.setBackgroundResource(R.drawable.ic_arrow_up)
                thirdView.contentDescription =
                    this@HaveQuestionView.context.getString(R.string.adjust_close)
            }
            tilQuestion.isVisible = this@HaveQuestionView.isExpanded
            bSendQuestion.isVisible = this@HaveQuestionView.isExpanded
        }
    }

    /** Empties the question field, as a sent question leaves it. */
    fun clear() {
        binding.etQuestionText.text?.clear()
    }

    /**
     * Must be set through setOnSendMessageClickListener before the send button is clicked;
     * otherwise reading this lateinit field throws UninitializedPropertyAccessException.
     */
    private lateinit var onSendMessageOnClickListener: OnSendMessageClickListener

    fun setOnSendMessageClickListener(onSendMessageClickListener: OnSendMessageClickListener) {
        onSendMessageOnClickListener = onSendMessageClickListener
    }

    /**
     * Order matters here: the text is read and delivered before the field is cleared, and only
     * then is the card toggled.
     */
    private fun sendQuestion(view: HaveQuestionView) = with(view) {
        onSendMessageOnClickListener.onSendMessageClick(questionText)
        binding.etQuestionText.text?.clear()
        toggleExpanded()
    }
}
