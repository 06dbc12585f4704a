package app.grid;

import kotlin.jvm.functions.Function1;

/**
 * The content type of a grid list's entries when the caller gives none (ListContentLambda, mode 1):
 * every entry's type is null, so all cells share one type.
 */
public final class GridContentType implements Function1<Object, Object> {
    public static final GridContentType INSTANCE = new GridContentType();

    private GridContentType() {
    }

    @Override
    public Object invoke(Object item) {
        return null;
    }
}
