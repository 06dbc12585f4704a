package app.chat.ui;

import E.k_2;
import E.l_2;
import E.m_2;

import G.R0_2;

import K.m0_2;

import O3.e_2;

import P.a1_2;

import Q0.S_2;

import W1.T_2;
import W1.J_2;

import android.content.Context;
import android.view.View;

import e0.I_2;
import androidx.compose.runtime.MutableState;

import java.util.WeakHashMap;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

import z.G_2;
import z.L_2;
import z.i0_2;
import z.j0_2;
import z.o0_2;
import kotlin.jvm.functions.Function1;

/**
 * Undoes one registration chosen by type. target and argument must be the pair that type expects,
 * or dispose throws ClassCastException.
 */
public final class TypedDisposable implements I_2 {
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
        
        // Case 0 and every unlisted type remove the same LifecycleEventDispatcher observer.
        switch (type) {
            case 0:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) target;
                lifecycleOwner.getLifecycle().b((LifecycleEventDispatcher) argument);
                return;
            case 1:
                R0_2 holder = (R0_2) target;
                // The teardown below runs only when the count reaches exactly zero. If it was
                // already zero it drops to -1 and teardown never runs.
                int count = holder.t - 1;
                holder.t = count;
                if (count == 0) {
                    WeakHashMap viewMap = T_2.a;
                    View view = (View) argument;
                    J_2.l(view, null);
                    T_2.q(view, null);
                    view.removeOnAttachStateChangeListener(holder.u);
                }
                return;
            case 2:
                m0_2 source = (m0_2) target;
                source.c.j(argument);
                return;
            case 3:
                ((Lifecycle) target).removeObserver((LifecycleObserver) argument);
                return;
            case 4:
                MutableState state = (MutableState) target;
                m_2 pressed = (m_2) state.getValue();
                // Only a recorded press is cancelled. Clearing the state afterwards makes a second
                // dispose do nothing. With no interaction source the press is dropped without a
                // cancel event.
                if (pressed != null) {
                    l_2 cancel = new l_2(pressed);
                    k_2 interactionSource = (k_2) argument;
                    if (interactionSource != null) {
                        interactionSource.b(cancel);
                    }
                    state.setValue(null);
                }
                return;
            case 5:
                ((a1_2) target).c.remove((Function1) argument);
                return;
            case 6:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((S_2) argument);
                return;
            case 7:
                ((Context) target).getApplicationContext().unregisterComponentCallbacks((Q0.T_2) argument);
                return;
            case 8:
                ((LifecycleOwner) target).getLifecycle().b((e_2) argument);
                return;
            case 9:
                ((L_2) target).a.l((G_2) argument);
                return;
            case 10:
                ((o0_2) target).j.remove((o0_2) argument);
                return;
            case 11:
                o0_2 host = (o0_2) target;
                j0_2 entry = (j0_2) argument;
                // The key is read from the entry's current value at dispose time. If that value is
                // null, nothing is removed.
                i0_2 item = (i0_2) entry.b.getValue();
                if (item != null) {
                    z.m0_2 key = item.B;
                    host.i.remove(key);
                }
                return;
            case 12:
                ((o0_2) target).i.remove((z.m0_2) argument);
                return;
            default:
                LifecycleOwner fallbackOwner = (LifecycleOwner) target;
                fallbackOwner.getLifecycle().b((LifecycleEventDispatcher) argument);
                return;
        }
    }
}
