/*
 * Value event carrying one ClassFilter, typed as a DateTimeViewHolder; equality compares only the
 * filter.
 */
package overview

import app.behavior.ClassFilter

data class OnFilterChanged(
    val filter: ClassFilter,
) : DateTimeViewHolder
