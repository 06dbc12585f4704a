/*
 * Event carrying a new class filter for the filter subscription.
 */
package app.activitylog

import app.behavior.ClassFilter

data class OnChangeFilter(val filter: ClassFilter) : GetCurrentLocaleUseCase
