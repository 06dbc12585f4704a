/*
 * Sets up a fragment whose screen comes from a MediaFilesListContentLambda and whose init block
 * registers a GlobalMessagesViewModel lookup. Attaching through C or D creates componentContext
 * once, then calls d() and casts its result to MediaFilesListInjector, with injected keeping that
 * to one time. d() builds its f_2 once, shared by every thread. l() and J both return contexts
 * derived from this fragment.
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
import app.globalmessages.ui.MediaFilesContent as MediaFilesListContentLambda
import globalmessages.MediaFilesListInjector
import globalmessages.ViewModelOwnerLambda
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import kotlin.jvm.internal.Reflection
import dagger.hilt.internal.Preconditions
import androidx.fragment.app.Fragment
import viewmodellambdas.FactoryProducerLambda
import viewmodellambdas.OwnerProducerLambda
import androidx.lifecycle.ViewModelProvider
import androidx.fragment.app.createViewModelLazy

class MediaFilesListFragment : Fragment(), GeneratedComponentManager<Any> {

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
        val ownerProducer = OwnerProducerLambda(this, 16)
        val owner: Lazy<*> = lazy(LazyThreadSafetyMode.NONE, OwnerProducerLambda(ownerProducer, 17))
        // Two ViewModelOwnerLambda producers and the factory producer share one owner, so the
        // lookup stays tied to a single owner.
        createViewModelLazy(
            GlobalMessagesViewModel::class,
            ViewModelOwnerLambda(owner, 1),
            ViewModelOwnerLambda(owner, 2),
            FactoryProducerLambda(12, this, owner)
        )
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // Accepts the attach when nothing has been created yet or when f_2.b of componentContext
        // is identical to this activity; otherwise a retained fragment is reattaching elsewhere.
        Preconditions.checkState(
            context == null || FragmentComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as MediaFilesListInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as MediaFilesListInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = MediaFilesListContentLambda(this, 1)
        return nk.a_2.c(this, m0.b_2(content, true, -611849978))
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // A copy of the inflater is returned, bound to a new j_2 for this fragment; the inflater
        // from super.J is left as it was.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this))
    }

    fun initializeComponentContext() {
        // A second call finds componentContext set and changes nothing, so C and D may both reach
        // here.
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
        // Example: super.l() null and flag false gives null; super.l() null and flag true still
        // yields componentContext.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
