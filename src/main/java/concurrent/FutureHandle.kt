package concurrent

typealias FutureHandle = com.google.common.util.concurrent.ListenableFuture<Any>
