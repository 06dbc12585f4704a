package app.guardian;

import chat.model.ChatRole;

public abstract class GuardianSwitchMap
{
    // Maps ChatRole ordinals to switch indices.
    public static final int[] $SwitchMap$chat$model$ChatRole;
    
    static {
        // Sized to the number of ChatRole constants, and slots not written stay 0. Each write is
        // guarded so that a missing enum field cannot fail class initialisation.
        final int[] ordinals = new int[ChatRole.values().length];
        try {
            final ChatRole role = ChatRole.Guardian;
            ordinals[0] = 1;
        } catch (final NoSuchFieldError e) {}
        try {
            final ChatRole role = ChatRole.Guardian;
            ordinals[1] = 2;
        } catch (final NoSuchFieldError e) {}
        try {
            final ChatRole role = ChatRole.Guardian;
            ordinals[2] = 3;
        } catch (final NoSuchFieldError e) {}
        $SwitchMap$chat$model$ChatRole = ordinals;
    }
}
