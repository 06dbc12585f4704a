/*
 * Sets up a fragment that creates its component objects on attach and builds its screen from a
 * QuickContactsContentLambda. Attaching through C or D first creates componentContext once, then
 * resolves the manager through d() and casts the result to QuickContactsInjector, with injected
 * limiting that to one time. l() and J hand out contexts built from this fragment. d() shares a
 * single f_2 across threads.
 */
package com.branelor.global.messages.ui.contacts

import Ks.g_2
import Nq.c_2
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
import chat.ui2.u0_2
import kotlin.jvm.internal.Reflection
import app.messages.contacts.MessageThreadViewModel
import messagethreads.QuickContactsContentLambda
import messagethreads.QuickContactsInjector
import ownerlambdas.OwnerLazyLambda
import app.chat.util6.a_2
import r2.w_2
import viewmodellambdas.FactoryProducerLambda
import viewmodellambdas.OwnerProducerLambda
import y2.o0_2

class QuickContactsFragment : w_2(), b_2 {

    // Context wrapper handed out by l(), created on first attach
    @JvmField
    var componentContext: j_2? = null

    /**
     * Set from G_2.M when componentContext is created; while true, l() returns componentContext
     * even when super.l() is null.
     */
    @JvmField
    var disableGetContextFix: Boolean = false

    /**
     * Volatile so a thread that skips the lock still sees an f_2 assigned by another thread.
     */
    @Volatile
    @JvmField
    var componentManager: f_2? = null

    @JvmField
    val componentManagerLock: Any = Any()

    @JvmField
    var injected: Boolean = false

    @JvmField
    val viewModel: c_2

    init {
        // The store, factory and extras producers below all read this one owner, so the
        // MessageThreadViewModel lookup resolves against a single owner.
        val ownerProducer = OwnerProducerLambda(this, 12)
        val owner: Ks.f_2 = H0.c_2.K(g_2.NONE, OwnerProducerLambda(ownerProducer, 13))
        val viewModelClass = Reflection.getOrCreateKotlinClass(MessageThreadViewModel::class.java)
        val storeProducer = OwnerLazyLambda(owner, 27)
        val extrasProducer = OwnerLazyLambda(owner, 28)
        val factoryProducer = FactoryProducerLambda(10, this, owner)
        viewModel = c_2(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun C(activity: Activity) {
        g0 = true
        val context = componentContext
        // Passes when no component context exists yet, or when f_2.b of it is this exact activity
        // instance; a later attach to a different activity fails the check.
        a_2.k(
            context == null || f_2.b(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            d() as QuickContactsInjector
        }
    }

    override fun D(context: Context) {
        // super.D runs first, so whatever it sets up is in place before super.l() is read below.
        super.D(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            d() as QuickContactsInjector
        }
    }

    override fun F(inflater: LayoutInflater, group: ViewGroup?): View {
        val content = QuickContactsContentLambda(this, 2)
        return nk.a_2.c(this, m0.b_2(content, true, 1952063503))
    }

    override fun J(bundle: Bundle?): LayoutInflater {
        val inflater = super.J(bundle)
        // cloneInContext leaves the base inflater unchanged and returns a copy bound to a new j_2
        // built from it and this fragment.
        return inflater.cloneInContext(j_2(inflater, this))
    }

    fun initializeComponentContext() {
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
        // Example: before attach, super.l() is null, so this returns null while the flag is false;
        // if the flag is true, componentContext is created and returned anyway.
        if (super.l() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
