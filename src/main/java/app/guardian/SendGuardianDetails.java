/*
 * A suspend block that copies a ChannelResult's profile into MutablePreferences under the keys
 * from UserPreferences.Companion. Every user writes id, name, locale, avatar, client id and role
 * name. A Guardian also writes its ward client ids as one string, and a Staff also writes its
 * number of classes. create stores the preferences object passed as the first argument in a new
 * instance, and invoke builds and runs one at once without suspending.
 */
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

public final class SendGuardianDetails extends SuspendLambda implements Function2<Object, Object, Object>
{
    public Object preferences;
    public final ChannelResult user;
    
    public SendGuardianDetails(final ChannelResult user, final Continuation continuation) {
        super(2, continuation);
        this.user = user;
    }
    
    @Override
    public final Continuation create(final Object preferences, final Continuation continuation) {
        final SendGuardianDetails sendGuardianDetails = new SendGuardianDetails(this.user, continuation);
        sendGuardianDetails.preferences = preferences;
        return sendGuardianDetails;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((SendGuardianDetails)this.create((androidx.datastore.preferences.core.MutablePreferences)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }
    
    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(o);
        final androidx.datastore.preferences.core.MutablePreferences mutablePreferences = (androidx.datastore.preferences.core.MutablePreferences)this.preferences;
        final androidx.datastore.preferences.core.Preferences.Key userIdKey = UserPreferences.Companion.getUserIdKey();
        final ChannelResult user = this.user;
        mutablePreferences.set(userIdKey, user.getId());
        mutablePreferences.set(UserPreferences.Companion.getUserNameKey(), user.getName());
        mutablePreferences.set(UserPreferences.Companion.getUserLocaleKey(), user.getLocale());
        mutablePreferences.set(UserPreferences.Companion.getUserAvatarKey(), user.getAvatar());
        final androidx.datastore.preferences.core.Preferences.Key userClientIdKey = UserPreferences.Companion.getUserClientIdKey();
        final int clientId = user.getClientId();
        mutablePreferences.set(userClientIdKey, new Integer(clientId));
        // The role is stored by its enum constant name, so renaming a constant changes what is
        // saved and what any later read must match.
        mutablePreferences.set(UserPreferences.Companion.getUserChatRoleKey(), user.getRole().name());
        if (user instanceof Guardian) {
            // The ids are joined with a comma and a space, with no prefix, postfix or limit. So
            // wards 3 and 7 are stored as "3, 7", and an empty list is stored as an empty string.
            mutablePreferences.set(UserPreferences.Companion.getWardClientIdsKey(), kotlin.collections.CollectionsKt.joinToString(((Guardian)user).getWardClientIds(), ", ", "", "", -1, "...", null));
        }
        // The two type checks are independent, and neither removes keys. A user of another type
        // leaves the ward and class-count entries as this block found them.
        if (user instanceof Staff) {
            final androidx.datastore.preferences.core.Preferences.Key numberOfClassesKey = UserPreferences.Companion.getUserNumberOfClassesKey();
            final Staff staff = (Staff)user;
            mutablePreferences.set(numberOfClassesKey, new Integer(staff.getNumberOfClasses()));
        }
        return Unit.INSTANCE;
    }
}
