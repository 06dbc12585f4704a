/*
 * Library members CoreUtils reads under their shrunk names. Each maps onto the library's own
 * member: builtins and protobuf readers of kotlin-reflect, Gson elements, okio byte strings, media3
 * extractor input, paging load parameters and the Apollo JSON reader.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.util2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.ExtractorInput
import androidx.paging.PagingSource
import com.apollographql.apollo3.api.json.JsonReader
import com.google.android.gms.internal.measurement.w1_2
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.io.InputStream
import kotlin.reflect.jvm.internal.impl.metadata.builtins.BuiltInsBinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.protobuf.CodedInputStream
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.protobuf.Parser
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

// kotlin-reflect builtins

/** The builtins format version written at the start of [stream]. */
internal fun w1_2.x(stream: InputStream): BuiltInsBinaryVersion {
    // The version is written as a count followed by that many ints.
    val data = java.io.DataInputStream(stream)
    return BuiltInsBinaryVersion(*IntArray(data.readInt()) { data.readInt() })
}

internal val BinaryVersion.b: Int
    get() = major

internal val BinaryVersion.c: Int
    get() = minor

internal fun <T> Parser<T>.a(input: CodedInputStream, registry: ExtensionRegistryLite): T = parsePartialFrom(input, registry)

/** Checks the last tag read was [tag] (0: the message ended cleanly). */
internal fun CodedInputStream.a(tag: Int) = checkLastTagWas(tag)

internal var InvalidProtocolBufferException.B: MessageLite?
    get() = unfinishedMessage
    set(value) {
        setUnfinishedMessage(value)
    }

internal fun FqName.i() = toUnsafe()

// Gson

// A missing member reads as null; reading a value from it throws NullPointerException, which the
// parsers turn into JsonParseException.

internal fun JsonElement?.h(): JsonObject = this!!.asJsonObject

internal fun JsonObject.x(name: String): JsonElement? = get(name)

internal fun JsonElement?.c(): Boolean = this!!.asBoolean

internal fun JsonElement?.d(): Int = this!!.asInt

internal fun JsonElement?.k(): Long = this!!.asLong

internal fun JsonElement?.m(): String = this!!.asString

// okio

internal fun ByteString.Companion.m(text: String): ByteString = text.encodeUtf8()

/** The digest of these bytes with [algorithm] (as MessageDigest names it). */
internal fun ByteString.c(algorithm: String): ByteString =
    ByteString.of(*java.security.MessageDigest.getInstance(algorithm).digest(toByteArray()))

internal fun ByteString.e(): String = hex()

// Compose

/** Sets the block that recomposes this scope: a restart lambda taking the composer and the changed flags. */
internal var ScopeUpdateScope.d: Function2<Composer, Int, Unit>?
    get() = null
    set(value) {
        if (value != null) updateScope(value)
    }

internal fun Modifier.e(other: Modifier): Modifier = then(other)

/** The packed colour value. */
internal val Color.a: Long
    get() = value.toLong()

/** White. */
internal val Color.Companion.e: Color
    get() = White

