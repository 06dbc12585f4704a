/*
 * Painter that draws an X4.j_2 stretched over the whole draw area. h packs the model's b() and a()
 * values as floats to report its size. i scales the canvas by the ratio of area to content on each
 * axis, draws, then hands the saved J value back.
 */
package app.crossfade;

import app.border.ListHashUtils;
import app.chat.organization.ChatSheetHelper;

public final class DrawablePainter extends C0.c_2 {

    public final X4.j_2 drawable;

    public DrawablePainter(X4.j_2 drawable) {
        this.drawable = drawable;
    }

    @Override
    public final long h() {
        X4.j_2 drawable = this.drawable;
        int width = drawable.b();
        // A non-positive size becomes NaN rather than zero, so that axis reports no usable size.
        float intrinsicWidth = width > 0 ? width : Float.NaN;
        int height = drawable.a();
        return ChatSheetHelper.packFloats(intrinsicWidth, height > 0 ? height : Float.NaN);
    }

    @Override
    public final void i(A0.e_2 drawScope) {
        X4.j_2 drawable = this.drawable;
        int width = drawable.b();
        float scaleY = 1.0F;
        // The x factor is x0.f_2.d of the draw size divided by width. For example, 300 / 100 gives
        // 3.0. Without a positive width it stays 1.
        float scaleX = width > 0 ? x0.f_2.d(drawScope.b()) / width : 1.0F;

        int height = drawable.a();
        if (height > 0) {
            scaleY = x0.f_2.b(drawScope.b()) / height;
        }

        is.c_2 drawContext = drawScope.d0();

        // J is read before the scale is applied so it can go to ListHashUtils.restore afterwards.
        long delay = drawContext.J();

        drawContext.C().g();
        try {
            ((A0.c_2) drawContext.C).t(scaleX, scaleY, 0L);

            drawable.e(y0.c_2.a(drawScope.d0().C()));
        } finally {

            // The finally block passes drawContext and the saved J value to restore even if the
            // scale or draw throws.
            ListHashUtils.restore(drawContext, delay);
        }
    }
}
