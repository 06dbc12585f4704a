/*
 * Library members that TypedWrapper's merged branches read under their shrunk names. The ones the
 * libraries keep private or package-private (CoordinatorLayout's, AppBarLayout's and
 * CollapsingToolbarLayout's last insets, the compose view's screen-to-local mapping, a snapshot's
 * read observer) are reached by reflection.
 */
package app.wrapper

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.compose.animation.core.AnimationState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.WindowInsetsCompat
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import io.getstream.log.Priority
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.AdditionalClassPartsProvider
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.PlatformDependentDeclarationFilter
import kotlin.reflect.jvm.internal.impl.types.TypeAttributeTranslator
import kotlin.reflect.jvm.internal.impl.types.extensions.TypeAttributeTranslators

private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).also { it.isAccessible = true }

/** The Android log priority of a chat log priority. */
val Priority.value: Int
    get() = level

/** The insets an OnApplyWindowInsetsListener works on. */
val WindowInsetsCompat.impl: WindowInsetsCompat
    get() = this

@Suppress("DEPRECATION")
fun WindowInsetsCompat.consumeSystemInsets(): WindowInsetsCompat = consumeSystemWindowInsets()

@Suppress("DEPRECATION")
fun WindowInsetsCompat.systemTopInset(): Int = systemWindowInsetTop

/** CoordinatorLayout's last applied insets (mLastInsets). */
var CoordinatorLayout.O: WindowInsetsCompat?
    get() = field(CoordinatorLayout::class.java, "mLastInsets").get(this) as WindowInsetsCompat?
    set(value) = field(CoordinatorLayout::class.java, "mLastInsets").set(this, value)

/** Whether CoordinatorLayout draws its status bar background (mDrawStatusBarBackground). */
var CoordinatorLayout.P: Boolean
    get() = field(CoordinatorLayout::class.java, "mDrawStatusBarBackground").getBoolean(this)
    set(value) = field(CoordinatorLayout::class.java, "mDrawStatusBarBackground").setBoolean(this, value)

/** AppBarLayout's last applied insets. */
var AppBarLayout.H: WindowInsetsCompat?
    get() = field(AppBarLayout::class.java, "lastInsets").get(this) as WindowInsetsCompat?
    set(value) = field(AppBarLayout::class.java, "lastInsets").set(this, value)

/** AppBarLayout's status bar foreground. */
val AppBarLayout.W: Drawable?
    get() = statusBarForeground

/** AppBarLayout's top system inset. */
val AppBarLayout.topInset: Int
    get() = AppBarLayout::class.java.getDeclaredMethod("getTopInset").also { it.isAccessible = true }.invoke(this) as Int

/** CollapsingToolbarLayout's last applied insets. */
var CollapsingToolbarLayout.e0: WindowInsetsCompat?
    get() = field(CollapsingToolbarLayout::class.java, "lastInsets").get(this) as WindowInsetsCompat?
    set(value) = field(CollapsingToolbarLayout::class.java, "lastInsets").set(this, value)

/** A position on the screen mapped into a compose view (a packed Offset in and out). */
fun ViewGroup.I(screenPosition: Long): Long =
    javaClass.getMethod("screenToLocal-MK-Hz9U", Long::class.javaPrimitiveType).invoke(this, screenPosition) as Long

/** The JVM built-ins' class parts and declaration filter come from their customizer. */
fun JvmBuiltIns.classPartsProvider(): AdditionalClassPartsProvider = customizer

fun JvmBuiltIns.declarationFilter(): PlatformDependentDeclarationFilter = customizer

val TypeAttributeTranslators.B: List<TypeAttributeTranslator>
    get() = translators

/** The state that holds an animation's current value. */
val AnimationState<*, *>.valueState: State<*>
    get() = this

@Suppress("UNCHECKED_CAST")
fun Snapshot.readObserver(): Function1<Any?, Any?>? =
    javaClass.getMethod("getReadObserver").invoke(this) as Function1<Any?, Any?>?

fun Density.toPx(dp: Dp): Float = dp.toPx()

/** The task source a success listener completes. */
val TaskCompletionSource<Any?>.target: TaskCompletionSource<Any?>
    get() = this

fun TaskCompletionSource<Any?>.finish() {
    trySetResult(null)
}

/** The converter's function from a value to its animation vector. */
val <T, V : androidx.compose.animation.core.AnimationVector> androidx.compose.animation.core.TwoWayConverter<T, V>.toVector: (T) -> V
    get() = convertToVector
