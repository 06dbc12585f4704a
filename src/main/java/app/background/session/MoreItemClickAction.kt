package app.background.session

import app.more.MoreItem

/** A More row's title (MoreItemsContent): its section's name. */
val MoreItem.title: String get() = name

/**
 * The tap on a More row (MoreItemsContent kind 0) is the first commit's FormActionTask kind 0: a form section opens
 * its form (FormClick), the help row opens the school's help link, any other row tells the view model (ClickSection,
 * which makes it the home section) and opens the section.
 */
typealias MoreItemClickAction = FormActionTask