/** [color] (packed) with its alpha replaced by [alpha]. */
internal fun Color.Companion.b(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

// media3 extractors

internal fun ExtractorInput.d(target: ByteArray, offset: Int, length: Int, allowEndOfInput: Boolean): Boolean =
    peekFully(target, offset, length, allowEndOfInput)

internal fun ExtractorInput.l(length: Int) = skipFully(length)

internal val ParsableByteArray.a: ByteArray
    get() = data

internal fun ParsableByteArray.G(position: Int) = setPosition(position)

internal fun ParsableByteArray.h(): Int = readInt()

// paging

/** The key to load (null on a first refresh). */
internal fun PagingSource.LoadParams<*>.a(): Any? = key

/** How many items to load. */
internal val PagingSource.LoadParams<*>.a: Int
    get() = loadSize

// Apollo JSON reader

internal fun JsonReader.o() = beginArray()

internal fun JsonReader.m() = endArray()

internal fun JsonReader.l() = beginObject()

internal fun JsonReader.f() = endObject()

internal fun JsonReader.m0(): String = nextName()

internal fun JsonReader.u(): String? = nextString()

internal fun JsonReader.t0(): Int = nextInt()

internal fun JsonReader.T0(): Long = nextLong()

internal fun JsonReader.R(): Double = nextDouble()

internal fun JsonReader.P0(): Any = nextNumber()

internal fun JsonReader.i1(): Boolean = nextBoolean()

internal fun JsonReader.q0() = nextNull()

internal fun JsonReader.D() = skipValue()

/** The token's position in JsonReader.Token (0 begin array, 2 begin object, 5 string, 6/7 numbers, 8 boolean, 9 null). */
internal fun app.chat.navigation.b3_2.f(token: JsonReader.Token): Int = token.ordinal

// Compose layout holders

/** Modifier.background with a brush; defaults bit 2 leaves the shape rectangular, bit 4 the alpha at 1. */
internal fun androidx.compose.foundation.a_2.a(modifier: Modifier, brush: androidx.compose.ui.graphics.Brush, shape: androidx.compose.ui.graphics.Shape?, defaults: Int): Modifier =
    modifier.background(brush, shape ?: androidx.compose.ui.graphics.RectangleShape)

/** Modifier.offset by [x] and [y] dp. */
internal fun androidx.compose.foundation.layout.a_2.j(modifier: Modifier, x: Float, y: Float): Modifier =
    modifier.offset(x.dp, y.dp)

/** Modifier.defaultMinSize of [minWidth] by [minHeight] dp. */
internal fun androidx.compose.foundation.layout.c_2.a(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
    modifier.defaultMinSize(minWidth.dp, minHeight.dp)

/** BoxScope's Modifier.align. */
internal fun androidx.compose.foundation.layout.BoxScope.a(modifier: Modifier, alignment: androidx.compose.ui.Alignment): Modifier =
    with(this) { modifier.align(alignment) }

/** RowScope's Modifier.weight. */
internal fun androidx.compose.foundation.layout.RowScope.b(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
    with(this) { modifier.weight(weight, fill) }

/** Room's raw query text and argument binder. */
internal val androidx.room.RoomRawQuery.a: String
    get() = sql

/** Room keeps the binder to itself (a restricted member), so it is read through its getter by reflection. */
@Suppress("UNCHECKED_CAST")
internal val androidx.room.RoomRawQuery.b: (androidx.sqlite.SQLiteStatement) -> Unit
    get() = javaClass.getMethod("getBindingFunction").invoke(this) as (androidx.sqlite.SQLiteStatement) -> Unit

/** The token's name, for error messages. */
internal fun W9.o0_2.B(token: JsonReader.Token): String = token.name

/** A GraphQL error as read from a response: unknown fields of the error object go to [nonStandardFields]. */
@Suppress("UNCHECKED_CAST")
internal fun graphQlError(
    message: String,
    locations: List<com.apollographql.apollo3.api.Error.Location>?,
    path: List<Any>?,
    extensions: Map<*, *>?,
    nonStandardFields: Map<String, Any?>?
): com.apollographql.apollo3.api.Error =
    com.apollographql.apollo3.api.Error(message, locations, path, extensions as Map<String, Any?>?, nonStandardFields)

/** EventEffect for an event with content, as a compiled call: [action] gets the content, then [onConsumed] runs. */
@Suppress("UNCHECKED_CAST")
internal fun Iq.a_2.d(
    event: de.palm.composestateevents.StateEventWithContent<*>,
    onConsumed: Function0<*>,
    action: Function1<*, *>,
    composer: Composer,
    changed: Int
) {
    val body: @androidx.compose.runtime.Composable () -> Unit = {
        de.palm.composestateevents.EventEffect(
            event as de.palm.composestateevents.StateEventWithContent<Any?>,
            { (onConsumed as () -> Any?)() },
            { content -> (action as (Any?) -> Any?)(content) }
        )
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The theme's primary variant colour (packed). */
internal fun U.f0_2.i(): Long = colors.primaryVariant.value.toLong()

/** The code step of the opt-in sheet (optin.CodeEntry) as a compiled call; the number can be edited when the account had none. */
@Suppress("UNCHECKED_CAST")
internal fun wk.b_2.j(
    code: List<String>,
    isPhoneEmpty: Boolean,
    codeMessage: String,
    onVerify: Function0<*>,
    onResend: Function0<*>,
    focusRequesters: List<*>,
    onCodeChange: Function1<*, *>,
    onDigitChange: Function2<*, *, *>,
    onEditNumber: Function0<*>,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val body: @androidx.compose.runtime.Composable () -> Unit = {
        optin.CodeEntry(
            code,
            isPhoneEmpty,
            codeMessage,
            { (onVerify as () -> Any?)() },
            { (onResend as () -> Any?)() },
            focusRequesters as List<androidx.compose.ui.focus.FocusRequester>,
            { (onCodeChange as (Any?) -> Any?)(it) },
            { index, digit -> (onDigitChange as (Any?, Any?) -> Any?)(index, digit) },
            { (onEditNumber as () -> Any?)() },
            modifier ?: Modifier
        )
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** The consent checkbox of the opt-in sheet (optin.ConsentCheckbox) as a compiled call. */
@Suppress("UNCHECKED_CAST")
internal fun com.google.crypto.tink.shaded.protobuf.n0_2.b(changed: Int, onChange: Function1<*, *>, composer: Composer, modifier: Modifier) {
    val body: @androidx.compose.runtime.Composable () -> Unit = {
        optin.ConsentCheckbox({ (onChange as (Any?) -> Any?)(it) }, modifier)
    }
    (body as (Composer, Int) -> Unit)(composer, 0)
}
