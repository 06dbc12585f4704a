/*
 * Runs one of many unrelated jobs chosen by an integer kind, casting the stored payload to the
 * type that job needs and returning the job's result, so one Function0 class serves in place of
 * many small lambdas. Most kinds do a single thing: navigate up, dismiss a sheet, hide a view,
 * build a paging source, format a log message, or run a Runnable or Callable. Kind 0 finds a
 * composable method by reflection and works out its parameter layout. Kind 28 decodes an image
 * stream into a bitmap, sampling, scaling and turning it to match its EXIF orientation. The
 * private holder and extension at the end supply what kinds 2 and 5 read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch2

import android.app.ActivityManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.ColorSpace
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.view.View
import androidx.navigation.fragment.compose.ComposableFragment
import app.account.UiHelpers
import app.actions.FilterSelectionListener
import app.attachments.list.BooleanState
import app.autocomplete.AutocompleteSearch
import app.autocomplete.AutocompleteSearchBlock
import app.autocomplete.ChannelPageResult
import app.bitmaps.BitmapConfigs
import app.chat.feed.ChatFeedProvider
import kotlin.reflect.KClass as KotlinClassRef
import kotlin.reflect.KCallable as KotlinMemberRef
import app.chat4.SyncRepository
import app.collections.CollectionUtils2
import app.compose.reflect.ComposableMethodRef
import app.compose.reflect.ComposableSignature
import androidx.compose.runtime.Composer as ComposerRef
import app.core.Pair2
import app.dashboard.PagedDataSource
import androidx.room.RoomDatabase as DatabaseHandle
import androidx.room.SharedSQLiteStatement as SharedStatement
import coil3.decode.BitmapFactoryDecoder as BitmapDecoder
import app.decode.BitmapPaints
import coil3.decode.DecodeResult as DecodeResult
import coil3.decode.ExifData
import coil3.decode.ExifInterfaceInputStream as ExifStream
import app.descriptors.ComposerLifecycle
import kotlinx.serialization.descriptors.SerialDescriptor as Descriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl as DescriptorImpl
import app.descriptors.DescriptorKinds
import app.dispatch.CoroutineLauncher
import androidx.exifinterface.media.ExifInterface as ExifReader
import app.exif.readOrientation
import app.files.FileListKt
import app.filters.FilterState
import coil3.ImageLoader.Builder as ImageLoaderConfig
import app.images.ImageUtils
import app.intents.ApolloBuilder
import app.io.ExceptionCapturingSource
import app.io.IoBuffers
import app.io.SourceInputStream
import app.locale3.LocaleManager
import app.mathutil.ColumnHelpers
import app.network.NetworkSource
import app.paging.MultiFeedPagingSource
import app.paging2.ListPagingSource
import app.request.DecodeKeys
import image.loader.ImageKeys
import app.results.FinalResult
import app.serial.EmitterFunction
import kotlinx.serialization.internal.ObjectSerializer as SurveyViewModel
import androidx.fragment.app.DialogFragment as SheetController
import coil3.size.Size as Dimension
import app.sizing.DimensionMath
import coil3.size.Precision as PrecisionMode
import coil3.memory.MemoryCache.Builder as SharedDelegate
import app.text.StringUtils
import app.tracing.SpanEnd
import app.tracing.TraceWriter
import app.types.TypeHolder
import app.views.ScaleViewHolderAlias
import com.branelor.core.ui.customviews.PermissionEmbedded
import com.branelor.global.messages.ui.contacts.QuickContactsFragment
import com.branelor.global.messages.ui.media.MediaFilesDisplayFragment
import com.branelor.global.messages.ui.media.MediaFilesListFragment
import com.branelor.global.messages.ui.media.MediaGalleryFragment
import com.branelor.global.messages.ui.media.MediaListFragment
import com.branelor.global.messages.ui.models.BranelorAttachment
import com.branelor.media.formsv2.details.FormV2DetailsFragment
import com.google.android.gms.internal.measurement.D1_2
import androidx.navigation.fragment.NavHostFragment
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.util.concurrent.Callable
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min
import notificationdomain.GetNotificationsUseCase as GetChannelUseCase
import news.nav.NewsViewModel

/**
 * The payload is cast, not checked, so a kind paired with the wrong payload type throws
 * ClassCastException on invoke; any kind outside 0 to 28 falls to the last branch.
 */
