package app.data;

/**
 * The hash step of generated equals/hashCode code: adds a field's hash to the running hash and
 * multiplies by the prime, so later fields weigh in after earlier ones.
 */
public final class BooleanHashCombiner {
    private BooleanHashCombiner() {
    }

    public static int combine(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }
}
