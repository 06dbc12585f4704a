/*
 * Groups view helpers and Compose loading placeholders under one abstract class. The instance
 * methods read and write a view's transition alpha and its flags. Each first tries a primary path
 * and switches for good to a fallback once that path fails; which path to use is kept in companion
 * fields that every instance shares. Companion functions build hash keys for channel and event
 * lookups, draw a gradient that slides across its own measured bounds, and hand translated text to
 * semantics nodes. LoadingBox and ShimmerItem both draw through LoadingIndicator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.notes

import android.util.Log
import android.util.LongSparseArray
import android.view.View
import android.view.translation.TranslationResponseValue
import android.view.translation.ViewTranslationResponse
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.toSize
import io.getstream.chat.android.client.api.models.QueryChannelRequest
import hashing.HashCombiner
import java.lang.reflect.Field
import theme.LoadingBackground
import Q0.a
import Q0.d
import X0.b
import t0.b
import t0.d
import androidx.compose.ui.semantics.SemanticsActions

abstract class ViewUtils {

    /**
     * Return the TransitionAlpha value of the view.
     */
    open fun getTransitionAlpha(view: View?): Float {
        // The getter and setter share this flag. Once either one catches NoSuchMethodError, both
        // skip the try on every later call from any instance.
        if (sTransitionAlphaAvailable) {
            try {
                return u4.A_2.a(view)
            } catch (e: NoSuchMethodError) {
                sTransitionAlphaAvailable = false
            }
        }
        // The view is asserted non-null only on this path, so a null view throws
        // NullPointerException here.
        return view!!.alpha
    }

    /**
     * Sets the TransitionAlpha value of the view.
     */
    open fun setTransitionAlpha(
        view: View?,
        alpha: Float
    ) {
        if (sTransitionAlphaAvailable) {
            try {
                u4.A_2.b(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                sTransitionAlphaAvailable = false
            }
        }
        view!!.alpha = alpha
    }

    open fun setViewFlags(
        view: View?,
        i: Int
    ) {
        // The lookup runs at most once, because the fetched flag is set even when getDeclaredField
        // fails. If mViewFlags is missing, sViewFlagsField stays null and every later call does
        // nothing.
        if (!sViewFlagsFetched) {
            try {
                sViewFlagsField = View::class.java.getDeclaredField("mViewFlags")
                sViewFlagsField!!.isAccessible = true
            } catch (e: NoSuchFieldException) {
                Log.i("ViewUtilsApi19", "fetchViewFlagsField: ")
            }

            sViewFlagsFetched = true
        }
        if (sViewFlagsField != null) {
            try {
                // -13 is the complement of 12, so only bits 0xC are cleared. For example,
                // viewFlags 13 (binary 1101) and -13 gives 1, and 1 or an i of 4 gives 5. Any
                // other bits set in i are OR-ed in as they stand.
                val viewFlags = sViewFlagsField!!.getInt(view)
                // Replace the visibility bits (0xC) with the given value
                sViewFlagsField!!.setInt(
                    view,
                    i or (viewFlags and -13)
                )
            } catch (e: IllegalAccessException) {
                // Do nothing
            }
        }
    }

    companion object {
        @JvmStatic
        fun channelKeyHash(channelType: String, channelId: String, request: QueryChannelRequest): Int {
            // The channel type's hash is offset and multiplied by 31, then passed to
            // HashCombiner.combine with channelId. The request's hashCode is added to the result,
            // and Int arithmetic wraps on overflow.
            val hashCombiner = HashCombiner.combine(
                channelId,
                (channelType.hashCode() - 265582555) * 31,
                31
            )
            return hashCombiner + request.hashCode()
        }

        @JvmStatic
        fun eventKeyHash(eventType: String, channelType: String, channelId: String, subscriptionId: String?): Int {
            val hashCombiner = HashCombiner.combine(
                channelId,
                HashCombiner.combine(channelType, (eventType.hashCode() + 2079109742) * 31, 31),
                31
            )
            // A null subscriptionId adds 0, so it yields the same key as a subscription id whose
            // hash is 0.
            return hashCombiner + (subscriptionId?.hashCode() ?: 0)
        }

        @Composable
        @JvmStatic
        fun LoadingIndicator(
            modifier: Modifier,
            durationMillis: Int = 1000
        ) {
            // Colors for the gradient
            val colors = listOf(
                Color.Gray.copy(alpha = 0.3f),
                Color.Gray.copy(alpha = 0.5f),
                Color.Gray.copy(alpha = 1.0f),
                Color.Gray.copy(alpha = 0.5f),
                Color.Gray.copy(alpha = 0.3f)
            )

            // Size starts at zero, so before the first layout the animation range is 0 to 0 and
            // the gradient has no width. onGloballyPositioned then stores the measured size, and
            // the next composition reads the real range.
            var size by remember { mutableStateOf(Size(0f, 0f)) }

            // Create the animation controller
            val infiniteTransition = rememberInfiniteTransition()

            // Move the gradient from two widths left to two widths right
            val offset by infiniteTransition.animateFloat(
                initialValue = -2 * size.width,
                targetValue = 2 * size.width,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                )
            )

            // Worked example: for a width of 100, the offset runs from -200 to 200. The gradient
            // spans from x = offset to offset + 100, running diagonally down to the full height,
            // so the bright band sweeps from beyond the left edge to beyond the right edge.
            val brush = Brush.linearGradient(
                colors = colors,
                start = Offset(offset, 0f),
                end = Offset(size.width + offset, size.height)
            )

            Box(modifier = modifier.onGloballyPositioned { size = it.size.toSize() }) {
                // With matchParentSize, the inner Box paints the brush over the outer box's
                // measured area without changing that area.
                Box(Modifier.matchParentSize().background(brush))
            }
        }

        /** One bar of a loading skeleton (app/announcements/ShimmerPlaceholderContent.kt): the moving gradient. */
        @Composable
        @JvmStatic
        fun ShimmerItem(modifier: Modifier) = LoadingIndicator(modifier)

        @Composable
        @JvmStatic
        fun LoadingBox(
            modifier: Modifier,
            height: Dp?,
            color: Color = LoadingBackground,
            shape: CornerBasedShape = MaterialTheme.shapes.extraSmall,
            durationMillis: Int = 1000
        ) {
            // Width always fills the available space. A null height fills the available height,
            // and any other height is fixed. The plain background is drawn beneath the moving
            // gradient.
            LoadingIndicator(
                modifier = modifier
                    .then(Modifier.fillMaxWidth())
                    .then(if (height == null) Modifier.fillMaxHeight() else Modifier.height(height))
                    .background(color, shape),
                durationMillis = durationMillis
            )
        }

        /**
         * Applies the translation responses to the corresponding semantics nodes.
         *
         * @param translationResponses The responses containing translated data.
         */
        @JvmStatic
        fun applyTranslationResponses(manager: t0.c_2, translationResponses: LongSparseArray<ViewTranslationResponse>) {
            // Each response is handled on its own. If any piece is missing (response, value, text,
            // node, substitution action or callback), continue skips only that key.
            val size = translationResponses.size()
            for (i in 0 until size) {
                val key = translationResponses.keyAt(i)
                val translationResponse = translationResponses.get(key) ?: continue

                val translatedValue: TranslationResponseValue = W1.f_2.l(translationResponse) ?: continue

                val text = translatedValue.text ?: continue

                // The Long key is narrowed with toInt(), so keys outside the Int range wrap.
                val semanticsNode = manager.d().b(key.toInt())?.a ?: continue

                val setText = qj.a_2.S(semanticsNode.d, SemanticsActions.SetTextSubstitution) as X0.a_2? ?: continue

                @Suppress("UNCHECKED_CAST")
                val callback = setText.b as ((a1.g_2) -> Boolean)? ?: continue
                // The translated CharSequence is passed on as a String.
                callback.invoke(a1.g_2(text.toString()))
            }
        }

        /**
         * These are plain JvmField statics, shared by every instance of every subclass.
         */
        @JvmField
        var sViewFlagsField: Field? = null

        @JvmField
        var sViewFlagsFetched = false

        @JvmField
        var sTransitionAlphaAvailable = true
    }
}
