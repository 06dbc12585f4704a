/*
 * Gathers standalone helpers: NetworkRequest capability and transport readers that probe fixed id
 * lists below API 31, cursor column lookup with a backtick fallback, a paired line format for
 * response headers, layout arithmetic, WorkManager database assembly, and JSON parsers that
 * rethrow failures as JsonParseException. Most UI functions take a composer and a changed mask,
 * and fill a three-bit slot per parameter in a dirty value. They rebuild stored callbacks only
 * when the slot a callback captures signals a change, and pass remapped masks on. RequireLogin
 * feeds ScreenContent and LanguageSettingsScreen feeds Language_Settings; the inner functions
 * route state through ConsumeEvent, and ScreenContent also through ConsumeEventAction.
 * readResponseHeaders must read fields in the order writeResponseHeaders writes them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
package util

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsNode
import androidx.room.RoomDatabase
import app.snackbar.SnackbarHostController
import io.getstream.chat.android.models.getTranslation
import io.getstream.chat.android.models.originalLanguage
import io.getstream.chat.android.ui.common.state.messages.list.MessageItemState
import kotlin.reflect.KFunction
import q5.a
import q5.b
import q5.c
import g0.D
import g0.d
import g0.m
import X0.B
import X0.b
import X0.c
import X0.d
import X0.g
import W0.a
import W0.b
import W0.c
import W0.d
import J6.b
import J6.c
import J6.d
import J6.e
import a4.b
import a4.j
import K4.c
import K4.d
import V4.a
import e0.A
import e0.L
import e0.O
import e0.P
import e0.T
import e0.V
import e0.Z
import e0.b0
import e0.d
import e0.d0
import e0.e
import e0.f
import e0.g
import e0.h
import e0.j
import e0.k
import e0.k0
import e0.l
import e0.n0
import e0.p
import e0.q
import e0.t
import e0.z
import e0.Q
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
import androidx.compose.ui.semantics.SemanticsActions
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.runtime.Composer
import androidx.compose.ui.semantics.SemanticsProperties

const val DEFAULT_FLAGS = 0
const val DEFAULT_MODE = 0
const val DEFAULT_LEVEL = 0

/**
 * Returns the capability ids of the request. On API 31 and later the platform getter gives the
 * full set. On earlier versions only ids in the fixed probe list can appear, so any other
 * capability the request holds is left out of the result.
 */
fun getNetworkCapabilities(request: NetworkRequest): IntArray {
	if (Build.VERSION.SDK_INT >= 31) {
		return request.getCapabilities()
	} else {
		// We can't read the capabilities, so we'll return an inexact result.
		val unwantedTransports = intArrayOf(17, 5, 2, 10, 29, 19, 3, 32, 7, 4, 12, 23, 0, 33, 20, 11, 13, 18, 21, 15,
			35, 34, 8, 1, 25, 14, 16, 6, 9)
		val result: MutableList<Int> = ArrayList()
		// Results follow the probe list's order, not numeric order: if only the third and the
		// first listed ids are held, the array holds the first-listed id, then the third.
		for (unwantedTransport in unwantedTransports) {
			if (request.hasCapability(unwantedTransport)) {
				result.add(unwantedTransport)
			}
		}

		return result.toIntArray()
	}
}

/**
 * Looks a column up by its plain name first and then by the same name wrapped in backticks, so a
 * cursor whose column is literally `id` still matches a lookup for id. Any negative index from the
 * second try becomes -1, and a name found both ways resolves to the plain match.
 */
fun getColumnIndex(cursor: Cursor, name: String): Int {
	val index = cursor.getColumnIndex(name)
	if (index >= 0) return index

	return cursor.getColumnIndex("`$name`").takeIf { it >= 0 } ?: -1
}

/**
 * Uses the same lookup as getColumnIndex, but a missing column raises IllegalArgumentException
 * whose message lists the cursor's columns, for example column 'name' does not exist. Available
 * columns: id, title.
 */
fun getColumnIndexOrThrow(cursor: Cursor, name: String): Int {
	val index = getColumnIndex(cursor, name)
	if (index >= 0) return index

	// Throw an IllegalArgumentException if the column doesn't exist.
	val availableColumns =
		try {
			cursor.columnNames.joinToString()
		} catch (e: Exception) {
			// If reading the column names itself fails, that failure is only logged at debug level
			// and the text unknown is used, so the caller still gets the missing-column exception
			// rather than the secondary one.
			Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", e)
			"unknown"
		}

	throw IllegalArgumentException(
		"column '$name' does not exist. Available columns: $availableColumns"
	)
}

fun Ot.l_2.getExtensionOrNull(extension: Ot.n_2): Any? {
    return if (this.k(extension)) this.j(extension) else null
}

/**
 * Reads element index of a repeated extension, and descriptor.D must be true, otherwise
 * IllegalArgumentException is thrown. An absent value counts as size 0, so any index at or past
 * the size, including every index when nothing is stored, yields null instead of throwing. A
 * negative index passes the size test and fails inside List.get.
 */
fun Ot.l_2.getRepeatedExtension(extension: Ot.n_2, index: Int): Any? {
    this.n(extension)
    val fieldSet = this.B
    val descriptor = extension.d
    if (!descriptor.D) {
        throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
    }
    val fields = fieldSet.a
    val value = fields.get(descriptor)
    val count = if (value == null) 0 else (value as List<*>).size
    // Example: with three stored elements, index 1 returns extension.a applied to the second
    // element and index 3 returns null.
    if (index < count) {
        this.n(extension)
        if (!descriptor.D) {
            throw IllegalArgumentException("getRepeatedField() can only be called on repeated fields.")
        }
        // After the repeated this.n call and D check, the list is read again from the same fields
        // map; a missing entry at this point throws IndexOutOfBoundsException.
        val current = fields.get(descriptor) ?: throw IndexOutOfBoundsException()
        return extension.a((current as List<*>)[index])
    }
    return null
}

/**
 * Works like getNetworkCapabilities but for transport types: API 31 and later reads them directly,
 * and earlier versions return the matches from the nine listed ids in list order.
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
 * Decides whether the translated text of a message should be shown. The language comes from
 * this.f, or is empty when f is null. An empty translation falls back to the message text, so a
 * message with no translation for that language always yields false. True requires all three: the
 * enabled flag, a language differing from originalLanguage, and translated text differing from the
 * original.
 */
fun MessageItemState.shouldShowTranslation(composer: e0.k_2): Boolean {
    val c = composer
    c.Z(1325595667)
    val currentLang = this.f?.language ?: ""
    val message = this.a
    val actualOriginal = message.originalLanguage
    val isDM = qp.a_2.f(message)
    val isThreadReply = qp.a_2.c(message)
    val translation = message.getTranslation(currentLang)
    val translatedMessage = if (translation.length == 0) message.text else translation
    c.Z(-1169891181)
    // Short-circuit evaluation means c.j(eq.h_2.O) is read only when both qp.a_2.f and qp.a_2.c
    // return false for the message; the surrounding c.Z and c.p calls run either way.
    val translationEnabled = !isDM && !isThreadReply && (c.j(eq.h_2.O) as Boolean)
    c.p(false)
    // Example: with current language es, original en, and a translation that is present and
    // different, the result is true. If the original is already es, or the es translation equals
    // the text, the result is false.
    val result = translationEnabled && currentLang != actualOriginal && translatedMessage != message.text
    c.p(false)
    return result
}

