/*
 * Creates four shared b_2 keys once, at class load: one wrapping C_2.B, one wrapping a q5.i_2 pair
 * of two q5.a_2 values both built from 4096, and one each for false and true.
 */
package image.loader;

import Ls.C_2;

import P2.b_2;

public abstract class DefaultImageOptions {
    public static final b_2 emptyDefaultKey;
    public static final b_2 sizeKey;
    public static final b_2 falseFlagKey;
    public static final b_2 trueFlagKey;

    static {
        final C_2 emptyDefault = C_2.B;
        emptyDefaultKey = new b_2(emptyDefault);
        ke.g_2.j(4096);
        final q5.a_2 dimension = new q5.a_2(4096);
        ke.g_2.j(4096);
        sizeKey = new b_2(new q5.i_2(dimension, new q5.a_2(4096)));
        falseFlagKey = new b_2(Boolean.FALSE);
        trueFlagKey = new b_2(Boolean.TRUE);
    }
}
