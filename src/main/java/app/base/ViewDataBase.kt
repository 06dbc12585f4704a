package app.base

/** View data for a list row, tagged with the row's view type. */
abstract class ViewDataBase(@JvmField val viewType: Int)
