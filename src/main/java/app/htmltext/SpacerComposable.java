/*
 * Replays AppBarScaffold.Spacer with a stored modifier, width and color when invoke gets an
 * e0.k_2.
 */
package app.htmltext;

public final class SpacerComposable implements bt.p_2 {
   public final r0.s_2 modifier;
   public final float width;
   public final long color;

   public SpacerComposable(r0.s_2 modifier, float width, long color, int changed) {
      this.modifier = modifier;
      this.width = width;
      this.color = color;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      e0.k_2 composer = (e0.k_2) o;
      // The constructor's int is never stored; G always receives 1 here.
      AppBarScaffold.Spacer(this.modifier, this.width, this.color, composer, e0.w_2.G(1));
      return Ks.z_2.a;
   }
}
