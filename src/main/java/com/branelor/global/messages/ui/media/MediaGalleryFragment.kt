/*
 * Sets up a fragment whose screen is produced by a ScreenContentLambda and whose init block
 * registers a GlobalMessagesViewModel lookup. An attach through C or D creates componentContext
 * once, then resolves the component manager via d() and casts the result to MediaGalleryInjector,
 * which injected allows only once. l() and J return contexts built from this fragment. d() creates
 * its f_2 one time under a lock.
 */
package com.branelor.global.messages.ui.media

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
import app.globalmessages.ui.GlobalMessagesViewModel
import globalmessages.MediaGalleryInjector
import globalmessages.ViewModelOwnerLambda
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlin.jvm.internal.Reflection
import dagger.hilt.internal.Preconditions
import androidx.fragment.app.Fragment
import screencontent.ScreenContentLambda
import viewmodellambdas.FactoryProducerLambda
import viewmodellambdas.OwnerProducerLambda
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.createViewModelLazy

class MediaGalleryFragment : Fragment(), GeneratedComponentManager<Any> {

    // Context wrapper handed out by l(), created on first attach
    @JvmField
    var componentContext: ContextWrapper? = null

    @JvmField
    var disableGetContextFix: Boolean = false

    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    @JvmField
    val componentManagerLock: Any = Any()

    @JvmField
    var injected: Boolean = false

    init {
        val ownerProducer = OwnerProducerLambda(this, 18)
        val owner: Lazy<*> = lazy(LazyThreadSafetyMode.NONE, OwnerProducerLambda(ownerProducer, 19))
        // The owner is made lazily with LazyThreadSafetyMode.NONE, and both owner producers plus the factory
        // producer read that same instance.
        createViewModelLazy(
            GlobalMessagesViewModel::class,
            ViewModelOwnerLambda(owner, 3),
            ViewModelOwnerLambda(owner, 4),
            FactoryProducerLambda(13, this, owner)
        )
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // True if componentContext is still unset, or if f_2.b applied to it returns this very
        // activity.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as MediaGalleryInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as MediaGalleryInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = ScreenContentLambda(this, 9)
        return nk.a_2.c(this, m0.b_2(content, true, 1649204326))
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // The copy carries a j_2 made from the base inflater and this fragment, so the base
        // inflater is unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        // Creates componentContext and reads the flag on the first call only; later calls do
        // nothing.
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
        // Null is returned only for a null super.l() with the flag false; in every other case
        // componentContext is ensured and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
