/*
 * kotlin.Unit under its shrunk name (Ks.z_2), as the first commit's Java lambdas return it: a is Unit's one instance.
 */
package Ks;

public final class z_2 {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    private z_2() {
    }
}
