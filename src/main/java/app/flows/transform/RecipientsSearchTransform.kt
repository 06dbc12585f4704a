package app.flows.transform

import com.branelor.chat.ui.models.RecipientUI

/**
 * Narrows the class's recipients to those whose name or wards contain the search text (any case);
 * a blank search keeps them all. minLength and maxWords come from the caller: searches shorter
 * than minLength characters keep every recipient, and only the first maxWords words count.
 */
class RecipientsSearchTransform(private val minLength: Int, private val maxWords: Int, unused: Any?) {

    operator fun invoke(recipients: List<RecipientUI>, search: String): List<RecipientUI> {
        val words = search.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }.take(maxWords)
        if (words.isEmpty() || search.trim().length < minLength) return recipients
        return recipients.filter { recipient ->
            words.all { word -> recipient.fullName.contains(word, true) || recipient.wards.contains(word, true) }
        }
    }
}
