/*
 * Sets up a fragment whose screen is produced by a ScreenContentLambda and whose init block
 * registers a GlobalMessagesViewModel lookup. An attach through C or D creates componentContext
 * once, then resolves the component manager via d() and casts the result to MediaGalleryInjector,
 * which injected allows only once. l() and J return contexts built from this fragment. d() creates
 * its f_2 one time under a lock.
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
import globalmessages.MediaGalleryInjector
import globalmessages.ViewModelOwnerLambda
import chat.ui2.u0_2
import kotlin.jvm.internal.Reflection
import app.chat.util6.a_2
import r2.w_2
import screencontent.ScreenContentLambda
import viewmodellambdas.FactoryProducerLambda
import viewmodellambdas.OwnerProducerLambda
import y2.o0_2

class MediaGalleryFragment : w_2(), b_2 {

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
        val ownerProducer = OwnerProducerLambda(this, 18)
        val owner: Ks.f_2 = c_2.K(g_2.NONE, OwnerProducerLambda(ownerProducer, 19))
        // The owner is made lazily with g_2.NONE, and both owner producers plus the factory
        // producer read that same instance.
        lj.b_2.b(
            this,
            Reflection.getOrCreateKotlinClass(GlobalMessagesViewModel::class.java),
            ViewModelOwnerLambda(owner, 3),
            ViewModelOwnerLambda(owner, 4),
            FactoryProducerLambda(13, this, owner)
        )
    }

    override fun C(activity: Activity) {
        g0 = true
        val context = componentContext
        // True if componentContext is still unset, or if f_2.b applied to it returns this very
        // activity.
        a_2.k(
            context == null || f_2.b(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            d() as MediaGalleryInjector
        }
    }

    override fun D(context: Context) {
        super.D(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            d() as MediaGalleryInjector
        }
    }

    override fun F(inflater: LayoutInflater, group: ViewGroup?): View {
        val content = ScreenContentLambda(this, 9)
        return nk.a_2.c(this, m0.b_2(content, true, 1649204326))
    }

    override fun J(bundle: Bundle?): LayoutInflater {
        val inflater = super.J(bundle)
        // The copy carries a j_2 made from the base inflater and this fragment, so the base
        // inflater is unchanged.
        return inflater.cloneInContext(j_2(inflater, this))
    }

    fun initializeComponentContext() {
        // Creates componentContext and reads the flag on the first call only; later calls do
        // nothing.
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
        // Null is returned only for a null super.l() with the flag false; in every other case
        // componentContext is ensured and returned.
        if (super.l() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
