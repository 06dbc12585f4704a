/*
 * Holds one shared m0.b_2 wrapping DateTimeViewHolder.INSTANCE, built once at class
 * initialisation.
 */
package app.compose.lambda;

public abstract class ComposableSingletons2 {
    public static final m0.b_2 lambda = new m0.b_2(DateTimeViewHolder.INSTANCE, false, 1052722464);
}
