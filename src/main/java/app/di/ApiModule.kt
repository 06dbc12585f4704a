/*
 * Supplies dependency-injection factories for seven Retrofit service interfaces, a LaunchDarkly
 * feature-flag client and an AppClient. Each Retrofit factory asks the shared ThreadTypeFilter to
 * create its interface class and passes the result through ProvidesChecks before returning it. The
 * LaunchDarkly factory first builds the SDK config and an anonymous context. Under a lock, it then
 * fills a static client map with one client per mobile key, starts each client's connection and
 * queues its identify event. Finally it reads a future, falling back to the map's "default" client
 * when that read fails or times out.
 */
package app.di

import android.app.Application
import app.classes.ClassesApi
import app.client.AppClient
import app.client.AppClientBuilder
import app.content.ContentApi
import app.errors.ThrowableFormatter
import app.events.EventMessage
import app.events.IdentifyEvent
import app.gateway.GatewayApi
import app.misc.AppHelper
import app.hooks.ClientHook
import app.inject.ProvidesChecks
import app.intents.AttachmentsBridge
import app.intents.ClassInfoMapper
import app.intents.CompositeHelper
import app.intents.LiveFeedMapper
import app.logging.LogChannel
import app.meetings.MeetingsApi
import app.mobileapp.MobileAppApi
import app.network.ThreadTypeFilter
import app.news.NewsArticlesApi
import app.services.ServiceModule
import app.storage.ApplicationHolder
import app.support.AppBridge
import app.support.AppProviders
import app.support.Cache
import app.support.StoreBridge
import app.support2.InitCallback
import app.support2.PlatformStubs
import app.util.StoreUtils
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.F_2
import com.launchdarkly.sdk.android.LaunchDarklyException
import com.launchdarkly.sdk.android.h_2
import com.launchdarkly.sdk.android.m_2
import com.launchdarkly.sdk.android.n_2
import com.launchdarkly.sdk.android.x_2
import com.launchdarkly.sdk.android.y_2
import com.launchdarkly.sdk.android.z_2
import dining.api.DiningMenusApi
import java.util.UUID
import java.util.concurrent.ExecutionException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger

/**
 * Provides the Retrofit services, the feature flag client and the app client.
 */
abstract class ApiModule : ServiceModule {

