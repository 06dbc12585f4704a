/*
 * Implements a wide set of app-level provider interfaces in one class and backs most of them with
 * fixed values. The non-trivial members resolve typefaces, open HTTP connections, wrap byte
 * buffers for media readers, create JCA crypto objects and run callables against a database
 * transaction context. getTypeface first tries a weight-suffixed family name and checks whether
 * the platform really resolved it, then falls back to the companion's createTypeface. The
 * companion builds the chat typography, looks up features by icon, builds a top-anchored
 * notification snackbar, and maps nullable user and class DTOs into non-null models, recursing for
 * guardians and wards.
 */
package app.support

import android.graphics.Typeface
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Bundle
import android.os.CancellationSignal
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import app.model.Feature
import app.monitoring.WindowObserver
import appinfo.AppInfoProvider
import boxing.unboxOrFalse
import chat.model.BranelorClass
import chat.model.BranelorUser
import clock.TimeSource
import com.branelor.core.ui.customviews.NotificationCardView
import com.branelor.global.messages.provider.repository.remote.api.models.BranelorClassDTO
import com.branelor.global.messages.provider.repository.remote.api.models.BranelorUserMetadataDTO
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.launchdarkly.sdk.android.C_2
import crypto.CryptoProvider
import database.ChangeCallback
import device.DeviceInfo
import device.DeviceType
import flags.LaunchDarklyClient
import androidx.compose.ui.text.font.GenericFontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import font.TypefaceProvider
import fontproviders.FontProvider
import helpers.unboxOrZero
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.AppLoggers
import media.ConnectivityChanged
import media.ErrorDismissed
import network.Timeouts
import notifications.NotificationSnackbar
import app.util3.MediaHelpers
import platform.PlatformInfo
import providers.ProviderInfo
import session.SessionProvider
import setup.SetupConfig
import androidx.compose.ui.text.TextStyle
import textmetrics.SizeMath
import theme.ChatTypography
import tracking.AnalyticsTracker
import transactions.resolveTransactionContext
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyFactory
import java.security.Provider
import java.security.Signature
import java.util.concurrent.Callable
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The primary constructor stores variant, and createCryptoInstance is the only member that reads
 * it; the two secondary constructors discard their arguments and fix variant at 13 or 18, so
 * objects built through them always create Signature instances.
 */
