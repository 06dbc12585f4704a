/*
 * Lifecycle's ViewModelProvider.Factory under the name decompiled Java composables type it by
 * (ViewModelFactory factory = AnnouncementComposablesKt.createHiltViewModelFactory(owner, composer)): it hands every
 * call on to the owner's factory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(private val factory: ViewModelProvider.Factory) : ViewModelProvider.Factory by factory
