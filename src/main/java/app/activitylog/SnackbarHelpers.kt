/*
 * Helpers for an activity-log screen: they resolve Android resource IDs and view classes to
 * readable names, turn Java annotation instances into calls on a Kotlin binary-class annotation
 * visitor, draw paged log entries and styled snackbars in Compose, and render a Drawable into a
 * Bitmap. The annotation code works recursively: a member's nested annotations and arrays are
 * passed to child visitors that the current visitor hands out. On the Compose side,
 * ObservedFilterHost feeds view-model state into ActivityLogPage, and each snackbar variant passes
 * its two theme colors as packed Long values through SnackbarWithIcon to SnackbarSurface.
 */
package app.activitylog

import androidx.compose.material.SnackbarData
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import coil3.decode.DecodeUtils
import coil3.size.Scale
import coil3.size.Size
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import app.behavior.ClassFilter
import logentry.LogEntry
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.snackbar.SnackbarIcons
import coil3.util.isHardware
import kotlin.math.roundToInt
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import androidx.compose.foundation.layout.fillMaxWidth

/** Maps an integer resource ID to its corresponding name, or a formatted hex value if the ID has no name. */
fun Context?.getResourceNameOrHex(id: Int): String {
    // A null receiver makes the safe-call chain yield null, so the result falls back to the hex
    // form without touching resources.
    val internalResource: String? =
        try {
            // Only Resources.NotFoundException is caught and turned into null; any other exception
            // from the lookup still propagates to the caller.
            this?.resources?.getResourceEntryName(id)
        } catch (e: Resources.NotFoundException) {
            null
        }
    // The hex form is lowercase with no zero padding, so 255 gives "0xff". A negative ID keeps its
    // sign after the prefix, so -1 gives "0x-1".
    val resourceName: String = internalResource ?: ("0x" + id.toString(16))
    return resourceName
}

/** Gets the [View]'s canonical class name, or its simple name if it has no canonical one. */
fun View.getViewClassName(): String = this.javaClass.canonicalName ?: this.javaClass.simpleName

/**
 * A stateless object, so its members share no data and may be called in any order.
 */
object SnackbarHelpers {
    const val NoFlags = 0
    // ---------
    // Shared
    // ---------

    fun requirePositivePx(px: Int) {
        // A px of 0 or less makes require throw IllegalArgumentException carrying this message, so
        // callers can rely on a strictly positive size after the call.
        require(px > 0) { "px must be > 0." }
    }

    fun areEqual(first: Int, second: Int) = first == second

    fun requireNonNull(
        interactionPredicate: Function1<*, *>,
        target: Any,
    ) {
        // Only the non-null checks of both arguments are performed.
    }

    /**
     * Wraps Compose's listSaver. save gets the SaverScope as its first argument and the value to
     * save as its second, and the saved form is the list it returns.
     */
    public fun <Original, Saveable> createListSaver(
        save: (Any?, Original) -> List<Saveable>,
        restore: (List<Saveable>) -> Original?,
    ): androidx.compose.runtime.saveable.Saver<Original, Any> = androidx.compose.runtime.saveable.listSaver(save, restore)

