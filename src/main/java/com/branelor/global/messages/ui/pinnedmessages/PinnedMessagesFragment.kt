/*
 * Hosts the PinnedMessagesContent composable in a Compose view and attaches the fragment to Hilt
 * without a generated base class. The first onAttach runs the chain: it checks the activity,
 * creates the context wrapper once, then builds the component manager lazily and resolves the
 * component once. Later attaches only repeat the activity check. getContext returns the cached
 * wrapper and onGetLayoutInflater returns a fresh one, and the view-model factory is Hilt's
 * wrapper around the default. The shared MessagesViewModel comes from the parent fragment's store.
 */
package com.branelor.global.messages.ui.pinnedmessages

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
import messages.MessagesViewModel
import pinnedmessages.PinnedMessagesContent
import pinnedmessages.PinnedMessagesInjector

class PinnedMessagesFragment : Fragment(), GeneratedComponentManager<Any> {

    /**
     * Stays null until the base fragment has a context; once set, it is never replaced, even
     * across later attaches.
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
     * Guarantees the generated component is resolved for injection at most once, no matter which
     * onAttach overload runs or how often.
     */
    @JvmField
    var injected: Boolean = false

    private val messagesViewModel: MessagesViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Passes when no wrapper exists yet, or when the wrapper's activity is the same instance
        // as this one; any other case means the fragment moved to a new activity, and the check
        // fails.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Fails if the generated component cannot inject this fragment
            generatedComponent() as PinnedMessagesInjector
        }
    }

    override fun onAttach(context: Context) {
        // When the host is an activity, the base implementation has already called
        // onAttach(Activity) above, so these steps normally find everything set up already.
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as PinnedMessagesInjector
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).run {
            // Builds a new wrapper around the inflater's own context on every call, separate from
            // componentContext, so views inflated with it can still find this fragment's
            // component.
            cloneInContext(
                FragmentComponentManager.createContextWrapper(this, this@PinnedMessagesFragment) as FragmentContextWrapper
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return ComposeViewFactory.create(
            fragment = this,
            content = {
                PinnedMessagesContent(this@PinnedMessagesFragment)
            },
        )

    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this) as FragmentContextWrapper
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        // Non-null here, because the block above assigns it whenever it was null.
        return componentManager!!.generatedComponent()
    }

    /**
     * The default factory is wrapped so that view models requested through this fragment are built
     * by Hilt.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    // Hands out the wrapped context once the fragment has one
    override fun getContext(): Context? {
        // Returns null while detached unless the fix flag is set; otherwise it makes sure the
        // wrapper exists and returns it.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

}
