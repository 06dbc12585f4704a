/*
 * Sets a question's text on a TextView, with a suffix whose style depends on the question's error
 * state.
 */
package app.forms.details

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.widget.TextView
import com.branelor.media.formsv2.R
import survey.SurveyQuestion

object FormSpanTextBinder {

    fun applyStatusText(view: TextView, item: SurveyQuestion) {
        val string: String
        val spannableString: SpannableString
        // Without an error, the expired string is appended and styled from its first match to the
        // end. If item.text already contains that string, the span starts inside the question
        // text.
        if (!item.hasError) {
            val closeDate = view.context.getString(R.string.details_redesign_expired)
            string = item.text + closeDate
            spannableString = SpannableString(string)
            spannableString.setSpan(
                TextAppearanceSpan(view.context, R.style.TextAppearanceSpace8),
                string.indexOf(closeDate),
                string.length,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
        } else {
            // With an error, the due string is appended and only the last character of the
            // combined text turns red.
            val date = view.context.getString(R.string.details_redesign_due)
            string = item.text + date
            spannableString = SpannableString(string)
            spannableString.setSpan(
                ForegroundColorSpan(Color.RED),
                string.length - 1,
                string.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // BufferType.SPANNABLE keeps the text as a Spannable inside the view.
        view.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

}
