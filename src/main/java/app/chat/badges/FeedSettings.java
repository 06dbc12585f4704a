package app.chat.badges;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;

/**
 * The content slot of BadgeCounter under the name it builds it by: the tinted tab icon BadgedBoxContent (selected
 * and unselected drawable, tint, selected flag), as a composable lambda body (BoxScope, composer, changed).
 */
@SuppressWarnings("rawtypes")
public final class FeedSettings implements kotlin.jvm.functions.Function3 {
    private final BadgedBoxContent content;

    public FeedSettings(int selectedRes, int unselectedRes, long tint, boolean selected) {
        this.content = new BadgedBoxContent(selectedRes, unselectedRes, tint, selected);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content.invoke((BoxScope) scope, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
