/*
 * Holds a function value that takes any string and always returns null.
 */
package app.chat.reactions

val ReactionNoOp = { _: String -> null }
