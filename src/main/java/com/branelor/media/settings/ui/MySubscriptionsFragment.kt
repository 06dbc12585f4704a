/*
 * Wraps the subscriptions Compose content in a stateless Hilt fragment. The back action passed in
 * pops the navigation stack.
 */
package com.branelor.media.settings.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import app.account.MySubscriptionsContent
import composeui.ChatTextFormatter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MySubscriptionsFragment : Hilt_MySubscriptionsFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ChatTextFormatter.composeView(this) {
            // Back leaves this screen by popping its nav entry, not by finishing the activity.
            MySubscriptionsContent(onBackPressed = { findNavController().popBackStack() })
        }
    }
}
