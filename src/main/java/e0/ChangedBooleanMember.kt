// The composer's changed(Boolean) under its shrunk name (g), as the decompiled composables probe a Boolean parameter.
package e0

fun o_2.g(value: Boolean): Boolean = changed(value)