class AppProviders(val variant: Int) : TimeSource, AnalyticsTracker, ProviderInfo, PlatformInfo, 
    FontProvider, ErrorDismissed, SessionProvider, AppInfoProvider, CryptoProvider, TypefaceProvider, WindowObserver {

    constructor(basePaginationDataMapper: MediaHelpers) : this(13)
    constructor(interceptor1: Int, interceptors: ArrayList<Any?>) : this(18)

    /**
     * Wall-clock time, so it jumps if the device clock is changed; elapsed-time measurements taken
     * with it can come out negative.
     */
    override val currentTimeMillis: Long get() = System.currentTimeMillis()
    override val optionalInteger: Int? get() = null
    override val userAgent: String get() = ""
    override fun create(): Any = LiveFeedViewModel()
    override fun recordEvent(eventName: String?, extraInfo: Map<String, Any?>) {}

    // Variant 1 creates KeyFactory instances, every other variant creates Signature instances.
    override fun createCryptoInstance(algorithm: String, provider: Provider?): Any {
        return when (variant) {
            // With a provider, the lookup is limited to that provider; without one, every
            // installed provider is searched in preference order. An unknown algorithm throws
            // NoSuchAlgorithmException to the caller, since nothing here catches it.
            1 -> if (provider != null) KeyFactory.getInstance(algorithm, provider) else KeyFactory.getInstance(algorithm)
            else -> if (provider != null) Signature.getInstance(algorithm, provider) else Signature.getInstance(algorithm)
        }
    }

    override val appVersion: String get() = ""
    override val buildType: String get() = ""
    override val deviceType: DeviceType get() = DeviceType.MOBILE
    override fun getTypeface(family: GenericFontFamily, weight: FontWeight, style: Int): Typeface {
        val resourceFontName = family.name

        // Try a weight-specific variant of the family (e.g. "name-medium") before the plain family.
        val resourceNameExtension: String
        // Integer division buckets the weight: 100 gives 1 and "thin", 300 gives 3 and "light",
        // 500 gives 5 and "medium", 650 gives 6 and no suffix, 900 gives 9 and "black", 1000 gives
        // 10 and "black". Weights 400 and 600 to 799 keep the plain family name.
        val weightIntValue = weight.weight / 100
        when (weightIntValue) {
            in 0..1 -> resourceNameExtension = "thin"
            in 2..3 -> resourceNameExtension = "light"
            4 -> resourceNameExtension = ""
            5 -> resourceNameExtension = "medium"
            in 6..7 -> resourceNameExtension = ""
            in 8..10 -> resourceNameExtension = "black"
            else -> resourceNameExtension = ""
        }
        // For example, a family named "sans-serif" at weight 300 becomes "sans-serif-light", while
        // weight 400 leaves "sans-serif" unchanged.
        val platformFontName =
            if (resourceNameExtension.isNotEmpty()) "$resourceFontName-$resourceNameExtension" else resourceFontName

        val typeface = if (platformFontName.isNotEmpty()) {
            val query = createTypeface(platformFontName, weight, style)

            // Typeface.create falls back to a default typeface when a family name is not found, so
            // a result equal to either the default at this style or the weight-only default is
            // treated as "suffixed name not resolved" and discarded.
            val systemFont = Typeface.create(Typeface.DEFAULT, SizeMath.computeTextMode(weight, style))
            val weigthSystemFont = createTypeface(null, weight, style)
            if (query == systemFont || query == weigthSystemFont) {
                null
            } else {
                query
            }

        } else {
            null
        }
        // Fallback path: "sans-serif-thin" resolving to a default means the plain "sans-serif"
        // family is requested with the same weight and style instead.
        return typeface ?: createTypeface(family.name, weight, style)

    }
    override val deviceId: String get() = ""
    /**
     * The buffer must be a java.nio.ByteBuffer: a different type throws ClassCastException, and
     * null throws NullPointerException from the non-null cast. It is wrapped in
     * ConnectivityChanged, which the extractor then reads as its source.
     */
    override fun setDataSource(extractor: MediaExtractor, byteBuffer: Any?) {
        extractor.setDataSource(ConnectivityChanged(byteBuffer as java.nio.ByteBuffer))
    }
    override val sessionId: String get() = ""
    override fun onSessionChanged(sessionId: String) {}
    override val token: String get() = ""
    override val locale: String get() = ""

    fun getScaleFactor(previousWidth: Float, previousHeight: Float): Float = 1f

    /**
     * Passes a null family name, so a Bold request with style 0 yields Typeface.DEFAULT_BOLD and
     * every other request goes through defaultFromStyle.
     */
    override fun getTypeface(weight: FontWeight, style: Int): Typeface = createTypeface(null, weight, style)

    /**
     * URL.openConnection only builds the connection object and does no network I/O; the cast
     * throws ClassCastException for schemes such as file: that do not produce an
     * HttpURLConnection. With redirects disabled, callers receive 3xx responses themselves and
     * must follow the Location header if they want to.
     */
    override fun openConnection(uri: Uri): HttpURLConnection {
        val connection = URL(uri.toString()).openConnection() as HttpURLConnection
        connection.connectTimeout = Timeouts.CONNECT
        connection.readTimeout = Timeouts.READ
        connection.instanceFollowRedirects = false
        return connection
    }

    override val region: String get() = ""
    override fun onSetup(config: SetupConfig) {}
    override fun getDeviceInfo(): DeviceInfo = DeviceInfo()

    /**
     * The bundle is never read. The debug line is written only when the tag's level is raised to
     * DEBUG, because Log.isLoggable defaults to INFO.
     */
    override fun logEvent(bundle: Bundle?) {
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null)
        }
    }

    /**
     * Same wrapping and the same cast failures as the MediaExtractor overload, applied to a
     * metadata retriever.
     */
    override fun setDataSource(retriever: MediaMetadataRetriever, byteBuffer: Any?) {
        retriever.setDataSource(ConnectivityChanged(byteBuffer as java.nio.ByteBuffer))
    }
    /**
     * When the database is already in an open transaction, the callable runs synchronously on the
     * caller's thread and the CancellationSignal is never touched. Otherwise the callable runs in
     * a job on the database's own scope under the resolved context, and the caller suspends until
     * that job resumes it with the result or the failure.
     */
    suspend fun <R> performCancellableTransaction(
        db: ChangeCallback,
        resolveTransactionCoroutineContext: Boolean,
        cancellationSignal: CancellationSignal,
        callable: Callable<R & Any>
    ): R & Any = if (db.isInTransaction && db.isOpen) {
        callable.call()
    } else {
        val context = db.resolveTransactionContext(resolveTransactionCoroutineContext)
        suspendCancellableCoroutine { continuation ->
            val job = db.coroutineScope().launch(context) {
                // Catching Throwable sends every failure, including one thrown by the callable
                // itself, back to the suspended caller instead of leaving it in the database
                // scope's job.
                try {
                    continuation.resume(callable.call())
                } catch (e: Throwable) {
                    continuation.resumeWithException(e)
                }
            }
            // Cancelling the waiting coroutine also fires the CancellationSignal so a running
            // query can stop, and then cancels the worker job; without this, the job would keep
            // running after its caller had gone.
            continuation.invokeOnCancellation {
                cancellationSignal.cancel()
                job.cancel()
            }
        }
    }


    /**
     * Unlike performCancellableTransaction, no CancellationSignal is involved. callable.call()
     * blocks inside withContext, so cancelling the caller has effect only once the call returns,
     * when withContext throws CancellationException instead of returning the result.
     */
    suspend fun <R> performTransaction(
        db: ChangeCallback,
        inTransaction: Boolean,
        callable: Callable<R & Any>
    ): R & Any {
        // Already inside an open transaction: run the callable directly.
        return if (db.isInTransaction && db.isOpen) {
            callable.call()
        } else {
            // Otherwise run it on the resolved transaction context.
            val context = db.resolveTransactionContext(inTransaction)
            withContext(context) {
                callable.call()
            }
        }
    }
    fun createLaunchDarklyClient(key: String?): LaunchDarklyClient {
        val client = C_2("LaunchDarklySdk")
        C_2.C.getAndSet(true)
        return client
    }

    companion object {
        /**
         * The sizes go through fromInt, and entries without lineHeight leave it unspecified. Each
         * *Bold entry has the same size and weight as its base entry and differs only by
         * FontStyle(1), which is Compose's italic value. displayLarge and displayMedium are
         * identical.
         */
        fun createTypography(): ChatTypography {
            return ChatTypography(
                titleLarge = TextStyle(
                    fontSize = 24.fromInt(),
                    fontWeight = FontWeight.Normal,
                    lineHeight = 34.fromInt()
                ),
                titleMedium = TextStyle(
                    fontSize = 18.fromInt(),
                    fontWeight = FontWeight.Medium,
                    lineHeight = 25.fromInt()
                ),
                bodyLarge = TextStyle(
                    fontSize = 18.fromInt(),
                    fontWeight = FontWeight.Normal,
                    lineHeight = 25.fromInt()
                ),
                bodyMedium = TextStyle(
                    fontSize = 14.fromInt(),
                    fontWeight = FontWeight.Medium,
                ),
                bodyMediumBold = TextStyle(
                    fontSize = 14.fromInt(),
                    fontWeight = FontWeight.Medium,
                    fontStyle = FontStyle(1),
                ),
                bodySmall = TextStyle(
                    fontSize = 14.fromInt(),
                    fontWeight = FontWeight.Normal,
                ),
                labelMedium = TextStyle(
                    fontSize = 12.fromInt(),
                    fontWeight = FontWeight.Medium,
                    lineHeight = 20.fromInt()
                ),
                labelMediumBold = TextStyle(
                    fontSize = 12.fromInt(),
                    fontWeight = FontWeight.Medium,
                    fontStyle = FontStyle(1),
                    lineHeight = 20.fromInt()
                ),
                labelSmall = TextStyle(
                    fontSize = 12.fromInt(),
                    fontWeight = FontWeight.Normal,
                    lineHeight = 20.fromInt()
                ),
                labelXSmall = TextStyle(
                    fontSize = 10.fromInt(),
                    fontWeight = FontWeight.SemiBold,
                    lineHeight = 16.fromInt()
                ),
                labelXXSmall = TextStyle(
                    fontSize = 10.fromInt(),
                    fontWeight = FontWeight.Medium,
                ),
                displayLarge = TextStyle(
                    fontSize = 50.fromInt(),
                ),
                displayMedium = TextStyle(
                    fontSize = 50.fromInt(),
                ),
            )
        }

        /**
         * Entries are checked in declaration order, so an icon contained in several features
         * resolves to the earliest one, and an icon contained in none gives Feature.DEFAULT.
         */
        fun findFeatureByIcon(icon: String): Feature {
            return Feature.entries.firstOrNull {
                icon in it.features
            } ?: Feature.DEFAULT
        }
        /**
         * Examples: (null, Bold, 0) returns DEFAULT_BOLD; ("", Bold, 1) falls to defaultFromStyle
         * with the computed style; ("serif", Bold, 0) skips the shortcut because the name is
         * non-empty and calls Typeface.create("serif", …).
         */
        fun createTypeface(name: String?, weight: FontWeight, style: Int): Typeface {
            return when {
                // A bold request with no family name and style 0 returns Typeface.DEFAULT_BOLD
                // directly, without computing a system style.
                style == 0 && weight == FontWeight.Bold && name.isNullOrEmpty() -> {
                    Typeface.DEFAULT_BOLD
                }
                else -> {
                    val systemWeight = SizeMath.computeTextMode(weight, style)
                    // An empty name is treated the same as null, so it never reaches
                    // Typeface.create as a family name.
                    if (name != null && name.isNotEmpty()) {
                        Typeface.create(name, systemWeight)
                    } else {
                        Typeface.defaultFromStyle(systemWeight)
                    }
                }
            }
        }

        /**
         * Every failure, including the missing-parent case below, is logged and turned into a null
         * return. The snackbar is built and configured but never shown here, so the caller must
         * call show() on the result.
         */
        fun makeNotificationSnackbar(
            view: View,
            message: String,
            onClickListener: View.OnClickListener?,
            iconResId: Int,
            backgroundColor: Int,
            textColor: Int,
            isTextBold: Boolean = false,
            title: String = ""
        ): NotificationSnackbar? {
            return try {
                var parentView: ViewGroup? = null
                var currentView: View? = view

                // Walk up to the nearest CoordinatorLayout or content FrameLayout, remembering the last FrameLayout seen.
                while (currentView != null) {
                    // If the walk reaches the root without finding a CoordinatorLayout or the
                    // content frame, parentView keeps the highest plain FrameLayout passed; it
                    // stays null only when no FrameLayout was seen at all.
                    when (currentView) {
                        is CoordinatorLayout -> {
                            parentView = currentView
                            break
                        }
                        is FrameLayout -> {
                            if (currentView.id == android.R.id.content) {
                                parentView = currentView
                                break
                            } else {
                                parentView = currentView
                            }
                        }
                    }
                    // The walk ends when the parent is not a View, as at the top of a window's
                    // hierarchy.
                    currentView = currentView.parent as? View
                }

                // This throw is caught by the surrounding catch, so a view outside any suitable
                // layout gives a logged exception and a null result rather than a crash.
                if (parentView == null) throw IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.")

                // attachToRoot is false, so parentView only supplies layout params and the card is
                // attached later by the snackbar.
                val notificationCardView: NotificationCardView = LayoutInflater.from(view.context).inflate(2131558632, parentView, false) as NotificationCardView

                NotificationSnackbar(parentView.context, parentView, notificationCardView, notificationCardView).apply {

                    // A transparent background and zero padding on the snackbar container leave
                    // only the card's own background and shape visible.
                    snackbarLayout.apply {
                        setBackgroundColor(context.getColor(android.R.color.transparent))
                        setPadding(0, 0, 0, 0)
                    }

                    // Next, gravity TOP uses CoordinatorLayout params when the parent produced
                    // them, and otherwise force-casts to FrameLayout params; any other params type
                    // throws and, through the catch, gives null.
                    setDuration(BaseTransientBottomBar.LENGTH_LONG)

                    (snackbarLayout.layoutParams as? CoordinatorLayout.LayoutParams)?.let { params ->
                        params.gravity = Gravity.TOP
                    } ?: (snackbarLayout.layoutParams as FrameLayout.LayoutParams).let { params ->
                        params.gravity = Gravity.TOP
                    }

                    setAnimationMode(BaseTransientBottomBar.ANIMATION_MODE_SLIDE)

                    notificationCardView.apply {
                        notificationTitle.text = title
                        // The title's visibility follows isTextBold, not whether title is empty,
                        // so a bold call with the default title shows an empty title view.
                        notificationTitle.isVisible = isTextBold
                        notificationTitle.setTextColor(textColor)

                        notificationMessage.text = message
                        notificationMessage.setTypeface(null, if (isTextBold) Typeface.BOLD else Typeface.NORMAL)
                        notificationMessage.setTextColor(textColor)

                        // The button is wired only when a listener is given; a tap runs the
                        // caller's listener first and then dismisses the snackbar.
                        onClickListener?.let { clickListener ->
                            notificationButton.setOnClickListener { view
                                ->
                                clickListener.onClick(view)
                                dismiss()
                            }
                            val actionLabel = ""
                            notificationButton.takeIf { actionLabel.isNotEmpty() }?.text = actionLabel
                            notificationButton.isVisible = true
                            setOnBarTouchListener()
                        }

                        notificationIcon.apply {
                            setImageResource(iconResId)
                            // Bold notifications tint the icon with a fixed color resource, and
                            // all others use textColor.
                            setColorFilter(context.getColor(2131100467).takeIf { isTextBold } ?: textColor
                            )
                        }
                        this.notificationCardView.setCardBackgroundColor(backgroundColor)
                    }
                }
            } catch (e: Exception) {
                AppLoggers.logger.logException(e)
                null
            }
        }
        /**
         * A null userMetadata still yields a user: its string fields come out empty and its lists
         * empty, while clientIds and otherClasses stay null because neither is passed through
         * orEmpty. Both parameters passed in win over the metadata's own values. Guardians and
         * wards recurse with this user's clientIds and a fixed role, so a nested user's own role
         * is always replaced, and its clientIds are replaced whenever the parent's are non-null.
         */
        fun mapUser(
            userMetadata: BranelorUserMetadataDTO?,
            userMetadataClientIds: List<Int?>?,
            role: String?
        ): BranelorUser {
            // Used only when fullName is null or empty. A set firstName with a null lastName gives
            // the first name followed by a trailing space, and both null give a single space.
            val defaultFullName =
                "${userMetadata?.firstName.orEmpty()} ${userMetadata?.lastName.orEmpty()}"
            return BranelorUser(
                id = userMetadata?.id.unboxOrZero(),
                userId = userMetadata?.userId.orEmpty(),
                fullName = userMetadata?.fullName?.takeIf(String::isNotEmpty) ?: defaultFullName,
                avatarUrl = userMetadata?.avatarUrl.orEmpty(),
                role = role ?: userMetadata?.role.orEmpty(),
                clientIds = userMetadataClientIds ?: userMetadata?.clientIds,
                buildings = userMetadata?.buildings.orEmpty(),
                guardians = userMetadata?.guardians?.map { guardianDto ->
                    mapUser(guardianDto, userMetadata?.clientIds, BRANELOR_GUARDIAN)
                }.orEmpty(),
                wards = userMetadata?.wards?.map { wardDto ->
                    mapUser(wardDto, userMetadata?.clientIds, BRANELOR_STUDENT)
                }.orEmpty(),
                associatedWards = userMetadata?.associatedWards?.map { associatedWardDto ->
                    BranelorUser(
                        userId = associatedWardDto?.userId.orEmpty(),
                        fullName = associatedWardDto?.fullName.orEmpty(),
                        avatarUrl = associatedWardDto?.avatarUrl.orEmpty()
                    )
                }.orEmpty(),
                sharedClasses = userMetadata?.sharedClasses?.map { classDto ->
                    mapClass(classDto)
                }.orEmpty(),
                otherClasses = userMetadata?.otherClasses?.map { classDto ->
                    mapClass(classDto)
                },
                classesSharedWithWards = userMetadata?.classesSharedWithWards.orEmpty()
                    .mapValues { (_, classes) ->
                        classes.orEmpty().map { classDto ->
                            mapClass(classDto)
                        }
                    },
                canMessage = userMetadata?.canMessage.unboxOrFalse()
            )
        }
        /**
         * A null DTO yields a class whose three fields are all empty strings.
         */
        fun mapClass(classDto: BranelorClassDTO?): BranelorClass {
            return BranelorClass(
                classId = classDto?.classId.orEmpty(),
                name = classDto?.name.orEmpty(),
                buildingName = classDto?.buildingName.orEmpty()
            )
        }

        /**
         * Role labels forced onto nested guardian and ward users by mapUser, overriding any role
         * in their DTOs.
         */
        private const val BRANELOR_GUARDIAN = "Guardian"
        private const val BRANELOR_STUDENT = "Student"
    }
}