    /**
     * Strips array levels off the class and counts them, then names the innermost type by its
     * Kotlin class id. For example, String[] gives kotlin.String with one dimension, and int[][]
     * gives kotlin.IntArray with one dimension.
     */
    private fun Class<*>.toClassId(): ClassLiteralValue {
        var clazz = this
        var arrayDimensions = 0

        // Each pass removes one array level, so after the loop clazz is the element type and
        // arrayDimensions counts how deep the nesting was.
        while (clazz.isArray) {
            arrayDimensions++
            clazz = clazz.componentType
        }

        if (clazz.isPrimitive) {
            // Java reflection reports void as primitive, so it is caught here and mapped to
            // Kotlin's Unit before the primitive-type lookup.
            if (clazz == Void.TYPE) {
                val fqName = StandardNames.FqNames.unit.toSafe()
                val parent = fqName.parent()
                val shortName = fqName.shortName()
                return ClassLiteralValue(ClassId(parent, shortName), arrayDimensions)
            }

            val primitiveType = JvmPrimitiveType.get(clazz.name).primitiveType
            // The innermost level of a primitive array becomes the primitive array type, such as
            // IntArray, so that level is taken off the dimension count.
            if (arrayDimensions > 0) {
                val arrayFqName = primitiveType.arrayTypeFqName
                val parent = arrayFqName.parent()
                val shortName = arrayFqName.shortName()
                return ClassLiteralValue(ClassId(parent, shortName), arrayDimensions - 1)
            }

            val fqName = primitiveType.typeFqName
            val parent = fqName.parent()
            val shortName = fqName.shortName()
            return ClassLiteralValue(ClassId(parent, shortName), arrayDimensions)
        }

        // Reference types start from their own reflected class id.
        val classId = ReflectClassUtilKt.getClassId(clazz)
        // Java classes that have a built-in Kotlin counterpart are reported as that counterpart.
        val builtinMappedClassId = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(classId.asSingleFqName())

        // The mapping returns null when the class has no built-in counterpart, and then the
        // reflected id is kept.
        return ClassLiteralValue(builtinMappedClassId ?: classId, arrayDimensions)
    }

    /**
     * Reads every declared member of the annotation by invoking its accessor, then reports each
     * value to the visitor method that fits its runtime class. Nested annotations reach this
     * method again through child visitors. visitEnd is called once, after all members have been
     * handled.
     */
    fun KotlinJvmBinaryClass.AnnotationArgumentVisitor.visitAnnotation(
        annotation: Annotation,
        annotationClass: Class<*>,
    ) {
        val methods = annotationClass.declaredMethods
        for (method in methods) {
            val value =
                try {
                    // Accessors take no arguments. An IllegalAccessException skips just this
                    // member, a null result throws through !!, and any other exception stops the
                    // whole visit.
                    method.invoke(annotation)!!
                } catch (e: IllegalAccessException) {
                    continue
                }
            // The argument is named after its accessor method.
            val name = Name.identifier(method.name)
            val valueClass: Class<*> = value::class.java
            // The branch order matters. Class values are handled before the simple-visit types and the
            // enum check, and arrays are checked last before the failure branch.
            when {
                // Only values whose class is exactly Class match here, and they become class
                // literals through toClassId.
                valueClass == Class::class.java -> {
                    visitClassLiteral(name, (value as Class<*>).toClassId())
                }

                // contains compares the value's exact runtime class with the entries of the
                // collection; subclasses do not match.
                TYPES_ELIGIBLE_FOR_SIMPLE_VISIT.contains(valueClass) -> {
                    visit(name, value)
                }

                // An enum entry that has its own body has a class of its own, so its enclosing
                // class is used to name the enum.
                ReflectClassUtilKt.isEnumClassOrSpecializedEnumEntryClass(valueClass) -> {
                    val javaClass =
                        if (valueClass.isEnum) {
                            valueClass
                        } else {
                            valueClass.enclosingClass
                        }

                    // If the class has no enclosing class, the !! here throws.
                    val enumClassName = ReflectClassUtilKt.getClassId(javaClass!!)

                    val valueName = Name.identifier((value as Enum<*>).name)
                    visitEnum(name, enumClassName, valueName)
                }

                // The value's class must implement exactly one interface, taken as the annotation
                // type; otherwise singleOrNull()!! throws.
                Annotation::class.java.isAssignableFrom(valueClass) -> {
                    val annotationInterface = valueClass.interfaces.singleOrNull()!!
                    // When the visitor returns no child visitor, this member is skipped and the
                    // loop moves to the next method.
                    val visitor = visitAnnotation(name, ReflectClassUtilKt.getClassId(annotationInterface)) ?: continue

                    // The recursive call passes the nested annotation to the child visitor, which
                    // gets its own visitEnd call.
                    visitor.visitAnnotation(value as Annotation, annotationInterface)
                }

                valueClass.isArray -> {
                    // A null array visitor skips this member without visiting any of its elements.
                    val elementsVisitor = visitArray(name) ?: continue
                    val componentType = valueClass.componentType
                    // The enum class id comes once from the array's component type and is used for
                    // every entry.
                    if (componentType.isEnum) {
                        val enumClassName = ReflectClassUtilKt.getClassId(componentType)
                        for (enumEntry in (value as Array<*>)) {
                            val enumEntryName = Name.identifier((enumEntry as Enum<*>).name)
                            elementsVisitor.visitEnum(enumClassName, enumEntryName)
                        }
                    } else if (componentType == java.lang.Class::class.java) {
                        for (clazzElement in (value as Array<*>)) {
                            elementsVisitor.visitClassLiteral((clazzElement as Class<*>).toClassId())
                        }
                    } else if (Annotation::class.java.isAssignableFrom(componentType)) {
                        // Here continue acts on the inner loop, so when no child visitor is given
                        // only that element is skipped and the rest of the array is still visited.
                        for (annotationElement in (value as Array<*>)) {
                            val classId = ReflectClassUtilKt.getClassId(componentType)
                            val visitor = elementsVisitor.visitAnnotation(classId) ?: continue
                            visitor.visitAnnotation(annotationElement as Annotation, componentType)
                        }
                    } else {
                        // Any other component type passes each element on unchanged.
                        for (arrayElement in (value as Array<*>)) {
                            elementsVisitor.visit(arrayElement)
                        }
                    }
                    // visitEnd() is called once, after every element of the array has been passed.
                    elementsVisitor.visitEnd()
                }

                else -> {
                    // One unsupported value type aborts the whole visit, so visitEnd() below is not
                    // reached.
                    throw UnsupportedOperationException("Unsupported annotation argument value ($valueClass): $value")
                }
            }
        }
        // Closes this visitor once all members are done; it is not reached when an exception
        // stopped the loop.
        visitEnd()
    }

