/*
 * Captures the eight arguments of one AppBarScaffold.Box call so it can be replayed: invoke casts
 * its first argument to e0.k_2, ignores the second, and forwards the stored values with it.
 */
package app.htmltext;

import G.Q0_2;

public final class BoxComposable implements bt.p_2 {
   public final r0.s_2 padding;
   public final long color;
   public final float elevation;
   public final Q0_2 shape;
   public final G.y0_2 colors;
   public final m0.b_2 content;
   public final int changed;
   public final int changedFlags;

   public BoxComposable(r0.s_2 padding, long color, float elevation, Q0_2 shape, G.y0_2 colors, m0.b_2 content, int changed, int changedFlags) {
      this.padding = padding;
      this.color = color;
      this.elevation = elevation;
      this.shape = shape;
      this.colors = colors;
      this.content = content;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      e0.k_2 composer = (e0.k_2) o;
      int changedValue = this.changed;
      int changedFlagsValue = this.changedFlags;
      m0.b_2 contentLambda = this.content;
      // changed gets its low bit forced before G, e.g. 4 becomes 5 and 5 stays 5, while
      // changedFlags is passed raw, not through G.
      AppBarScaffold.Box(this.padding, this.color, this.elevation, this.shape, this.colors, contentLambda, composer, e0.w_2.G(changedValue | 1), changedFlagsValue);
      return Ks.z_2.a;
   }
}
