/*
 * One shared callback that ignores its argument and always returns null.
 */
package app.chat.composer

object NullLambda {
    val instance: (Any) -> Any? = { null }
}