    // --------
    // Compose
    // --------

    /** Shows a single [LogEntry] in a full-width container. */
    @Composable
    internal fun LogSnackbar(
        log: LogEntry,
        modifier: Modifier = Modifier,
    ) {
        // The box fills the full width it is given, and the entry is shown as the string its
        // toString returns.
        androidx.compose.foundation.layout.Box(modifier.fillMaxWidth(1f)) {
            Text(text = log.toString())
        }
    }

    /** Feeds the current state of [viewModel] into [ActivityLogPage]. */
    @Composable
    internal fun ObservedFilterHost(
        filter: ClassFilter,
        viewModel: ActivityLogViewModel,
    ) {
        // Reading value from collectAsState recomposes this host each time the view model emits a
        // new state.
        val logSnackbarHostState = viewModel.state.collectAsState().value
        // Every filter reported by the page is passed to viewModel.add.
        ActivityLogPage(logSnackbarHostState, filter, { viewModel.add(it) }, Modifier)
    }

    /**
     * Reports [filter] to the latest [onEvent] whenever it changes and shows the paged entries of [state]
     * with pull-to-refresh. Nothing is shown while [state] has no entries.
     */
    @OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
    @Composable
    @JvmStatic fun ActivityLogPage(
        state: ActivityLogState,
        filter: ClassFilter,
        onEvent: (ClassFilter) -> Unit,
        modifier: Modifier,
    ) {
        // The effect keeps calling the newest onEvent without restarting when only the lambda
        // changes.
        val currentOnEvent = rememberUpdatedState(onEvent)
        // Keyed on filter, the effect runs on first composition and again whenever filter changes
        // by equality.
        LaunchedEffect(filter) {
            currentOnEvent.value(filter)
        }
        // The effect above is placed before this early return, so the filter is still reported
        // while there are no entries.
        val entries = state.activityLog ?: return
        val lazyItems = entries.collectAsLazyPagingItems()
        val showContent = remember { mutableStateOf(true) }
        // These derivedStateOf steps narrow the load state down to the refresh state and then to a
        // Boolean, so readers recompose only when the value they read changes.
        val loadStates = remember(lazyItems) { derivedStateOf { lazyItems.loadState } }
        val refreshState = remember(loadStates) { derivedStateOf { loadStates.value.refresh } }
        val refreshing = remember(refreshState) { derivedStateOf { refreshState.value is LoadState.Loading } }
        val isRefreshing = refreshing.value
        // The refresh lambda is remembered per lazyItems, so the pull-refresh state gets the same
        // instance across recompositions.
        val onRefresh: () -> Unit = remember(lazyItems) { { lazyItems.refresh() } }
        val pullRefreshState = rememberPullRefreshState(isRefreshing, onRefresh)

        // The pullRefresh modifier links the scaffold's nested scrolling to pullRefreshState, so a
        // pull calls onRefresh.
        Scaffold(modifier.fillMaxSize(1f).pullRefresh(pullRefreshState)) { _ ->
            if (showContent.value) {
                LazyColumn {
                    // Reading lazyItems[index] can trigger page loads. A null slot, which is an
                    // unloaded placeholder, draws nothing.
                    items(lazyItems.itemCount) { index ->
                        lazyItems[index]?.let { entry -> LogSnackbar(entry) }
                    }
                }
            }
            // The placeholder shows only after a failed refresh, and only while no new refresh is
            // loading.
            if (refreshState.value is LoadState.Error && !refreshing.value) {
                SnackbarPlaceholder(Modifier)
            }
        }
    }

