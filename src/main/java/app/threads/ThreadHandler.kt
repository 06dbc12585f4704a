package app.threads

/** What a picked reaction is handed to, in the picker's scope (DocumentScreenLambda kind 0). */
typealias ThreadHandler = suspend (Any?) -> Unit
