/*
 * Gathers small top-level helpers that hold no shared state: string concatenation through
 * StringBuilder, null checks through Kotlin's Intrinsics that throw NullPointerException naming a
 * parameter or expression, Compose group bookkeeping, and lookups through Dagger, Firebase's
 * ComponentContainer and OneSignal's ServiceBuilder. Most build a fresh string from their
 * arguments; the builder-taking ones instead append onto the caller's StringBuilder and return its
 * whole contents. testTag depends on Composer.p, which is published for that inline use.
 */
package util

import app.chat.navigation.b3_2
import android.os.Bundle
import app.chat.util5.ChatUtils
import app.di2.AppComponent
import app.di2.SwitchingProvider
import androidx.compose.runtime.Composer
import com.onesignal.common.services.ServiceBuilder
import io.getstream.chat.android.models.User
import java.util.UUID
import kotlin.jvm.internal.Intrinsics
import com.google.firebase.components.ComponentContainer as ThreadTypeFilter
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

fun Int.isValidCode(): Boolean = ChatUtils.isPositive(this)

/**
 * The class loader is set before containsKey because that call unparcels the Bundle, and custom
 * Parcelable values need the given class's loader to be read back.
 */
inline fun Bundle.hasKey(
    paramName: String,
    clazz: Class<*>,
    key: String?,
): Boolean {
    Intrinsics.checkNotNullParameter(this, paramName)
    classLoader = clazz.classLoader
    return containsKey(key)
}

/**
 * The order matters: the previous node or replace group is closed through p before a new replace
 * group opens under key, then the result reports whether value changed since the last composition.
 */
inline fun testTag(
    composer: Composer,
    enabled: Boolean,
    key: Int,
    noinline value: Function1<Any?, Any?>,
): Boolean {
    composer.p(enabled)
    composer.startReplaceGroup(key)
    return composer.changed(value)
}

/**
 * flagBit shifts 1 left by whatever b3_2.f returns; Kotlin's shl uses only the low five bits of
 * the count. If that shift were 3, the bit is 8, so flags 0b1000 give true and 0b0111 give false.
 */
inline fun Int.hasFlag(flags: Int): Boolean = (flagBit(this) and flags) != 0

fun flagBit(value: Int): Int = 1 shl b3_2.f(value)

/**
 * Only codes 1 to 5 are accepted: 1, 2 and 3 give false, 4 and 5 give true, and anything else,
 * such as 0 or 6, throws.
 */
fun Int.isConsideredFinal(): Boolean =
    when (this) {
        1, 2, 3 -> false
        4, 5 -> true
        else -> throw NullPointerException()
    }

/**
 * Computes a linear map despite its name: with zoomLevel 3, min 1, max 2 and min2 5 the result is
 * (3 - 1) * 2 + 5 = 9.
 */
inline fun inBounds(
    zoomLevel: Float,
    min: Float,
    max: Float,
    min2: Float,
): Float = (zoomLevel - min) * max + min2

/**
 * Int arithmetic wraps silently on overflow rather than throwing.
 */
fun combineUserHash(
    user: User,
    hash: Int,
    multiplier: Int,
): Int = (user.hashCode() + hash) * multiplier

/**
 * The receiver is only checked for null; the returned name always comes from source.
 */
inline fun FqName?.getChainedName(
    expression: String,
    source: FqName,
    resultExpression: String,
): Name {
    Intrinsics.checkNotNullExpressionValue(this, expression)
    val name = source.shortName()
    Intrinsics.checkNotNullExpressionValue(name, resultExpression)
    return name
}

/**
 * DoubleCheck.provider caches the first value obtained, so later get calls return that same
 * instance.
 */
inline fun getComponent(
    component: AppComponent,
    index: Int,
) = dagger.internal.DoubleCheck.provider(SwitchingProvider<Any>(component, index))

// Touches the element, so a null entry fails with NullPointerException first.
fun createExceptionAt(index: Int, list: ArrayList<*>): ClassCastException {
    // An out-of-range index throws IndexOutOfBoundsException; otherwise the exception is returned,
    // not thrown.
    list[index]!!.javaClass
    return ClassCastException()
}

