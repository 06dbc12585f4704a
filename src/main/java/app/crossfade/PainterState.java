/*
 * Contract for a state that may expose a Painter painter.
 */
package app.crossfade;

public interface PainterState {

    androidx.compose.ui.graphics.painter.Painter getPainter();
}
