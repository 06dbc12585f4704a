package com.branelor.core.ui

import android.widget.ImageView
import app.ui.content.DownloadFormBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView

/*
 * The views of have_question_view under their layout names. HaveQuestionView binds them into the
 * shared DownloadFormBinding (variant 3), whose fields carry neutral names.
 */

internal val DownloadFormBinding.bSendQuestion: MaterialButton
    get() = primaryView as MaterialButton

internal val DownloadFormBinding.etQuestionText: TextInputEditText
    get() = secondaryView as TextInputEditText

/** The expand/collapse arrow. */
internal val DownloadFormBinding.thirdView: ImageView
    get() = iconView as ImageView

internal val DownloadFormBinding.tilQuestion: TextInputLayout
    get() = inputLayout!!

/** The card's title. */
internal val DownloadFormBinding.fifthView: MaterialTextView
    get() = statusText!!
