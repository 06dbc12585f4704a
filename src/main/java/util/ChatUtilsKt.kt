package util

import android.content.Context
import android.database.Cursor
import android.net.NetworkRequest
import android.os.Build
import android.util.Log
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.work.impl.WorkDatabase
import com.google.gson.JsonObject
import com.google.gson.JsonParseException
import java.util.Locale
import java.util.concurrent.ExecutorService
import androidx.compose.ui.materialize
import kotlinx.coroutines.flow.buffer
import kotlin.reflect.jvm.internal.impl.name.FqName
import io.getstream.chat.android.compose.ui.theme.ChatTheme
import io.getstream.chat.android.compose.ui.theme.StreamColors
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.unit.dp
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState

const val DEFAULT_FLAGS = 0
const val DEFAULT_MODE = 0
const val DEFAULT_LEVEL = 0

/**
 * Before API 31 each id in the array below is probed with hasCapability. Ids outside the array are
 * never reported, and the result follows the array's order rather than numeric order.
 */
fun getNetworkCapabilities(request: NetworkRequest): IntArray {
	if (Build.VERSION.SDK_INT >= 31) {
		return request.getCapabilities()
	} else {
		// We can't read the capabilities, so we'll return an inexact result.
		val unwantedTransports = intArrayOf(17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 23, 0, 33, 20, 11, 13, 18, 21, 15,
			35, 34, 8, 1, 25, 14, 16, 6, 9)
		val result: MutableList<Int> = ArrayList()
		for (unwantedTransport in unwantedTransports) {
			if (request.hasCapability(unwantedTransport)) {
				result.add(unwantedTransport)
			}
		}

		return result.toIntArray()
	}
}

/**
 * Looks the column up by its plain name, then by the backtick-quoted form, so a cursor that
 * reports `name` with backticks still matches. Returns -1 when neither form is present.
 */
fun getColumnIndex(cursor: Cursor, name: String): Int {
	val index = cursor.getColumnIndex(name)
	if (index >= 0) return index

	return cursor.getColumnIndex("`$name`").takeIf { it >= 0 } ?: -1
}

/**
 * Uses the same lookup as getColumnIndex, but a missing column throws an IllegalArgumentException
 * that lists the cursor's columns.
 */
fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
	val index = getColumnIndex(cursor, name)
	if (index >= 0) return index

	// Throw an IllegalArgumentException if the column doesn't exist.
	val availableColumns =
		try {
			// The column list only feeds the message. If reading it fails, the failure is logged
			// and "unknown" is used, so the missing-column exception is still the one thrown.
			cursor.columnNames.joinToString()
		} catch (e: Exception) {
			Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
			"unknown"
		}

	throw IllegalArgumentException(
		"column '$name' does not exist. Available columns: $availableColumns"
	)
}

/**
 * j is called only when k reports the extension present. Otherwise the result is null.
 */
fun Ot.l_2.getExtensionOrNull(extension: Ot.n_2): Any? {
    return if (this.k(extension)) this.j(extension) else null
}

/**
 * An index at or past the stored count returns null instead of throwing. A missing value counts as
 * zero elements, so every index returns null then. A negative index reaches the list lookup and
 * throws.
 */
fun Ot.l_2.getRepeatedExtension(extension: Ot.n_2, index: Int): Any? {
    this.n(extension)
    val fieldSet = this.B
    val descriptor = extension.d
    // Only repeated descriptors are accepted. A singular one throws IllegalArgumentException
    // before any value is read.
    if (!descriptor.D) {
        throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
    }
    val fields = fieldSet.a
    val value = fields.get(descriptor)
    val count = if (value == null) 0 else (value as List<*>).size
    if (index < count) {
        this.n(extension)
        if (!descriptor.D) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        val current = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
        return extension.a((current as List<*>)[index])
    }
    return null
}

/**
 * Before API 31 each transport id in the array below is probed with hasTransport. The result
 * follows the array's order, and ids outside it are never reported.
 */
fun getNetworkTransportTypes(request: NetworkRequest): IntArray {
	if (Build.VERSION.SDK_INT >= 31) {
		return request.getTransportTypes()
	} else {
		// The transports can't be read directly, so each known one is probed.
		val knownTransports = intArrayOf(2, 0, 3, 6, 9, 8, 4, 1, 5)
		val result: MutableList<Int> = ArrayList()
		for (transport in knownTransports) {
			if (request.hasTransport(transport)) {
				result.add(transport)
			}
		}

		return result.toIntArray()
	}
}

/**
 * Returns true only when isDM and isThreadReply are false, the flag read from ChatTheme.localAutoTranslationEnabled is true,
 * the current language differs from originalLanguage, and the translated text differs from
 * message.text. An empty translation falls back to message.text, which makes the last test fail. A
 * null f gives an empty current language.
 */
fun MessageItemState.shouldShowTranslation(composer: androidx.compose.runtime.Composer): Boolean {
    val c = composer as androidx.compose.runtime.Composer
    // Each Z group opened here is closed by a matching p(false), and the inner pair wraps only the
    // flag read. A mismatch would misalign the composer's slots.
    c.startReplaceGroup(1325595667)
    val currentLang = this.f?.language ?: ""
    val message = this.a
    val actualOriginal = message.originalLanguage
    val isDM = qp.a_2.f(message)
    val isThreadReply = qp.a_2.c(message)
    val translation = message.getTranslation(currentLang)
    val translatedMessage = if (translation.length == 0) message.text else translation
    c.startReplaceGroup(-1169891181)
    val translationEnabled = !isDM && !isThreadReply && (c.consume(ChatTheme.localAutoTranslationEnabled) as Boolean)
    c.endReplaceGroup()
    val result = translationEnabled && currentLang != actualOriginal && translatedMessage != message.text
    c.endReplaceGroup()
    return result
}

fun yg.a_2.createRumEvent(rumDataWriter: wg.a_2, eventType: wg.c_2, eventSource: Function1<Any?, Any?>): Eh.c_2 {
		return Eh.c_2(this, rumDataWriter, eventType, eventSource)
	}

/**
 * Reads the layout written by writeResponseHeaders: status code, sent time, received time, a count
 * of header values, then that many "name:value" lines.
 */
fun readResponseHeaders(source: okio.BufferedSource): j5.u_2 {
  val code = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
  val sentAtMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
  val receivedAtMillis = source.readUtf8LineStrict(Long.MAX_VALUE).toLong()
  val responseHeaders = LinkedHashMap<String, MutableList<String>>()
  val headers = source.readUtf8LineStrict(Long.MAX_VALUE).toInt()
  repeat(headers) {
    val headerLine = source.readUtf8LineStrict(Long.MAX_VALUE)
    // The line is split at the first colon only, so a value may itself contain colons. A line with
    // no colon throws IllegalArgumentException.
    val colon = headerLine.indexOf(':')
    if (colon == -1) {
      throw IllegalArgumentException("Unexpected header: $headerLine")
    }
    // Names are trimmed and lower-cased with Locale.ROOT, so names that differ only in case share
    // one list. The value keeps any whitespace after the colon. Example: "Set-Cookie: a" and
    // "set-cookie:b" give "set-cookie" -> [" a", "b"].
    val name =
        headerLine.substring(0, colon)
            .trim()
            .lowercase(Locale.ROOT)
    val value = headerLine.substring(colon + 1)
    // LinkedHashMap keeps names in first-seen order, and each list keeps its values in read order.
    responseHeaders.getOrPut(name) { ArrayList() }.add(value)
  }
  return j5.u_2(code, sentAtMillis, receivedAtMillis, j5.s_2(responseHeaders.toMap()), null, null)
}

