// Kotlin's Continuation under its shrunk name (Qs.c_2).
package Qs

typealias c_2<T> = kotlin.coroutines.Continuation<T>
