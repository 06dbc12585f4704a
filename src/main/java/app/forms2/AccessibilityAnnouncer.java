package app.forms2;

import Au.F_2;
import Id.Y1_2;
import Ks.z_2;
import Qs.c_2;
import Rs.a_2;
import Ss.j_2;
import android.view.View;
import bt.p_2;

public final class AccessibilityAnnouncer extends j_2 implements p_2 {
    public final View view;
    public final String message;

    /**
     * The view and message are fixed for the life of this object.
     */
    public AccessibilityAnnouncer(View view, String message, c_2 completion) {
        super(2, completion);
        this.view = view;
        this.message = message;
    }

    @Override
    public final c_2 create(Object value, c_2 completion) {
        // The argument is ignored; no scope is kept, because the body needs only the captured view
        // and message.
        return new AccessibilityAnnouncer(view, message, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        AccessibilityAnnouncer announcer = (AccessibilityAnnouncer) create((F_2) value, (c_2) completion);
        z_2 unit = z_2.a;
        announcer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        Y1_2.S(result);
        // Each invocation makes one announcement.
        view.announceForAccessibility(message);
        return z_2.a;
    }
}
