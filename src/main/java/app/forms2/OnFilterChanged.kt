/*
 * Event holding the FormStatus chosen as filter; equality compares filter.
 */
package app.forms2

import app.answers.FormStatus

data class OnFilterChanged(val filter: FormStatus) : FormEvent
