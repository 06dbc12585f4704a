package app.actions2

/**
 * The argument of a callback whose call is the whole news: a sheet closed, a poll's composer done, a prompt that was
 * not needed.
 */
object EmptyValue
