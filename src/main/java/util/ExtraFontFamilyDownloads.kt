/*
 * The boolean unboxing helper under the holder name the thread settings view model calls it by
 * (ExtraFontFamilyDownloads.unboxOrFalse): MessagingHelpers.unboxOrFalse, a null flag read as false.
 */
package util

import messaging.support.MessagingHelpers

object ExtraFontFamilyDownloads {
    fun unboxOrFalse(value: Boolean?): Boolean = MessagingHelpers.unboxOrFalse(value)
}
