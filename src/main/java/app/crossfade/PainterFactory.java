package app.crossfade;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public abstract class PainterFactory {

    public static final DefaultPainterFactory defaultFactory = new DefaultPainterFactory();

    public static C0.c_2 createPainter(X4.j_2 model, Context context, int i) {

        C0.c_2 drawablePainter;
        if (model instanceof X4.a_2) {
            Bitmap bitmap = ((X4.a_2) model).a;

            y0.e_2 imageBitmap = new y0.e_2(bitmap);

            // width in the high 32 bits, height in the low 32 bits
            long j = (long) bitmap.getWidth() << 32 | bitmap.getHeight() & 0xFFFFFFFFL;

            C0.a_2 paint = new C0.a_2(imageBitmap, j);
            drawablePainter = paint;

            paint.I = i;

        } else if (model instanceof X4.e_2) {

            Drawable drawable = X4.o_2.b(model, context.getResources());
            // mutate is called before wrapping so that changes made through the painter stay off
            // other drawables that share the same constant state.
            Drawable mutate = drawable.mutate();
            return new Li.b_2(mutate);

        } else {
            return new DrawablePainter(model);
        }


        return drawablePainter;
    }
}
