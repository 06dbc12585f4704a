/*
 * Stateless singleton PainterState that never supplies a painter, since getPainter always returns
 * null. Every instance of the class counts as equal and shares one fixed hash code.
 */
package app.crossfade;

public final class EmptyPainterState implements PainterState {

    public static final EmptyPainterState INSTANCE = new EmptyPainterState();

    @Override
    public final androidx.compose.ui.graphics.painter.Painter getPainter() {
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof EmptyPainterState)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The constant hash keeps hashCode consistent with equals, which treats every
        // EmptyPainterState alike.
        return -1625786264;
    }

    @Override
    public final String toString() {
        return "Empty";
    }
}