fun yg.a_2.createRumEvent(rumDataWriter: wg.a_2, eventType: wg.c_2, eventSource: bt.l_2<Any?, Any?>): Eh.c_2 {
		return Eh.c_2(this, rumDataWriter, eventType, eventSource)
	}

/**
 * Reads one response record: three numeric lines (code, sent time, received time), a header count,
 * then that many name:value lines. Values go straight to toInt or toLong, so a non-numeric line
 * throws NumberFormatException. The field order must stay in step with writeResponseHeaders.
 */
fun readResponseHeaders(source: sv.D_2): j5.u_2 {
  val code = source.V(Long.MAX_VALUE).toInt()
  val sentAtMillis = source.V(Long.MAX_VALUE).toLong()
  val receivedAtMillis = source.V(Long.MAX_VALUE).toLong()
  val responseHeaders = LinkedHashMap<String, MutableList<String>>()
  val headers = source.V(Long.MAX_VALUE).toInt()
  repeat(headers) {
    val headerLine = source.V(Long.MAX_VALUE)
    // The line splits at its first colon only, so a value may itself contain colons; a line
    // without any colon throws IllegalArgumentException.
    val colon = headerLine.indexOf(':')
    if (colon == -1) {
      throw IllegalArgumentException("Unexpected header: $headerLine")
    }
    // Names are trimmed and lowercased with Locale.ROOT, so Content-Type and content-type collapse
    // into one key whatever the device locale. Values keep their leading spaces, so Content-Type:
    // text/html stores the value with its space intact.
    val name =
        headerLine.substring(0, colon)
            .trim()
            .lowercase(Locale.ROOT)
    val value = headerLine.substring(colon + 1)
    // Repeated names append to the same list in arrival order, and LinkedHashMap keeps names in
    // first-seen order; two set-cookie lines give one key with two values.
    responseHeaders.getOrPut(name) { ArrayList() }.add(value)
  }
  return j5.u_2(code, sentAtMillis, receivedAtMillis, j5.s_2(Ls.L_2.o0(responseHeaders)), null, null)
}

/**
 * Returns this name with prefix and the following dot removed, or this unchanged when it is not
 * inside prefix. Example: a.b.C with prefix a.b gives C, while a.bc.D with prefix a.b is returned
 * as is because the character after a.b is c, not a dot. When prefix.d() is true the name is never
 * changed.
 */
fun Nt.c_2.stripPackagePrefix(prefix: Nt.c_2): Nt.c_2 {
    var relativeName = this

    if (this != prefix && !prefix.d()) {
        val fqName = b()
        val packageName = prefix.b()
        if (!fqName.startsWith(packageName) || fqName[packageName.length] != '.') return this
    }
    if (!prefix.d()) {
        // A name equal to its prefix maps to Nt.c_2.c; otherwise the substring starts one past the
        // prefix length to drop the separating dot.
        relativeName = if (this == prefix) Nt.c_2.c else Nt.c_2(b().substring(prefix.b().length + 1))
    }

    return relativeName
}

/**
 * A q5.a_2 supplies its own value a. Any other value becomes a sentinel chosen by the scale's
 * ordinal: 0 gives Int.MIN_VALUE, 1 gives Int.MAX_VALUE, and any further ordinal throws
 * NoWhenBranchMatchedException. packConstraints relies on these sentinels to skip capping.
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
fun SemanticsNode.forEachNodeInBounds(depth: Int, onScrollableNode: W0.j_2) {
    // Holds nodes still to visit; it starts with room for 16 entries, and the loops below end only
    // when stack.D reaches 0.
    val stack = g0.e_2(arrayOfNulls<SemanticsNode>(16))
    // The first batch is this node's own children, so this node itself is never reported.
    var children = this.g(false, false)

    while (true) {
        // Each pass adds the current batch, then the inner loop takes nodes from position stack.D
        // - 1 until one of them supplies a new batch through break.
        stack.d(stack.D, children)
        while (true) {
            if (stack.D == 0) return
            val node = stack.m(stack.D - 1) as SemanticsNode

            // Nodes rejected by Q0.x0_2.i, or whose config holds SemanticsProperties.Disabled, are skipped along with
            // their whole subtree, because their children are never pushed.
            if (Q0.x0_2.i(node)) continue

            val config = node.d
            if (config.B.b(SemanticsProperties.Disabled)) continue

            val coordinator = node.c() ?: throw q7.s_2.v("Expected semantics node to have a coordinator.")

            val bounds = app.ui.support.H_2.G(coordinator.boundsInRoot())

            // Nodes whose bounds have no positive width or height, for example when a and c are
            // both 40, are dropped along with their subtree.
            if (!(bounds.a < bounds.c && bounds.b < bounds.d)) continue

            val scrollByAction = qj.a_2.S(config, SemanticsActions.ScrollByOffset) as bt.p_2<Any?, Any?, Any?>?
            val scrollRange = qj.a_2.S(config, SemanticsProperties.VerticalScrollAxisRange)

            // A node counts as scrollable only if it has the ScrollByOffset action and a vertical
            // axis range whose b function returns more than 0.
            if (scrollByAction != null && scrollRange != null &&
                ((scrollRange.b as bt.a_2).invoke() as Number).toFloat() > 0.0f
            ) {
                // Depth grows only across scrollable ancestors: called with 0, a scrollable child
                // is reported at 1 and a scrollable inside it at 2, while a scrollable under a
                // plain container stays at 1. Its subtree is walked by the recursive call, not
                // through this stack, hence the continue.
                val childDepth = depth + 1
                onScrollableNode.invoke(W0.k_2(node, childDepth, bounds, coordinator))
                node.forEachNodeInBounds(childDepth, onScrollableNode)
                continue
            }

            children = node.g(false, false)
            break
        }
    }
}

/**
 * Writes the record that readResponseHeaders reads: response.a, b and c, then the count, then one
 * line per header value, each followed by sink.O(10).
 */
fun writeResponseHeaders(response: j5.u_2, sink: sv.C_2) {
    sink.g1(response.a.toLong())
    sink.O(10)
    sink.g1(response.b)
    sink.O(10)
    sink.g1(response.c)
    sink.O(10)

    // The count is the total number of values over all names, not the number of names. With one
    // name holding two values and another holding one, 3 is written and three lines follow,
    // exactly what the reader's repeat consumes.
    val entries = response.d.a.entries
    var size = 0
    for (entry in entries) {
        size += (entry.value as List<*>).size
    }
    sink.g1(size.toLong())
    sink.O(10)

    // All headers.
    for (entry in entries) {
        for (headerLine in entry.value as List<*>) {
            // Name and value are joined by a bare colon with no added space, so any spacing the
            // reader kept on the value survives a round trip unchanged.
            sink.n0(entry.key as String)
            sink.n0(":")
            sink.n0(headerLine as String)
            sink.O(10)
        }
    }
}

/**
 * Each parameter owns a three-bit slot starting at bit 1. When the caller's slot is zero, the slot
 * is filled from the probe on c: for rowScope, 4 when c.f is true and 2 otherwise, and each
 * following parameter's values are shifted three bits further left. The badge color is chosen from
 * hasContacts, and both content lambdas are handed to U.X.b.
 */
