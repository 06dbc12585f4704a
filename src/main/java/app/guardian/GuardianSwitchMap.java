/*
 * Builds, once at class load, a table sized to the number of UserRole constants and fills its
 * first three slots with 1, 2 and 3. Each slot is filled inside its own NoSuchFieldError guard, so
 * a missing constant leaves that slot at 0 while the other slots are still filled.
 */
package app.guardian;

import chat.model.UserRole;

public abstract class GuardianSwitchMap
{
    // Maps ChatRole ordinals to switch indices.
    public static final int[] $SwitchMap$chat$model$ChatRole;
    
    static {
        final int[] ordinals = new int[UserRole.values().length];
        try {
            final UserRole role = UserRole.Guardian;
            ordinals[0] = 1;
        } catch (final NoSuchFieldError e) {}
        try {
            final UserRole role = UserRole.Guardian;
            ordinals[1] = 2;
        } catch (final NoSuchFieldError e) {}
        try {
            final UserRole role = UserRole.Guardian;
            ordinals[2] = 3;
        } catch (final NoSuchFieldError e) {}
        $SwitchMap$chat$model$ChatRole = ordinals;
    }
}
