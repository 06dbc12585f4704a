/*
 * Names SubmitResponseAction uses for what the assignment screens hold: its owner is the screens'
 * FeedbackViewModel, its attachments are the response's AttachmentUI rows, and d/i are LiveData's
 * getValue/setValue under their shrunk names.
 */
package app.assignment.listeners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

typealias SearchBar2 = FeedbackViewModel

typealias Iconic = com.branelor.attachments.ui.models.AttachmentUI

internal fun <T> LiveData<T>.d(): T? = value

internal fun <T> MutableLiveData<T>.i(value: T) {
    this.value = value
}
