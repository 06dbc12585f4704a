/*
 * Sets up a fragment whose screen comes from a MediaFilesListContentLambda and whose init block
 * registers a GlobalMessagesViewModel lookup. Attaching through C or D creates componentContext
 * once, then calls d() and casts its result to MediaFilesListInjector, with injected keeping that
 * to one time. d() builds its f_2 once, shared by every thread. l() and J both return contexts
 * derived from this fragment.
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
import globalmessages.MediaFilesListContentLambda
import globalmessages.MediaFilesListInjector
import globalmessages.ViewModelOwnerLambda
import chat.ui2.u0_2
import kotlin.jvm.internal.Reflection
import app.chat.util6.a_2
import r2.w_2
import viewmodellambdas.FactoryProducerLambda
import viewmodellambdas.OwnerProducerLambda
import y2.o0_2

class MediaFilesListFragment : w_2(), b_2 {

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
        val ownerProducer = OwnerProducerLambda(this, 16)
        val owner: Ks.f_2 = c_2.K(g_2.NONE, OwnerProducerLambda(ownerProducer, 17))
        // Two ViewModelOwnerLambda producers and the factory producer share one owner, so the
        // lookup stays tied to a single owner.
        lj.b_2.b(
            this,
            Reflection.getOrCreateKotlinClass(GlobalMessagesViewModel::class.java),
            ViewModelOwnerLambda(owner, 1),
            ViewModelOwnerLambda(owner, 2),
            FactoryProducerLambda(12, this, owner)
        )
    }

    override fun C(activity: Activity) {
        g0 = true
        val context = componentContext
        // Accepts the attach when nothing has been created yet or when f_2.b of componentContext
        // is identical to this activity; otherwise a retained fragment is reattaching elsewhere.
        a_2.k(
            context == null || f_2.b(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            d() as MediaFilesListInjector
        }
    }

    override fun D(context: Context) {
        super.D(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            d() as MediaFilesListInjector
        }
    }

    override fun F(inflater: LayoutInflater, group: ViewGroup?): View {
        val content = MediaFilesListContentLambda(this, 1)
        return nk.a_2.c(this, m0.b_2(content, true, -611849978))
    }

    override fun J(bundle: Bundle?): LayoutInflater {
        val inflater = super.J(bundle)
        // A copy of the inflater is returned, bound to a new j_2 for this fragment; the inflater
        // from super.J is left as it was.
        return inflater.cloneInContext(j_2(inflater, this))
    }

    fun initializeComponentContext() {
        // A second call finds componentContext set and changes nothing, so C and D may both reach
        // here.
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
        // Example: super.l() null and flag false gives null; super.l() null and flag true still
        // yields componentContext.
        if (super.l() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