/**
 * Returns this name relative to prefix. When prefix.isRoot() is true, this is returned unchanged. A
 * name equal to prefix becomes FqName.ROOT. Example: "a.b.C" under "a.b" becomes "C".
 */
fun FqName.stripPackagePrefix(prefix: FqName): FqName {
    var relativeName = this

    if (this != prefix && !prefix.isRoot()) {
        val fqName = asString()
        val packageName = prefix.asString()
        // The '.' check stops "a.bc" from being treated as inside "a.b". A name outside prefix is
        // returned unchanged.
        if (!fqName.startsWith(packageName) || fqName[packageName.length] != '.') return this
    }
    if (!prefix.isRoot()) {
        relativeName = if (this == prefix) FqName.ROOT else FqName(asString().substring(prefix.asString().length + 1))
    }

    return relativeName
}

/**
 * A q5.a_2 yields its own value. Anything else becomes a sentinel chosen by scale: ordinal 0 gives
 * Int.MIN_VALUE, ordinal 1 gives Int.MAX_VALUE, and any other ordinal throws. packConstraints
 * skips clamping for these two sentinels.
 */
fun q5.c_2.resolveDimension(scale: q5.g_2): Int {
    return if (this is q5.a_2) {
        this.a
    } else {
        when (scale.ordinal) {
            0 -> Int.MIN_VALUE
            1 -> Int.MAX_VALUE
            else -> throw NoWhenBranchMatchedException()
        }
    }
}

// Walks the semantics tree and reports every visible scrollable node together with its depth.
fun X0.p_2.forEachNodeInBounds(depth: Int, onScrollableNode: W0.j_2) {
    // Children are inserted at index D and nodes are taken from index D - 1, so the last child
    // pushed is visited first and the walk goes depth first.
    val stack = g0.e_2(arrayOfNulls<X0.p_2>(16))
    var children = this.g(false, false)

    while (true) {
        stack.d(stack.D, children)
        while (true) {
            if (stack.D == 0) return
            val node = stack.m(stack.D - 1) as X0.p_2

            // Nodes rejected by Q0.x0_2.i, or whose config holds X0.s_2.j, are skipped along with
            // their whole subtree, because their children are never pushed.
            if (Q0.x0_2.i(node)) continue

            val config = node.d
            if (config.B.b(X0.s_2.j)) continue

            val coordinator = node.c() ?: throw q7.s_2.v("Expected semantics node to have a coordinator.")

            val bounds = app.ui.support.H_2.G(N0.h0_2.e(coordinator))

            // A node with zero or negative width or height is skipped along with its subtree.
            if (!(bounds.a < bounds.c && bounds.b < bounds.d)) continue

            val scrollByAction = qj.a_2.S(config, X0.i_2.e) as Function2<Any?, Any?, Any?>?
            val scrollRange = qj.a_2.S(config, X0.s_2.u) as X0.h_2?

            if (scrollByAction != null && scrollRange != null &&
                ((scrollRange.b as Function0<Any?>).invoke() as Number).toFloat() > 0.0f
            ) {
                val childDepth = depth + 1
                onScrollableNode.invoke(W0.k_2(node, childDepth, bounds, coordinator))
                // A scrollable node's children are walked by a separate call at depth + 1 instead
                // of being pushed here. Depth therefore grows only at scrollable nodes, and each
                // nesting level adds call-stack depth.
                node.forEachNodeInBounds(childDepth, onScrollableNode)
                continue
            }

            // A non-scrollable node keeps the current depth. Its children go onto the shared stack
            // on the next outer pass.
            children = node.g(false, false)
            break
        }
    }
}

/**
 * The layout must stay in step with readResponseHeaders: code, sent time, received time and header
 * count, each followed by byte 10, then one "name:value" line per value.
 */
fun writeResponseHeaders(response: j5.u_2, sink: okio.BufferedSink) {
    sink.writeDecimalLong(response.a.toLong())
    sink.writeByte(10)
    sink.writeDecimalLong(response.b)
    sink.writeByte(10)
    sink.writeDecimalLong(response.c)
    sink.writeByte(10)

    // The count is of values, not names. Example: one name with two values and another with one
    // value give 3, and three lines follow.
    val entries = response.d.a.entries
    var size = 0
    for (entry in entries) {
        size += (entry.value as List<*>).size
    }
    sink.writeDecimalLong(size.toLong())
    sink.writeByte(10)

    // All headers.
    for (entry in entries) {
        for (headerLine in entry.value as List<*>) {
            sink.writeUtf8(entry.key as String)
            sink.writeUtf8(":")
            sink.writeUtf8(headerLine as String)
            sink.writeByte(10)
        }
    }
}

fun drawBadge(
    rowScope: G.H0_2,
    hasContacts: Boolean,
    onClick: Function0<Any?>,
    topColor: Int,
    bottomColor: Int,
    middleColor: Int,
    label: String,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(1327662578)
    // Each parameter owns a 3-bit slot in dirty, starting at bit 1. When the caller's slot is
    // zero, it is filled by comparing with the stored value: the higher code (4, 32, 256, ...)
    // means changed and the lower code (2, 16, 128, ...) means unchanged.
    var dirty = if (changed and 6 == 0) (if (c.changed(rowScope)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) dirty = dirty or (if (c.changed(hasContacts)) 32 else 16)
    if (changed and 0x180 == 0) dirty = dirty or (if (c.changedInstance(onClick)) 256 else 128)
    if (changed and 0xc00 == 0) dirty = dirty or (if (c.changed(topColor)) 2048 else 1024)
    if (changed and 0x6000 == 0) dirty = dirty or (if (c.changed(bottomColor)) 16384 else 8192)
    if (changed and 0x30000 == 0) dirty = dirty or (if (c.changed(middleColor)) 131072 else 65536)
    if (changed and 0x180000 == 0) dirty = dirty or (if (c.changed(label)) 1048576 else 524288)
    // The modifier slot is forced so it always reads as unchanged and never blocks skipping.
    dirty = dirty or 0xc00000
    val resultModifier: androidx.compose.ui.Modifier?
    if (dirty and 0x492493 == 4793490 && c.skipping) {
        c.skipToGroupEnd()
        resultModifier = modifier
    } else {
        resultModifier = androidx.compose.ui.Modifier
        val primaryColor = (c.consume(U.h0_2.a) as U.f0_2).h()
        c.startReplaceGroup(104046948)
        // 0x70 isolates the hasContacts slot. The cached color is rebuilt when that slot reads 32
        // or when nothing is stored yet.
        val selectedBits = dirty and 0x70
        var cachedColor = c.rememberedValue()
        if (selectedBits == 32 || cachedColor == androidx.compose.runtime.Composer.Empty) {
            cachedColor = y0.q_2(if (!hasContacts) B6.c_2.b else primaryColor)
            c.updateRememberedValue(cachedColor)
        }
        val color = (cachedColor as y0.q_2).a
        c.endReplaceGroup()
        U.X.b(
            rowScope, hasContacts, onClick,
            androidx.compose.runtime.internal.composableLambda(c, -797438223, true, J6.o_2(topColor, hasContacts, bottomColor, middleColor, color)),
            resultModifier, false,
            androidx.compose.runtime.internal.composableLambda(c, -2043418674, true, J6.p_2(color, label, hasContacts)),
            false, 0L, 0L, c,
            (dirty and 0xe) or 0x180c00 or selectedBits or (dirty and 0x380) or ((dirty shr 9) and 0xe000)
        )
    }
    // The restart lambda keeps the original changed value, so a re-run starts from the same
    // inputs.
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(J6.l_2(rowScope, hasContacts, onClick, topColor, bottomColor, middleColor, label, resultModifier, changed))
    }
}

