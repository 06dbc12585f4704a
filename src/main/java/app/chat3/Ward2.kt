package app.chat3

/** The ward model under the name the class stream and thread screens import. */
typealias Ward2 = Ward
