package app.chat.events;

import Id.Y1_2;
import Ks.z_2;
import Qs.c_2;
import Rs.a_2;
import Ss.j_2;
import bt.l_2;
import bt.p_2;
import com.branelor.global.messages.ui.usermetadata.UserMetadataNavArgs;

public final class UserMetadataNavClickHandler extends j_2 implements p_2 {
    public Object scope;
    public final l_2 onNavigate;

    /**
     * The callback is captured once and shared by every instance that create builds.
     */
    public UserMetadataNavClickHandler(l_2 onNavigate, c_2 continuation) {
        super(2, continuation);
        this.onNavigate = onNavigate;
    }

    @Override
    public final c_2 create(Object value, c_2 completion) {
        UserMetadataNavClickHandler userMetadataNavClickHandler = new UserMetadataNavClickHandler(this.onNavigate, completion);
        userMetadataNavClickHandler.scope = value;
        return userMetadataNavClickHandler;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The argument must be UserMetadataNavArgs, or the cast throws.
        UserMetadataNavClickHandler userMetadataNavClickHandler = (UserMetadataNavClickHandler) create((UserMetadataNavArgs) value, (c_2) completion);
        z_2 unit = z_2.a;
        userMetadataNavClickHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        a_2 coroutineSingletons = a_2.COROUTINE_SUSPENDED;
        Y1_2.S(result);
        UserMetadataNavArgs userMetadataNavArgs = (UserMetadataNavArgs) this.scope;
        // The args are passed on unchanged; this class does no filtering or mapping.
        this.onNavigate.invoke(userMetadataNavArgs);
        return z_2.a;
    }
}
