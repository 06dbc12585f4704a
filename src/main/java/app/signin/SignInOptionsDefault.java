/*
 * Holds one shared sign-in options value, INSTANCE. The class has no fields, so every instance
 * hashes to the same constant.
 */
package app.signin;

import ij.b_2;
import kj.C_2;

import java.util.Arrays;

/**
 * The default sign-in options.
 */
public final class SignInOptionsDefault implements b_2 {
    public static final SignInOptionsDefault INSTANCE = new SignInOptionsDefault();

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SignInOptionsDefault)) {
            return false;
        }
        // This line is reached only for a distinct SignInOptionsDefault object, and the result
        // rests on five C_2.j calls made with null arguments.
        return C_2.j(null, null) && C_2.j(null, null) && C_2.j(null, null) && C_2.j(null, null) && C_2.j(null, null);
    }

    @Override
    public final int hashCode() {
        // Every element is a constant, so all instances return the same hash.
        return Arrays.hashCode(new Object[]{Boolean.FALSE, Boolean.FALSE, null, Boolean.FALSE, Boolean.FALSE, null, null, null, null});
    }
}
