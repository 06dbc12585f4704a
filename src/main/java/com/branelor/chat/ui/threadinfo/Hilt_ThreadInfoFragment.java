/*
 * Attaches this fragment to Hilt's fragment component. Attaching wraps the host context once, and
 * the first attach casts the lazily made component to EmailViewHolder. The wrapper is returned by
 * getContext and set on the cloned inflater, so views and callers reach the component through it.
 * Reattaching to a different activity is rejected.
 */
package com.branelor.chat.ui.threadinfo;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.fragment.app.Fragment;

import info.EmailViewHolder;

import androidx.lifecycle.ViewModelProvider;

public abstract class Hilt_ThreadInfoFragment extends Fragment implements GeneratedComponentManager<Object> {
   /**
    * Wrapper over the first host context. It is later compared against new activities and returned
    * by getContext.
    */
   public ContextWrapper componentManager;
   public boolean disableGetContext;
   /**
    * Marked volatile so the lock-free read in generatedComponent is safe to publish across
    * threads.
    */
   public volatile FragmentComponentManager component;
   public final Object componentLock = new Object();
   /**
    * Ensures one injection per instance, even when both onAttach overloads fire for one attach.
    */
   public boolean injected = false;

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // The wrapper from an earlier attach must wrap this same activity; otherwise
      // IllegalStateException.
      Preconditions.checkState(
         componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained."
      );
      initializeComponent();
      if (!injected) {
         injected = true;
         // Throws ClassCastException if the component does not implement EmailViewHolder.
         EmailViewHolder injector = (EmailViewHolder)generatedComponent();
         ThreadInfoFragment fragment = (ThreadInfoFragment)this;
         // The component only has to be non-null here
         injector.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      initializeComponent();
      if (!injected) {
         injected = true;
         EmailViewHolder injector = (EmailViewHolder)generatedComponent();
         ThreadInfoFragment fragment = (ThreadInfoFragment)this;
         // The component only has to be non-null here
         injector.getClass();
      }
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
      // Inflation through the clone gives views the fragment's component wrapper as their context.
      return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
   }

   public final void initializeComponent() {
      if (componentManager == null) {
         // Only the first call builds the wrapper and reads the flag.
         componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   @Override
   public final Object generatedComponent() {
      // Double-checked locking keeps manager creation to a single instance under concurrent calls.
      if (component == null) {
         synchronized (componentLock) {
            if (component == null) {
               component = new FragmentComponentManager(this);
            }
         }
      }

      return component.generatedComponent();
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the base factory so that Hilt can supply view models for this fragment.
      return DefaultViewModelFactories.getFragmentFactory(
         this, super.getDefaultViewModelProviderFactory()
      );
   }

   @Override
   public final Context getContext() {
      // A detached fragment returns null, except when the fix flag is disabled, in which case the
      // stored wrapper is returned.
      if (super.getContext() == null && !disableGetContext) {
         return null;
      } else {
         initializeComponent();
         return componentManager;
      }
   }
}
