/*
 * Hosts the UserMetadataFragmentContent composable and handles Hilt injection inside the fragment
 * itself. The first attach validates the activity, builds the context wrapper once, and resolves
 * the generated component once through a lazily created, lock-guarded component manager. No view
 * model is declared here; any that are requested use the Hilt-wrapped default factory. getContext
 * returns the cached wrapper while attached, and the inflater is cloned into a fresh wrapper.
 */
package com.branelor.global.messages.ui.usermetadata

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.flags.FragmentGetContextFix
import composeview.ComposeViewFactory
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import app.chat.events.UserMetadataFragmentContent
import usermetadata.UserMetadataInjector

class UserMetadataFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Filled in once, from the base context, and returned by getContext from then on.
     */
    @JvmField
    var componentContext: FragmentContextWrapper? = null

    @JvmField
    var disableGetContextFix: Boolean = false

    @Volatile
    @JvmField
    var componentManager: FragmentComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    /**
     * Keeps component resolution to the first attach, whichever onAttach overload gets there
     * first.
     */
    @JvmField
    var injected: Boolean = false

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // The check passes on the first attach, when there is no wrapper yet, and on a re-attach
        // to the same activity; a different activity fails it.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Fails if the generated component cannot inject this fragment
            generatedComponent() as UserMetadataInjector
        }
    }

    override fun onAttach(context: Context) {
        // For activity hosts the base call has already invoked onAttach(Activity), so these steps
        // are normally skipped.
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as UserMetadataInjector
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).run {
            // Views inflated through this clone resolve against a fresh wrapper for this fragment,
            // not against the raw host context.
            cloneInContext(FragmentComponentManager.createContextWrapper(this, this@UserMetadataFragment) as FragmentContextWrapper)
        }

    /**
     * The composable receives the fragment, its owner for lifecycle and view-model lookups.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeViewFactory.create(
        fragment = this,
        content = {
            UserMetadataFragmentContent(this@UserMetadataFragment)
        },
    )

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this) as FragmentContextWrapper
            // Reads the base context directly, since the overridden getContext calls back into
            // this method.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Returns the component of a manager that is created once and shared between threads through
     * the volatile field.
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
        // With the flag at its default false, a fragment that has no base context yet gets null,
        // even if the wrapper has already been built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

}
