/*
 * Undoes one registration when a Compose disposable effect ends, picking the undo action from type
 * and casting target and argument to the kinds that action needs. The actions remove lifecycle
 * observers, release window insets listeners once their access count drops to zero, record a key,
 * cancel a pending press, drop a text annotator, unregister component callbacks, and remove
 * transition animations or child transitions. The type, target and argument given to the
 * constructor must match each other, because a mismatch shows up only later as a
 * ClassCastException inside dispose.
 */
package app.chat.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.interaction.PressInteraction;

import androidx.compose.foundation.layout.WindowInsetsHolder;

import androidx.compose.foundation.layout.WindowInsetsHolderFields;

import androidx.compose.foundation.lazy.layout.LazySaveableStateHolderFields;

import androidx.compose.foundation.text.TextLinkScope;

import androidx.compose.foundation.text.TextLinkScopeFields;

import androidx.core.view.ViewCompat;
import android.content.ComponentCallbacks;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

import java.util.WeakHashMap;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import androidx.compose.animation.core.InfiniteTransition;
import androidx.compose.animation.core.Transition;
import kotlin.jvm.functions.Function1;

public final class TypedDisposable implements DisposableEffectResult {
    /**
     * Selects the branch in dispose: 0 through 12 each have a case, and any other value, negative
     * ones included, takes the default, which repeats case 0.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public TypedDisposable(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void dispose() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        
        switch (type) {
            case 0:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) target;
                lifecycleOwner.getLifecycle().removeObserver((LifecycleEventDispatcher) argument);
                return;
            case 1:
                WindowInsetsHolder holder = (WindowInsetsHolder) target;
                // Decrements the holder's shared access count, and listeners come off the view
                // only when it reaches zero: with a count of 2 the first dispose leaves them in
                // place and the second removes them.
                int count = WindowInsetsHolderFields.getAccessCount(holder) - 1;
                WindowInsetsHolderFields.setAccessCount(holder, count);
                if (count == 0) {
                    WeakHashMap viewMap = WindowInsetsHolderFields.windowInsetsViewMap();
                    View view = (View) argument;
                    // Passing null clears both the insets listener and the insets animation
                    // callback, then the attach-state listener taken from the holder is removed.
                    ViewCompat.setOnApplyWindowInsetsListener(view, null);
                    ViewCompat.setWindowInsetsAnimationCallback(view, null);
                    view.removeOnAttachStateChangeListener(WindowInsetsHolderFields.getInsetsListener(holder));
                }
                return;
            case 2:
                Object source = target;
                LazySaveableStateHolderFields.previouslyComposedKeys(source).add(argument);
                return;
            case 3:
                ((Lifecycle) target).removeObserver((LifecycleObserver) argument);
                return;
            case 4:
                MutableState state = (MutableState) target;
                PressInteraction.Press pressed = (PressInteraction.Press) state.getValue();
                // A null state means no press is in progress, so nothing is emitted and the state
                // is left unchanged.
                if (pressed != null) {
                    PressInteraction.Cancel cancel = new PressInteraction.Cancel(pressed);
                    MutableInteractionSource interactionSource = (MutableInteractionSource) argument;
                    if (interactionSource != null) {
                        // tryEmit is used because dispose cannot suspend; a null interaction
                        // source skips the emit, but the state is still cleared.
                        interactionSource.tryEmit(cancel);
                    }
                    // Clearing the press means a repeated dispose finds null and sends no second
                    // Cancel.
                    state.setValue(null);
                }
                return;
            case 5:
                TextLinkScopeFields.getAnnotators((TextLinkScope) target).remove((Function1) argument);
                return;
            case 6:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) argument);
                return;
            case 7:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((ComponentCallbacks) argument);
                return;
            case 8:
                ((LifecycleOwner) target).getLifecycle().removeObserver((LifecycleObserver) argument);
                return;
            case 9:
                ((InfiniteTransition) target).removeAnimation$animation_core_release((InfiniteTransition.TransitionAnimationState) argument);
                return;
            case 10:
                ((Transition) target).removeTransition$animation_core_release((Transition) argument);
                return;
            case 11:
                Transition host = (Transition) target;
                Transition.DeferredAnimation entry = (Transition.DeferredAnimation) argument;
                Transition.DeferredAnimation.DeferredAnimationData item = entry.getData$animation_core_release();
                // Null data means the deferred animation has nothing for host to remove.
                if (item != null) {
                    Transition.TransitionAnimationState key = item.getAnimation();
                    host.removeAnimation$animation_core_release(key);
                }
                return;
            case 12:
                ((Transition) target).removeAnimation$animation_core_release((Transition.TransitionAnimationState) argument);
                return;
            default:
                // The fallback is identical to case 0, so argument must be a
                // LifecycleEventDispatcher.
                LifecycleOwner fallbackOwner = (LifecycleOwner) target;
                fallbackOwner.getLifecycle().removeObserver((LifecycleEventDispatcher) argument);
                return;
        }
    }
}
