/*
 * Sets up a fragment that creates its component objects on attach and builds its screen from a
 * QuickContactsContentLambda. Attaching through C or D first creates componentContext once, then
 * resolves the manager through d() and casts the result to QuickContactsInjector, with injected
 * limiting that to one time. l() and J hand out contexts built from this fragment. d() shares a
 * single f_2 across threads.
 */
package com.branelor.global.messages.ui.contacts

import androidx.lifecycle.ViewModelLazy
import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlin.jvm.internal.Reflection
import app.messages.contacts.MessageThreadViewModel
import messagethreads.QuickContactsContentLambda
import messagethreads.QuickContactsInjector
import ownerlambdas.OwnerLazyLambda
import dagger.hilt.internal.Preconditions
import androidx.fragment.app.Fragment
import viewmodellambdas.FactoryProducerLambda
import viewmodellambdas.OwnerProducerLambda
import androidx.lifecycle.ViewModelProvider

class QuickContactsFragment : Fragment(), GeneratedComponentManager<Any> {

    // Context wrapper handed out by l(), created on first attach
    @JvmField
    var componentContext: ContextWrapper? = null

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
    var componentManager: FragmentComponentManager? = null

    @JvmField
    val componentManagerLock: Any = Any()

    @JvmField
    var injected: Boolean = false

    @JvmField
    val viewModel: ViewModelLazy<MessageThreadViewModel>

    init {
        // The store, factory and extras producers below all read this one owner, so the
        // MessageThreadViewModel lookup resolves against a single owner.
        val ownerProducer = OwnerProducerLambda(this, 12)
        val owner: Lazy<*> = H0.c_2.K(LazyThreadSafetyMode.NONE, OwnerProducerLambda(ownerProducer, 13))
        val viewModelClass = MessageThreadViewModel::class
        val storeProducer = OwnerLazyLambda<androidx.lifecycle.ViewModelStore>(owner, 27)
        val extrasProducer = OwnerLazyLambda<androidx.lifecycle.viewmodel.CreationExtras>(owner, 28)
        val factoryProducer = FactoryProducerLambda(10, this, owner)
        viewModel = ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // Passes when no component context exists yet, or when f_2.b of it is this exact activity
        // instance; a later attach to a different activity fails the check.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as QuickContactsInjector
        }
    }

    override fun onAttach(context: Context) {
        // super.D runs first, so whatever it sets up is in place before super.l() is read below.
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as QuickContactsInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = QuickContactsContentLambda(this, 2)
        return nk.a_2.c(this, m0.b_2(content, true, 1952063503))
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // cloneInContext leaves the base inflater unchanged and returns a copy bound to a new j_2
        // built from it and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this)
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    // Component manager is created once, guarded by double-checked locking
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun getContext(): Context? {
        // Example: before attach, super.l() is null, so this returns null while the flag is false;
        // if the flag is true, componentContext is created and returned anyway.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
