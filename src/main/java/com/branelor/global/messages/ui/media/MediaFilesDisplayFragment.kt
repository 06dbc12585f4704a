/*
 * Sets up a fragment that builds its screen from a ScreenContentLambda and registers a
 * GlobalMessagesViewModel lookup in its init block. Either attach path, C or D, creates
 * componentContext once and then resolves the component manager through d(), casting the result to
 * MediaFilesDisplayInjector no more than once. l() and J give out contexts tied to this fragment.
 * The manager behind d() is created a single time under componentManagerLock.
 */
package com.branelor.global.messages.ui.media

import H0.c_2
import Ks.g_2
import Xn.f_2
import Xn.j_2
import Zn.b_2
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.launchdarkly.sdk.android.G_2
import app.globalmessages.ui.GlobalMessagesViewModel
import globalmessages.MediaFilesDisplayInjector
import globalmessages.ViewModelOwnerLambda
import chat.ui2.u0_2
import kotlin.jvm.internal.Reflection
import ownerlambdas.OwnerLazyLambda
import app.chat.util6.a_2
import r2.w_2
import screencontent.ScreenContentLambda
import viewmodellambdas.FactoryProducerLambda
import viewmodellambdas.OwnerProducerLambda
import y2.o0_2

class MediaFilesDisplayFragment : w_2(), b_2 {

    // Context wrapper handed out by l(), created on first attach
    @JvmField
    var componentContext: j_2? = null

    @JvmField
    var disableGetContextFix: Boolean = false

    @Volatile
    @JvmField
    var componentManager: f_2? = null

    @JvmField
    val componentManagerLock: Any = Any()

    @JvmField
    var injected: Boolean = false

    init {
        val ownerProducer = OwnerProducerLambda(this, 14)
        val owner: Ks.f_2 = c_2.K(g_2.NONE, OwnerProducerLambda(ownerProducer, 15))
        // Every producer passed here is built from the same lazily made owner, together with this
        // fragment and the view model class.
        lj.b_2.b(
            this,
            Reflection.getOrCreateKotlinClass(GlobalMessagesViewModel::class.java),
            OwnerLazyLambda(owner, 29),
            ViewModelOwnerLambda(owner, 0),
            FactoryProducerLambda(11, this, owner)
        )
    }

    override fun C(activity: Activity) {
        g0 = true
        val context = componentContext
        // Holds only when componentContext is still null or when f_2.b of it is the same activity
        // object now attaching.
        a_2.k(
            context == null || f_2.b(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            d() as MediaFilesDisplayInjector
        }
    }

    override fun D(context: Context) {
        super.D(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            d() as MediaFilesDisplayInjector
        }
    }

    override fun F(inflater: LayoutInflater, group: ViewGroup?): View {
        val content = ScreenContentLambda(this, 8)
        return nk.a_2.c(this, m0.b_2(content, true, 1291760316))
    }

    override fun J(bundle: Bundle?): LayoutInflater {
        val inflater = super.J(bundle)
        // Views inflated from the returned copy get a j_2 made from this fragment's inflater, not
        // the base inflater's context.
        return inflater.cloneInContext(j_2(inflater, this))
    }

    fun initializeComponentContext() {
        // Idempotent: once set, componentContext and the flag are never recomputed by C, D or l().
        if (componentContext == null) {
            val context = super.l()
            componentContext = j_2(context, this)
            disableGetContextFix = G_2.M(super.l())
        }
    }

    // Component manager is created once, guarded by double-checked locking
    override fun d(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = f_2(this)
                }
            }
        }
        return componentManager!!.d()
    }

    override fun h(): o0_2 {
        return u0_2.d0(this, super.h())
    }

    override fun l(): Context? {
        // Returns null only when super.l() is null and the flag is false; otherwise
        // componentContext is created if needed and returned.
        if (super.l() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
