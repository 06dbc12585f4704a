package app.futures

/** The future a worker's result is delivered through; cancelled when the work fails (MultiActionLambda kind 23). */
typealias CancelableFuture = java.util.concurrent.Future<*>
