/*
 * Value event carrying one class id, typed as a DateTimeViewHolder; equality compares only that
 * id.
 */
package overview

data class OnClassChanged(
    val classId: String,
) : DateTimeViewHolder
