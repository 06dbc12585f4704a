/*
 * Drives the home screen. The constructor registers a notification-permission request and a
 * settings-activity launcher. onCreateView inflates the layout and gathers its required child
 * views into a PermissionBinding, and onViewCreated connects view model state and user actions to
 * those views. Both launchers and their two click handlers are bundled in permissionLaunchers,
 * which is attached to the fragment lifecycle once a view exists. The binding exists only from
 * onCreateView to onDestroyView, so onViewCreated relies on onCreateView having built it, and
 * every later access must handle null.
 */
package com.branelor.media.home.ui

import kotlinx.coroutines.launch
import androidx.core.app.NotificationManagerCompat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.branelor.core.ui.customviews.PermissionEmbedded
import com.branelor.core.ui.customviews.SectionMaterialToolbar
import com.bumptech.glide.d_2
import com.google.android.gms.internal.measurement.D1_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textview.MaterialTextView

import dagger.hilt.android.AndroidEntryPoint

import layouts.PermissionBinding

import feed.HomeEnabledContinuation
import feed.HomePermissionClickHandler
import feed.HomeSubtitleContinuation
import feed.HomeUserContinuation
import feed.HomeViewModel
import feed.PermissionPromptCoroutine

import androidx.activity.result.contract.ActivityResultContracts

import app.chat.organization.u_2

import adapters.EmitterFunction

import app.ui4.MessagesFragmentViewModel
import permission.PermissionLaunchers
import permission.PermissionResultCallback

import renderers.MenuStateRenderer

import results.SettingsResultHandler

import ui.callbacks.HeaderClickListener
import ui.callbacks.ListenerDispatcher

/**
 * Hilt injects this fragment through the generated Hilt_HomeFragment base class that it extends.
 */