fun drawBadge(
    rowScope: RowScope,
    hasContacts: Boolean,
    onClick: bt.a_2,
    topColor: Int,
    bottomColor: Int,
    middleColor: Int,
    label: String,
    modifier: r0.p_2?,
    composer: e0.k_2,
    changed: Int
) {
    val c = composer
    c.b0(1327662578)
    var dirty = if (changed and 6 == 0) (if (c.f(rowScope)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) dirty = dirty or (if (c.g(hasContacts)) 32 else 16)
    if (changed and 0x180 == 0) dirty = dirty or (if (c.h(onClick)) 256 else 128)
    if (changed and 0xc00 == 0) dirty = dirty or (if (c.d(topColor)) 2048 else 1024)
    if (changed and 0x6000 == 0) dirty = dirty or (if (c.d(bottomColor)) 16384 else 8192)
    if (changed and 0x30000 == 0) dirty = dirty or (if (c.d(middleColor)) 131072 else 65536)
    if (changed and 0x180000 == 0) dirty = dirty or (if (c.f(label)) 1048576 else 524288)
    // Bits 22 and 23 are set for the modifier slot without a probe, so that slot never blocks the
    // skip test.
    dirty = dirty or 0xc00000
    val resultModifier: r0.p_2?
    if (dirty and 0x492493 == 4793490 && c.A()) {
        // Reached only when masking with 0x492493 leaves exactly 0x492492 (4793490) and c.A()
        // returns true. That needs bit 0 clear and the lowest bit of every slot from bit 1 to bit
        // 22 set, which the false-probe values 2, 16, 128 and so on provide. The passed modifier
        // is then kept as is.
        c.T()
        resultModifier = modifier
    } else {
        resultModifier = r0.p_2.b
        val primaryColor = (c.j(U.h0_2.a) as U.f0_2).h()
        c.Z(104046948)
        val selectedBits = dirty and 0x70
        var cachedColor = c.L()
        // The stored color is rebuilt only when the hasContacts slot reads 32 or nothing was
        // stored yet (Composer.Empty). Without contacts it is B6.c_2.b, otherwise primaryColor.
        if (selectedBits == 32 || cachedColor == Composer.Empty) {
            cachedColor = y0.q_2(if (!hasContacts) B6.c_2.b else primaryColor)
            c.k0(cachedColor)
        }
        val color = (cachedColor as y0.q_2).a
        c.p(false)
        // The last argument repacks slots for U.X.b: rowScope stays in bits 1-3, hasContacts and
        // onClick keep bits 4-9, and the modifier slot moves from bits 22-24 down to 13-15 through
        // shr 9, so 0xc00000 becomes 0x6000.
        U.X.b(
            rowScope, hasContacts, onClick,
            m0.c_2.d(-797438223, J6.o_2(topColor, hasContacts, bottomColor, middleColor, color), c),
            resultModifier, false,
            m0.c_2.d(-2043418674, J6.p_2(color, label, hasContacts), c),
            false, 0L, 0L, c,
            (dirty and 0xe) or 0x180c00 or selectedBits or (dirty and 0x380) or ((dirty shr 9) and 0xe000)
        )
    }
    val scope = c.t()
    if (scope != null) {
        // J6.l_2 is built from the caller's changed value rather than dirty, and from
        // resultModifier rather than the modifier argument.
        scope.d = J6.l_2(rowScope, hasContacts, onClick, topColor, bottomColor, middleColor, label, resultModifier, changed)
    }
}

/**
 * Shows a dialog with title, description and two buttons through l.a_2.a, filling seven slots as
 * in drawBadge. Bit 0x80 of defaults governs the colors slot: when set, c.f(colors) is skipped,
 * the slot gets 0x400000, and colors are later replaced with values built by
 * app.chat.navigation.P_2.a.
 */
fun ConfirmationDialog(
    primaryButtonText: String,
    secondaryButtonText: String,
    onDismissRequest: bt.a_2,
    onPrimaryButtonClick: bt.a_2,
    onSecondaryButtonClick: bt.a_2,
    title: String?,
    description: String?,
    colors: app.chat.navigation.O_2?,
    composer: e0.k_2,
    changed: Int,
    defaults: Int
) {
    val c = composer
    c.b0(-1189436700)
    var dirty = if (changed and 6 == 0) (if (c.f(primaryButtonText)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) dirty = dirty or (if (c.f(secondaryButtonText)) 32 else 16)
    if (changed and 0x180 == 0) dirty = dirty or (if (c.h(onDismissRequest)) 256 else 128)
    if (changed and 0xc00 == 0) dirty = dirty or (if (c.h(onPrimaryButtonClick)) 2048 else 1024)
    if (changed and 0x6000 == 0) dirty = dirty or (if (c.h(onSecondaryButtonClick)) 16384 else 8192)
    if (changed and 0x30000 == 0) dirty = dirty or (if (c.f(title)) 131072 else 65536)
    if (changed and 0x180000 == 0) dirty = dirty or (if (c.f(description)) 1048576 else 524288)
    var dialogColors = colors
    if (changed and 0xc00000 == 0) {
        dirty = dirty or (if (defaults and 0x80 == 0 && c.f(colors)) 8388608 else 4194304)
    }
    // Applies the same skip test as drawBadge: bit 0 clear and the low bit of all eight slots set.
    if (dirty and 0x492493 == 4793490 && c.A()) {
        c.T()
    } else {
        c.V()
        // When bit 0 of changed is set and c.z() returns false, the passed colors are kept even if
        // defaults asks for them, and only the colors slot of dirty is cleared.
        if (changed and 1 != 0 && !c.z()) {
            c.T()
            if (defaults and 0x80 != 0) {
                dirty = dirty and 0xfe3fffff.toInt()
            }
        } else if (defaults and 0x80 != 0) {
            // Default dialog colors
            dialogColors = app.chat.navigation.P_2.a(L9.c_2.a, V9.C_2.c, V9.C_2.j, V9.C_2.m, c, 0)
            // Masking with 0xfe3fffff clears bits 22-24, the colors slot, since the value now in
            // use is no longer the argument that slot described.
            dirty = dirty and 0xfe3fffff.toInt()
        }
        c.q()
        c.Z(-12937718)
        // The dismiss wrapper is rebuilt only when the onDismissRequest slot (bits 7-9) reads 256
        // or nothing is stored yet; a new onDismissRequest whose slot reads 128 reuses the stored
        // wrapper.
        val dismissChanged = dirty and 0x380 == 256
        var cachedDismiss = c.L()
        if (dismissChanged || cachedDismiss == Composer.Empty) {
            cachedDismiss = Ua.e_2(3, onDismissRequest)
            c.k0(cachedDismiss)
        }
        val dismiss = cachedDismiss as bt.a_2
        c.p(false)
        l.a_2.a(
            dismiss, null,
            m0.c_2.d(
                989395451,
                V9.g_2(title, description, onPrimaryButtonClick, dialogColors, onSecondaryButtonClick, primaryButtonText, secondaryButtonText),
                c
            ),
            c, 384, 2
        )
    }
    val scope = c.t()
    if (scope != null) {
        // Gp.d_2 receives dialogColors, which may be the default-built colors, together with the
        // original changed and defaults.
        scope.d = Gp.d_2(
            primaryButtonText, secondaryButtonText, onDismissRequest, onPrimaryButtonClick,
            onSecondaryButtonClick, title, description, dialogColors, changed, defaults, 2
        )
    }
}

/**
 * Draws a box sized with 24f holding a custom-drawn shape in the primary color and a check icon
 * with the description Checkmark.
 */
fun CheckmarkIcon(modifier: Modifier?, composer: e0.k_2, changed: Int) {
    val c = composer
    c.b0(1067252830)
    var resultModifier = modifier
    // (changed or 6) and 3 keeps bits 0 and 1 with bit 1 forced on, so it equals 2 exactly when
    // bit 0 of changed is clear: changed 0 gives 2, changed 1 gives 3.
    if (((changed or 6) and 3) == 2 && c.A()) {
        c.T()
    } else {
        resultModifier = r0.p_2.b
        val primaryColor = (c.j(U.h0_2.a) as U.f0_2).h()
        val measurePolicy = G.t_2.d(r0.d_2.B, false)
        val compositeKeyHash = c.P
        val localMap = c.l()
        val materialized = r0.a_2.d(c, resultModifier)
        val constructor = P0.k_2.b
        // Node set-up runs in a fixed order shared with LoadingIndicatorRow and ColumnContainer:
        // c.d0, then c.k or c.n0 depending on c.O, then the measure policy, the local map, the key
        // hash and finally the materialized modifier.
        c.d0()
        if (c.O) {
            c.k(constructor)
        } else {
            c.n0()
        }
        e0.w_2.B(P0.k_2.f, c, measurePolicy)
        e0.w_2.B(P0.k_2.e, c, localMap)
        val setCompositeKeyHash = P0.k_2.g
        // The key hash is written only when c.O is true or the stored value differs from the c.P
        // value read above.
        if (c.O || c.L() != compositeKeyHash) {
            q7.s_2.x(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
        }
        e0.w_2.B(P0.k_2.d, c, materialized)
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val sizedModifier = androidx.compose.foundation.layout.c_2.m(resultModifier, 24f)
        c.Z(1133117603)
        val colorChanged = c.e(primaryColor)
        var cachedDraw = c.L()
        // The draw lambda depends only on primaryColor, so it is rebuilt when c.e(primaryColor) is
        // true or nothing is stored yet.
        if (colorChanged || cachedDraw == Composer.Empty) {
            cachedDraw = V9.r_2(1, primaryColor)
            c.k0(cachedDraw)
        }
        val onDraw = cachedDraw as bt.l_2<Any?, Any?>
        c.p(false)
        Bp.c0_2.b(6, onDraw, c, sizedModifier)
        val checkIcon = Bp.Z_2.E()
        U.S0_2.b(checkIcon, "Checkmark", boxScope.a(resultModifier, r0.d_2.F), y0.q_2.e, c, 3120, 0)
        c.p(true)
    }
    val scope = c.t()
    if (scope != null) {
        scope.d = Bp.x0_2(changed, 16, resultModifier)
    }
}

/**
 * Hands state.d to ConsumeEventAction and state.e to ConsumeEvent, shows a dialog through Iq.a_2.d
 * when state.c is present, then fills the width with U.w1_2.b, whose two slot lambdas read state.
 * Each callback built here is stored and reused until the slot of the parameter it captures
 * signals a change.
 */
fun ScreenContent(
    state: J6.t_2,
    onBack: bt.l_2<Any?, Any?>,
    onAction: bt.l_2<Any?, Any?>,
    onLoginSuccess: bt.l_2<Any?, Any?>,
    onNavigateToReport: bt.a_2,
    modifier: r0.p_2?,
    onNavigateBackWithRefresh: m0.b_2,
    composer: e0.k_2,
    changed: Int
) {
    val loginContent = K6.b_2.a
    val c = composer
    c.b0(1849340513)
    var dirty = if (changed and 6 == 0) (if (c.f(state)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) dirty = dirty or (if (c.h(onBack)) 32 else 16)
    if (changed and 0x180 == 0) dirty = dirty or (if (c.h(onAction)) 256 else 128)
    if (changed and 0xc00 == 0) dirty = dirty or (if (c.h(onLoginSuccess)) 2048 else 1024)
    if (changed and 0x6000 == 0) dirty = dirty or (if (c.h(onNavigateToReport)) 16384 else 8192)
    if (changed and 0x30000 == 0) dirty = dirty or (if (c.h(loginContent)) 131072 else 65536)
    // Bits 19 and 20 are set for the modifier slot without a probe.
    dirty = dirty or 0x180000
    if (changed and 0xc00000 == 0) dirty = dirty or (if (c.h(onNavigateBackWithRefresh)) 8388608 else 4194304)
    val resultModifier: r0.p_2?
    if (dirty and 0x492493 == 4793490 && c.A()) {
        c.T()
        resultModifier = modifier
    } else {
        resultModifier = r0.p_2.b
        val error = state.d
        c.Z(1064725278)
        // onAction's slot is bits 7-9. The three wrappers built from it with 11, 12 and 13 are
        // rebuilt together when it reads 256.
        val actionBits = dirty and 0x380
        val empty = Composer.Empty
        var cachedConsume = c.L()
        if (actionBits == 256 || cachedConsume == empty) {
            cachedConsume = Fe.h_2(11, onAction)
            c.k0(cachedConsume)
        }
        val onConsumeError = cachedConsume as bt.a_2
        c.p(false)
        c.Z(1064727620)
        var cachedErrorAction = c.L()
        // 0x1c00 is the onLoginSuccess slot and 0xe000 below is the onNavigateToReport slot; each
        // wrapper is rebuilt when its slot holds the probe's true value, 2048 and 16384
        // respectively.
        if ((dirty and 0x1c00) == 2048 || cachedErrorAction == empty) {
            cachedErrorAction = J6.q_2(onLoginSuccess, null)
            c.k0(cachedErrorAction)
        }
        val onErrorAction = cachedErrorAction as bt.p_2<Any?, Any?, Any?>
        c.p(false)
        ConsumeEventAction(error, onConsumeError, onErrorAction, c)
        c.Z(1064731579)
        var cachedConsumeEvent = c.L()
        if (actionBits == 256 || cachedConsumeEvent == empty) {
            cachedConsumeEvent = Fe.h_2(12, onAction)
            c.k0(cachedConsumeEvent)
        }
        val onConsumeEvent = cachedConsumeEvent as bt.a_2
        c.p(false)
        c.Z(1064733823)
        var cachedEventAction = c.L()
        if ((dirty and 0xe000) == 16384 || cachedEventAction == empty) {
            cachedEventAction = J6.r_2(onNavigateToReport, null)
            c.k0(cachedEventAction)
        }
        val onEventAction = cachedEventAction as bt.l_2<Any?, Any?>
        c.p(false)
        ConsumeEvent(state.e, onConsumeEvent, onEventAction, c)
        c.Z(1064736309)
        val dialog = state.c
        // The dialog block runs only when state.c is non-null, but the matching c.p(false) after
        // it runs either way.
        if (dialog != null) {
            val controller = c.j(y6.g_2.a) as SnackbarHostController
            val context = c.j(AndroidCompositionLocals_androidKt.b) as Context
            c.Z(394174160)
            var cachedDismiss = c.L()
            if (actionBits == 256 || cachedDismiss == empty) {
                cachedDismiss = Fe.h_2(13, onAction)
                c.k0(cachedDismiss)
            }
            val onDismiss = cachedDismiss as bt.a_2
            c.p(false)
            c.Z(394176666)
            // Both probes are joined with the non-short-circuit or, so c.h(context) runs even when
            // c.f(controller) is true.
            val dependenciesChanged = c.f(controller) or c.h(context)
            var cachedDialogAction = c.L()
            if (dependenciesChanged || cachedDialogAction == empty) {
                cachedDialogAction = J6.s_2(controller, context, null)
                c.k0(cachedDialogAction)
            }
            val onDialogAction = cachedDialogAction as bt.l_2<Any?, Any?>
            c.p(false)
            Iq.a_2.d(dialog.c, onDismiss, onDialogAction, c, 0)
        }
        c.p(false)
        val fillModifier = androidx.compose.foundation.layout.c_2.c(resultModifier, 1.0f)
        U.w1_2.b(
            Fk.a_2.y(c), fillModifier, null, null,
            m0.c_2.d(-1623715480, Dp.b0_2(state, onBack, onAction, 2), c),
            null, null, 0, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L,
            m0.c_2.d(-264124576, Bp.r_2(state, onNavigateBackWithRefresh), c),
            c, 24576, 100663296, 262124
        )
    }
    val scope = c.t()
    if (scope != null) {
        scope.d = J6.k_2(state, onBack, onAction, onLoginSuccess, onNavigateToReport, resultModifier, onNavigateBackWithRefresh, changed)
    }
}

/**
 * Draws the top area with U.X.a, passing G.p0_2 built from Fk.a_2.y(c) and a side mask, plus a
 * content lambda built from state and onBack.
 */
fun TopScaffold(state: J6.t_2, onBack: bt.l_2<Any?, Any?>, modifier: r0.p_2?, composer: e0.k_2, changed: Int) {
    val c = composer
    c.b0(-489128825)
    val resultModifier: r0.p_2?
    if (((changed or (if (c.f(state)) 4 else 2) or (if (c.h(onBack)) 32 else 16) or 0x180) and 0x93) == 146 && c.A()) {
        // The skip test ORs both probe values and 0x180 into changed and keeps bits 0, 1, 4 and 7.
        // It matches 146 (0x92) only when bit 0 is clear and bits 1 and 4 are set, that is, both
        // probes returned false or the caller already supplied those bits; bit 7 is always forced
        // on.
        c.T()
        resultModifier = modifier
    } else {
        resultModifier = r0.p_2.b
        val insets = Fk.a_2.y(c)
        val sides = G.d_2.g or 0x20
        U.X.a(
            G.p0_2(insets, sides), (c.j(U.h0_2.a) as U.f0_2).j(), 0L, 0.0f,
            m0.c_2.d(-313012000, Bp.r_2(11, state, onBack), c), c, 196656
        )
    }
    val scope = c.t()
    if (scope != null) {
        scope.d = C9.a_2(state, onBack, resultModifier, changed, 12)
    }
}

/**
 * Reads the view model's state through kt.f_2.g and, once state.b or state.c is set, passes it to
 * ScreenContent with a stored reference built from chatViewModel and its add method. Every probe
 * here runs regardless of the changed bits.
 */
fun RequireLogin(
    onSelectedTabClick: bt.l_2<Any?, Any?>,
    onNavigatePushNotification: bt.l_2<Any?, Any?>,
    onNavigateToClassDetail: bt.a_2,
    chatViewModel: J6.B_2,
    content: m0.b_2,
    composer: e0.k_2,
    changed: Int
) {
    val c = composer
    c.b0(-678009275)
    val dirty = changed or (if (c.h(onSelectedTabClick)) 4 else 2) or (if (c.h(onNavigatePushNotification)) 32 else 16) or
        (if (c.h(onNavigateToClassDetail)) 256 else 128) or (if (c.h(chatViewModel)) 16384 else 8192)
    if (dirty and 0x12493 == 74898 && c.A()) {
        // Mask 0x12493 must leave 74898 (0x12492): bits 1, 4, 7, 10, 13 and 16 set and bit 0
        // clear. No probe here sets bit 10 or 16, so the skip needs the caller's changed to carry
        // them.
        c.T()
    } else {
        c.V()
        if (changed and 1 != 0 && !c.z()) {
            c.T()
        }
        c.q()
        val stateHolder = kt.f_2.g(chatViewModel.c, c)
        // While both state.b and state.c are null nothing is drawn. J6.j_2 gets 0 as its last
        // argument here and 1 on the normal path, and the return skips the final scope block.
        if ((stateHolder.value as J6.t_2).b == null && (stateHolder.value as J6.t_2).c == null) {
            val earlyScope = c.t()
            if (earlyScope != null) {
                earlyScope.d = J6.j_2(onSelectedTabClick, onNavigatePushNotification, onNavigateToClassDetail, chatViewModel, content, changed, 0)
            }
            return
        }
        val state = stateHolder.value as J6.t_2
        c.Z(145775699)
        val viewModelChanged = c.h(chatViewModel)
        var cachedAdd = c.L()
        if (viewModelChanged || cachedAdd == Composer.Empty) {
            val addReference = A.d_2(1, chatViewModel, J6.B_2::class.java, "add", "add(Ljava/lang/Object;)V", 0, 25)
            c.k0(addReference)
            cachedAdd = addReference
        }
        val onEvent = cachedAdd as KFunction<*>
        c.p(false)
        val shifted = dirty shl 6
        // The flags remap slots to ScreenContent's positions: shl 3 moves onSelectedTabClick from
        // bits 1-3 to 4-6 (onBack), and shl 6 moves onNavigatePushNotification from 4-6 to 10-12
        // (onLoginSuccess) and onNavigateToClassDetail from 7-9 to 13-15 (onNavigateToReport).
        // 0xc30000 sets bits 16, 17, 22 and 23.
        ScreenContent(
            state, onSelectedTabClick, onEvent as bt.l_2<Any?, Any?>, onNavigatePushNotification, onNavigateToClassDetail,
            null, content, c,
            ((dirty shl 3) and 0x70) or (shifted and 0x1c00) or (shifted and 0xe000) or 0xc30000
        )
    }
    val scope = c.t()
    if (scope != null) {
        scope.d = J6.j_2(onSelectedTabClick, onNavigatePushNotification, onNavigateToClassDetail, chatViewModel, content, changed, 1)
    }
}

/**
 * Passes option.a and modifier to H0.c_2.g. The skip needs bits 1 and 4 set and bit 0 clear (0x13
 * masking to 18). (dirty shl 3) and 0x380 moves the modifier slot from bits 4-6 to 7-9, matching
 * modifier's third position in that call.
 */
fun LanguageOptionItem(option: zp.a_2, modifier: Modifier?, composer: e0.k_2, changed: Int) {
    val c = composer
    c.b0(298564266)
    var dirty = if (changed and 6 == 0) (if (c.h(option)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) dirty = dirty or (if (c.f(modifier)) 32 else 16)
    if (dirty and 0x13 == 18 && c.A()) {
        c.T()
    } else {
        H0.c_2.g(option.a, null, modifier, null, null, 0.0f, null, c, ((dirty shl 3) and 0x380) or 0x30, 120)
    }
    val scope = c.t()
    if (scope != null) {
        scope.d = Gp.e_2(changed, 5, option, modifier)
    }
}

/**
 * Builds an effect from event and the two callbacks, stores it, and passes it with event to
 * e0.w_2.f. The callbacks go through e0.w_2.A first. The three probes are joined with
 * non-short-circuit or, so all of them run on every call, and the effect is rebuilt when any
 * returns true.
 */
fun ConsumeEvent(event: A6.g_2, onConsume: bt.a_2, onAction: bt.l_2<Any?, Any?>, composer: e0.k_2) {
    val c = composer
    c.Z(-2137946081)
    val currentOnConsume = e0.w_2.A(onConsume, c)
    val currentOnAction = e0.w_2.A(onAction, c)
    c.Z(1311222886)
    val inputsChanged = c.f(event) or c.f(currentOnConsume) or c.f(currentOnAction)
    var cachedEffect = c.L()
    if (inputsChanged || cachedEffect == Composer.Empty) {
        cachedEffect = A6.c_2(event, currentOnConsume, currentOnAction, null)
        c.k0(cachedEffect)
    }
    val effect = cachedEffect as bt.p_2<Any?, Any?, Any?>
    c.p(false)
    e0.w_2.f(effect, c, event)
    c.p(false)
}

/**
 * Runs the same sequence as ConsumeEvent, differing only in the two-argument action type and in
 * building the effect with A6.d_2.
 */
fun ConsumeEventAction(event: A6.h_2, onConsume: bt.a_2, onAction: bt.p_2<Any?, Any?, Any?>, composer: e0.k_2) {
    val c = composer
    c.Z(-472643999)
    val currentOnConsume = e0.w_2.A(onConsume, c)
    val currentOnAction = e0.w_2.A(onAction, c)
    c.Z(1311258400)
    val inputsChanged = c.f(event) or c.f(currentOnConsume) or c.f(currentOnAction)
    var cachedEffect = c.L()
    if (inputsChanged || cachedEffect == Composer.Empty) {
        cachedEffect = A6.d_2(event, currentOnConsume, currentOnAction, null)
        c.k0(cachedEffect)
    }
    val effect = cachedEffect as bt.p_2<Any?, Any?, Any?>
    c.p(false)
    e0.w_2.f(effect, c, event)
    c.p(false)
}

/**
 * Draws a row with a spinner of the given size and a text label. Bits of defaults mark omitted
 * arguments: 1 for modifier, 2 for indicatorSize and 8 for textColor. A default size is 18f and a
 * default color comes from c.j(eq.h_2.a). The textStyle probe always runs, since its slot is never
 * checked against changed.
 */
fun LoadingIndicatorRow(
    modifier: Modifier?,
    indicatorSize: Float,
    textStyle: a1.Y_2,
    textColor: Long,
    composer: e0.k_2,
    changed: Int,
    defaults: Int
) {
    val c = composer
    c.b0(1157245625)
    val modifierDefault = defaults and 1
    var actualModifier = modifier
    // A defaulted modifier gets slot value 6, so its probe is skipped; a defaulted size likewise
    // gets 0x30.
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if (changed and 6 == 0) {
        changed or (if (c.f(modifier)) 4 else 2)
    } else {
        changed
    }
    val sizeDefault = defaults and 2
    if (sizeDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x30 == 0) {
        dirty = dirty or (if (c.c(indicatorSize)) 32 else 16)
    }
    dirty = dirty or (if (c.f(textStyle)) 256 else 128)
    // When bit 8 of defaults is set, the color probe is skipped and the slot gets 1024; the slot
    // is cleared again below once the color is settled.
    dirty = dirty or (if (defaults and 8 == 0 && c.e(textColor)) 2048 else 1024)
    var size = indicatorSize
    var color = textColor
    if (dirty and 0x493 == 1170 && c.A()) {
        c.T()
    } else {
        c.V()
        val companion = r0.p_2.b
        // With bit 0 of changed set and c.z() false, size and color keep whatever the caller
        // supplied, even when defaults marks them.
        if (changed and 1 != 0 && !c.z()) {
            c.T()
            if (defaults and 8 != 0) {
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
                color = (c.j(eq.h_2.a) as eq.z_2).a
                dirty = dirty and 0x1c00.inv()
            }
        }
        c.q()
        val verticalAlignment = r0.d_2.L
        val rowPolicy = G.E0_2.a(G.m_2.e, verticalAlignment, c, 54)
        val compositeKeyHash = c.P
        val localMap = c.l()
        val materialized = r0.a_2.d(c, actualModifier)
        val constructor = P0.k_2.b
        c.d0()
        if (c.O) {
            c.k(constructor)
        } else {
            c.n0()
        }
        e0.w_2.B(P0.k_2.f, c, rowPolicy)
        e0.w_2.B(P0.k_2.e, c, localMap)
        val setCompositeKeyHash = P0.k_2.g
        if (c.O || c.L() != compositeKeyHash) {
            q7.s_2.x(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
        }
        e0.w_2.B(P0.k_2.d, c, materialized)
        app.chat.navigation.E2_2.a(
            androidx.compose.foundation.layout.c_2.m(androidx.compose.foundation.layout.a_2.n(companion, 8f, 0.0f, 2), size),
            (c.j(eq.h_2.a) as eq.z_2).l, 2f, 0L, 0, c, 384, 24
        )
        // The flags move slots into V3_2.b's positions: shr 3 moves textColor from bits 10-12 to
        // 7-9, and shl 12 moves textStyle from bits 7-9 to 19-21.
        app.chat.navigation.V3_2.b(
            si.o_2.Z0(c, 2132018427), null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, c,
            (dirty shr 3) and 0x380, (dirty shl 12) and 0x380000, 65530
        )
        c.p(true)
    }
    val scope = c.t()
    if (scope != null) {
        // Hp.d_2 receives the resolved modifier, size and color, together with the original
        // changed and defaults.
        scope.d = Hp.d_2(actualModifier, size, textStyle, color, changed, defaults)
    }
}

/**
 * Emits a layout node with T.L_2.a and modifier, then invokes content through A.A_2.p. The
 * modifier probe always runs. c.Q gets bit 0 of dirty and whether masking with 0x13 differs from
 * 18, and c.T runs when it returns false.
 */
fun ColumnContainer(modifier: Modifier, content: m0.b_2, composer: e0.k_2, changed: Int) {
    val c = composer
    c.b0(-2105228848)
    val dirty = (if (c.f(modifier)) 4 else 2) or changed
    if (c.Q(dirty and 1, (dirty and 0x13) != 18)) {
        val measurePolicy = T.L_2.a
        val compositeKeyHash = c.P
        val localMap = c.l()
        val materialized = r0.a_2.d(c, modifier)
        val constructor = P0.k_2.b
        c.d0()
        if (c.O) {
            c.k(constructor)
        } else {
            c.n0()
        }
        e0.w_2.B(P0.k_2.f, c, measurePolicy)
        e0.w_2.B(P0.k_2.e, c, localMap)
        val setCompositeKeyHash = P0.k_2.g
        if (c.O || c.L() != compositeKeyHash) {
            q7.s_2.x(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
        }
        e0.w_2.B(P0.k_2.d, c, materialized)
        A.A_2.p(6, content, c, true)
    } else {
        c.T()
    }
    val scope = c.t()
    if (scope != null) {
        scope.d = T.M_2(modifier, content, changed)
    }
}

/**
 * Consumes state.d through ConsumeEvent and state.e through Iq.a_2.e, builds labels for the
 * locales state.a and state.b, and passes them with the callbacks to app.chat.navigation.G2_2.a.
 * The skip needs bits 1, 4, 7, 10 and 13 set and bit 0 clear (0x2493 masking to 9362).
 */
fun Language_Settings(
    state: d7.g0_2,
    onMoreLanguagesClick: bt.a_2,
    onShowError: bt.l_2<Any?, Any?>,
    onCloseScreen: bt.a_2,
    onEvent: bt.l_2<Any?, Any?>,
    composer: e0.k_2,
    changed: Int
) {
    val c = composer
    c.b0(-1925692333)
    var dirty = if (changed and 6 == 0) (if (c.h(state)) 4 else 2) or changed else changed
    if (changed and 0x30 == 0) dirty = dirty or (if (c.h(onMoreLanguagesClick)) 32 else 16)
    if (changed and 0x180 == 0) dirty = dirty or (if (c.h(onShowError)) 256 else 128)
    if (changed and 0xc00 == 0) dirty = dirty or (if (c.h(onCloseScreen)) 2048 else 1024)
    if (changed and 0x6000 == 0) dirty = dirty or (if (c.h(onEvent)) 16384 else 8192)
    if (dirty and 0x2493 == 9362 && c.A()) {
        c.T()
    } else {
        val event = state.d
        c.Z(1010221648)
        // onEvent's slot is bits 13-15, so 16384 marks a changed onEvent, and both X9.X wrappers
        // use this test; closeBits plays the same role for onCloseScreen with 2048.
        val eventBits = 0xe000 and dirty
        val empty = Composer.Empty
        var cachedConsume = c.L()
        if (eventBits == 16384 || cachedConsume == empty) {
            cachedConsume = X9.X(7, onEvent)
            c.k0(cachedConsume)
        }
        val onConsumeEvent = cachedConsume as bt.a_2
        c.p(false)
        c.Z(1010223949)
        val closeBits = dirty and 0x1c00
        var cachedEventAction = c.L()
        if (closeBits == 2048 || cachedEventAction == empty) {
            cachedEventAction = f7.m_2(onCloseScreen, null)
            c.k0(cachedEventAction)
        }
        val onEventAction = cachedEventAction as bt.l_2<Any?, Any?>
        c.p(false)
        ConsumeEvent(event, onConsumeEvent, onEventAction, c)
        val context = c.j(AndroidCompositionLocals_androidKt.b) as Context
        c.Z(1010228654)
        var cachedConsumeError = c.L()
        if (eventBits == 16384 || cachedConsumeError == empty) {
            cachedConsumeError = X9.X(8, onEvent)
            c.k0(cachedConsumeError)
        }
        val onConsumeError = cachedConsumeError as bt.a_2
        c.p(false)
        c.Z(1010231042)
        // The onShowError slot test and the context probe are joined with non-short-circuit or, so
        // c.h(context) runs every time.
        val errorInputsChanged = ((dirty and 0x380) == 256) or c.h(context)
        var cachedErrorAction = c.L()
        if (errorInputsChanged || cachedErrorAction == empty) {
            cachedErrorAction = f7.o_2(onShowError, context, null)
            c.k0(cachedErrorAction)
        }
        val onErrorAction = cachedErrorAction as bt.p_2<Any?, Any?, Any?>
        c.p(false)
        Iq.a_2.e(state.e, onConsumeError, onErrorAction, c)

        val sourceLocale = state.a
        // A locale with no country gives an empty label; otherwise the country is wrapped in
        // parentheses, e.g. (France). Both come from Locale display methods, so they are in the
        // default locale's language.
        val sourceCountry = sourceLocale.displayCountry.takeIf { it.length > 0 }
        val sourceCountryLabel = sourceCountry?.let { "($it)" } ?: ""
        val targetLocale = state.b
        val targetCountry = targetLocale.displayCountry.takeIf { it.length > 0 }
        val targetCountryLabel = targetCountry?.let { "($it)" } ?: ""
        // The first letter of the language name is title-cased with the locale being described,
        // the same rule as String.capitalize below; the format pattern comes from a string
        // resource.
        val sourceLabel = String.format(
            si.o_2.Z0(c, 2132017817),
            sourceLocale.displayLanguage.replaceFirstChar { if (it.isLowerCase()) it.titlecase(sourceLocale) else it.toString() },
            sourceCountryLabel
        )
        val targetLabel = String.format(
            si.o_2.Z0(c, 2132017817),
            targetLocale.displayLanguage.replaceFirstChar { if (it.isLowerCase()) it.titlecase(targetLocale) else it.toString() },
            targetCountryLabel
        )

        c.Z(1010272629)
        var cachedBack = c.L()
        if (closeBits == 2048 || cachedBack == empty) {
            cachedBack = Ua.e_2(22, onCloseScreen)
            c.k0(cachedBack)
        }
        val onBack = cachedBack as bt.a_2
        c.p(false)
        app.chat.navigation.G2_2.a(
            onBack,
            m0.c_2.d(-519782757, Id.J3_2(3, onEvent), c),
            null, null, f7.f_2.b,
            m0.c_2.d(94736928, G6.y_2(state, sourceLabel, onEvent, targetLabel, onMoreLanguagesClick, onCloseScreen, 2), c),
            null, 0L, 0L, 0L, 0L, 0.0f, null, c, 1769520, 16284
        )
    }
    val scope = c.t()
    if (scope != null) {
        scope.d = Bp.w0_2(state, onMoreLanguagesClick, onShowError, onCloseScreen, onEvent, changed, 9)
    }
}

/**
 * Resolves a d7.j0_2 view model, reads its state through kt.f_2.g and renders it with
 * Language_Settings, passing a stored reference built from the view model and its add method. The
 * viewModel slot is set to 0x400 without a probe.
 */
fun LanguageSettingsScreen(
    onMoreLanguagesClick: bt.a_2,
    onShowError: bt.l_2<Any?, Any?>,
    onCloseScreen: bt.a_2,
    viewModel: d7.j0_2?,
    composer: e0.k_2,
    changed: Int
) {
    val c = composer
    c.b0(343130245)
    val dirty = changed or (if (c.h(onMoreLanguagesClick)) 4 else 2) or (if (c.h(onShowError)) 32 else 16) or
        (if (c.h(onCloseScreen)) 256 else 128) or 0x400
    var resolvedViewModel: d7.j0_2?
    if (dirty and 0x493 == 1170 && c.A()) {
        c.T()
        resolvedViewModel = viewModel
    } else {
        c.V()
        val adjustedDirty: Int
        // With bit 0 of changed set and c.z() false, the passed viewModel is kept. On every other
        // non-skipped path it is obtained from the owner. Bits 10-12 are cleared either way.
        if (changed and 1 != 0 && !c.z()) {
            c.T()
            adjustedDirty = dirty and 0x1c00.inv()
            resolvedViewModel = viewModel
        } else {
            // With no owner this throws IllegalStateException. An owner that is a y2.s_2 supplies
            // extras through i(); any other owner uses CreationExtras.Empty.
            val owner = C2.a_2.a(c)
                ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
            val extras = if (owner is y2.s_2) owner.i() else CreationExtras.Empty
            resolvedViewModel = Bp.c0_2.L(owner, d7.j0_2::class, null, null, extras) as d7.j0_2
            adjustedDirty = dirty and 0x1c00.inv()
        }
        c.q()
        val activeViewModel = resolvedViewModel!!
        val state = kt.f_2.g(activeViewModel.c, c).value as d7.g0_2
        c.Z(-1786877528)
        val viewModelChanged = c.h(activeViewModel)
        var cachedAdd = c.L()
        if (viewModelChanged || cachedAdd == Composer.Empty) {
            cachedAdd = ea.u_2(1, activeViewModel, d7.j0_2::class.java, "add", "add(Ljava/lang/Object;)V", 0, 4)
            c.k0(cachedAdd)
        }
        val onEvent = cachedAdd as KFunction<*>
        c.p(false)
        // (adjustedDirty shl 3) and 0x1ff0 moves the three callback slots from bits 1-9 to 4-12,
        // their positions after state in Language_Settings. It also drops bit 0, which lands on
        // bit 3, so state is probed there.
        Language_Settings(
            state, onMoreLanguagesClick, onShowError, onCloseScreen, onEvent as bt.l_2<Any?, Any?>, c,
            (adjustedDirty shl 3) and 0x1ff0
        )
    }
    val scope = c.t()
    if (scope != null) {
        scope.d = Id.u2(onMoreLanguagesClick, onShowError, onCloseScreen, resolvedViewModel, changed)
    }
}

/**
 * Draws a box sized with 24f using a draw lambda from dq.i_2(8). The lambda has no inputs, so it
 * is built only when nothing is stored. The skip test is the same bit-0 check as in CheckmarkIcon.
 */
fun SectionDivider(modifier: Modifier?, composer: e0.k_2, changed: Int) {
    val c = composer
    c.b0(-180740610)
    var resultModifier = modifier
    if (((changed or 6) and 3) == 2 && c.A()) {
        c.T()
    } else {
        resultModifier = r0.p_2.b
        val sizedModifier = androidx.compose.foundation.layout.c_2.m(resultModifier, 24f)
        c.Z(-1087909422)
        var cachedDraw = c.L()
        if (cachedDraw == Composer.Empty) {
            cachedDraw = dq.i_2(8)
            c.k0(cachedDraw)
        }
        val onDraw = cachedDraw as bt.l_2<Any?, Any?>
        c.p(false)
        Bp.c0_2.b(48, onDraw, c, sizedModifier)
    }
    val scope = c.t()
    if (scope != null) {
        scope.d = Bp.x0_2(changed, 17, resultModifier)
    }
}

/**
 * Title-cases the first character only when it is lowercase, using locale rules: english becomes
 * English, and under a Turkish locale istanbul becomes İstanbul. An empty string, or one starting
 * with an uppercase letter or digit, is returned unchanged.
 */
fun String.capitalize(locale: Locale): String {
    return replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
}

/**
 * When maxHeight is not q5.i_2.c, both inputs are replaced by resolveDimension of maxHeight.a and
 * maxHeight.b. Each value is then capped by the matching part of maxWidth when that part is a
 * q5.a_2. The mask on the height keeps a negative value from sign-extending into the width half:
 * width 100 and height -1 pack to 0x00000064FFFFFFFF.
 */
fun packConstraints(minWidth: Int, minHeight: Int, maxHeight: q5.i_2, handler: q5.g_2, maxWidth: q5.i_2): Long {
    var minWidth = minWidth
    var minHeight = minHeight

    if (maxHeight != q5.i_2.c) {
        minWidth = maxHeight.a.resolveDimension(handler)
        minHeight = maxHeight.b.resolveDimension(handler)
    }

    val maxHeightLimit = maxWidth.a
    if (maxHeightLimit is q5.a_2) {
        // Sentinels from resolveDimension pass through uncapped. Example: minWidth 500 with
        // maxWidth.a holding 200 becomes 200, while Int.MAX_VALUE stays Int.MAX_VALUE.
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
 * Returns the factor that scales an inW by inH source to outW by outH. Ordinal 0 takes the larger
 * axis ratio, so the source covers the output; ordinal 1 takes the smaller, so it fits inside.
 * Example: 100 by 50 into 200 by 200 gives ratios 2.0 and 4.0, hence 4.0 or 2.0. Division is in
 * Double, so a zero input size gives Infinity or NaN rather than an exception.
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

/**
 * Passes a copy of tableNames, so later changes to the caller's array do not reach the flow
 * set-up; the flow is then wrapped with db, inTransaction and block in c4.l_2.
 */
fun createTableFlow(db: RoomDatabase, inTransaction: Boolean, tableNames: Array<String>, block: bt.l_2<Any?, Any?>): c4.l_2 {
    val flow = Du.t_2.f(db.j().b(tableNames.copyOf(), true), -1)
    return c4.l_2(flow, db, inTransaction, block)
}

/**
 * Wraps the configured executor, builds the WorkDatabase, then creates trackers, a processor and
 * the schedulers, all sharing that executor wrapper and database. The boolean resource picks the
 * builder: when true, a4.L_2 gets a null name and i is set; otherwise the database is named
 * androidx.work.workdb and h comes from Fc.d_2.
 */
fun createWorkManager(context: Context, configuration: K4.c_2): L4.r_2 {
    val taskExecutor: ExecutorService = configuration.c
    val workManagerTaskExecutor = V4.b_2(taskExecutor)
    val applicationContext = context.applicationContext
    val queue = workManagerTaskExecutor.a
    val isLowRam = context.resources.getBoolean(2131034118)
    val clock = configuration.d
    val builder: a4.L_2
    if (isLowRam) {
        builder = a4.L_2(applicationContext, WorkDatabase::class.java, null)
        builder.i = true
    } else {
        builder = a4.f_2.c(applicationContext, WorkDatabase::class.java, "androidx.work.workdb")
        builder.h = Fc.d_2(applicationContext, 9)
    }

    // The wrapper's a value becomes builder.f, and the configuration's clock is added to builder.d
    // before the builder.a calls.
    builder.f = queue
    builder.d.add(L4.a_2(clock))
    // These builder.a calls run in a fixed sequence; the number pairs passed to L4.f_2 ascend as 2
    // and 3, 5 and 6, 10 and 11, then 21 and 22.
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

    // The database must exist before the processor and the schedulers, since both receive it;
    // L4.s_2.B is invoked with six arguments and its result is treated as a list.
    val database = builder.b() as WorkDatabase

    val trackers = androidx.work.impl.constraints.trackers.Trackers(context.applicationContext, workManagerTaskExecutor)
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
 * For each listed event type, returns a new instance whose message field is replaced by jh.c_2.j
 * applied to the old message and another field of the same event; every other field is passed
 * through. Events of any other type come back as the same instance.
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
            // Here the source message is nullable: null stays null and jh.c_2.j is not called. The
            // same holds for Eo.g_2 and Eo.h_2.
            val message = event.i?.let { jh.c_2.j(it, event.e) }
            Eo.i_2(event.b, event.c, event.d, event.e, event.f, event.g, event.h, message)
        }
        is Eo.g_2 -> {
            val message = event.j?.let { jh.c_2.j(it, event.e) }
            // These constructors take their fields in a different order from the getters, so each
            // argument must be matched by field, not by position.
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
 * Null in, null out; any other throwable is converted with Xl.b_2 and wrapped in Wf.p_2 along with
 * 15.
 */
fun wrapThrowable(error: Throwable?): Wf.p_2? {
    return error?.let {
        Wf.p_2(Xl.b_2(it), 15)
    }
}

/**
 * All three fields are optional, and a missing key gives null. A value of the wrong kind raises
 * one of the caught exceptions, which is rethrown as JsonParseException with the original as
 * cause. Ih.t_2 takes width, selector and height in that order.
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

fun parseResource(jsonObject: JsonObject): Ih.t0_2 {
    try {
        // method, status_code and url are required: for a missing key get returns null, and the
        // access throws NullPointerException, reported as JsonParseException. provider is
        // optional.
        val method = jsonObject.get("method").asString
        // The method string must equal some Ih.p0_2 value's B exactly, case included; otherwise
        // first throws NoSuchElementException, which is also wrapped.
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
    } catch (e: NoSuchElementException) {
        throw JsonParseException("Unable to parse json into type Resource", e)
    } catch (e: NumberFormatException) {
        throw JsonParseException("Unable to parse json into type Resource", e)
    } catch (e: NullPointerException) {
        throw JsonParseException("Unable to parse json into type Resource", e)
    }
}

fun parseContainerView(jsonObject: JsonObject): Ih.m1_2 {
    try {
        // id is required; a missing or non-string id becomes a JsonParseException naming
        // ContainerView.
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
        // viewport and scroll are optional and parsed by sj.d_2.x and j5.g_2.u. A present value
        // that is not a JSON object makes asJsonObject throw IllegalStateException, and exceptions
        // of the caught types from those parsers are also reported as Display errors.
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
        // architecture, brand and model are all optional strings, and missing keys give null
        // fields.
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
