package app.chat.badges;

import androidx.compose.runtime.Composer;

/**
 * The badge slot of BadgeCounter under the name it builds it by: the tab decoration TabBadgeContent of a count
 * and a kind (0 a dot), as a composable lambda body (scope, composer, changed).
 */
@SuppressWarnings("rawtypes")
public final class GetClassesListUseCase implements kotlin.jvm.functions.Function3 {
    private final TabBadgeContent content;

    public GetClassesListUseCase(int count, int kind) {
        this.content = new TabBadgeContent(count, kind);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content.invoke(scope, (Composer) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
