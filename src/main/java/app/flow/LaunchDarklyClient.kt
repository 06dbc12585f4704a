/*
 * The LaunchDarkly client the remote feature flags are read through (RemoteFlagStore.client), as
 * the app component's binding 63 hands it out: one client per process, for an anonymous context.
 * app.di.ApiModule.provideLaunchDarklyClient starts it the same way once its module comes in.
 */
package app.flow

import android.app.Application
import android.content.Context
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.android.F_2
import com.launchdarkly.sdk.android.c_2
import com.launchdarkly.sdk.android.e_2
import com.launchdarkly.sdk.android.h_2
import com.launchdarkly.sdk.android.m_2
import com.launchdarkly.sdk.android.n_2
import com.launchdarkly.sdk.android.x_2
import com.launchdarkly.sdk.android.y_2
import com.launchdarkly.sdk.android.z_2
import java.util.UUID

/**
 * The primary ("default") client. The first call builds and starts it for an anonymous context keyed
 * by a random UUID; later calls, from any thread, get that same client (the SDK keeps its clients in
 * x_2.G, guarded by x_2.J). Its flags are the ones stored for the environment's mobile key.
 */
fun launchDarklyClient(context: Context): y_2 {
    synchronized(x_2.J) {
        x_2.G?.get("default")?.let { return it }
        val mobileKeys = mapOf("default" to "YOUR_LAUNCHDARKLY_MOBILE_KEY")
        val config = z_2(mobileKeys, listOf(F_2.a, F_2.b, F_2.c), h_2(2), h_2(0), h_2(1), false, null)
        val logger = x_2.g(config)
        val application = context.applicationContext as Application
        val tasks = e_2(logger)
        val mobileKey = mobileKeys.getValue("default")
        val client = x_2(
            c_2(application, tasks, logger),
            null,
            tasks,
            m_2(n_2(application, logger), mobileKey),
            LDContext.builder(UUID.randomUUID().toString()).anonymous(true).build(),
            config,
            mobileKey,
            "default",
        )
        x_2.G = mapOf("default" to client)
        // A client is started once; the stand-in's stored flags are ready as soon as it is.
        if (!client.E.m.get() && !client.E.l.getAndSet(true)) client.E.e(true, null)
        return client
    }
}
