/*
 * The terms-of-use acceptance step of onboarding (nav destination 2131363028, opened by
 * MainNavigationAction 0). Its Compose content (TermsOfUseOnboardingScreen) works on
 * TermsOfUseViewModel. Back cancels the sign-in (FragmentBackPressedCallback kind 7), and once the
 * acceptance is saved the view model's navigation event returns to the main screen, which decides
 * what comes next.
 */
package com.branelor.auth.login.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import app.auth.GetAuthUserUseCase
import app.di2.AppComponent
import com.branelor.app.R
import com.branelor.app.application.BlackHatApplication
import app.assignment.listeners.FragmentBackPressedCallback
import app.shared.utils.TermsOfUseOnboardingScreen
import app.shared.utils.TermsOfUseViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@AndroidEntryPoint
class TermsOfUseFragment : Hilt_TermsOfUseFragment() {

    val viewModel: TermsOfUseViewModel by viewModels()

    private val backPressCallback = FragmentBackPressedCallback(this, 7)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent { Surface { TermsOfUseOnboardingScreen(viewModel) } }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle, so it is registered again after the view is recreated.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressCallback)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigation.filterNotNull().collect { findNavController().popBackStack() }
        }
        // Declined (Back), the user is signed out: the sign-in screen takes the terms' place.
        val authUser = ((requireActivity().application as BlackHatApplication).generatedComponent() as AppComponent).authUserProvider.get() as GetAuthUserUseCase
        viewLifecycleOwner.lifecycleScope.launch {
            authUser.userFlow().drop(1).filter { it == null }.first()
            findNavController().navigate(R.id.fusionLoginFragment, null, NavOptions.Builder().setPopUpTo(findNavController().currentDestination!!.id, true).build())
        }
    }
}