// Touches the next element, so a null entry fails with NullPointerException first.
fun Iterator<*>.createExceptionFromNext(): ClassCastException {
    // An exhausted iterator throws NoSuchElementException; in any case the iterator advances by
    // one element.
    next()!!.javaClass
    return ClassCastException()
}

/**
 * offset counts back from the end: on [a, b, c], offset 1 reads index 2, giving c; offset 0 or
 * above the size is out of range.
 */
fun wouldReach(offset: Int, list: ArrayList<*>): Any? = list[list.size - offset]

inline fun ThreadTypeFilter.doesHasInstance(
    paramName: String,
    clazz: Class<*>,
    expression: String,
): Any? {
    Intrinsics.checkNotNullParameter(this, paramName)
    // A null result from the container fails the next check with NullPointerException naming
    // expression.
    val instance: Any? = get(clazz)
    Intrinsics.checkNotNullExpressionValue(instance, expression)
    return instance
}

/**
 * Null operands are appended as the text null, so null plus "x" gives "nullx".
 */
inline infix fun String?.plus(val0: String?): String =
    StringBuilder()
        .append(this)
        .append(val0)
        .toString()

/**
 * The StringBuilder(String) constructor throws NullPointerException on a null str, unlike append;
 * with 7 and "id" the result is "id7".
 */
fun funcLocalParam(value: Int, str: String?): String = StringBuilder(str).append(value).toString()

// The int argument is the builder's initial capacity, not text.
fun appendWithCapacity(
    capacity: Int,
    value: String?,
    expression: String,
): String {
    val result = StringBuilder(capacity).append(value).toString()
    Intrinsics.checkNotNullExpressionValue(result, expression)
    return result
}

fun Any.qualifiedClassName(): String? = this::class.qualifiedName

fun randomUuidString(expression: String): String {
    val uuid = UUID.randomUUID().toString()
    Intrinsics.checkNotNullExpressionValue(uuid, expression)
    return uuid
}

inline fun sleepForSeparation(
    pathMapping: String?,
    value: Long,
): String = StringBuilder(pathMapping).append(value).toString()

fun joinIntsWithSeparator(
    prefix: String?,
    separator: String?,
    first: Int,
    second: Int,
): String = StringBuilder(prefix).append(first).append(separator).append(second).toString()

/**
 * The list is rendered by its toString: "(", ")" and [1, 2] give "([1, 2])".
 */
fun hashStringContent(prefix: String?, suffix: String?, items: List<*>?): String =StringBuilder(prefix).append(items).append(suffix)
    .toString()

inline fun cartesianProduct(
    suffix: String?,
    builder: StringBuilder,
    value: Boolean,
): String {
    // The caller's builder is mutated and its earlier contents stay in the returned string.
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

inline fun appendExtractedMembers (
    builder: StringBuilder,
    value: Boolean?,
    suffix: String?,): String {
    // A null value is appended as the text null.
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

inline fun getGroupsDetailByPeer(
    builder: StringBuilder,
    first: String?,
    second: String?,
    third: String?,
): String {
    builder.append(first)
    builder.append(second)
    builder.append(third)
    return builder.toString()
}

/**
 * Returns the builder itself so the caller can keep appending; 3, "g" and "!" give "g3!".
 */
inline fun formatGroupName(
    num1: Int,
    prefix: String?,
    suffix: String?,
): StringBuilder = StringBuilder(prefix).append(num1).append(suffix)

fun appendLongBetween(
    prefix: String?,
    suffix: String?,
    value: Long,
): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

fun checkNotZero(value: Int) {
    // Only zero is rejected; every other value returns normally.
    if (value == 0) {
        throw NullPointerException("null reference")
    }
}

fun registerUserComponent(
    registry: ServiceBuilder,
    first: Class<*>,
    firstProvided: Class<*>,
    second: Class<*>,
    secondProvided: Class<*>,
) {
    // The two registrations run in argument order, first before second.
    registry.register(first).provides(firstProvided)
    registry.register(second).provides(secondProvided)
}

/** The group end the shrinker outlined as Composer.p: the end of a node (true) or of a replace group (false). */
@PublishedApi
internal fun Composer.p(isNode: Boolean) {
    // @PublishedApi lets the public inline testTag call this internal function from other modules.
    if (isNode) endNode() else endReplaceGroup()
}