fun ConfirmationDialog(
    primaryButtonText: String,
    secondaryButtonText: String,
    onDismissRequest: Function0<Any?>,
    onPrimaryButtonClick: Function0<Any?>,
    onSecondaryButtonClick: Function0<Any?>,
    title: String?,
    description: String?,
    colors: app.chat.navigation.O_2?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-1189436700)
    var dirty = if (changed and 6 == 0) (if (c.changed(primaryButtonText)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) dirty = dirty or (if (c.changed(secondaryButtonText)) 32 else 16)
    if (changed and 0x180 == 0) dirty = dirty or (if (c.changedInstance(onDismissRequest)) 256 else 128)
    if (changed and 0xc00 == 0) dirty = dirty or (if (c.changedInstance(onPrimaryButtonClick)) 2048 else 1024)
    if (changed and 0x6000 == 0) dirty = dirty or (if (c.changedInstance(onSecondaryButtonClick)) 16384 else 8192)
    if (changed and 0x30000 == 0) dirty = dirty or (if (c.changed(title)) 131072 else 65536)
    if (changed and 0x180000 == 0) dirty = dirty or (if (c.changed(description)) 1048576 else 524288)
    var dialogColors = colors
    // Bit 0x80 of defaults means colors was not passed. In that case the slot is set to read
    // unchanged (4194304) without comparing.
    if (changed and 0xc00000 == 0) {
        dirty = dirty or (if (defaults and 0x80 == 0 && c.changed(colors)) 8388608 else 4194304)
    }
    if (dirty and 0x492493 == 4793490 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        c.startDefaults()
        // When changed bit 0 is set and c.z() is false, the passed colors are kept. Otherwise a
        // defaulted colors is replaced by the value built from P_2.a.
        if (changed and 1 != 0 && !c.defaultsInvalid) {
            c.skipToGroupEnd()
            if (defaults and 0x80 != 0) {
                // 0xfe3fffff clears bits 22 to 24, the colors slot, so a defaulted colors never
                // counts as a change.
                dirty = dirty and 0xfe3fffff.toInt()
            }
        } else if (defaults and 0x80 != 0) {
            // Default dialog colors
            dialogColors = app.chat.navigation.P_2.a(L9.c_2.a, V9.C_2.c, V9.C_2.j, V9.C_2.m, c, 0)
            dirty = dirty and 0xfe3fffff.toInt()
        }
        c.endDefaults()
        c.startReplaceGroup(-12937718)
        // The dismiss wrapper is rebuilt only when the onDismissRequest slot (0x380) reads 256, or
        // on first use.
        val dismissChanged = dirty and 0x380 == 256
        var cachedDismiss = c.rememberedValue()
        if (dismissChanged || cachedDismiss == androidx.compose.runtime.Composer.Empty) {
            cachedDismiss = Ua.e_2(3, onDismissRequest)
            c.updateRememberedValue(cachedDismiss)
        }
        val dismiss = cachedDismiss as Function0<Any?>
        c.endReplaceGroup()
        l.a_2.a(
            dismiss, null,
            androidx.compose.runtime.internal.composableLambda(c, 989395451, true, V9.g_2(title, description, onPrimaryButtonClick, dialogColors, onSecondaryButtonClick, primaryButtonText, secondaryButtonText)),
            c, 384, 2
        )
    }
    // The restart lambda receives the resolved dialogColors, not the raw colors argument.
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(Gp.d_2(
            primaryButtonText, secondaryButtonText, onDismissRequest, onPrimaryButtonClick,
            onSecondaryButtonClick, title, description, dialogColors, changed, defaults, 2
        ))
    }
}