  companion object {

    @JvmStatic
    fun provideNewsArticlesApi(
      module: CompositeHelper,
      retrofit: ThreadTypeFilter
    ): NewsArticlesApi {
      val api: NewsArticlesApi = retrofit.create(NewsArticlesApi::class.java)
      // The same ProvidesChecks call ends every provider in this module except provideAppClient.
      ProvidesChecks.checkProvidesNotNull(api)
      return api
    }

    @JvmStatic
    fun provideMeetingsApi(
      module: LiveFeedMapper,
      retrofit: ThreadTypeFilter
    ): MeetingsApi {
      // The same pattern as provideNewsArticlesApi: one create call per interface class on the
      // shared retrofit. The remaining providers repeat it for their own types.
      val api: MeetingsApi = retrofit.create(MeetingsApi::class.java)
      ProvidesChecks.checkProvidesNotNull(api)
      return api
    }

    @JvmStatic
    fun provideDiningMenusApi(
      module: Cache,
      retrofit: ThreadTypeFilter
    ): DiningMenusApi {
      val api: DiningMenusApi = retrofit.create(DiningMenusApi::class.java)
      ProvidesChecks.checkProvidesNotNull(api)
      return api
    }

    @JvmStatic
    fun provideMobileAppApi(
      module: CompositeHelper,
      retrofit: ThreadTypeFilter
    ): MobileAppApi {
      val api: MobileAppApi = retrofit.create(MobileAppApi::class.java)
      ProvidesChecks.checkProvidesNotNull(api)
      return api
    }

    @JvmStatic
    fun provideClassesApi(
      module: AppHelper,
      retrofit: ThreadTypeFilter
    ): ClassesApi {
      val api: ClassesApi = retrofit.create(ClassesApi::class.java)
      ProvidesChecks.checkProvidesNotNull(api)
      return api
    }

    @JvmStatic
    fun provideGatewayApi(
      module: ClassInfoMapper,
      retrofit: ThreadTypeFilter
    ): GatewayApi {
      val api: GatewayApi = retrofit.create(GatewayApi::class.java)
      ProvidesChecks.checkProvidesNotNull(api)
      return api
    }

    @JvmStatic
    fun provideContentApi(
      module: AppProviders,
      retrofit: ThreadTypeFilter
    ): ContentApi {
      val api: ContentApi = retrofit.create(ContentApi::class.java)
      ProvidesChecks.checkProvidesNotNull(api)
      return api
    }

    /**
     * Builds the LaunchDarkly config, starts the client for an anonymous context
     * and returns the primary instance.
     */
    @JvmStatic
    fun provideLaunchDarklyClient(
      module: AttachmentsBridge,
      application: Application
    ): y_2 {
      val logAdapter = AppProviders(21)
      // The entries in this map drive the client loop below: each entry yields one client stored
      // under its key. Every fallback lookup reads the client stored under "default".
      val mobileKeys = HashMap<String, String>()
      mobileKeys["default"] = "YOUR_LAUNCHDARKLY_MOBILE_KEY"
      val endpoints = AppBridge(F_2.a, F_2.b, F_2.c, 6)
      // The config receives mobileKeys along with the endpoints and the log adapter; config.a is
      // later read both to seed the start counter and to pick the primary client.
      val config = z_2(mobileKeys, endpoints, h_2(2), h_2(0), h_2(1), false, logAdapter)
      // Anonymous context keyed by a random UUID
      val context = LDContext.a(
        com.launchdarkly.sdk.c_2.C,
        UUID.randomUUID().toString(),
        null,
        null,
        false,
        null,
        false
      )
      x_2.g(config)
      (x_2.a().channel as LogChannel).log(
        0,
        2,
        "Initializing Client and waiting up to {} for initialization to complete"
      )
      // An invalid context skips all client creation, and the future is built from a
      // LaunchDarklyException that includes the context's c() text.
      val future: Future<*> = if (!context.o()) {
        com.launchdarkly.sdk.android.A_2(
          LaunchDarklyException(
            "Client initialization requires a valid evaluation context (" + context.c() + ")"
          ),
          0
        )
      } else run<Future<*>> initialization@{
        val logger = x_2.g(config)
        val resultFuture = com.launchdarkly.sdk.android.w_2()
        var primaryClient: x_2? = null
        // Holding x_2.J makes map creation happen once. A later call that finds G already set gets
        // a future built from the existing "default" client and creates no new clients.
        synchronized(x_2.J) {
          if (x_2.G != null) {
            logger.warn("LDClient.init() was called more than once! returning primary instance.")
            return@initialization com.launchdarkly.sdk.android.A_2(x_2.G["default"] as x_2, 1)
          }
          val eventSource = com.launchdarkly.sdk.android.e_2(logger)
          val platformState = com.launchdarkly.sdk.android.c_2(application, eventSource, logger)
          val store = ApplicationHolder(application, 10)
          val persistence = n_2(store, logger)
          // The store is prepared before any client is constructed, because the persistence built
          // on it is handed to each client's environment.
          StoreUtils.prepareStore(store, logger)
          val hooks = ArrayList<ClientHook>()
          hooks.add(ClientHook())
          var index = 0
          while (index < hooks.size - 1) {
            val current = hooks[index]
            index++
            hooks[index]
            current.javaClass
          }
          val firstHook = hooks[0]
          x_2.H = PlatformStubs(21)
          x_2.I = StoreBridge(persistence)
          val clients = HashMap<String, x_2>()
          // The first LaunchDarklyException completes resultFuture with that error and returns
          // without assigning G, so a later call will attempt creation again.
          for ((key, value) in mobileKeys) {
            val client = try {
              val environment = m_2(persistence, value)
              x_2(platformState, firstHook, eventSource, environment, context, config, value, key)
            } catch (e: LaunchDarklyException) {
              resultFuture.c(e)
              return@initialization resultFuture
            }
            clients[key] = client
            // The primary client is the one whose key value equals config.a["default"]. If nothing
            // matches, primaryClient stays null, and that null is what InitCallback receives.
            if (value == config.a["default"]) {
              primaryClient = client
            }
          }
          x_2.G = clients
        }
        // The counter starts at the number of entries in config.a and is shared with the callback
        // alongside resultFuture and primaryClient.
        val remaining = AtomicInteger(config.a.size)
        val startCallback = InitCallback(remaining, resultFuture, primaryClient, 9)
        for (client in x_2.G.values as Collection<x_2>) {
          val connectivity = client.E
          // The check and getAndSet run under the connectivity lock, so e(true, startCallback) is
          // called at most once per client, even if this code runs concurrently.
          val started = synchronized(connectivity) {
            if (!connectivity.m.get() && !connectivity.l.getAndSet(true)) {
              connectivity.e(true, startCallback)
            } else {
              false
            }
          }
          // Only a client started just now queues an identify event for the anonymous context. If
          // the inbox rejects the message, the event is dropped.
          if (started) {
            val identifyEvent = IdentifyEvent(System.currentTimeMillis(), context)
            val processor = client.D.B
            if (!processor.closed.get()) {
              if (processor.inbox.offer(EventMessage(1, identifyEvent, false))) {
                continue
              }
              val alreadyReported = processor.inboxFullReported
              // The flag is set to true before it is tested, so the "events dropped" warning is
              // logged only the first time the inbox is full.
              processor.inboxFullReported = true
              if (!alreadyReported) {
                processor.logger.warn(
                  "Events are being produced faster than they can be processed; some events will be dropped"
                )
              }
            }
          }
        }
        // resultFuture is returned before startCallback has necessarily completed it, so the get
        // below may find it unfinished.
        resultFuture
      }
      val client: x_2? = try {
        // With a zero timeout, a future that is not already done throws TimeoutException at once.
        // Each of the three failure branches returns the client stored under "default" in G.
        future.get(0, TimeUnit.SECONDS) as x_2?
      } catch (error: InterruptedException) {
        x_2.a().error("Exception during Client initialization: {}", error)
        x_2.a().debug(ThrowableFormatter.format(error))
        x_2.G["default"] as x_2?
      } catch (error: ExecutionException) {
        x_2.a().error("Exception during Client initialization: {}", error)
        x_2.a().debug(ThrowableFormatter.format(error))
        x_2.G["default"] as x_2?
      } catch (error: TimeoutException) {
        (x_2.a().channel as LogChannel).log(
          0,
          3,
          "Client did not successfully initialize within {} seconds. " +
            "It could be taking longer than expected to fetch data. " +
            "Client can be used " +
            "immediately and will continue retrying in the background."
        )
        x_2.G["default"] as x_2?
      }
      // This throws a NullPointerException if neither the future nor the fallback lookup produced
      // a client.
      val initialized = client!!
      ProvidesChecks.checkProvidesNotNull(initialized)
      return initialized
    }

    @JvmStatic
    fun provideAppClient(app: Application): AppClient {
      // A new AppClient is built on each call, and unlike the other providers it is not passed
      // through ProvidesChecks.
      val client: AppClient = AppClientBuilder(app).build()
      return client
    }
  }
}
