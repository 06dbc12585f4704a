/*
 * Shows the ThreadInfoContent composable and wires this fragment into Hilt directly. Attaching
 * creates a single context wrapper and then resolves the generated component once, guarded by the
 * injected flag. The component manager is created lazily with double-checked locking.
 * ChannelInfoViewModel is scoped to this fragment and so is built by the Hilt-wrapped factory
 * defined here. getContext and onGetLayoutInflater give out wrappers rather than the host context.
 */
package com.branelor.global.messages.ui.threadinfo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import composeview.ComposeViewFactory
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.messages.threadinfo.ChannelInfoViewModel
import threadinfo.ThreadInfoContent
import threadinfo.ThreadInfoInjector

class ThreadInfoFragment : Fragment(), GeneratedComponentManager<Any> {

    @JvmField
    var componentContext: FragmentContextWrapper? = null

    @JvmField
    var disableGetContextFix: Boolean = false

    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected: Boolean = false

    private val viewModel: ChannelInfoViewModel by viewModels()

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Rejects reuse of this fragment with another activity: a wrapper built for the first
        // activity must find that same instance when findActivity is called on it.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Fails if the generated component cannot inject this fragment
            generatedComponent() as ThreadInfoInjector
        }
    }

    override fun onAttach(context: Context) {
        // The base onAttach(Context) forwards to onAttach(Activity) for activity hosts, so the
        // following steps normally find their work already done.
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as ThreadInfoInjector
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState)
            .run { cloneInContext(FragmentComponentManager.createContextWrapper(this, this@ThreadInfoFragment) as FragmentContextWrapper) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        ComposeViewFactory.create(
            fragment = this,
        ) {
            // The fragment is passed in so the composable can use it as its owner.
            ThreadInfoContent(this@ThreadInfoFragment)
        }

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this) as FragmentContextWrapper
            // Both calls read super.getContext(), skipping the overridden getContext, which would
            // call back into this method.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * First use creates the manager; after that every call returns from the same manager.
     */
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

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    // Hands out the wrapped context once the fragment has one
    override fun getContext(): Context? {
        // For example, before onAttach both the base context and the flag are unset, so null is
        // returned; after attach the wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

}
