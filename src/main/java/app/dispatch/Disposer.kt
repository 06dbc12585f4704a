package app.dispatch

/** A completion handler's registration, disposed when the request job ends (LambdaDispatcher case 24). */
typealias Disposer = kotlinx.coroutines.DisposableHandle