    @Composable
    private fun SnackbarPlaceholder(
        modifier: Modifier,
    ) {
        androidx.compose.foundation.layout.Box(modifier) {}
    }

    /** Shows [snackbarData] as the default or the themed snackbar, depending on its kind. */
    @Composable
    fun SnackbarVariant(
        snackbarData: app.snackbar.SnackbarData,
        modifier: Modifier = Modifier,
    ) {
        // The Material SnackbarData that every variant below receives.
        val v = snackbarData.data
        // A success gets the themed style; status lines and errors the default one.
        when (snackbarData.type) {
            app.snackbar.SnackbarType.Success -> ThemedSnackbar(v, modifier)
            app.snackbar.SnackbarType.Status, app.snackbar.SnackbarType.Error -> DefaultSnackbar(v, modifier)
        }
    }

    /** Snackbar drawn with two colors of the current theme and the second icon. */
    @Composable
    private fun ThemedSnackbar(
        data: SnackbarData,
        modifier: Modifier,
    ) {
        // Color.value holds the packed color bits as a ULong. toLong keeps the same bits, and
        // SnackbarSurface turns them back into the same Color.
        SnackbarWithIcon(data, MaterialTheme.colorScheme.primaryContainer.value.toLong(), MaterialTheme.colorScheme.onPrimaryContainer.value.toLong(), SnackbarIcons.themed, modifier)
    }

    @Composable
    private fun DefaultSnackbar(
        data: SnackbarData,
        modifier: Modifier,
    ) {
        // Uses the inverse-surface color pair of the current theme.
        SnackbarWithIcon(data, MaterialTheme.colorScheme.inverseSurface.value.toLong(), MaterialTheme.colorScheme.inverseOnSurface.value.toLong(), SnackbarIcons.default, modifier)
    }

    /**
     * Builds a snackbar with an icon shown before the text and, when [snackbarData] has an action label,
     * an action.
     */
    @Composable
    internal fun SnackbarWithIcon(
        snackbarData: SnackbarData,
        color: Long,
        contentColor: Long,
        icon: @Composable () -> Unit,
        modifier: Modifier,
        shape: androidx.compose.ui.graphics.Shape = MaterialTheme.shapes.extraSmall,
        containerElevation: Float = 0f,
    ) {
        // With no action label, action stays null and the surface leaves out the action slot.
        val action: (@Composable () -> Unit)? =
            snackbarData.actionLabel?.let { actionLabel ->
                {
                    // A click calls performAction, which ends the pending snackbar with the
                    // action-performed result.
                    androidx.compose.material3.TextButton(onClick = { snackbarData.performAction() }) { Text(text = actionLabel) }
                }
            }

        SnackbarSurface(
            color,
            contentColor,
            icon,
            modifier,
            action,
            shape,
            containerElevation,
        ) {
            Text(text = snackbarData.message)
        }
    }

