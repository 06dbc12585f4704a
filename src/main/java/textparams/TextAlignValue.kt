/* A TextAlign from its packed value (textstyle.TextAlignValue), under the package app/chat/util3/ChatUtilsKt.kt imports it from. */
package textparams

fun TextAlignValue(value: Int) = textstyle.TextAlignValue(value)
