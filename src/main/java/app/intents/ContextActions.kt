package app.intents

import android.app.Service
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.CalendarContract
import calendar.CalendarErrorResult
import calendar.CalendarEvent
import calendar.CalendarNotFoundResult
import calendar.CalendarResult
import calendar.CalendarSuccessResult
import calendar.EventAccessLevel
import calendar.EventAvailability
import io.getstream.chat.android.client.ChatClient as ChatClient
import checks.Preconditions
import codec.CodecAdapter
import codec.CodecAdapterFactory
import codec.CodecFactory
import component.ComponentBuilder
import component.ComponentFactory
import component.ProviderFactory
import component.ProviderGroup
import app.chat4.AdapterFactory
import core.ShareResult
import fontloading.FontCallback
import fontloading.FontRequest
import fontquery.FontQuery
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import fontutils.ChatUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import com.bumptech.glide.load.model.ModelLoader as ModelLoader
import app.support3.ModelLoaderProvider
import com.bumptech.glide.load.model.MultiModelLoaderFactory as ModelLoaderRegistry
import app.support3.ResourceModelLoader
import app.support3.UriModelLoader
import maps.MapErrorResult
import maps.MapNotFoundResult
import maps.MapResult
import maps.MapSuccessResult
import mediaformat.MediaFormat2
import mediaformat.MediaFormatUtils
import mediautil.Assertions
import mediautil.MediaClockUtil
import modules.RepositoryModule
import modules.ViewModelModule
import providers.ProviderHolder
import providers.ProviderPair
import dagger.internal.DoubleCheck
import services.ServiceModule
import app.errors.NoApplicationFound
import app.errors.ShareSuccessResult
import app.errors.UnknownError
import suppliers.Supplier
import timeutils.ComposerDefaults
import java.io.IOException
import java.io.InputStream
import java.text.Normalizer
import java.util.Objects
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.math.max

/**
 * Wraps one Context and offers helpers that start activities (share, navigation, calendar insert),
 * read resources and package info, and build a hand-wired provider graph. It also serves as a
 * connectivity-manager supplier, a Glide model-loader provider and a codec-adapter factory. The
 * type value is read only by createModelLoader. Most other methods just need context to be set,
 * which the secondary constructors and create do.
 */
class ContextActions(val type: Int) : CodecAdapterFactory, ModelLoaderProvider, Supplier<ConnectivityManager?> {
    /**
     * The primary constructor leaves this unset, so any method that reads it first throws
     * UninitializedPropertyAccessException. buildComponent and createCodecAdapter check
     * isInitialized explicitly instead.
     */
    lateinit var context: Context

    /**
     * Wires the provider graph by hand. The context is wrapped in holders, shared providers are
     * passed through DoubleCheck.provider so each is created once and cached, and the service,
     * repository and view-model modules receive those same instances. Order matters because later
     * providers are built from fields assigned earlier on component; for example, helperFactory
     * must exist before storeProvider is built.
     */
    fun buildComponent(): ComponentBuilder {

        // Fails fast with the class name in the message, rather than letting the lateinit read
        // throw a less specific error.
        if (!::context.isInitialized) {
            throw IllegalStateException(Context::class.java.canonicalName + " must be set")
        }
        val context = context
        val component = ComponentBuilder()
        component.baseProvider = DoubleCheck.provider(ComponentFactory.instance)
        val contextHolder = ProviderHolder(context, 3)
        component.contextFactory = contextHolder
        val wrappedContextHolder = ProviderHolder(contextHolder, 0)
        component.derivedProvider = DoubleCheck.provider(ProviderPair(contextHolder, wrappedContextHolder, 0))
        val contextFactory = component.contextFactory
        component.helperFactory = ProviderHolder(contextFactory, 2)
        val innerProvider = DoubleCheck.provider(ProviderHolder(contextFactory, 1))
        val helperFactory = component.helperFactory
        // This single cached instance is handed to every module below, several times each, so they
        // all share one store.
        val storeProvider = DoubleCheck.provider(ProviderPair(helperFactory, innerProvider, 1))
        component.storeProvider = storeProvider
        val providerFactory = ProviderFactory(1)
        val groupContextFactory = component.contextFactory
        val group = ProviderGroup(groupContextFactory, storeProvider, providerFactory, 1)
        val baseProvider = component.baseProvider
        val derivedProvider = component.derivedProvider
        val serviceModule = ServiceModule(baseProvider, derivedProvider, group, storeProvider, storeProvider)
        val repositoryModule = RepositoryModule(
            groupContextFactory, derivedProvider, storeProvider, group, baseProvider,
            storeProvider, storeProvider
        )
        val viewModelModule = ViewModelModule(baseProvider, storeProvider, group, storeProvider)
        // Only this group of the three modules is exposed as runtimeProvider; it is also wrapped
        // in DoubleCheck, so the modules are combined once.
        component.runtimeProvider = DoubleCheck.provider(ProviderGroup(serviceModule, repositoryModule, viewModelModule, 0))
        return component

    }


