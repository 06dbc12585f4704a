/*
 * Sets up a fragment that builds its screen from a ScreenContentLambda and registers a
 * GlobalMessagesViewModel lookup in its init block. Either attach path, C or D, creates
 * componentContext once and then resolves the component manager through d(), casting the result to
 * MediaFilesDisplayInjector no more than once. l() and J give out contexts tied to this fragment.
 * The manager behind d() is created a single time under componentManagerLock.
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
import globalmessages.MediaFilesDisplayInjector
import globalmessages.ViewModelOwnerLambda
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlin.jvm.internal.Reflection
import ownerlambdas.OwnerLazyLambda
import dagger.hilt.internal.Preconditions
import androidx.fragment.app.Fragment
import screencontent.ScreenContentLambda
import viewmodellambdas.FactoryProducerLambda
import viewmodellambdas.OwnerProducerLambda
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.createViewModelLazy

class MediaFilesDisplayFragment : Fragment(), GeneratedComponentManager<Any> {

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
        val ownerProducer = OwnerProducerLambda(this, 14)
        val owner: Lazy<*> = lazy(LazyThreadSafetyMode.NONE, OwnerProducerLambda(ownerProducer, 15))
        // Every producer passed here is built from the same lazily made owner, together with this
        // fragment and the view model class.
        createViewModelLazy(
            GlobalMessagesViewModel::class,
            OwnerLazyLambda(owner, 29),
            ViewModelOwnerLambda(owner, 0),
            FactoryProducerLambda(11, this, owner)
        )
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // Holds only when componentContext is still null or when f_2.b of it is the same activity
        // object now attaching.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as MediaFilesDisplayInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as MediaFilesDisplayInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = ScreenContentLambda(this, 8)
        return nk.a_2.c(this, m0.b_2(content, true, 1291760316))
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Views inflated from the returned copy get a j_2 made from this fragment's inflater, not
        // the base inflater's context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        // Idempotent: once set, componentContext and the flag are never recomputed by C, D or l().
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
        // Returns null only when super.l() is null and the flag is false; otherwise
        // componentContext is created if needed and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
