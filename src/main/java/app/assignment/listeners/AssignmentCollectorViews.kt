/*
 * Views AssignmentCollector shows or hides under the name it gives them: the events screen's
 * translation attribution (its icon, kind 4), shown while the events are in another language.
 */
package app.assignment.listeners

import android.view.View

val bindings.EmailBinding.ivGoogleAttribution: View get() = icon
