/*
 * The shared helpers that Java and Kotlin callers reach as CommonUtils.x(...). The top-level
 * functions of CommonUtils.kt are the file class CommonUtilsKt, so the names don't clash.
 */
package util

import android.os.Bundle
import androidx.compose.runtime.Composer

object CommonUtils {
    /**
     * Only a positive code is valid; 0 and negatives are not.
     */
    @JvmStatic
    fun isValidCode(code: Int): Boolean = code > 0

    @JvmStatic
    fun isValidText(text: String?): Boolean = !text.isNullOrBlank()

    /**
     * The class loader is set before containsKey, which may unparcel the bundle.
     */
    @JvmStatic
    fun hasBundleKey(bundle: Bundle, paramName: String, clazz: Class<*>, key: String): Boolean {
        bundle.classLoader = clazz.classLoader
        return bundle.containsKey(key)
    }

    @JvmStatic
    fun containsArgument(bundle: Bundle, paramName: String, clazz: Class<*>, key: String): Boolean =
        hasBundleKey(bundle, paramName, clazz, key)

    /**
     * Appends to the caller's builder, so earlier text is kept: the data classes' toString tails.
     */
    @JvmStatic
    fun appendBoolAndString(suffix: String, builder: StringBuilder, value: Boolean): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendAndBuild(suffix: String, builder: StringBuilder, value: Boolean): String =
        appendBoolAndString(suffix, builder, value)

    /**
     * The text comes first: 5 and "limit: " give "limit: 5".
     */
    @JvmStatic
    fun concatWithInt(value: Int, text: String): String = text + value

    /**
     * Closes the open group (a node group when isNode), opens a replace group under key and tells
     * whether value changed since the last composition.
     */
    @JvmStatic
    fun restartGroupAndCheckChanged(composer: Composer, isNode: Boolean, key: Int, value: Any?): Boolean {
        if (isNode) composer.endNode() else composer.endReplaceGroup()
        composer.startReplaceGroup(key)
        return composer.changed(value)
    }
}
