package result

/** The empty payload of an outcome whose data does not matter. */
val emptyContent: app.misc.AppHelper = app.misc.AppHelper()