class DispatchingTask(val payload: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                // A fragment created without this argument fails here with IllegalStateException
                // before any reflection runs.
                val fullyQualifiedName = (payload as ComposableFragment).requireArguments()
                    .getString("androidx.navigation.fragment.compose.FULLY_QUALIFIED_NAME")
                    ?: throw IllegalStateException("Instances of ComposableFragment must be created with the factory function ComposableFragment(fullyQualifiedName)")

                // The first part of the split is used as the class name and the second as the
                // composable method name, e.g. a name like Screens$Home gives class Screens and
                // method Home.
                val nameParts = StringUtils.split(fullyQualifiedName, arrayOf("$"))
                val className = nameParts[0]
                val methodName = nameParts[1]

                // Class.forName loads and initializes the class; a missing class throws
                // ClassNotFoundException rather than reaching the null path below.
                val clazz = Class.forName(className)
                // No own parameters are searched for, so the signature is just the Composer
                // followed by the Int parameters built after it.
                val realParams = arrayOf<Class<*>>()
                // Try the signature without default masks first, then with the default mask ints appended
                val method: Method? = try {
                    // getDeclaredMethod finds methods declared on this class itself, whatever
                    // their visibility, but not inherited ones.
                    clazz.getDeclaredMethod(
                        methodName,
                        *realParams,
                        ComposerRef::class.java,
                        *D1_2.q1(0, 1).map { Int::class.java }.toTypedArray()
                    )
                } catch (e: ReflectiveOperationException) {
                    // With no own parameters, ceil(0 / 31.0) is 0.
                    val defaultParams = ceil(0 / 31.0).toInt()
                    try {
                        clazz.getDeclaredMethod(
                            methodName,
                            *realParams,
                            ComposerRef::class.java,
                            *D1_2.q1(0, 1).map { Int::class.java }.toTypedArray(),
                            *D1_2.q1(0, defaultParams).map { Int::class.java }.toTypedArray()
                        )
                    } catch (e1: ReflectiveOperationException) {
                        // If neither lookup matches, the null leads to the NoSuchMethodException
                        // below, which names the class and the method.
                        null
                    }
                }

                if (method == null) {
                    throw NoSuchMethodException("${clazz.name}.$methodName")
                }

                val parameterTypes = method.parameterTypes
                // The last Composer parameter splits the list: the parameters before it are the
                // composable's own and the Int flags come after it. Without a Composer, the method
                // is described only by its plain parameter count.
                val composerIndex = parameterTypes.indexOfLast { it == ComposerRef::class.java }
                val signature = if (composerIndex == -1) {
                    ComposableSignature(method.parameterTypes.size, 0, 0, false)
                } else {
                    // An instance method counts its receiver as one more parameter when working
                    // out how many changed-flag Ints it needs.
                    val thisParams = if (!Modifier.isStatic(method.modifiers)) 1 else 0
                    // One changed-flags Int covers up to ten parameters, e.g. a static method with
                    // the Composer at index 12 needs ceil(12 / 10.0) = 2. A Composer in first
                    // place still gets one.
                    val changedParams = if (composerIndex == 0) {
                        1
                    } else {
                        ceil((thisParams + composerIndex) / 10.0).toInt()
                    }
                    val expectedCount = composerIndex + 1 + changedParams
                    val totalCount = method.parameterTypes.size
                    // Any parameters left over past own, Composer and changed Ints are taken as
                    // default-mask Ints, one per 31 own parameters, e.g. a Composer at index 40
                    // gives ceil(40 / 31.0) = 2.
                    val defaultParams = if (totalCount != expectedCount) {
                        ceil(composerIndex / 31.0).toInt()
                    } else {
                        0
                    }
                    // The last argument holds only if the layout accounts for every parameter,
                    // e.g. Composer index 3 with one changed Int and one mask gives 3 + 1 + 1 + 1
                    // = 6 parameters.
                    ComposableSignature(composerIndex, changedParams, defaultParams, expectedCount + defaultParams == totalCount)
                }

                (if (signature.matches) ComposableMethodRef(method, signature) else null)!!
            }
            1 -> {
                // Runs the payload only for its side effect and returns Unit.
                val init = payload as ScaleViewHolderAlias
                init.invoke()
                Unit
            }
            2 -> {
                // The holder reads the mapper, the section id and the articles call from the view
                // model, and the built source is stored on the holder before being returned.
                val holder = (payload as NewsViewModel).feedHolder
                val source = holder.networkSource as NetworkSource
                // The cast to Long? accepts null, so a view model without a section id still
                // builds a source.
                val limit = holder.limit as Long?
                val builder = holder.apolloBuilder as ApolloBuilder
                MultiFeedPagingSource(builder, source, limit).also { holder.instance = it }
            }
            3 -> {
                val config = payload as TypeHolder
                // Takes the names of every member of the held Kotlin class and passes them to
                // combine together with "extraData".
                val members = (config.type as KotlinClassRef<*>).members as Iterable<KotlinMemberRef<*>>
                CollectionUtils2.combine(members.map { it.name }, "extraData")
            }
            4 -> {
                val descriptor = payload as DescriptorImpl
                // The hash is taken from the descriptor together with its own type parameters.
                EmitterFunction.hashOf(descriptor, descriptor.typeParams)
            }
            // Sets the attachment-list flag to true through the update extension at the end of
            // this file, which calls setEnabled.
            5 -> {
                (payload as BooleanState).update(true)
                Unit
            }
            6 -> {
                val params = (payload as ChatFeedProvider).params
                val id = params.id
                val key = params.key
                val service = params.service
                val store = params.store
                val mapper = params.mapper
                // Builds a list paging source from the provider's params and records it on those
                // params as their instance before returning it.
                ListPagingSource(service, store, mapper, id, key).also { params.instance = it }
            }
            7 -> {
                val kinds = DescriptorKinds.objectKind
                val elements = emptyArray<Descriptor>()
                val vm = payload as SurveyViewModel<*>
                // Builds a descriptor named kotlin.Unit, of object kind with no elements, tied to
                // a FilterSelectionListener made from the view model.
                ComposerLifecycle.build("kotlin.Unit", kinds, elements, FilterSelectionListener(vm, 20))
            }
            8 -> {
                val f = payload as QuickContactsFragment
                // navigateUp reports whether it navigated; that result is dropped and Unit is
                // returned. Kinds 13, 14, 15 and 18 do the same for their own screens.
                NavHostFragment.findNavController(f).navigateUp()
                Unit
            }
            9 -> {
                // Kinds 9 and 10 only build log messages from the payload; nothing is dropped or
                // written here.
                val spanEnd = payload as SpanEnd
                "Span ${spanEnd.span.name} finished but duration already set; dropped spanId:${spanEnd.span.spanId} traceid:${spanEnd.span.traceId}"
            }
            10 -> {
                val r = payload as TraceWriter
                "Trace ${r.traceName} write ignored: isWritten already true"
            }
            11 -> {
                // Builds a file list from the pair payload.
                FileListKt.fileListOf(payload as Pair2)
            }
            12 -> {
                // Builds the image memory cache, sized by a fraction given with the context: 0.2
                // by default, or 0.15 on a low-RAM device.
                val cacheBuilder = SharedDelegate()
                val context = (payload as ImageLoaderConfig).context
                var fraction = 0.2
                try {
                    // A missing ActivityManager makes the !! throw, and that or any other failure
                    // while querying is caught, leaving the fraction at 0.2.
                    val activityManager = context.getSystemService(ActivityManager::class.java)!!
                    if (activityManager.isLowRamDevice) {
                        fraction = 0.15
                    }
                } catch (e: Exception) {
                    // Keeps the default fraction
                }
                cacheBuilder.sizeFraction(fraction, context)
                cacheBuilder.build()
            }
            13 -> {
                val f = payload as MediaFilesDisplayFragment
                NavHostFragment.findNavController(f).navigateUp()
                Unit
            }
            14 -> {
                val f = payload as MediaFilesListFragment
                NavHostFragment.findNavController(f).navigateUp()
                Unit
            }
            15 -> {
                val f = payload as MediaGalleryFragment
                NavHostFragment.findNavController(f).navigateUp()
                Unit
            }
            16 -> {
                // A null array passes a null size to orZero instead of failing on the access.
                val attachments = payload as Array<BranelorAttachment>?
                UiHelpers.orZero(attachments?.size)
            }
            17 -> {
                val f = payload as SheetController
                // Returns whatever dismiss returns, which is Unit for a DialogFragment.
                f.dismiss()
            }
            18 -> {
                val f = payload as MediaListFragment
                NavHostFragment.findNavController(f).navigateUp()
                Unit
            }
            19 -> {
                val ac = payload as AutocompleteSearch
                // Starts the search block in the AutocompleteSearch's own scope and returns what
                // start returns.
                CoroutineLauncher.start(ac.scope, null, AutocompleteSearchBlock(ac, null), 3)
            }
            20 -> {
                // Returns the payload unchanged, only checked as a ChannelPageResult.
                payload as ChannelPageResult
            }
            21 -> {
                val view = payload as PermissionEmbedded
                // GONE also removes the view from layout, so it takes no space, unlike INVISIBLE.
                view.visibility = View.GONE
                Unit
            }
            22 -> {
                val list = payload as List<*>
                val item = CollectionUtils2.pick(list)
                // A null pick gives false, since null is never an instance of FinalResult.
                item is FinalResult
            }
            23 -> {
                // True when there is a non-blank query or at least one selection, and nothing is
                // pending. For example, query "cat" with nothing selected and nothing pending
                // gives true, and any pending entry gives false.
                val filter = payload as FilterState
                (!StringUtils.isBlank(filter.query) || !filter.selected.isEmpty()) && filter.pending.isEmpty()
            }
            24 -> {
                val f = payload as FormV2DetailsFragment
                // Clears the form before navigating up from the details screen.
                f.viewModel.clearForm()
                NavHostFragment.findNavController(f).navigateUp()
                Unit
            }
            25 -> {
                // Kinds 25 and 26 run work given as a Runnable, returning Unit, or as a Callable,
                // returning its value.
                val fn = payload as Runnable
                fn.run()
                Unit
            }
            26 -> {
                (payload as Callable<*>).call()
            }
            27 -> {
                // Compiles the statement's SQL on the writable database, running the database's
                // thread and transaction checks first.
                val m = payload as SharedStatement
                val sql = m.createQuery()
                val database = m.database as DatabaseHandle
                database.checkThread()
                database.checkTransaction()
                database.helper().writable().compile(sql)
            }
            28 -> {
                // Decodes in two passes: a bounds-only pass learns size, MIME type and config,
                // then the real decode uses a sample size and density scaling chosen from the
                // request.
                val options = BitmapFactory.Options()
                val f = payload as BitmapDecoder

                // Read the bounds from a peeked copy so the source can be decoded again afterwards
                val capturing = ExceptionCapturingSource(f.imageSource.source())
                val bufferedSource = IoBuffers.buffered(capturing)
                // inJustDecodeBounds makes decodeStream fill outWidth, outHeight, outMimeType and
                // outConfig without allocating pixels; it is cleared again before the real decode.
                options.inJustDecodeBounds = true
                BitmapFactory.decodeStream(SourceInputStream(bufferedSource.peek(), 4), null, options)
                // A read error recorded by the capturing wrapper during this pass is rethrown
                // here, and the same check follows the EXIF read and the decode.
                capturing.exception?.let { throw it }
                options.inJustDecodeBounds = false

                val outMimeType = options.outMimeType
                // With mode 0, EXIF is read only for JPEG, WebP, HEIC or HEIF; any other mode
                // reads it for every image.
                val readExif = when (f.exifPolicy.mode) {
                    0 -> outMimeType != null && (outMimeType == "image/jpeg" ||
                        outMimeType == "image/webp" ||
                        outMimeType == "image/heic" ||
                        outMimeType == "image/heif")
                    else -> true
                }
                val exifData = if (readExif) {
                    val exif = ExifReader(ExifStream(SourceInputStream(bufferedSource.peek(), 4)))
                    val orientation = exif.readOrientation(1)
                    // EXIF orientations 2, 4, 5 and 7 are mirrored. Orientations 3 and 4 rotate
                    // 180, 5 and 8 rotate 270, and 6 and 7 rotate 90, so for example 7 is flipped
                    // and turned 90. A missing tag reads as 1, which is neither.
                    val isFlipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                    val rotation = when (exif.readOrientation(1)) {
                        3, 4 -> 180
                        5, 8 -> 270
                        6, 7 -> 90
                        else -> 0
                    }
                    ExifData(isFlipped, rotation)
                } else {
                    ExifData.NONE
                }
                capturing.exception?.let { throw it }

                options.inMutable = false
                val requestOptions = f.options
                if (DecodeKeys.colorSpaceOf(requestOptions) != null) {
                    options.inPreferredColorSpace = ImageUtils.extra(requestOptions, DecodeKeys.COLOR_SPACE) as ColorSpace?
                }
                options.inPremultiplied = ImageUtils.extra(requestOptions, DecodeKeys.PREMULTIPLIED) as Boolean
                var config = ImageUtils.extra(requestOptions, DecodeKeys.BITMAP_CONFIG) as Bitmap.Config?
                val rotation = exifData.rotationDegrees
                val isFlipped = exifData.isFlipped
                // A flip or rotation redraws the bitmap through a Canvas below, so a missing or
                // hardware config is replaced by ARGB_8888.
                if ((isFlipped || rotation > 0) && (config == null || BitmapConfigs.isHardware(config))) {
                    config = Bitmap.Config.ARGB_8888
                }
                // RGB_565 is used only when the request allows it and only for JPEG, which has no
                // alpha; it uses 2 bytes per pixel against 4 for ARGB_8888.
                if ((ImageUtils.extra(requestOptions, DecodeKeys.ALLOW_RGB565) as Boolean) &&
                    config == Bitmap.Config.ARGB_8888 &&
                    options.outMimeType == "image/jpeg"
                ) {
                    config = Bitmap.Config.RGB_565
                }
                val outConfig = options.outConfig
                // A wide-gamut F16 source keeps RGBA_F16 unless a hardware config was chosen.
                options.inPreferredConfig = if (outConfig == Bitmap.Config.RGBA_F16 && config != Bitmap.Config.HARDWARE) {
                    Bitmap.Config.RGBA_F16
                } else {
                    config
                }

                val outWidth = options.outWidth
                // Sizing runs only when the bounds pass found both dimensions; otherwise the image
                // decodes at full size with no scaling.
                if (outWidth > 0 && options.outHeight > 0) {
                    val outHeight = options.outHeight
                    // At 90 or 270 degrees, width and height are swapped because the bitmap is
                    // turned after decoding, e.g. a 4000x3000 photo at 90 is sized as 3000x4000.
                    val srcWidth = if (rotation != 90 && rotation != 270) outWidth else outHeight
                    val srcHeight = if (rotation != 90 && rotation != 270) outHeight else outWidth
                    val maxSize = ImageUtils.extra(requestOptions, ImageKeys.MAX_SIZE) as Dimension
                    val size = requestOptions.size
                    val scale = requestOptions.scale
                    // Target width and height packed into the high and low 32 bits
                    val packed = DimensionMath.targetSize(srcWidth, srcHeight, size, scale, maxSize)
                    val dstWidth = (packed shr 32).toInt()
                    val dstHeight = (packed and 0xffffffffL).toInt()
                    // highestOneBit rounds each ratio down to a power of two, e.g. 4000 / 1000 = 4
                    // stays 4 while 3000 / 1000 = 3 becomes 2.
                    val widthSample = Integer.highestOneBit(srcWidth / dstWidth)
                    val heightSample = Integer.highestOneBit(srcHeight / dstHeight)
                    // Ordinal 0 takes the smaller sample so the image still covers the target, and
                    // ordinal 1 takes the larger so it fits inside; samples 4 and 2 give 2 or 4.
                    var sampleSize = when (scale.ordinal) {
                        0 -> min(widthSample, heightSample)
                        1 -> max(widthSample, heightSample)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // A target larger than the source makes a ratio of 0 and a sample of 0, so the
                    // sample is clamped to 1.
                    if (sampleSize < 1) {
                        sampleSize = 1
                    }
                    options.inSampleSize = sampleSize

                    val sample = sampleSize.toDouble()
                    // The remaining scale is measured against the sampled size, e.g. 4000 sampled
                    // by 2 is 2000, so a 1000 target gives 0.5.
                    val widthRatio = dstWidth / (srcWidth / sample)
                    val heightRatio = dstHeight / (srcHeight / sample)
                    var scaleFactor = when (scale.ordinal) {
                        0 -> max(widthRatio, heightRatio)
                        1 -> min(widthRatio, heightRatio)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // INEXACT precision never upscales, so the factor is capped at 1.
                    if (requestOptions.precision == PrecisionMode.INEXACT && scaleFactor > 1.0) {
                        scaleFactor = 1.0
                    }
                    val isExact = scaleFactor == 1.0
                    options.inScaled = !isExact
                    if (!isExact) {
                        // The scale is expressed as the ratio of inTargetDensity to inDensity with
                        // Int.MAX_VALUE on one side, e.g. 0.5 gives inDensity MAX_VALUE and a
                        // target of about half of it.
                        if (scaleFactor > 1.0) {
                            options.inDensity = ColumnHelpers.roundToInt(Int.MAX_VALUE / scaleFactor)
                            options.inTargetDensity = Int.MAX_VALUE
                        } else {
                            options.inDensity = Int.MAX_VALUE
                            options.inTargetDensity = ColumnHelpers.roundToInt(Int.MAX_VALUE * scaleFactor)
                        }
                    }
                } else {
                    options.inSampleSize = 1
                    options.inScaled = false
                }

                val decoded = try {
                    BitmapFactory.decodeStream(SourceInputStream(bufferedSource, 4), null, options)
                } catch (e: Throwable) {
                    D1_2.h0(bufferedSource, e)
                    throw e
                }
                D1_2.h0(bufferedSource, null)
                // A read error recorded during decoding is thrown before the null-bitmap message
                // below, so it takes precedence.
                capturing.exception?.let { throw it }
                var bitmap = decoded
                    ?: throw IllegalStateException("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the image source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")

                val context = requestOptions.context
                // Giving the bitmap the display's density keeps the drawable from being rescaled
                // again when drawn.
                bitmap.density = context.resources.displayMetrics.densityDpi
                if (isFlipped || rotation > 0) {
                    // One matrix mirrors about the centre, rotates about it, then shifts the
                    // result back to the origin. Rotating 400x300 by 90 about (200,150) puts the
                    // left edge at 50 and the top at -50, so it moves by (-50, 50) onto a 300x400
                    // bitmap.
                    val matrix = Matrix()
                    val centerX = bitmap.width / 2.0f
                    val centerY = bitmap.height / 2.0f
                    if (isFlipped) {
                        matrix.postScale(-1.0f, 1.0f, centerX, centerY)
                    }
                    if (rotation > 0) {
                        matrix.postRotate(rotation.toFloat(), centerX, centerY)
                    }
                    val rect = RectF(0.0f, 0.0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                    matrix.mapRect(rect)
                    if (rect.left != 0.0f || rect.top != 0.0f) {
                        matrix.postTranslate(-rect.left, -rect.top)
                    }
                    val transformed = if (rotation != 90 && rotation != 270) {
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    } else {
                        Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                    }
                    Canvas(transformed).drawBitmap(bitmap, matrix, BitmapPaints.paint)
                    // The decoded bitmap is recycled once drawn, leaving only the turned copy in
                    // use.
                    bitmap.recycle()
                    bitmap = transformed
                }

                val resources = context.resources
                val image = ImageUtils.toImage(BitmapDrawable(resources, bitmap))
                // The result counts as sampled when it was subsampled or density-scaled, e.g. a
                // sample of 2 or a factor of 0.5.
                val isSampled = options.inSampleSize > 1 || options.inScaled
                DecodeResult(image, isSampled)
            }
            else -> {
                // Any other kind builds a PagedDataSource from the repository's channel use case
                // and locale manager.
                val ds = payload as SyncRepository
                val d = ds.channelUseCase as GetChannelUseCase
                val a = ds.localeManager as LocaleManager
                PagedDataSource(d, a)
            }
        }
    }
}

/*
 * The news list's paging inputs as kind 2 reads them from the news view model: the mapper of its
 * replies, the news section it pages and the articles call of its data source factory; instance is
 * the source built.
 */
private class NewsFeedHolder(private val viewModel: NewsViewModel) {
    val networkSource: Any? get() = viewModel.mapper
    val limit: Any? get() = viewModel.newsSectionId
    val apolloBuilder: Any? get() = viewModel.newsDataSourceFactory.newsArticles
    var instance: Any? = null
}

/**
 * Each access builds a new holder over the view model, so the holder itself keeps no state between
 * reads.
 */
private val NewsViewModel.feedHolder: NewsFeedHolder get() = NewsFeedHolder(this)

/** The attachment-picker flag kind 5 sets. */
private fun app.attachments.list.BooleanState.update(value: Boolean) = setEnabled(value)
