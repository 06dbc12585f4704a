package app.work

/** A worker that is told why it was stopped (MultiActionLambda kind 23). */
typealias StoppableWorker = androidx.work.ListenableWorker