    /** Lays out the icon, the content and the optional action on a horizontally padded surface. */
    @Composable
    private fun SnackbarSurface(
        containerColor: Long,
        contentColor: Long,
        icon: @Composable () -> Unit,
        modifier: Modifier,
        action: (@Composable () -> Unit)?,
        shape: androidx.compose.ui.graphics.Shape,
        elevation: Float,
        content: @Composable () -> Unit,
    ) {
        // Color(ULong) rebuilds each color from the packed bits passed down as a Long. The 16 dp
        // horizontal padding is added to whatever modifier the caller passed.
        Surface(
            modifier.padding(horizontal = 16.dp),
            shape,
            Color(containerColor.toULong()),
            Color(contentColor.toULong()),
            shadowElevation = elevation.dp,
        ) {
            // Children are placed left to right in the order icon, content, action, all centered
            // vertically.
            Row(verticalAlignment = Alignment.CenterVertically) {
                icon()
                content()
                action?.invoke()
            }
        }
    }

    /**
     * Converts the drawable to a bitmap, returning the drawable's own bitmap when it already fits.
     * The drawable's bounds are restored after drawing.
     */
    @OptIn(coil3.annotation.InternalCoilApi::class)
    fun Drawable.drawableToBitmap(
        config: Bitmap.Config?,
        dimension: Size,
        scaleMode: Scale,
        mutate: Boolean,
    ): Bitmap {
        if (this is BitmapDrawable) {
            val bmp = this.bitmap
            // A null config, or a hardware one, falls back to ARGB_8888. The same
            // rule is applied when the new bitmap is created.
            val bitmapConfig = if (config != null && !config.isHardware) config else Bitmap.Config.ARGB_8888
            // The fast path applies only to a BitmapDrawable whose bitmap already has the target
            // config.
            if (bmp.config == bitmapConfig) {
                // With mutate set, the existing bitmap is returned without any size check.
                if (mutate) return bmp

                // Check if a scale is necessary to draw.
                val dstSize = DecodeUtils.computeDstSize(bmp.width, bmp.height, dimension, scaleMode, Size.ORIGINAL)
                val width = dstSize.first
                val height = dstSize.second
                val scale = DecodeUtils.computeSizeMultiplier(bmp.width, bmp.height, width, height, scaleMode)
                // Only an exact multiplier of 1.0 reuses the bitmap; any other value falls through
                // to a redraw.
                if (scale == 1.0) {
                    return bmp
                }
            }
        }

        // Drawing works on the mutated drawable, whose state is not shared with other drawables.
        val drawable = this.mutate()
        // A non-positive intrinsic size, such as -1 for a ColorDrawable, falls back to 512 px.
        val intrinsicWidth = ((drawable as? BitmapDrawable)?.bitmap?.width ?: drawable.intrinsicWidth).takeIf { it > 0 } ?: 512
        val intrinsicHeight = ((drawable as? BitmapDrawable)?.bitmap?.height ?: drawable.intrinsicHeight).takeIf { it > 0 } ?: 512
        val dstSize = DecodeUtils.computeDstSize(intrinsicWidth, intrinsicHeight, dimension, scaleMode, Size.ORIGINAL)
        val width = dstSize.first
        val height = dstSize.second
        val scale = DecodeUtils.computeSizeMultiplier(intrinsicWidth, intrinsicHeight, width, height, scaleMode)
        // The multiplier applies to both sides with rounding. For example, a 100x50 source at
        // scale 2.0 gives a 200x100 bitmap.
        val bmpWidth = (intrinsicWidth * scale).roundToInt()
        val bmpHeight = (scale * intrinsicHeight).roundToInt()
        val bitmap =
            Bitmap.createBitmap(
                bmpWidth,
                bmpHeight,
                if (config == null || config.isHardware) Bitmap.Config.ARGB_8888 else config,
            )

        // Keep the current bounds so they can be restored after drawing.
        val tempBounds = drawable.bounds
        // The four edges are copied into locals because getBounds may return the drawable's own
        // Rect, which setBounds would overwrite.
        val l = tempBounds.left
        val t = tempBounds.top
        val r = tempBounds.right
        val b = tempBounds.bottom

        // Setting the bounds to the bitmap size makes the drawable draw scaled to fill it.
        drawable.setBounds(0, 0, bmpWidth, bmpHeight)

        val canvas = Canvas(bitmap)
        drawable.draw(canvas)

        // Restores the caller's original bounds after drawing.
        drawable.setBounds(l, t, r, b)

        return bitmap
    }
}