fun CheckmarkIcon(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(1067252830)
    var resultModifier = modifier
    // OR-ing 6 and masking 3 leaves only bit 0 of changed, so skipping depends on that bit and on
    // c.A().
    if (((changed or 6) and 3) == 2 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        resultModifier = androidx.compose.ui.Modifier
        val primaryColor = (c.consume(U.h0_2.a) as U.f0_2).h()
        val measurePolicy = G.t_2.d(androidx.compose.ui.Alignment.TopStart, false)
        val compositeKeyHash = c.compoundKeyHash
        val localMap = c.currentCompositionLocalMap
        val materialized = c.materialize(resultModifier)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        c.startReusableNode()
        // While c.O is true, a new node is created from constructor. Otherwise the existing node
        // is reused and the setters below update it.
        if (c.inserting) {
            c.createNode(constructor)
        } else {
            c.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(c).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(c).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        // The composite key hash is written only on insert or when the stored value differs.
        if (c.inserting || c.rememberedValue() != compositeKeyHash) {
            q7.s_2.x(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(c).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val sizedModifier = resultModifier.size(24f.dp)
        c.startReplaceGroup(1133117603)
        // The draw lambda is rebuilt only when primaryColor changes.
        val colorChanged = c.changed(primaryColor)
        var cachedDraw = c.rememberedValue()
        if (colorChanged || cachedDraw == androidx.compose.runtime.Composer.Empty) {
            cachedDraw = V9.r_2(1, primaryColor)
            c.updateRememberedValue(cachedDraw)
        }
        val onDraw = cachedDraw as Function1<Any?, Any?>
        c.endReplaceGroup()
        Bp.c0_2.b(6, onDraw, c, sizedModifier)
        val checkIcon = Bp.Z_2.E()
        U.S0_2.b(checkIcon, "Checkmark", boxScope.a(resultModifier, androidx.compose.ui.Alignment.Center), y0.q_2.e, c, 3120, 0)
        // p(true) closes the node opened by d0().
        c.endNode()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(Bp.x0_2(changed, 16, resultModifier))
    }
}

fun ScreenContent(
    state: J6.t_2,
    onBack: Function1<Any?, Any?>,
    onAction: Function1<Any?, Any?>,
    onLoginSuccess: Function1<Any?, Any?>,
    onNavigateToReport: Function0<Any?>,
    modifier: androidx.compose.ui.Modifier?,
    onNavigateBackWithRefresh: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val loginContent = K6.b_2.a
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(1849340513)
    var dirty = if (changed and 6 == 0) (if (c.changed(state)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) dirty = dirty or (if (c.changedInstance(onBack)) 32 else 16)
    if (changed and 0x180 == 0) dirty = dirty or (if (c.changedInstance(onAction)) 256 else 128)
    if (changed and 0xc00 == 0) dirty = dirty or (if (c.changedInstance(onLoginSuccess)) 2048 else 1024)
    if (changed and 0x6000 == 0) dirty = dirty or (if (c.changedInstance(onNavigateToReport)) 16384 else 8192)
    if (changed and 0x30000 == 0) dirty = dirty or (if (c.changedInstance(loginContent)) 131072 else 65536)
    // The modifier slot is forced to read unchanged.
    dirty = dirty or 0x180000
    if (changed and 0xc00000 == 0) dirty = dirty or (if (c.changedInstance(onNavigateBackWithRefresh)) 8388608 else 4194304)
    val resultModifier: androidx.compose.ui.Modifier?
    if (dirty and 0x492493 == 4793490 && c.skipping) {
        c.skipToGroupEnd()
        resultModifier = modifier
    } else {
        resultModifier = androidx.compose.ui.Modifier
        val error = state.d
        c.startReplaceGroup(1064725278)
        // onAction's slot (0x380) decides whether each of the three Fe.h_2 wrappers is rebuilt.
        // Each wrapper has its own group, so they never share a stored value.
        val actionBits = dirty and 0x380
        val empty = androidx.compose.runtime.Composer.Empty
        var cachedConsume = c.rememberedValue()
        if (actionBits == 256 || cachedConsume == empty) {
            cachedConsume = Fe.h_2(11, onAction)
            c.updateRememberedValue(cachedConsume)
        }
        val onConsumeError = cachedConsume as Function0<Any?>
        c.endReplaceGroup()
        c.startReplaceGroup(1064727620)
        var cachedErrorAction = c.rememberedValue()
        if ((dirty and 0x1c00) == 2048 || cachedErrorAction == empty) {
            cachedErrorAction = J6.q_2(onLoginSuccess, null)
            c.updateRememberedValue(cachedErrorAction)
        }
        val onErrorAction = cachedErrorAction as Function2<Any?, Any?, Any?>
        c.endReplaceGroup()
        ConsumeEventAction(error, onConsumeError, onErrorAction, c)
        c.startReplaceGroup(1064731579)
        var cachedConsumeEvent = c.rememberedValue()
        if (actionBits == 256 || cachedConsumeEvent == empty) {
            cachedConsumeEvent = Fe.h_2(12, onAction)
            c.updateRememberedValue(cachedConsumeEvent)
        }
        val onConsumeEvent = cachedConsumeEvent as Function0<Any?>
        c.endReplaceGroup()
        c.startReplaceGroup(1064733823)
        var cachedEventAction = c.rememberedValue()
        if ((dirty and 0xe000) == 16384 || cachedEventAction == empty) {
            cachedEventAction = J6.r_2(onNavigateToReport, null)
            c.updateRememberedValue(cachedEventAction)
        }
        val onEventAction = cachedEventAction as Function1<Any?, Any?>
        c.endReplaceGroup()
        ConsumeEvent(state.e, onConsumeEvent, onEventAction, c)
        // This group opens before the null check and closes after it, so the slots that follow
        // line up whether or not the dialog is shown.
        c.startReplaceGroup(1064736309)
        val dialog = state.c
        if (dialog != null) {
            val controller = c.consume(y6.g_2.a) as y6.c_2
            val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context
            c.startReplaceGroup(394174160)
            var cachedDismiss = c.rememberedValue()
            if (actionBits == 256 || cachedDismiss == empty) {
                cachedDismiss = Fe.h_2(13, onAction)
                c.updateRememberedValue(cachedDismiss)
            }
            val onDismiss = cachedDismiss as Function0<Any?>
            c.endReplaceGroup()
            c.startReplaceGroup(394176666)
            // The dialog action is rebuilt when either the controller or the context changes.
            val dependenciesChanged = c.changed(controller) or c.changedInstance(context)
            var cachedDialogAction = c.rememberedValue()
            if (dependenciesChanged || cachedDialogAction == empty) {
                cachedDialogAction = J6.s_2(controller, context, null)
                c.updateRememberedValue(cachedDialogAction)
            }
            val onDialogAction = cachedDialogAction as Function1<Any?, Any?>
            c.endReplaceGroup()
            Iq.a_2.d(dialog.c, onDismiss, onDialogAction, c, 0)
        }
        c.endReplaceGroup()
        val fillModifier = resultModifier.fillMaxSize(1.0f)
        U.w1_2.b(
            Fk.a_2.y(c), fillModifier, null, null,
            androidx.compose.runtime.internal.composableLambda(c, -1623715480, true, Dp.b0_2(state, onBack, onAction, 2)),
            null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            androidx.compose.runtime.internal.composableLambda(c, -264124576, true, Bp.r_2(state, onNavigateBackWithRefresh)),
            c, 24576, 100663296, 262124
        )
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(J6.k_2(state, onBack, onAction, onLoginSuccess, onNavigateToReport, resultModifier, onNavigateBackWithRefresh, changed))
    }
}

fun TopScaffold(state: J6.t_2, onBack: Function1<Any?, Any?>, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-489128825)
    val resultModifier: androidx.compose.ui.Modifier?
    if (((changed or (if (c.changed(state)) 4 else 2) or (if (c.changedInstance(onBack)) 32 else 16) or 0x180) and 0x93) == 146 && c.skipping) {
        c.skipToGroupEnd()
        resultModifier = modifier
    } else {
        resultModifier = androidx.compose.ui.Modifier
        val insets = Fk.a_2.y(c)
        val sides = G.d_2.g or 0x20
        U.X.a(
            G.p0_2(insets, sides), (c.consume(U.h0_2.a) as U.f0_2).j(), 0L, 0.0f,
            androidx.compose.runtime.internal.composableLambda(c, -313012000, true, Bp.r_2(11, state, onBack)), c, 196656
        )
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(C9.a_2(state, onBack, resultModifier, changed, 12))
    }
}

fun RequireLogin(
    onSelectedTabClick: Function1<Any?, Any?>,
    onNavigatePushNotification: Function1<Any?, Any?>,
    onNavigateToClassDetail: Function0<Any?>,
    chatViewModel: J6.B_2,
    content: androidx.compose.runtime.internal.ComposableLambda,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-678009275)
    val dirty = changed or (if (c.changedInstance(onSelectedTabClick)) 4 else 2) or (if (c.changedInstance(onNavigatePushNotification)) 32 else 16) or
        (if (c.changedInstance(onNavigateToClassDetail)) 256 else 128) or (if (c.changedInstance(chatViewModel)) 16384 else 8192)
    if (dirty and 0x12493 == 74898 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        c.startDefaults()
        if (changed and 1 != 0 && !c.defaultsInvalid) {
            c.skipToGroupEnd()
        }
        c.endDefaults()
        val stateHolder = kt.f_2.g(chatViewModel.c, c)
        // When the state has neither b nor c, nothing is drawn. The restart lambda is still
        // registered before returning, so a later state change can run this again.
        if ((stateHolder.value as J6.t_2).b == null && (stateHolder.value as J6.t_2).c == null) {
            val earlyScope = c.endRestartGroup()
            if (earlyScope != null) {
                earlyScope.updateScope(J6.j_2(onSelectedTabClick, onNavigatePushNotification, onNavigateToClassDetail, chatViewModel, content, changed, 0))
            }
            return
        }
        val state = stateHolder.value as J6.t_2
        c.startReplaceGroup(145775699)
        val viewModelChanged = c.changedInstance(chatViewModel)
        var cachedAdd = c.rememberedValue()
        if (viewModelChanged || cachedAdd == androidx.compose.runtime.Composer.Empty) {
            // The "add" reference is cached per chatViewModel, so onEvent keeps its identity
            // across passes.
            val addReference = A.d_2(1, chatViewModel, J6.B_2::class.java, "add", "add(Ljava/lang/Object;)V", 0, 25)
            c.updateRememberedValue(addReference)
            cachedAdd = addReference
        }
        val onEvent = cachedAdd as gt.g_2
        c.endReplaceGroup()
        // Slots are moved to ScreenContent's positions: onSelectedTabClick from 4 to 32 (onBack),
        // onNavigatePushNotification from 32 to 2048 (onLoginSuccess), and onNavigateToClassDetail
        // from 256 to 16384 (onNavigateToReport). 0xc30000 makes the loginContent and
        // onNavigateBackWithRefresh slots read unchanged.
        val shifted = dirty shl 6
        ScreenContent(
            state, onSelectedTabClick, onEvent as Function1<Any?, Any?>, onNavigatePushNotification, onNavigateToClassDetail,
            null, content, c,
            ((dirty shl 3) and 0x70) or (shifted and 0x1c00) or (shifted and 0xe000) or 0xc30000
        )
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(J6.j_2(onSelectedTabClick, onNavigatePushNotification, onNavigateToClassDetail, chatViewModel, content, changed, 1))
    }
}

fun LanguageOptionItem(option: zp.a_2, modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(298564266)
    var dirty = if (changed and 6 == 0) (if (c.changedInstance(option)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) dirty = dirty or (if (c.changed(modifier)) 32 else 16)
    if (dirty and 0x13 == 18 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        // The modifier slot is moved from 32 to 256 to match the callee's third parameter, and
        // 0x30 makes the second slot read unchanged.
        H0.c_2.g(option.a, null, modifier, null, null, 0.0f, null, c, ((dirty shl 3) and 0x380) or 0x30, 120)
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(Gp.e_2(changed, 5, option, modifier))
    }
}

fun ConsumeEvent(event: A6.g_2, onConsume: Function0<Any?>, onAction: Function1<Any?, Any?>, composer: androidx.compose.runtime.Composer) {
    val c = composer as androidx.compose.runtime.Composer
    c.startReplaceGroup(-2137946081)
    val currentOnConsume = androidx.compose.runtime.rememberUpdatedState(onConsume, c,0)
    val currentOnAction = androidx.compose.runtime.rememberUpdatedState(onAction, c,0)
    c.startReplaceGroup(1311222886)
    // The cached effect is rebuilt when event or either wrapped callback differs from the stored
    // one. event is also passed to e0.w_2.f.
    val inputsChanged = c.changed(event) or c.changed(currentOnConsume) or c.changed(currentOnAction)
    var cachedEffect = c.rememberedValue()
    if (inputsChanged || cachedEffect == androidx.compose.runtime.Composer.Empty) {
        cachedEffect = A6.c_2(event, currentOnConsume, currentOnAction, null)
        c.updateRememberedValue(cachedEffect)
    }
    val effect = cachedEffect as Function2<Any?, Any?, Any?>
    c.endReplaceGroup()
    androidx.compose.runtime.LaunchedEffect(event, effect, c, 0)
    c.endReplaceGroup()
}

fun ConsumeEventAction(event: A6.h_2, onConsume: Function0<Any?>, onAction: Function2<Any?, Any?, Any?>, composer: androidx.compose.runtime.Composer) {
    val c = composer as androidx.compose.runtime.Composer
    c.startReplaceGroup(-472643999)
    val currentOnConsume = androidx.compose.runtime.rememberUpdatedState(onConsume, c,0)
    val currentOnAction = androidx.compose.runtime.rememberUpdatedState(onAction, c,0)
    c.startReplaceGroup(1311258400)
    // This uses the same caching as ConsumeEvent, with A6.d_2 building the effect.
    val inputsChanged = c.changed(event) or c.changed(currentOnConsume) or c.changed(currentOnAction)
    var cachedEffect = c.rememberedValue()
    if (inputsChanged || cachedEffect == androidx.compose.runtime.Composer.Empty) {
        cachedEffect = A6.d_2(event, currentOnConsume, currentOnAction, null)
        c.updateRememberedValue(cachedEffect)
    }
    val effect = cachedEffect as Function2<Any?, Any?, Any?>
    c.endReplaceGroup()
    androidx.compose.runtime.LaunchedEffect(event, effect, c, 0)
    c.endReplaceGroup()
}

fun LoadingIndicatorRow(
    modifier: androidx.compose.ui.Modifier?,
    indicatorSize: Float,
    textStyle: a1.Y_2,
    textColor: Long,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(1157245625)
    // In defaults, bit 1 means modifier was not passed, bit 2 means indicatorSize was not passed,
    // and bit 8 means textColor was not passed. A defaulted parameter's slot is set to read
    // unchanged without comparing.
    val modifierDefault = defaults and 1
    var actualModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if (changed and 6 == 0) {
        changed or (if (c.changed(modifier)) 4 else 2)
    } else {
        changed
    }
    val sizeDefault = defaults and 2
    if (sizeDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or (if (c.changed(indicatorSize)) 32 else 16)
    }
    dirty = dirty or (if (c.changed(textStyle)) 256 else 128)
    dirty = dirty or (if (defaults and 8 == 0 && c.changed(textColor)) 2048 else 1024)
    var size = indicatorSize
    var color = textColor
    if (dirty and 0x493 == 1170 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        c.startDefaults()
        val companion = androidx.compose.ui.Modifier
        // When changed bit 0 is set and c.z() is false, the passed values are kept. Otherwise the
        // defaults are filled in: r0.p_2.b for the modifier, 18 for the size, and eq.h_2.a's a for
        // the color.
        if (changed and 1 != 0 && !c.defaultsInvalid) {
            c.skipToGroupEnd()
            if (defaults and 8 != 0) {
                // Clearing 0x1c00 drops the textColor slot, so a defaulted color is not reported
                // as changed.
                dirty = dirty and 0x1c00.inv()
            }
        } else {
            if (modifierDefault != 0) {
                actualModifier = companion
            }
            if (sizeDefault != 0) {
                size = 18f
            }
            if (defaults and 8 != 0) {
                color = (c.consume(ChatTheme.localColors) as StreamColors).textHighEmphasis
                dirty = dirty and 0x1c00.inv()
            }
        }
        c.endDefaults()
        val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        val rowPolicy = G.E0_2.a(G.m_2.e, verticalAlignment, c, 54)
        val compositeKeyHash = c.compoundKeyHash
        val localMap = c.currentCompositionLocalMap
        val materialized = c.materialize(actualModifier)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(constructor)
        } else {
            c.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(c).set(rowPolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(c).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (c.inserting || c.rememberedValue() != compositeKeyHash) {
            q7.s_2.x(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(c).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        app.chat.navigation.E2_2.a(
            companion.padding(horizontal = 8f.dp).size(size.dp),
            (c.consume(ChatTheme.localColors) as StreamColors).primaryAccent, 2f, 0L, 0, c, 384, 24
        )
        // Slots are moved to the callee's positions: textColor from 0x1c00 to 0x380, and textStyle
        // from 0x380 to 0x380000.
        app.chat.navigation.V3_2.b(
            androidx.compose.ui.res.stringResource(2132018427, c, 0), null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, c,
            (dirty shr 3) and 0x380, (dirty shl 12) and 0x380000, 65530
        )
        c.endNode()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(Hp.d_2(actualModifier, size, textStyle, color, changed, defaults))
    }
}

fun ColumnContainer(modifier: androidx.compose.ui.Modifier, content: androidx.compose.runtime.internal.ComposableLambda, composer: androidx.compose.runtime.Composer, changed: Int) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-2105228848)
    val dirty = (if (c.changed(modifier)) 4 else 2) or changed
    if (c.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val measurePolicy = T.L_2.a
        val compositeKeyHash = c.compoundKeyHash
        val localMap = c.currentCompositionLocalMap
        val materialized = c.materialize(modifier)
        val constructor = androidx.compose.ui.node.ComposeUiNode.Constructor
        c.startReusableNode()
        if (c.inserting) {
            c.createNode(constructor)
        } else {
            c.useNode()
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(c).set(measurePolicy, androidx.compose.ui.node.ComposeUiNode.SetMeasurePolicy)
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(c).set(localMap, androidx.compose.ui.node.ComposeUiNode.SetResolvedCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.ComposeUiNode.SetCompositeKeyHash
        if (c.inserting || c.rememberedValue() != compositeKeyHash) {
            q7.s_2.x(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
        }
        androidx.compose.runtime.Updater<androidx.compose.ui.node.ComposeUiNode>(c).set(materialized, androidx.compose.ui.node.ComposeUiNode.SetModifier)
        A.A_2.p(6, content, c, true)
    } else {
        c.skipToGroupEnd()
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(T.M_2(modifier, content, changed))
    }
}

fun Language_Settings(
    state: d7.g0_2,
    onMoreLanguagesClick: Function0<Any?>,
    onShowError: Function1<Any?, Any?>,
    onCloseScreen: Function0<Any?>,
    onEvent: Function1<Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-1925692333)
    var dirty = if (changed and 6 == 0) (if (c.changedInstance(state)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) dirty = dirty or (if (c.changedInstance(onMoreLanguagesClick)) 32 else 16)
    if (changed and 0x180 == 0) dirty = dirty or (if (c.changedInstance(onShowError)) 256 else 128)
    if (changed and 0xc00 == 0) dirty = dirty or (if (c.changedInstance(onCloseScreen)) 2048 else 1024)
    if (changed and 0x6000 == 0) dirty = dirty or (if (c.changedInstance(onEvent)) 16384 else 8192)
    if (dirty and 0x2493 == 9362 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        val event = state.d
        c.startReplaceGroup(1010221648)
        // The onEvent slot (0xe000) decides both onEvent wrappers. The onCloseScreen slot (0x1c00)
        // decides the event action and the back handler.
        val eventBits = 0xe000 and dirty
        val empty = androidx.compose.runtime.Composer.Empty
        var cachedConsume = c.rememberedValue()
        if (eventBits == 16384 || cachedConsume == empty) {
            cachedConsume = X9.X(7, onEvent)
            c.updateRememberedValue(cachedConsume)
        }
        val onConsumeEvent = cachedConsume as Function0<Any?>
        c.endReplaceGroup()
        c.startReplaceGroup(1010223949)
        val closeBits = dirty and 0x1c00
        var cachedEventAction = c.rememberedValue()
        if (closeBits == 2048 || cachedEventAction == empty) {
            cachedEventAction = f7.m_2(onCloseScreen, null)
            c.updateRememberedValue(cachedEventAction)
        }
        val onEventAction = cachedEventAction as Function1<Any?, Any?>
        c.endReplaceGroup()
        ConsumeEvent(event, onConsumeEvent, onEventAction, c)
        val context = c.consume(AndroidCompositionLocals_androidKt.b) as Context
        c.startReplaceGroup(1010228654)
        var cachedConsumeError = c.rememberedValue()
        if (eventBits == 16384 || cachedConsumeError == empty) {
            cachedConsumeError = X9.X(8, onEvent)
            c.updateRememberedValue(cachedConsumeError)
        }
        val onConsumeError = cachedConsumeError as Function0<Any?>
        c.endReplaceGroup()
        c.startReplaceGroup(1010231042)
        // The error action also captures the context, so it is rebuilt when the context object
        // changes.
        val errorInputsChanged = ((dirty and 0x380) == 256) or c.changedInstance(context)
        var cachedErrorAction = c.rememberedValue()
        if (errorInputsChanged || cachedErrorAction == empty) {
            cachedErrorAction = f7.o_2(onShowError, context, null)
            c.updateRememberedValue(cachedErrorAction)
        }
        val onErrorAction = cachedErrorAction as Function2<Any?, Any?, Any?>
        c.endReplaceGroup()
        Iq.a_2.e(state.e, onConsumeError, onErrorAction, c)

        val sourceLocale = state.a
        // A locale with no country gives an empty label; otherwise the country is wrapped in
        // parentheses. Example: Locale("fr") gives "", and a locale whose displayCountry is
        // "Canada" gives "(Canada)".
        val sourceCountry = sourceLocale.displayCountry.takeIf { it.length > 0 }
        val sourceCountryLabel = sourceCountry?.let { "($it)" } ?: ""
        val targetLocale = state.b
        val targetCountry = targetLocale.displayCountry.takeIf { it.length > 0 }
        val targetCountryLabel = targetCountry?.let { "($it)" } ?: ""
        // The display language's first letter is title-cased when it is lowercase. The format
        // string takes the language and then the country label.
        val sourceLabel = String.format(
            androidx.compose.ui.res.stringResource(2132017817, c, 0),
            sourceLocale.displayLanguage.replaceFirstChar { if (it.isLowerCase()) it.titlecase(sourceLocale) else it.toString() },
            sourceCountryLabel
        )
        val targetLabel = String.format(
            androidx.compose.ui.res.stringResource(2132017817, c, 0),
            targetLocale.displayLanguage.replaceFirstChar { if (it.isLowerCase()) it.titlecase(sourceLocale) else it.toString() },
            targetCountryLabel
        )

        c.startReplaceGroup(1010272629)
        var cachedBack = c.rememberedValue()
        if (closeBits == 2048 || cachedBack == empty) {
            cachedBack = Ua.e_2(22, onCloseScreen)
            c.updateRememberedValue(cachedBack)
        }
        val onBack = cachedBack as Function0<Any?>
        c.endReplaceGroup()
        app.chat.navigation.G2_2.a(
            onBack,
            androidx.compose.runtime.internal.composableLambda(c, -519782757, true, Id.J3_2(3, onEvent)),
            null, null, f7.f_2.b,
            androidx.compose.runtime.internal.composableLambda(c, 94736928, true, G6.y_2(state, sourceLabel, onEvent, targetLabel, onMoreLanguagesClick, onCloseScreen, 2)),
            null, 0L, 0L, 0L, 0L, 0.0f, null, c, 1769520, 16284
        )
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(Bp.w0_2(state, onMoreLanguagesClick, onShowError, onCloseScreen, onEvent, changed, 9))
    }
}

fun LanguageSettingsScreen(
    onMoreLanguagesClick: Function0<Any?>,
    onShowError: Function1<Any?, Any?>,
    onCloseScreen: Function0<Any?>,
    viewModel: d7.j0_2?,
    composer: androidx.compose.runtime.Composer,
    changed: Int
) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(343130245)
    // 0x400 makes the viewModel slot read unchanged without comparing.
    val dirty = changed or (if (c.changedInstance(onMoreLanguagesClick)) 4 else 2) or (if (c.changedInstance(onShowError)) 32 else 16) or
        (if (c.changedInstance(onCloseScreen)) 256 else 128) or 0x400
    var resolvedViewModel: d7.j0_2?
    if (dirty and 0x493 == 1170 && c.skipping) {
        c.skipToGroupEnd()
        resolvedViewModel = viewModel
    } else {
        c.startDefaults()
        val adjustedDirty: Int
        if (changed and 1 != 0 && !c.defaultsInvalid) {
            c.skipToGroupEnd()
            // Clearing 0x1c00 drops the viewModel slot before the slots are handed on.
            adjustedDirty = dirty and 0x1c00.inv()
            resolvedViewModel = viewModel
        } else {
            // When not skipping, the view model comes from the current ViewModelStoreOwner. If
            // there is no owner, an IllegalStateException is thrown.
            val owner = C2.a_2.a(c)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
            resolvedViewModel = Bp.c0_2.L(owner, d7.j0_2::class, null, null, extras) as d7.j0_2
            adjustedDirty = dirty and 0x1c00.inv()
        }
        c.endDefaults()
        val activeViewModel = resolvedViewModel!!
        val state = kt.f_2.g(activeViewModel.c, c).value as d7.g0_2
        c.startReplaceGroup(-1786877528)
        val viewModelChanged = c.changedInstance(activeViewModel)
        var cachedAdd = c.rememberedValue()
        if (viewModelChanged || cachedAdd == androidx.compose.runtime.Composer.Empty) {
            cachedAdd = ea.u_2(1, activeViewModel, d7.j0_2::class.java, "add", "add(Ljava/lang/Object;)V", 0, 4)
            c.updateRememberedValue(cachedAdd)
        }
        val onEvent = cachedAdd as gt.g_2
        c.endReplaceGroup()
        // shl 3 moves each slot up one position because Language_Settings takes state first:
        // onMoreLanguagesClick goes from 4 to 32, onShowError from 32 to 256, and onCloseScreen
        // from 256 to 2048. 0x1ff0 keeps only those three slots.
        Language_Settings(
            state, onMoreLanguagesClick, onShowError, onCloseScreen, onEvent as Function1<Any?, Any?>, c,
            (adjustedDirty shl 3) and 0x1ff0
        )
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(Id.u2(onMoreLanguagesClick, onShowError, onCloseScreen, resolvedViewModel, changed))
    }
}

fun SectionDivider(modifier: androidx.compose.ui.Modifier?, composer: androidx.compose.runtime.Composer, changed: Int) {
    val c = composer as androidx.compose.runtime.Composer
    c.startRestartGroup(-180740610)
    var resultModifier = modifier
    if (((changed or 6) and 3) == 2 && c.skipping) {
        c.skipToGroupEnd()
    } else {
        resultModifier = androidx.compose.ui.Modifier
        val sizedModifier = resultModifier.size(24f.dp)
        c.startReplaceGroup(-1087909422)
        var cachedDraw = c.rememberedValue()
        // The draw lambda has no inputs, so it is built once and reused.
        if (cachedDraw == androidx.compose.runtime.Composer.Empty) {
            cachedDraw = dq.i_2(8)
            c.updateRememberedValue(cachedDraw)
        }
        val onDraw = cachedDraw as Function1<Any?, Any?>
        c.endReplaceGroup()
        Bp.c0_2.b(48, onDraw, c, sizedModifier)
    }
    val scope = c.endRestartGroup()
    if (scope != null) {
        scope.updateScope(Bp.x0_2(changed, 17, resultModifier))
    }
}

/**
 * Only the first character changes, and only when it is lowercase. Example: "english" becomes
 * "English", and an empty string stays empty.
 */
fun String.capitalize(locale: Locale): String {
    return replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
}

/**
 * Width is packed above height, and the 0xFFFFFFFF mask keeps a negative height from
 * sign-extending into the width half. Example: width 100 and height 50 give 100 * 2^32 + 50 =
 * 429496729650.
 */
fun packConstraints(minWidth: Int, minHeight: Int, maxHeight: q5.i_2, handler: q5.g_2, maxWidth: q5.i_2): Long {
    var minWidth = minWidth
    var minHeight = minHeight

    // Unless maxHeight is q5.i_2.c, both incoming minimums are replaced by maxHeight's resolved a
    // and b.
    if (maxHeight != q5.i_2.c) {
        minWidth = maxHeight.a.resolveDimension(handler)
        minHeight = maxHeight.b.resolveDimension(handler)
    }

    val maxHeightLimit = maxWidth.a
    if (maxHeightLimit is q5.a_2) {
        // The sentinels from resolveDimension are left as they are; only real sizes are clamped to
        // the limit.
        if (minWidth != Int.MIN_VALUE && minWidth != Int.MAX_VALUE) {
            minWidth = minOf(minWidth, maxHeightLimit.a)
        }
    }

    val maxWidthLimit = maxWidth.b
    if (maxWidthLimit is q5.a_2) {
        if (minHeight != Int.MIN_VALUE && minHeight != Int.MAX_VALUE) {
            minHeight = minOf(minHeight, maxWidthLimit.a)
        }
    }

    // Width goes into the high 32 bits, height into the low 32 bits.
    return ((minWidth.toLong() shl 32) or (minHeight.toLong() and 4294967295L))
}

/**
 * Ordinal 0 takes the larger ratio, so the scaled input covers the output. Ordinal 1 takes the
 * smaller ratio, so it fits inside. Example: 200x100 into 100x100 gives ratios 0.5 and 1.0, so
 * ordinal 0 returns 1.0 and ordinal 1 returns 0.5. A zero input size gives Infinity or NaN from
 * double division instead of throwing.
 */
fun computeScale(inW: Int, inH: Int, outW: Int, outH: Int, contentScale: q5.g_2): Double {
    val w = outW / inW.toDouble()
    val h = outH / inH.toDouble()
    return when (contentScale.ordinal) {
        0 -> Math.max(w, h)
        1 -> Math.min(w, h)
        else -> throw NoWhenBranchMatchedException()
    }
}

fun createTableFlow(db: a4.O_2, inTransaction: Boolean, tableNames: Array<String>, block: Function1<Any?, Any?>): c4.l_2 {
    // tableNames is copied, so later changes to the caller's array do not reach the flow.
    val flow = (db.j().b(tableNames.copyOf(), true)).buffer(-1)
    return c4.l_2(flow, db, inTransaction, block)
}

fun createWorkManager(context: Context, configuration: K4.c_2): L4.r_2 {
    val taskExecutor: ExecutorService = configuration.c
    val workManagerTaskExecutor = V4.b_2(taskExecutor)
    val applicationContext = context.applicationContext
    val queue = workManagerTaskExecutor.a
    val isLowRam = context.resources.getBoolean(2131034118)
    val clock = configuration.d
    val builder: a4.L_2
    // When the boolean resource is true, the builder gets a null name. Otherwise the database is
    // named "androidx.work.workdb".
    if (isLowRam) {
        builder = a4.L_2(applicationContext, WorkDatabase::class.java, null)
        builder.i = true
    } else {
        builder = a4.f_2.c(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
        builder.h = Fc.d_2(applicationContext, 9)
    }

    builder.f = queue
    builder.d.add(L4.a_2(clock))
    builder.a(L4.c_2.h)
    builder.a(L4.f_2(applicationContext, 2, 3))
    builder.a(L4.c_2.i)
    builder.a(L4.c_2.j)
    builder.a(L4.f_2(applicationContext, 5, 6))
    builder.a(L4.c_2.k)
    builder.a(L4.c_2.l)
    builder.a(L4.c_2.m)
    builder.a(L4.f_2(applicationContext))
    builder.a(L4.f_2(applicationContext, 10, 11))
    builder.a(L4.c_2.d)
    builder.a(L4.c_2.e)
    builder.a(L4.c_2.f)
    builder.a(L4.c_2.g)
    builder.a(L4.f_2(applicationContext, 21, 22))
    builder.p = false
    builder.q = true

    val database = builder.b() as WorkDatabase

    // Trackers, processor and schedulers all share the same executor wrapper and database.
    val trackers = R4.i_2(context.applicationContext, workManagerTaskExecutor)
    val processor = L4.e_2(context.applicationContext, configuration, workManagerTaskExecutor, database)
    val schedulersCreator = L4.s_2.B
    val schedulers = schedulersCreator.invoke(
        context, configuration, workManagerTaskExecutor, database, trackers, processor
    ) as List<*>

    return L4.r_2(
        context.applicationContext,
        configuration,
        workManagerTaskExecutor,
        database,
        schedulers,
        processor,
        trackers,
    )
}

/**
 * Rebuilds each listed event type with its message passed through jh.c_2.j. Any other type is
 * returned as the same instance. For i_2, g_2 and h_2, a null message stays null and j is not
 * called.
 */
fun Eo.m_2.withResolvedMessage(): Eo.m_2 {
    val event = this
    return when (event) {
        is Eo.M_2 -> {
            val message = jh.c_2.j(event.i, event.f)
            Eo.M_2(event.b, event.c, event.d, event.e, event.f, event.g, event.h, message, event.j, event.k, event.l)
        }
        is Eo.J_2 -> {
            val message = jh.c_2.j(event.h, event.e)
            Eo.J_2(event.b, event.c, event.d, event.e, event.f, event.g, message, event.i, event.j)
        }
        is Eo.L_2 -> {
            val message = jh.c_2.j(event.i, event.f)
            Eo.L_2(event.b, event.c, event.d, event.e, event.f, event.g, event.h, message)
        }
        is Eo.f0_2 -> {
            val message = jh.c_2.j(event.i, event.f)
            Eo.f0_2(event.b, event.c, event.d, event.e, event.f, event.g, event.h, message, event.j)
        }
        is Eo.g0_2 -> {
            val message = jh.c_2.j(event.i, event.f)
            Eo.g0_2(event.b, event.c, event.d, event.e, event.f, event.g, event.h, message, event.j)
        }
        is Eo.e0_2 -> {
            val message = jh.c_2.j(event.i, event.f)
            Eo.e0_2(event.b, event.c, event.d, event.e, event.f, event.g, event.h, message, event.j)
        }
        is Eo.i_2 -> {
            val message = event.i?.let { jh.c_2.j(it, event.e) }
            Eo.i_2(event.b, event.c, event.d, event.e, event.f, event.g, event.h, message)
        }
        is Eo.g_2 -> {
            val message = event.j?.let { jh.c_2.j(it, event.e) }
            // Constructor argument order differs between these types, so each call must follow its
            // own type's order.
            Eo.g_2(event.h, message, event.i, event.b, event.d, event.e, event.f, event.g, event.c)
        }
        is Eo.h_2 -> {
            val message = event.j?.let { jh.c_2.j(it, event.e) }
            Eo.h_2(event.i, message, event.h, event.b, event.d, event.e, event.f, event.g, event.c)
        }
        is Eo.X -> {
            val message = jh.c_2.j(event.i, event.e)
            Eo.X(event.j, event.k, event.h, message, event.b, event.d, event.e, event.f, event.g, event.c)
        }
        else -> event
    }
}

/**
 * A null throwable gives null.
 */
fun wrapThrowable(error: Throwable?): Wf.p_2? {
    return error?.let {
        Wf.p_2(Xl.b_2(it), 15)
    }
}

/**
 * All three fields are optional, and a missing key gives null. A value of the wrong JSON kind
 * throws inside Gson and is rethrown as JsonParseException with the original as cause.
 */
fun parseActionTarget(jsonObject: JsonObject): Ih.t_2 {
    try {
        val selector = jsonObject.get("selector")?.asString
        val width = jsonObject.get("width")?.asLong
        val height = jsonObject.get("height")?.asLong
        return Ih.t_2(width, selector, height)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type DdActionTarget", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type DdActionTarget", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type DdActionTarget", e)
    }
}

/**
 * method, status_code and url are required. A missing key makes get return null, and the resulting
 * NullPointerException is rethrown as JsonParseException. provider is optional.
 */
fun parseResource(jsonObject: JsonObject): Ih.t0_2 {
    try {
        val method = jsonObject.get("method").asString
        // method must equal some value's B exactly, including case.
        val methodEnumValue = Ih.p0_2.values().first { it.B == method }
        val statusCode = jsonObject.get("status_code").asLong
        val url = jsonObject.get("url").asString
        val providerJson = jsonObject.get("provider")
        val provider = if (providerJson != null) {
            Iq.a_2.A(providerJson.asJsonObject)
        } else {
            null
        }
        return Ih.t0_2(methodEnumValue, statusCode, url, provider)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Resource", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Resource", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Resource", e)
    }
}

fun parseContainerView(jsonObject: JsonObject): Ih.m1_2 {
    try {
        // id is required, and a missing key ends in JsonParseException.
        val id = jsonObject.get("id").asString
        return Ih.m1_2(id)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type ContainerView", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type ContainerView", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type ContainerView", e)
    }
}

fun parseDisplay(jsonObject: JsonObject): Ih.h2_2 {
    try {
        // viewport and scroll are optional. A present value that is not an object makes
        // asJsonObject throw, which is rethrown as JsonParseException.
        val viewportJson = jsonObject.get("viewport")
        val viewport = if (viewportJson != null) {
            sj.d_2.x(viewportJson.asJsonObject)
        } else {
            null
        }
        val scrollJson = jsonObject.get("scroll")
        val scroll = if (scrollJson != null) {
            j5.g_2.u(scrollJson.asJsonObject)
        } else {
            null
        }
        return Ih.h2_2(viewport, scroll)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Display", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Display", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Display", e)
    }
}

fun parseDevice(jsonObject: JsonObject): Mh.n_2 {
    try {
        // All three fields are optional strings, and absent keys give null.
        val architecture = jsonObject.get("architecture")?.asString
        val brand = jsonObject.get("brand")?.asString
        val model = jsonObject.get("model")?.asString
        return Mh.n_2(architecture, brand, model)
    } catch (e: IllegalStateException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Device", e)
    }
}
