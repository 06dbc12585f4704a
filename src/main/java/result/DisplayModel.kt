package result

/** The outcome of a call as a screen shows it: Content with its data, or AssignmentError. */
typealias DisplayModel<D> = Result<D>

/** The successful outcome under the name the screens' flows give it. */
typealias Content<D> = Success<D>