    /**
     * flag is not read; the context is stored as given and i becomes type.
     */
    constructor(context: Context, i: Int, flag: Boolean) : this(i){
        this.context = context
    }

    /**
     * Builds a plain-text ACTION_SEND intent and launches it through a system chooser, attaching
     * title only when it is non-empty. Outcomes are returned as ShareResult values instead of
     * being thrown: no matching handler gives NoApplicationFound, and any other exception gives
     * UnknownError, each with a localized message.
     */
    fun shareText(title: String, text: String): ShareResult {
        val context = context
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
            if (title.isNotEmpty()) {
                putExtra(Intent.EXTRA_TITLE, title)
            }
        }

        return try {
            val chooserIntent = Intent.createChooser(shareIntent, null).apply {
                // NEW_TASK is required because context may be a non-activity context, such as the
                // application context stored by the Service constructor, and starting an activity
                // from one without this flag fails.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            context.startActivity(chooserIntent)
            ShareSuccessResult
        } catch (e: ActivityNotFoundException) {
            NoApplicationFound(context.getString(R.string.no_sharing_application))
        } catch (e: Exception) {
            UnknownError(context.getString(R.string.sharing_error))
        }
    }

    /**
     * Parameter order differs from URI order: openNavigation("13.4", "52.5") yields q=52.5,13.4.
     * setPackage limits resolution to one app, so if that app is absent, ActivityNotFoundException
     * is thrown and mapped to MapNotFoundResult.
     */
    fun openNavigation(longitude: String, latitude: String): MapResult {
        val context = context
        val gmmIntentUri = Uri.parse("google.navigation:q=$latitude,$longitude")
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            setPackage("com.google.android.apps.maps")
        }

