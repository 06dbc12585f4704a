// Guava's ListenableFuture under its shrunk name (Fk.e_2): a future whose completion can be listened for.
package Fk

typealias e_2<T> = com.google.common.util.concurrent.ListenableFuture<T>