@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Set only after every required view is found in onCreateView, and cleared in onDestroyView,
     * so it is never partly built and is null outside that window.
     */
    private var _binding: PermissionBinding? = null

    /**
     * Scoped to the host activity, so fragments of the same activity share one instance; created
     * lazily on first access.
     */
    val sharedViewModel: MessagesFragmentViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so it survives view re-creation but not the fragment's removal.
     */
    val homeViewModel: HomeViewModel by viewModels()

    /** The view model under the name the home screen's listeners read. */
    val viewModel: HomeViewModel get() = homeViewModel

    /** The home screen's views while the view exists, else null. */
    val binding: PermissionBinding? get() = _binding

    /**
     * Assigned once in init and added as a lifecycle observer in onViewCreated; it carries both
     * launchers together with the two handlers they report to.
     */
    val permissionLaunchers: PermissionLaunchers

    /**
     * The activity-result API requires launchers to be registered before the fragment is created,
     * which is why this runs at construction rather than in onViewCreated.
     */
    init {
        // The two handlers differ only by their second argument, 0 and 1; each is passed both to
        // its launcher's result callback and to PermissionLaunchers, so both places reach the same
        // instance.
        val permissionCallback = HomePermissionClickHandler(this, 0)
        val settingsCallback = HomePermissionClickHandler(this, 1)
        // The RequestPermission contract delivers a Boolean for whether the permission was
        // granted, and that result goes to PermissionResultCallback.
        val requestNotificationPermissionLauncher =
            registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(permissionCallback, 0))
        // StartActivityForResult delivers an ActivityResult when the started activity returns, and
        // SettingsResultHandler receives it with this fragment and settingsCallback.
        val settingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(), SettingsResultHandler(15, this, settingsCallback))
        permissionLaunchers = PermissionLaunchers(
            requestNotificationPermissionLauncher,
            settingsLauncher,
            permissionCallback,
            settingsCallback,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view = inflater.inflate(2131558533, group, false)
        // Id of the first required child view that is missing from the layout.
        var missingId = 2131361963
        // When a lookup gives null, return@run leaves the block with missingId naming that view,
        // and the exception below is thrown. A non-null view of a different type instead makes the
        // cast throw ClassCastException.
        run {
            // The result is discarded here: the view only has to exist, and the binding does not
            // keep it. The same holds for the other unassigned lookups below.
            u_2.e(2131361963, view) as AppBarLayout? ?: return@run
            missingId = 2131362147
            val firstContainer = u_2.e(2131362147, view) as ConstraintLayout? ?: return@run
            missingId = 2131362150
            val secondContainer = u_2.e(2131362150, view) as ConstraintLayout? ?: return@run
            missingId = 2131362154
            val thirdContainer = u_2.e(2131362154, view) as ConstraintLayout? ?: return@run
            missingId = 2131362163
            val fourthContainer = u_2.e(2131362163, view) as ConstraintLayout? ?: return@run
            missingId = 2131362166
            val fifthContainer = u_2.e(2131362166, view) as ConstraintLayout? ?: return@run
            // Unchecked cast: the inflated root must be a CoordinatorLayout, or this throws
            // ClassCastException after the five container lookups have already passed.
            val root = view as CoordinatorLayout
            missingId = 2131362493
            val firstImage = u_2.e(2131362493, view) as ImageView? ?: return@run
            missingId = 2131362717
            u_2.e(2131362717, view) as NestedScrollView? ?: return@run
            missingId = 2131362743
            val secondImage = u_2.e(2131362743, view) as ImageView? ?: return@run
            missingId = 2131362771
            val firstPermission = u_2.e(2131362771, view) as PermissionEmbedded? ?: return@run
            missingId = 2131362772
            val secondPermission = u_2.e(2131362772, view) as PermissionEmbedded? ?: return@run
            missingId = 2131362864
            val firstList = u_2.e(2131362864, view) as RecyclerView? ?: return@run
            missingId = 2131362865
            val secondList = u_2.e(2131362865, view) as RecyclerView? ?: return@run
            missingId = 2131362962
            val swipeRefresh = u_2.e(2131362962, view) as SwipeRefreshLayout? ?: return@run
            missingId = 2131363012
            val tabs = u_2.e(2131363012, view) as TabLayout? ?: return@run
            missingId = 2131363090
            val toolbar = u_2.e(2131363090, view) as SectionMaterialToolbar? ?: return@run
            missingId = 2131363151
            val firstText = u_2.e(2131363151, view) as MaterialTextView? ?: return@run
            missingId = 2131363152
            u_2.e(2131363152, view) as MaterialTextView? ?: return@run
            missingId = 2131363153
            val secondText = u_2.e(2131363153, view) as MaterialTextView? ?: return@run
            missingId = 2131363154
            val thirdText = u_2.e(2131363154, view) as MaterialTextView? ?: return@run
            missingId = 2131363155
            u_2.e(2131363155, view) as MaterialTextView? ?: return@run
            missingId = 2131363156
            val fourthText = u_2.e(2131363156, view) as MaterialTextView? ?: return@run
            missingId = 2131363157
            u_2.e(2131363157, view) as MaterialTextView? ?: return@run
            missingId = 2131363158
            val fifthText = u_2.e(2131363158, view) as MaterialTextView? ?: return@run
            missingId = 2131363159
            val sixthText = u_2.e(2131363159, view) as MaterialTextView? ?: return@run
            missingId = 2131363175
            u_2.e(2131363175, view) as TextView? ?: return@run
            missingId = 2131363177
            u_2.e(2131363177, view) as TextView? ?: return@run
            missingId = 2131363343
            // The last two lookups have no cast, so a view of any type satisfies them.
            val firstPlainView = u_2.e(2131363343, view) ?: return@run
            missingId = 2131363345
            val secondPlainView = u_2.e(2131363345, view) ?: return@run
            _binding = PermissionBinding(
                root,
                firstContainer,
                secondContainer,
                thirdContainer,
                fourthContainer,
                fifthContainer,
                firstImage,
                secondImage,
                firstPermission,
                secondPermission,
                firstList,
                secondList,
                swipeRefresh,
                tabs,
                toolbar,
                firstText,
                secondText,
                thirdText,
                fourthText,
                fifthText,
                sixthText,
                firstPlainView,
                secondPlainView,
            )
            // Returning from inside run exits onCreateView directly, so the throw below runs only
            // when a lookup failed.
            return root
        }
        // getResourceName turns the numeric id into its readable resource name for the message; it
        // throws Resources.NotFoundException if the id is unknown.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Lifecycle ignores a second add of the same observer, so re-creating the view does not
        // register permissionLaunchers twice.
        lifecycle.addObserver(permissionLaunchers)
        // viewLifecycleOwner, not the fragment, is passed as owner; its lifecycle is destroyed
        // before onDestroyView clears the binding.
        d_2.K(homeViewModel.homeUserState, viewLifecycleOwner, HomeUserContinuation(this, null))
        // onCreateView either set _binding or threw, so this block runs whenever onViewCreated
        // follows it.
        _binding?.let { homeBinding ->
            D1_2.f1(
                homeViewModel.isPushNotificationEnabledState,
                viewLifecycleOwner,
                HomeSubtitleContinuation(homeBinding, this, null),
                6,
            )
            // Read once when the view is created and handed to the prompt; this method does not
            // re-read it if the user changes the setting later.
            val notificationsAllowed = D1_2.d0(NotificationManagerCompat.from(requireContext()))
            // lifecycleScope of the view owner cancels the prompt coroutine when the view is
            // destroyed.
            viewLifecycleOwner.lifecycleScope.launch { PermissionPromptCoroutine(this@HomeFragment, notificationsAllowed).show() }
            // Observing with viewLifecycleOwner delivers values only while the view is at least
            // STARTED and removes the observer when the view is destroyed, so a re-created view
            // does not gain duplicate observers.
            homeViewModel.menusState.observe(viewLifecycleOwner, EmitterFunction(9, MenuStateRenderer(29, homeBinding, this)))
            homeViewModel.isNoMenuViewVisible.observe(viewLifecycleOwner, EmitterFunction(9, app.actions.a_2(homeBinding, 18)))
            // Both listeners hold this fragment, so their actions can reach the view model and the
            // current binding.
            homeBinding.swipeRefreshLayout.setOnRefreshListener(ListenerDispatcher(this, 3))
            homeBinding.sectionToolbar.setNavigationOnClickListener(HeaderClickListener(this, 8))

            _binding?.let { binding ->
                val toolbarImage = binding.toolbarImage
                // The toolbar image is captured for HomeEnabledContinuation, which is bound to
                // isAdminState and the view lifecycle owner in the same way as the subtitle
                // handler above.
                D1_2.f1(homeViewModel.isAdminState, viewLifecycleOwner, HomeEnabledContinuation(toolbarImage, this, null), 6)
            }
        }
    }

    /**
     * Does nothing when no view exists, because both writes go through the nullable _binding. GONE
     * also removes the two views from layout, so they take no space.
     */
    fun hidePermissionViews() {
        // Resolves the lazily created shared view model.
        sharedViewModel.javaClass
        _binding?.otherPermissionView?.visibility = View.GONE
        _binding?.permissionView?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the fragment, which may live on without a view, stops holding the
        // destroyed view hierarchy; binding reads null from here until the next onCreateView.
        _binding = null
    }
}
