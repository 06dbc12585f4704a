package ward

/** A guardian's student, as the streams feed groups classes by it. */
typealias Ward = app.chat3.Ward
