package forms.holders

/** The date question's row of the form details list (the date picker opens from it). */
typealias AnnouncementCardHolder = app.survey.ui.DateOnlyHolder
