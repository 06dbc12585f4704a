package app.documents.ui

/** A bar's back-arrow navigation icon: the same class as actions.BackLambda (kind 15 here). */
typealias BackNavigationContent = actions.BackLambda
