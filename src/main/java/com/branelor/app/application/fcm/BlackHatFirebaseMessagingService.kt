/*
 * Receives Firebase Cloud Messaging pushes and token refreshes and turns data pushes into system
 * notifications. Dependencies are pulled by hand from a Hilt service component the first time
 * onCreate runs, so the message and token callbacks assume onCreate has already filled the
 * lateinit fields. Pushes the chat client claims go to it. For the rest, the data map is read,
 * packed as deep-link arguments into MainActivity's navigation graph, and posted on a default
 * channel when notification permission is granted. New tokens go to fcmTokenStore on
 * applicationScope without blocking the callback.
 */
package com.branelor.app.application.fcm

import usecase.AccountUseCase
import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Bundle
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import com.branelor.app.R
import com.branelor.app.main.activity.MainActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import data.LocalDataSource
import deeplink.NotificationArgs
import app.di2.ServiceComponent
import fcm.BlackHatFirebaseMessagingServiceInjector
import app.chat4.LiveFeedDataSourceFactory
import functions.IndexedFunction
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import network.RemoteDataSource
import picker.DatePickerBuilder
import sources.CombinedSource

class BlackHatFirebaseMessagingService : FirebaseMessagingService(), GeneratedComponentManager<Any> {
    /**
     * Volatile so that a thread which skips the lock in generatedComponent still sees a manager
     * fully published by another thread.
     */
    @Volatile
    private var componentManager: ServiceComponentManager? = null
    private val lock = Any()
    private var injected: Boolean = false

    lateinit var fcmTokenStore: DatePickerBuilder
    lateinit var notificationSettings: AccountUseCase
    lateinit var navigationHandler: LiveFeedDataSourceFactory
    lateinit var applicationScope: CoroutineScope

    override fun generatedComponent(): Any {
        // Double-checked locking: the unlocked check keeps the common path free of the lock, and
        // the second check inside the lock stops two threads that both saw null from creating two
        // managers.
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
    
    override fun onCreate() {
        // The flag limits injection to once per instance. Injection must finish before
        // super.onCreate and before any message or token callback reads the lateinit fields.
        if (!injected) {
            injected = true
            val appComponent =
                ((generatedComponent() as BlackHatFirebaseMessagingServiceInjector) as ServiceComponent).module
            fcmTokenStore = appComponent.provideFcmErrorReporter()
            notificationSettings = appComponent.provideFcmSyncUseCase()
            // The factory is assembled here from providers, and the local data source provider is
            // read twice: once for the factory and once for the remote source.
            navigationHandler = LiveFeedDataSourceFactory(
                appComponent.localDataSourceProvider.get() as LocalDataSource,
                RemoteDataSource(
                    appComponent.baseUrlProvider.get() as String,
                    appComponent.localDataSourceProvider.get() as LocalDataSource,
                    IndexedFunction(19)
                ),
                appComponent.provideFeedMapper(),
                CombinedSource(appComponent.provideSourceCache(), appComponent.provideSourceApi())
            )
            applicationScope = appComponent.provideSessionSessionManagerLazy.get() as CoroutineScope
        }
        super.onCreate()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // A chat message's push is the chat client's: it shows the thread's notification.
        if (io.getstream.android.push.firebase.FirebaseMessagingDelegate.handleRemoteMessage(remoteMessage)) return
        val data: Map<String, String> = remoteMessage.data
        // A push whose data map is empty ends here, and this service posts nothing for it.
        if (data.isEmpty()) return

        // The title falls back from the data key to the notification payload and then to the app
        // name, so it is never null. The body has no last fallback and may stay null.
        val title = (data["title"] ?: remoteMessage.notification?.title) ?: getString(R.string.app_name)
        val body = (data["message"] ?: data["body"]) ?: remoteMessage.notification?.body
        val secondaryOrgId = data["secondary_organization_id"]
        val content = data["content"]
        val contentType = data["content_type"]

        val dealLinkResult = NotificationArgs(secondaryOrgId, content, contentType)

        // Deep link into MainActivity's navigation graph, carrying the notification arguments
        val builder = NavDeepLinkBuilder(this)
        builder.setComponentName(MainActivity::class.java)
        builder.setGraph(R.navigation.nav_graph)
        // Fixed destination in nav_graph. The Bundle keys below are the argument names the
        // destination reads, so renaming either side drops the values.
        builder.setDestination(2131362570)
        val extras = Bundle().apply {
            putString("secondaryOrgId", dealLinkResult.secondaryOrgId)
            putString("content", dealLinkResult.content)
            putString("contentType", dealLinkResult.contentType)
        }
        builder.setArguments(extras)

        val channelId = "Default"
        // Creating a channel whose id already exists leaves that channel as it is, so calling this
        // on every push does not reset the user's channel settings.
        val channel = NotificationChannel(channelId, "Primary channel", NotificationManager.IMPORTANCE_DEFAULT)
        val nm = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        nm.createNotificationChannel(channel)

        val logoNtfAssetId = R.drawable.ic_logo_notification

        val builderCompat = NotificationCompat.Builder(this, channelId)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setSmallIcon(logoNtfAssetId)
            .setLargeIcon(BitmapFactory.decodeResource(resources, logoNtfAssetId))
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))

        val deepLinkIntent: PendingIntent = builder.createPendingIntent()
        builderCompat.setContentIntent(deepLinkIntent)

        builderCompat.setStyle(NotificationCompat.BigTextStyle().bigText(body))

        val notificationManager = NotificationManagerCompat.from(this)
        // Without POST_NOTIFICATIONS the notification is built and then dropped, with no error
        // raised.
        val hasPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        if (hasPermission) {
            // UUID(it, 0).mostSignificantBits just returns elapsedRealtime, which toInt cuts to
            // Int; 5000123 ms gives id 5000123. A new id per push keeps a later notification from
            // replacing an earlier one.
            notificationManager.notify(
                SystemClock.elapsedRealtime().let { UUID(it, 0).mostSignificantBits.toInt() },
                builderCompat.build()
            )
        }
    }

    override fun onNewToken(newFCMToken: String) {
        // launch returns at once, so the token is handled after onNewToken has returned. This
        // relies on onCreate having set applicationScope and fcmTokenStore.
        applicationScope.launch {
            fcmTokenStore.handleNewToken(newFCMToken)
        }
    }
}
