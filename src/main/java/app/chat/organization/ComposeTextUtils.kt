/*
 * Groups static helpers for a Compose UI around one abstract drawing hook: two composable
 * functions, conversions for arrays and screen density, and Modifier extensions. AutoSizeText
 * keeps two states in composer slots: a font-size state seeded from fontSizeRange.max and a
 * Boolean readyToDraw state. It creates each one only when the slot read by L() is Composer.Empty,
 * and hands the same state objects to a draw lambda and a layout lambda so both work on shared
 * values. SkeletonPlaceholder emits a column of fixed-size blocks painted with
 * AnimationSpecs.placeholderColor under a shimmer-wrapped modifier. Both composables end by
 * storing a restart lambda, built from their arguments, in the scope returned by t() when that
 * scope is non-null.
 */
package app.chat.organization

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit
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
import e0.j
import e0.k
import e0.k0
import e0.l
import e0.n0
import e0.p
import e0.q
import e0.t
import e0.u
import e0.z
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import s1.c
import app.attachments.ui.DrawLambda
import app.htmltext.AutoSizeTextRestart
import app.htmltext.ConnectivityChanged
import app.messages.ui.AnimationSpecs
import composables.IndexedRestartLambda
import dimensions.IconSize
import dimensions.PaddingValues
import androidx.compose.ui.graphics.drawscope.DrawScope
import school2.SchoolLambda
import java.io.Serializable
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import androidx.compose.runtime.Composer

/**
 * Subclasses supply drawBackground, which receives a DrawScope plus an x and y coordinate;
 * everything else here lives in the companion as static helpers, and none of them call
 * drawBackground.
 */
abstract class ComposeTextUtils {

    abstract fun drawBackground(scope: DrawScope, x: Float, y: Float)

