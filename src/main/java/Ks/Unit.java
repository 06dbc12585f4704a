/*
 * kotlin.Unit under the name the first commit's Java lambdas return it by (Ks.Unit): a is Unit's one instance.
 */
package Ks;

public final class Unit {
    public static final kotlin.Unit a = kotlin.Unit.INSTANCE;

    /** The same instance under kotlin.Unit's own field name, as other lambdas read it. */
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private Unit() {
    }
}
