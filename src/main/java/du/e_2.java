package du;

/*
 * A library class held nowhere in the tree, named only by OpenItemAction's default kind (see eu.b_2): its one static
 * member. No type of the tree implements eu.b_2, so the call is never reached; it refuses rather than guess its work.
 */
public final class e_2 {
    private e_2() {
    }

    public static Object j(O_2 scope, hu.f_2 value, hu.e_2 state) {
        throw new UnsupportedOperationException("du.e_2.j: library member held nowhere");
    }
}
