package app.prefs.db

/** The terms of use under the package the terms screen imports them from. */
typealias TermsOfUse = model.TermsOfUse