    companion object {

        const val DEFAULT_FLAGS = 0

        @JvmStatic
        fun toLongArray(serializable: Serializable?): LongArray? {
            // An IntArray is widened element by element into a new LongArray of the same length;
            // for example [3, -7] becomes [3L, -7L], and toLong keeps the sign.
            if (serializable is IntArray) {
                val intArray = serializable
                val longArray = LongArray(intArray.size)
                for (i in intArray.indices) {
                    longArray[i] = intArray[i].toLong()
                }
                return longArray
            }
            // A LongArray comes back as the same instance, not a copy; null and every other
            // Serializable type yield null.
            return if (serializable is LongArray) serializable else null
        }

        @JvmStatic
        fun AutoSizeText(
            text: String,
            fontSizeRange: ConnectivityChanged,
            modifier: Modifier?,
            color: Long,
            fontSize: Long,
            fontStyle: m1.k_2?,
            fontWeight: Long,
            lineHeight: Int,
            textAlign: Boolean,
            textDecoration: Int,
            style: a1.Y_2?,
            composer: e0.k_2,
            changed: Int
        ) {
            val composerImpl = composer
            composerImpl.b0(-1958633759)
            // Each argument adds one of two bits: f(text) picks 4 or 2, f(fontSizeRange) 32 or 16,
            // e(color) 2048 or 1024, and f(fontStyle) bit 29 or bit 28. These are ORed with the
            // caller's changed bits and the fixed 0x6db6000.
            val dirty = changed or (if (composerImpl.f(text)) 4 else 2) or
                    (if (composerImpl.f(fontSizeRange)) 32 else 16) or
                    (if (composerImpl.e(color)) 2048 else 1024) or 0x6db6000 or
                    (if (composerImpl.f(fontStyle)) 536870912 else 268435456)
            // dirty1 holds only the style bit (16384 or 8192) over the fixed 0xdb6, so its masked
            // test below depends on style alone.
            val dirty1 = (if (composerImpl.f(style)) 16384 else 8192) or 0xdb6
            var resolvedFontSize = fontSize
            var resolvedFontWeight = fontWeight
            var resolvedTextAlign = textAlign
            // Under the mask 0x12492493, the target 306783378 (0x12492492) needs bit 0 clear and
            // bits 1, 4, 7 and so on up to 28 set. The fixed constant already supplies bits 13 to
            // 25. So the test passes only when f(text), f(fontSizeRange), e(color) and
            // f(fontStyle) all returned false, changed has bit 7 set and bit 0 clear, f(style)
            // returned false (8192 is bit 13 of 9362), and A() is true.
            if ((0x12492493 and dirty) == 306783378 && (dirty1 and 0x2493) == 9362 && composerImpl.A()) {
                composerImpl.T()
            } else {
                composerImpl.V()
                // The caller's fontSize, fontWeight and textAlign are kept only when bit 0 of
                // changed is set and z() is false; on any other pass the else branch replaces them
                // with TextUnit.c and true.
                if ((changed and 1) != 0 && !composerImpl.z()) {
                    composerImpl.T()
                } else {
                    // Default values for the text parameters
                    resolvedFontSize = TextUnit.c
                    resolvedFontWeight = resolvedFontSize
                    resolvedTextAlign = true
                }
                composerImpl.q()
                composerImpl.Z(-1732671152)
                // The size state is built from fontSizeRange.max only while the slot is still
                // Composer.Empty, so a later range does not reseed it here; the stored instance is
                // reused on each following pass.
                var autoFontSizeSlot = composerImpl.L()
                val emptyMarker = Composer.Empty
                if (autoFontSizeSlot === emptyMarker) {
                    val startSize = TextUnit.c(fontSizeRange.max)
                    val state = e0.g0_2(startSize)
                    composerImpl.k0(state)
                    autoFontSizeSlot = state
                }
                val autoFontSize = autoFontSizeSlot as e0.g0_2
                // readyToDraw starts as false and, like the size state, is created once and stored
                // with k0.
                var readyToDrawSlot: Any? = q7.s_2.i(-1732668583, composerImpl, false)
                if (readyToDrawSlot === emptyMarker) {
                    readyToDrawSlot = e0.w_2.u(false)
                    composerImpl.k0(readyToDrawSlot)
                }
                val readyToDraw = readyToDrawSlot as e0.c0_2<Boolean>
                composerImpl.p(false)
                val autoFontSizeUnit = ku.f_2.p(autoFontSize.j(), 4294967296L)
                composerImpl.Z(-1732627431)
                // The draw lambda captures readyToDraw and is rebuilt only when its slot is
                // Composer.Empty, so later changes to other arguments do not replace it.
                var drawSlot: Any? = composerImpl.L()
                if (drawSlot === emptyMarker) {
                    drawSlot = DrawLambda(4, readyToDraw)
                    composerImpl.k0(drawSlot)
                }
                val drawCallback = drawSlot as bt.l_2<androidx.compose.ui.graphics.drawscope.ContentDrawScope, Unit>
                composerImpl.p(false)
                val drawModifier = androidx.compose.ui.draw.a_2.c(modifier, drawCallback)
                composerImpl.Z(-1732651846)
                // The layout callback is recreated when the size range changes
                val rangeChanged = (dirty and 0x70) == 32
                var layoutSlot: Any? = composerImpl.L()
                if (rangeChanged || layoutSlot === emptyMarker) {
                    // The layout lambda gets the range plus the very readyToDraw and autoFontSize
                    // objects used by the draw lambda and by autoFontSizeUnit, so the three share
                    // state rather than copies.
                    layoutSlot = SchoolLambda(fontSizeRange, readyToDraw, autoFontSize, 3)
                    composerImpl.k0(layoutSlot)
                }
                val onTextLayout = textLayoutCallback(layoutSlot)
                composerImpl.p(false)
                // The flag arguments are remapped from dirty. Bits 1 to 3 pass through, and the
                // color bits 10 to 12 shift down by 3 to bits 7 to 9 (2048 becomes 256). Bits 28
                // to 30 pass through, and dirty1's style bits move up by 6 into 0x380000 (8192
                // becomes bit 19); the rest are fixed constants.
                U.H2_2.b(
                    text, drawModifier, color, autoFontSizeUnit, null, resolvedFontSize, fontStyle,
                    resolvedFontWeight, lineHeight, resolvedTextAlign, textDecoration, 0, onTextLayout, style,
                    composerImpl,
                    (dirty and 0xe) or ((dirty shr 3) and 0x380) or 0x6db6000 or (dirty and 0x70000000),
                    0xdb6 or ((dirty1 shl 6) and 0x380000),
                    16384
                )
            }
            // Restart the function on recomposition
            val scope = composerImpl.t()
            if (scope != null) {
                // The restart lambda receives the resolved fontSize, fontWeight and textAlign
                // rather than the incoming ones, plus the original changed value, so a
                // re-invocation starts from the values used on this pass.
                scope.d = AutoSizeTextRestart(
                    text, fontSizeRange, modifier, color, resolvedFontSize, fontStyle, resolvedFontWeight,
                    lineHeight, resolvedTextAlign, textDecoration, style, changed
                )
            }
        }

        @JvmStatic
        fun createDensity(context: Context): s1.e_2 {
            // Both values are read from the current Resources at call time and nothing is cached,
            // so a density built before a configuration change keeps the old scale.
            val fontScale = context.resources.configuration.fontScale
            // Falls back to s1.n_2 built from the raw scale when FontScaleConverterFactory.forScale returns null.
            val fontScaleSpec = FontScaleConverterFactory.forScale(fontScale) ?: s1.n_2(fontScale)

            // The display density comes from displayMetrics, while the font scale and its
            // converter come from the configuration; all three go to the s1.e_2 constructor.
            return s1.e_2(context.resources.displayMetrics.density, fontScale, fontScaleSpec)
        }

        @JvmStatic
        fun SkeletonPlaceholder(modifier: Modifier?, composer: e0.k_2, changed: Int) {
            val composerImpl = composer
            composerImpl.b0(-2071973928)
            // The low two bits of (f(modifier) ? 4 : 2) OR changed equal 2 only when changed has
            // bit 0 clear and either f(modifier) returned false or changed already has bit 1 set;
            // if A() is also true, the branch calls T() and emits no blocks.
            if ((((if (composerImpl.f(modifier)) 4 else 2) or changed) and 3) == 2 && composerImpl.A()) {
                composerImpl.T()
            } else {
                // The caller's modifier is passed through c_2.c with 1.0f and then a_2.n with 48f
                // before the shimmer call wraps it; the result becomes the column modifier
                // materialized below.
                val shimmerInstance = com.valentinilk.shimmer.a_2.a(
                    androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.c_2.c(modifier, 1.0f), 48f, 0.0f, 2
                    ),
                    composerImpl,
                    0
                )
                // Column holding the placeholder blocks
                val columnPolicy = G.A_2.a(G.m_2.c, r0.d_2.O, composerImpl, 54)
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.l()
                val materializedModifier = r0.a_2.d(composerImpl, shimmerInstance)
                val nodeFactory = P0.k_2.b
                composerImpl.d0()
                // The node factory is handed to k only when O is true; otherwise n0 is called and
                // the factory goes unused on that pass.
                if (composerImpl.O) {
                    composerImpl.k(nodeFactory)
                } else {
                    composerImpl.n0()
                }
                e0.w_2.B(P0.k_2.f, composerImpl, columnPolicy)
                e0.w_2.B(P0.k_2.e, composerImpl, localMap)
                val setCompositeKeyHash = P0.k_2.g
                // The composite key hash is written when O is true or when the value read by L()
                // differs from it, so an unchanged hash is not written again.
                if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
                    q7.s_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                e0.w_2.B(P0.k_2.d, composerImpl, materializedModifier)
                val base = r0.p_2.b
                val avatarModifier = kotlin.reflect.jvm.internal.impl.resolve.scopes.a_2.b(
                    androidx.compose.foundation.layout.c_2.m(base, 100f), O.g_2.a
                )
                // All thirteen blocks share this one color; only their size values, spacing and
                // corner shape differ.
                val placeholderColor = AnimationSpecs.placeholderColor
                G.t_2.a(androidx.compose.foundation.a_2.b(avatarModifier, placeholderColor, y0.m_2.a), composerImpl, 0)
                // These constants are reused across blocks. The value 130f goes to c_2.q for every
                // narrow block, and 24f, 20f, 35f and 60f are the values passed to c_2.f. The
                // values 4f, 12f, 16f and 32f fill the one nonzero spacing slot of a_2.p.
                val blockWidth = 130f
                val titleHeight = 24f
                val largeCorner = 8f
                val mediumSpacing = 12f
                val smallSpacing = 4f
                val lineHeight = 20f
                val sectionSpacing = 32f
                val rowHeight = 60f
                val titleModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.a_2.p(base, 0.0f, 16f, 0.0f, 0.0f, 13), blockWidth
                    ),
                    titleHeight
                )
                G.t_2.a(
                    androidx.compose.foundation.a_2.b(titleModifier, placeholderColor, O.g_2.a(largeCorner)),
                    composerImpl, 0
                )
                G.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.q(
                                androidx.compose.foundation.layout.a_2.p(base, 0.0f, mediumSpacing, 0.0f, 0.0f, 13), 200f
                            ),
                            titleHeight
                        ),
                        placeholderColor, O.g_2.a(largeCorner)
                    ),
                    composerImpl, 0
                )
                val subtitleModifier = androidx.compose.foundation.layout.c_2.q(
                    androidx.compose.foundation.layout.a_2.p(base, 0.0f, smallSpacing, 0.0f, 0.0f, 13), blockWidth
                )
                G.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(subtitleModifier, lineHeight),
                        placeholderColor, O.g_2.a(largeCorner)
                    ),
                    composerImpl, 0
                )
                val buttonModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.a_2.p(base, 0.0f, sectionSpacing, 0.0f, 0.0f, 13), blockWidth
                    ),
                    35f
                )
                // The button block passes the same O.e_2(50f) value to all four corners of
                // RoundedCornerShape, unlike the O.g_2.a shapes used by the other blocks.
                val halfCorner = O.e_2(50f)
                G.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        buttonModifier, placeholderColor, RoundedCornerShape(halfCorner, halfCorner, halfCorner, halfCorner)
                    ),
                    composerImpl, 0
                )
                // From here the layout repeats twice: one 130f block at spacing 32f, then three
                // rows built with c_2.e at 1.0f and height 60f, the first at spacing 12f and the
                // next two at 4f. All of these are chained with HorizontalAlignElement(r0.d_2.N).
                val headerModifier = androidx.compose.foundation.layout.c_2.f(
                    androidx.compose.foundation.layout.c_2.q(
                        androidx.compose.foundation.layout.a_2.p(base, 0.0f, sectionSpacing, 0.0f, 0.0f, 13), blockWidth
                    ),
                    lineHeight
                )
                val alignment = r0.d_2.N
                G.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        headerModifier.e(HorizontalAlignElement(alignment)), placeholderColor, O.g_2.a(smallSpacing)
                    ),
                    composerImpl, 0
                )
                val firstRowModifier = androidx.compose.foundation.layout.c_2.e(
                    androidx.compose.foundation.layout.a_2.p(base, 0.0f, mediumSpacing, 0.0f, 0.0f, 13), 1.0f
                )
                G.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(firstRowModifier, rowHeight)
                            .e(HorizontalAlignElement(alignment)),
                        placeholderColor, O.g_2.a(smallSpacing)
                    ),
                    composerImpl, 0
                )
                G.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.layout.a_2.p(base, 0.0f, smallSpacing, 0.0f, 0.0f, 13), 1.0f
                            ),
                            rowHeight
                        ).e(HorizontalAlignElement(alignment)),
                        placeholderColor, O.g_2.a(smallSpacing)
                    ),
                    composerImpl, 0
                )
                G.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.layout.a_2.p(base, 0.0f, smallSpacing, 0.0f, 0.0f, 13), 1.0f
                            ),
                            rowHeight
                        ).e(HorizontalAlignElement(alignment)),
                        placeholderColor, O.g_2.a(smallSpacing)
                    ),
                    composerImpl, 0
                )
                G.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.q(
                                androidx.compose.foundation.layout.a_2.p(base, 0.0f, sectionSpacing, 0.0f, 0.0f, 13),
                                blockWidth
                            ),
                            lineHeight
                        ).e(HorizontalAlignElement(alignment)),
                        placeholderColor, O.g_2.a(smallSpacing)
                    ),
                    composerImpl, 0
                )
                G.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.layout.a_2.p(base, 0.0f, mediumSpacing, 0.0f, 0.0f, 13), 1.0f
                            ),
                            rowHeight
                        ).e(HorizontalAlignElement(alignment)),
                        placeholderColor, O.g_2.a(smallSpacing)
                    ),
                    composerImpl, 0
                )
                G.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.layout.a_2.p(base, 0.0f, smallSpacing, 0.0f, 0.0f, 13), 1.0f
                            ),
                            rowHeight
                        ).e(HorizontalAlignElement(alignment)),
                        placeholderColor, O.g_2.a(smallSpacing)
                    ),
                    composerImpl, 0
                )
                G.t_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.e(
                                androidx.compose.foundation.layout.a_2.p(base, 0.0f, smallSpacing, 0.0f, 0.0f, 13), 1.0f
                            ),
                            rowHeight
                        ).e(HorizontalAlignElement(alignment)),
                        placeholderColor, O.g_2.a(smallSpacing)
                    ),
                    composerImpl, 0
                )
                composerImpl.p(true)
            }
            // Restart the function on recomposition
            val scope = composerImpl.t()
            if (scope != null) {
                // Only changed and modifier are captured, together with the fixed value 28, so a
                // restart repeats the call with the same modifier.
                scope.d = IndexedRestartLambda(changed, 28, modifier)
            }
        }

        @JvmStatic
        fun Modifier.clickableNoRipple(
            onClick: bt.a_2,
            flags: Int
        ): Modifier {
            // Only bit 0 of flags is read: flags of 1 or 3 give true, and 0 or 2 give false. That
            // Boolean is the one varying input to app.chat.navigation.H2_2.c, and apart from
            // onClick every argument of the d_2.b call is fixed.
            val keepRipple = (flags and 1) != 0
            return androidx.compose.foundation.d_2.b(
                this,
                null,
                app.chat.navigation.H2_2.c(6, 0f, keepRipple),
                true,
                null,
                onClick,
                24
            )
        }

        @JvmStatic
        fun Visibility.toDescriptorVisibility2(): pt.r_2 {
            // The map entry wins. DescriptorVisibilities.toDescriptorVisibility is used only when the lookup yields null.
            return yt.p_2.d.get(this) ?: DescriptorVisibilities.toDescriptorVisibility(this)
        }

        @JvmStatic
        fun Modifier.applyPadding(padding: PaddingValues): Modifier {
            // The four sides are passed by position in start, top, end, bottom order, so
            // reordering these fields changes which side receives which value.
            return androidx.compose.foundation.layout.a_2.o(
                this,
                padding.start,
                padding.top,
                padding.end,
                padding.bottom
            )
        }

        @JvmStatic
        fun Modifier.applySize(size: IconSize): Modifier {
            // Branch order decides mixed cases. Both sides matching POSITIVE_INFINITY take the
            // first branch, and a single infinite side pairs 1f on that axis with the other side's
            // explicit value. The NaN tests run only after both infinity tests fail. For example,
            // width = infinity and height = 48f skips the first branch and takes the second:
            // c_2.e(this, 1f), then c_2.f with 48f.
            return when {
                s1.f_2.a(size.width, Float.POSITIVE_INFINITY) &&
                        s1.f_2.a(size.height, Float.POSITIVE_INFINITY) -> {
                    androidx.compose.foundation.layout.c_2.c(this, 1f)
                }

                s1.f_2.a(size.width, Float.POSITIVE_INFINITY) -> {
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.e(this, 1f), size.height
                    )
                }

                s1.f_2.a(size.height, Float.POSITIVE_INFINITY) -> {
                    androidx.compose.foundation.layout.c_2.c(
                        androidx.compose.foundation.layout.c_2.q(this, size.width), 1f
                    )
                }

                // Width is tested against NaN before height, so when both match only the height
                // call is applied; a single matching side gets no size call on its own axis.
                s1.f_2.a(size.width, Float.NaN) -> {
                    androidx.compose.foundation.layout.c_2.f(this, size.height)
                }

                s1.f_2.a(size.height, Float.NaN) -> {
                    androidx.compose.foundation.layout.c_2.q(this, size.width)
                }

                else -> {
                    // Both width and height are passed together to c_2.n only when none of the
                    // tests above matched.
                    androidx.compose.foundation.layout.c_2.n(this, size.width, size.height)
                }
            }
        }
    }
}
