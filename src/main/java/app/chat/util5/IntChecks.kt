package app.chat.util5

/** True when the count is above zero (ChatUtils.isPositive as an extension). */
fun Int.isPositive(): Boolean = ChatUtils.isPositive(this)
