// A message's last pieces (b3_2.c): [builder] with [count] and [tail] appended, as text.
package app.chat.navigation

fun b3_2.c(builder: StringBuilder, count: Int, tail: String): String = builder.append(count).append(tail).toString()
