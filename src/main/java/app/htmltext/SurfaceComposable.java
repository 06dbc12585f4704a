/*
 * Captures the fifteen arguments of one AppBarScaffold.Surface call, including three m0.b_2 slots
 * and a SurfaceState in the field named modifier, and replays the call with the e0.k_2 passed to
 * invoke; the second invoke argument is ignored. The constructor only copies its parameters into
 * final fields, and invoke forwards them in constructor order, so the object carries nothing
 * beyond what it was built with.
 */
package app.htmltext;

public final class SurfaceComposable implements bt.p_2 {
   public final SurfaceState modifier;
   public final long color;
   public final m0.b_2 content;
   public final a1.Y_2 shape;
   public final float elevation;
   public final G.j_2 border;
   public final int flags;
   public final boolean enabled;
   public final long contentColor;
   public final m0.b_2 trailing;
   public final long borderColor;
   public final m0.b_2 leading;
   public final r0.s_2 padding;
   public final int changed;
   public final int changedFlags;

   public SurfaceComposable(SurfaceState modifier, long color, m0.b_2 content, a1.Y_2 shape, float elevation, G.j_2 border, int flags, boolean enabled, long contentColor, m0.b_2 trailing, long borderColor, m0.b_2 leading, r0.s_2 padding, int changed, int changedFlags) {
      // loaded but unused
      G.c_2 defaults = G.m_2.a;
      this.modifier = modifier;
      this.color = color;
      this.content = content;
      this.shape = shape;
      this.elevation = elevation;
      this.border = border;
      this.flags = flags;
      this.enabled = enabled;
      this.contentColor = contentColor;
      this.trailing = trailing;
      this.borderColor = borderColor;
      this.leading = leading;
      this.padding = padding;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      e0.k_2 composer = (e0.k_2) o;
      int changedValue = this.changed;
      int changedFlagsValue = this.changedFlags;
      m0.b_2 contentLambda = this.content;
      // loaded but unused
      G.c_2 defaults = G.m_2.a;
      m0.b_2 trailingLambda = this.trailing;
      m0.b_2 leadingLambda = this.leading;
      r0.s_2 paddingModifier = this.padding;
      // As in HeaderComposable, changed is OR-ed with 1 before G, e.g. 2 becomes 3, while
      // changedFlags goes through G untouched.
      AppBarScaffold.Surface(this.modifier, this.color, contentLambda, this.shape, this.elevation, this.border, this.flags, this.enabled, this.contentColor, trailingLambda, this.borderColor, leadingLambda, paddingModifier, composer, e0.w_2.G(changedValue | 1), e0.w_2.G(changedFlagsValue));
      return Ks.z_2.a;
   }
}
