/*
 * Contract for a state that may expose a C0.c_2 painter.
 */
package app.crossfade;

public interface PainterState {

    androidx.compose.ui.graphics.painter.Painter getPainter();
}
