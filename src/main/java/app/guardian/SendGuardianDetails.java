package app.guardian;

import app.account.UiHelpers;

import chat.model.ChannelResult;
import chat.model.Guardian;
import chat.model.Staff;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend block that copies a ChannelResult's profile into preferences. The common fields are
 * always written. Role-specific keys are written only for Guardian or Staff.
 */
public final class SendGuardianDetails extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object preferences;
    public final ChannelResult user;
    
    public SendGuardianDetails(final ChannelResult user, final Continuation continuation) {
        this.user = user;
        super(2, continuation);
    }
    
    @Override
    public final Continuation create(final Object preferences, final Continuation continuation) {
        final SendGuardianDetails sendGuardianDetails = new SendGuardianDetails(this.user, continuation);
        sendGuardianDetails.preferences = preferences;
        return sendGuardianDetails;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SendGuardianDetails)this.create((j2.b_2)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        final j2.b_2 mutablePreferences = (j2.b_2)this.preferences;
        final j2.f_2 userIdKey = UserPreferences.userIdKey;
        final ChannelResult user = this.user;
        mutablePreferences.d(userIdKey, user.getId());
        mutablePreferences.d(UserPreferences.userNameKey, user.getName());
        mutablePreferences.d(UserPreferences.userLocaleKey, user.getLocale());
        mutablePreferences.d(UserPreferences.userAvatarKey, user.getAvatar());
        final j2.f_2 userClientIdKey = UserPreferences.userClientIdKey;
        final int clientId = user.getClientId();
        // The client id is boxed because the key holds an Integer.
        mutablePreferences.d(userClientIdKey, new Integer(clientId));
        // The role is stored by enum name, so renaming a ChatRole constant changes the stored
        // string.
        mutablePreferences.d(UserPreferences.userChatRoleKey, user.getRole().name());
        if (user instanceof Guardian) {
            // Only guardians write wardClientIds, with ", " passed as the separator.
            mutablePreferences.d(UserPreferences.wardClientIdsKey, kotlin.collections.CollectionsKt.joinToString$default(((Guardian)user).wardClientIds, ", ", null, null, 0, null, null, 62, null));
        }
        // For users that are neither Guardian nor Staff, the role-specific keys are not written,
        // so any earlier value stays.
        if (user instanceof Staff) {
            final j2.f_2 numberOfClassesKey = UserPreferences.userNumberOfClassesKey;
            final Staff staff = (Staff)user;
            mutablePreferences.d(numberOfClassesKey, new Integer(staff.numberOfClasses));
        }
        return Unit.INSTANCE;
    }
}
