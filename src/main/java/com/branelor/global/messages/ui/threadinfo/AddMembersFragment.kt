/*
 * Hosts the add-members screen, a composable that reports user actions through a callback. Adding
 * members is forwarded to the MessageThreadViewModel held by the parent fragment, and going back
 * pops the navigation stack. Hilt setup runs on the first attach: a context wrapper is created
 * once, a component manager is built lazily under a lock, and an injected flag makes component
 * resolution happen only once. getContext, the layout inflater and the view-model factory all go
 * through Hilt's wrappers.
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
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.flags.FragmentGetContextFix
import composeview.ComposeViewFactory
import app.messages.contacts.MessageThreadViewModel
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import dagger.hilt.internal.Preconditions
import threadinfo.AddMembersAction
import threadinfo.AddMembersContent
import threadinfo.AddMembersInjector

class AddMembersFragment : Fragment(), GeneratedComponentManager<Any> {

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

    /**
     * Lives in the parent fragment's store and, with no factory given, is built by the parent's
     * default factory, so both screens share one MessageThreadViewModel; requireParentFragment
     * throws if this fragment is not nested in another.
     */
    val viewModel: MessageThreadViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = componentContext
        // Fails on a second attach if the stored wrapper points to a different activity instance
        // than the one passed in.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            // Fails if the generated component cannot inject this fragment
            generatedComponent() as AddMembersInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        // Usually already true at this point, because the base call forwarded to
        // onAttach(Activity) when the host is an activity.
        if (!injected) {
            injected = true
            generatedComponent() as AddMembersInjector
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater =
        super.onGetLayoutInflater(savedInstanceState).run {
            cloneInContext(FragmentComponentManager.createContextWrapper(this, this@AddMembersFragment) as FragmentContextWrapper)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeViewFactory.create(
        fragment = this,
        content = {
            AddMembersContent { action ->
                when (action) {
                    is AddMembersAction.AddMembers -> {
                        // Hands the added members to the shared view model, so the parent screen
                        // sees the change.
                        viewModel.addMembers(action.addedMembers)
                    }

                    is AddMembersAction.BackPressed -> {
                        // Needs the fragment to be inside a NavHost, or findNavController throws;
                        // the Boolean result of navigateUp is ignored.
                        findNavController().navigateUp()
                    }
                }
            }
        },
    )

    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = FragmentComponentManager.createContextWrapper(context, this) as FragmentContextWrapper
            // Computed only when the wrapper is first created, from the same base context.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    // The second null check inside the lock stops two threads that both passed the
                    // outer check from creating two managers.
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
        // With the default false flag, a detached fragment gets null here even after
        // componentContext has been set.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

}
