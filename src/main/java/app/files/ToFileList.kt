// listOf(value) under the name the assignment screens' continuations call it by: one id or recipient as a list.
package app.files

fun <T> T.toFileList(): List<T> = listOf(this)
