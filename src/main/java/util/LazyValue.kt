// A value given when asked (ActionTask's default kind reads the third argument through it).
package util

typealias LazyValue<T> = () -> T

fun <T> LazyValue<T>.provider(): T = invoke()