        return try {
            context.startActivity(mapIntent)
            MapSuccessResult
        } catch (e: ActivityNotFoundException) {
            MapNotFoundResult(context.getString(R.string.google_maps_not_installed_error))
        } catch (e: Exception) {
            MapErrorResult(context.getString(R.string.maps_unknown_error))
        }
    }

    /**
     * Maps the current configuration to a class from 2 to 5 using dp thresholds, where the first
     * matching branch wins. For example, 411x891 dp with smallest width 411 fails every rule for 5
     * and 4 and reaches widthDp >= 360, returning 3. A device with smallest width 800 returns 5
     * from the first branch.
     */
    fun getScreenSizeClass(): Int {
        val config = context.resources.configuration

        val widthDp = config.screenWidthDp
        val heightDp = config.screenHeightDp
        val smallestWidthDp = config.smallestScreenWidthDp

        return when {
            smallestWidthDp > 600 || widthDp > 600 -> {
                5
            }
            widthDp > 960 && heightDp > 720 -> {
                5
            }
            widthDp > 720 && heightDp > 960 -> {
                5
            }
            // && binds tighter than ||, so this reads width >= 500 or (width > 640 and height >
            // 480).
            widthDp >= 500 || widthDp > 640 && heightDp > 480 -> {
                4
            }
            widthDp > 480 && heightDp > 640 -> {
                4
            }
            widthDp >= 360 -> {
                3
            }
            else -> {
                2
            }
        }
    }

    /**
     * Reads layout_width from the ViewPager styleable with viewPagerStyle as the default style
     * attribute, using 0 when the attribute is absent. getLayoutDimension can also return the
     * negative MATCH_PARENT or WRAP_CONTENT values.
     */
    fun getDefaultWidth(): Int {
        val sDefStyle = R.attr.viewPagerStyle
        val context = (context)
        val style = 0

        val array = context.obtainStyledAttributes(null, R.styleable.ViewPager, sDefStyle, style)
        var width = array.getLayoutDimension(
            R.styleable.ViewPager_android_layout_width,
            0 /* defValue */
        )
        val isTablet = context.resources.getBoolean(R.bool.cexplayer_is_tablet)
        // On non-tablet configurations the width is capped: a styled 900px with a 600px maximum
        // returns 600. A negative special value stays negative under minOf.
        if (!isTablet) {
            val maxWidth = context.resources.getDimensionPixelSize(R.dimen.cexplayer_single_box_max)
            width = minOf(width, maxWidth)
        }
        // Recycled only after all reads, since a recycled TypedArray must not be accessed again.
        array.recycle()
        return width
    }

    /**
     * The cast is to a nullable type, so a null lookup result is returned as null instead of
     * throwing.
     */
    override fun get(): ConnectivityManager? {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    }

    /**
     * Builds a pipe-separated header from the SDK prefix and version, OS release, API level,
     * manufacturer and model, offline flag, app label and version name. The whole string then
     * passes through stripAccents, so accented letters in device or app names lose their marks and
     * other non-ASCII characters are dropped.
     */
    fun userAgent(): String {
        val sdkVersion =
            ChatClient.versionPrefixHeader.prefix + "6.16.0"
        val deviceModel = Build.MODEL
        val deviceManufacturer = Build.MANUFACTURER
        val sdkApi = Build.VERSION.SDK_INT
        val osVersion = "Android " + Build.VERSION.RELEASE
        val appName = getAppName()
        val version = getVersionName()
        val ua = sdkVersion + "|os=" + osVersion + "|api_version=" + sdkApi +
                 "|device_model=" + deviceManufacturer + " " + deviceModel +
                 "|offline_enabled=" + ChatClient.offlineEnabled + "|app=" + appName +
                 "|app_version=" + version
        return stripAccents(ua)
    }

    /**
     * Prefers the localized label resource. A labelRes of 0 means there is none, so the
     * non-localized label is used instead. UnknownApp is returned when that label is null or
     * applicationInfo is missing.
     */
    fun getAppName(): String {
        val context = context
        val applicationInfo = context.applicationInfo
        if (applicationInfo != null) {
            if (applicationInfo.labelRes == 0)
                return applicationInfo.nonLocalizedLabel?.toString() ?: "UnknownApp"
            else
                return context.getString(applicationInfo.labelRes) ?: "UnknownApp"
        }
        return "UnknownApp"
    }

    /**
     * Stores the service's application context rather than the service itself. checkNotNull
     * rejects a null service or a null application context before the assignment.
     */
    constructor(service: Service) : this(0) {
        Preconditions.checkNotNull(service)
        val applicationContext =
            service.applicationContext
        Preconditions.checkNotNull(applicationContext)
        context = applicationContext
    }


    /**
     * Any failure from getPackageInfo, such as NameNotFoundException, and a null versionName both
     * yield nameNotFound.
     */
    fun getVersionName(): String {
        val context = context
        val version = runCatching {
            context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }.getOrNull() ?: "nameNotFound"
        return version
    }

    /**
     * The quantity used to choose the plural form is count clamped at zero, while the format
     * arguments are the first name and count-1, the number of other members. For example, count 3
     * selects quantity 3 with arguments name and 2.
     */
    fun getPluralMembers(count: Int, firstMemberName : String): String {
        return context.resources.getQuantityString(R.plurals.x_members_joined, max(count,0), firstMemberName,count-1)

    }
    /**
     * Follows the same pattern as getPluralMembers: the quantity is max(count, 0) and the second
     * argument is count-1.
     */
    fun getPluralString(count: Int, name: String) : String{
        return context.resources.getQuantityString(R.plurals.all_files_download_text,max(count,0),name,count-1)
    }

    /**
     * Builds an ACTION_INSERT intent for the calendar event item type and launches it. Success
     * means only that an activity started. Text fields are added only when non-empty, times only
     * when ComposerDefaults.isValidTime accepts them, and time zones only for events that are not
     * all-day.
     */
    fun addCalendarEvent(calendarEvent: CalendarEvent): CalendarResult {

        val intent = Intent(Intent.ACTION_INSERT).apply {
            type = "vnd.android.cursor.item/event"
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }

        calendarEvent.title.let {
            if (it.isNotEmpty()) {
                intent.putExtra(CalendarContract.Events.TITLE, it)
            }
        }


        calendarEvent.location.let {
            if (it.isNotEmpty()) {
                intent.putExtra(CalendarContract.Events.EVENT_LOCATION, it)
            }
        }


        calendarEvent.description.let {
            if (it.isNotEmpty()) {
                intent.putExtra(CalendarContract.Events.DESCRIPTION, it)
            }
        }

        val startTime = calendarEvent.startTime
        if (ComposerDefaults.isValidTime(startTime)) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTime)
        }

        val endTime = calendarEvent.endTime
        val allDay = calendarEvent.allDay
        // All-day events end one day after the given end time
        val adjustedEndTime = if (allDay) TimeUnit.DAYS.toMillis(1L) + endTime else endTime

        // Validity is checked on the raw endTime, but the adjusted value is what gets stored.
        if (ComposerDefaults.isValidTime(endTime)) {
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, adjustedEndTime)
        }

        if (calendarEvent.timeZone.isNotEmpty() && !allDay) {
            intent.putExtra(CalendarContract.Events.EVENT_TIMEZONE, calendarEvent.timeZone)
        }

        if (calendarEvent.endTimeZone.isNotEmpty() && !allDay) {

            intent.putExtra(CalendarContract.Events.EVENT_END_TIMEZONE, calendarEvent.endTimeZone)
        }

        // Always added, including when false.
        intent.putExtra(CalendarContract.Events.ALL_DAY, allDay)

        // A when used as a value must be exhaustive, so adding a constant to EventAccessLevel or
        // EventAvailability requires a matching branch here.
        intent.putExtra(
            CalendarContract.Events.ACCESS_LEVEL,
            when (calendarEvent.accessLevel) {
                EventAccessLevel.PRIVATE -> CalendarContract.Events.ACCESS_PRIVATE
            }
        )
        intent.putExtra(
            CalendarContract.Events.AVAILABILITY,
            when (calendarEvent.availability) {
                EventAvailability.BUSY -> CalendarContract.Events.AVAILABILITY_BUSY
            }
        )

        // Failures are reported as result values: no handler gives CalendarNotFoundResult, and any
        // other exception gives CalendarErrorResult.
        return try {
            context.startActivity(intent)
            CalendarSuccessResult
        } catch (_: ActivityNotFoundException) {
            CalendarNotFoundResult
        } catch (_: Exception) {
            CalendarErrorResult
        }
    }


    /**
     * Chooses a ModelLoader by type. Values 12 to 14 give a ResourceModelLoader that delegates to
     * this instance. Values 16 and 17 build a delegate from the registry for Int to
     * AssetFileDescriptor or InputStream. Value 15 gives UriModelLoader with selector 0, value 18
     * gives selector 1, and any other value gives selector 2.
     */
    override fun createModelLoader(registry: ModelLoaderRegistry): ModelLoader<*, *> {
        return when (type) {
            12, 13, 14 -> {
                ResourceModelLoader(context, this)
            }

            15 -> {
                UriModelLoader(context, 0)
            }

            16 -> {
                // javaObjectType gives the boxed Integer class rather than primitive int, which is
                // the class the registry must be keyed by for boxed resource-id models.
                val assetFileDescriptorFactory = registry.build(Int::class.javaObjectType, AssetFileDescriptor::class.java)
                ResourceModelLoader(context, assetFileDescriptorFactory)
            }

            17 -> {
                val inputStreamFactory = registry.build(Int::class.javaObjectType, InputStream::class.java)
                ResourceModelLoader(context, inputStreamFactory)
            }

            18 -> {
                UriModelLoader(context, 1)
            }

            else -> {
                UriModelLoader(context, 2)
            }
        }
    }

    /**
     * Uses the asynchronous adapter on API 31 and above, or on API 28 to 30 when context is set
     * and the device reports the feature checked below. Anything else falls back to
     * CompositeHelper(28). Because of the isInitialized guard, an instance without context still
     * gets an adapter, just never through the feature check.
     */
    @Throws(IOException::class)
    override fun createCodecAdapter(configuration: com.google.crypto.tink.internal.CodecSetup): CodecAdapter {

        val sdkInt: Int = MediaClockUtil.SDK_INT
        val isAsyncAllowed = sdkInt >= 23 && (sdkInt >= 31 || (::context.isInitialized && sdkInt >= 28 &&
                context.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")))
        if (isAsyncAllowed) {
            // The format is cast to MediaFormat2 to read its MIME type, so any other format type
            // throws ClassCastException here.
            val trackType: Int = MediaFormatUtils.getTrackType((configuration.format as MediaFormat2).mimeType)
            Assertions.logDebug("DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type " + MediaClockUtil.getTrackTypeString(
                    trackType))

            return AdapterFactory(CodecFactory(trackType, 0),
                                  CodecFactory(trackType, 1),
                                  false).createCodecAdapter(configuration)
        }
        return CompositeHelper(28).createCodecAdapter(configuration)


    }

    /**
     * Builds a query of name, weight, italic flag and besteffort=false, derives a Typeface style,
     * then suspends until FontCallback resumes the continuation. Cancelling the caller cancels
     * this suspension.
     */
    suspend fun loadFont(request: FontRequest): Any? {
        if (request !is FontRequest) {
            throw IllegalArgumentException("Unknown font type: $request")
        }
        if (request !is FontRequest) {
            throw IllegalArgumentException("Only GoogleFontImpl supported (actual $request)")
        }
        val queryUri ="name=${request.name}&weight=${request.weight.weight}&italic=${if (FontStyle
            .isSame(0, 1)) 1 else 0}" + "&besteffort=false"

        Objects.requireNonNull(request.provider)
        val query = FontQuery(queryUri)

        val fontStyle = FontStyle.isSame(0, 1)
        // Weights at or above FontWeight.Bold (700) count as bold; SemiBold (600), for example,
        // does not.
        val fontWeight = request.weight.compareTo(FontWeight.Bold) >= 0

        // Typeface style derived from the italic and weight settings
        val flags = when {
            fontStyle && fontWeight -> Typeface.BOLD_ITALIC
            fontStyle -> Typeface.ITALIC
            fontWeight -> Typeface.BOLD
            else -> Typeface.NORMAL
        }

        return suspendCancellableCoroutine { continuation ->
            val dummySupportDeviceFontFamily = FontCallback(continuation, request)

            // Callbacks arrive on the current thread's looper if it has one, otherwise on the main
            // looper. From API 28 the handler is asynchronous, so its messages are not held back
            // by sync barriers.
            val looper = Looper.myLooper() ?: Looper.getMainLooper()
            val handler = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Handler.createAsync(looper) else Handler(looper)

            ChatUtils.requestFont(context,
                listOf(query),
                flags,
                false,
                0,
                handler,
                dummySupportDeviceFontFamily)
        }

    }

    companion object {
        /**
         * NFD splits accented letters into a base letter plus combining marks, and every non-ASCII
         * character is then removed. So é becomes e, while characters with no ASCII base, such as
         * ß, disappear entirely.
         */
        fun stripAccents(s: String): String {
            val temp = Normalizer.normalize(s, Normalizer.Form.NFD)
            val pattern = Pattern.compile("[^\\p{ASCII}]")
            return pattern.matcher(temp).replaceAll("")
        }

        fun create(context: Context): ContextActions {
            // Type 28 is not among createModelLoader's listed cases, so this instance takes its
            // else branch.
            return ContextActions(28).also {
                it.context = context
            }
        }

    }

    constructor(context: Context, i: Int) : this(i) {
        // Only i == 21 stores the application context; any other value keeps the given context. i
        // also becomes type.
        this.context = when (i) {
            21 -> context.applicationContext
            else -> context
        }
    }


}
