package app.classdetail

/** Orders a class list of the classrooms screen: kind 0 a ward's classes, 1 the user's own. */
typealias SortComparator = app.attachments.ui.WardSortComparator
