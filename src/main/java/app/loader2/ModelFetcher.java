/*
 * Converts a model into a B_2 through o_2.i or o_2.a. The kind fixed at construction decides the
 * model's expected type: 0 Uri, 1 File, 2 A_2, 3 resource id, anything else String.
 */
package app.loader2;

import X4.B_2;
import X4.o_2;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

import image.loader.m_2;

import sv.A_2;

// Resolves a model to a URI; the kind selects which type of model is expected.
public final class ModelFetcher {
    public final int kind;

    public ModelFetcher(int kind) {
        this.kind = kind;
    }

    public final B_2 map(Object model, m_2 opts) {
        // A model of the wrong type for kind fails its cast with ClassCastException.
        switch (this.kind) {
            case 0: return o_2.i(((Uri) model).toString());
            case 1: return o_2.a(((File) model).getPath());
            case 2: return o_2.a(((A_2) model).B.r());
            case 3: {
                Context ctx = opts.a;
                int res = ((Number) model).intValue();
                // An id with no resource entry gives null rather than a URI, whether the lookup
                // throws NotFoundException or returns null.
                try {
                    String name = ctx.getResources().getResourceEntryName(res);
                    if (name == null) return null;
                } catch (Resources.NotFoundException ignored) {
                    return null;
                }
                return o_2.i("android.resource://" + ctx.getPackageName() + "/" + res);
            }
            default: return o_2.i((String) model);
        }
    }
}
