/*
 * Holds the fourteen arguments of one AppBarScaffold.Header call, four of them m0.b_2 slots, and
 * replays that call when invoke receives an e0.k_2 as its first argument; the second is ignored.
 * Fields are forwarded in the order the constructor takes them, so adding a parameter means
 * changing the constructor, the field list and the forwarded call together.
 */
package app.htmltext;

public final class HeaderComposable implements bt.p_2 {
   public final m0.b_2 header;
   public final a1.Y_2 titleStyle;
   public final float spacing;
   public final m0.b_2 subheader;
   public final a1.Y_2 subStyle;
   public final m0.b_2 footer;
   public final m0.b_2 trailing;
   public final float offset;
   public final float padding;
   public final G.b_2 colors;
   public final Nq.c_2 items;
   public final r0.s_2 modifier;
   public final int changed;
   public final int changedFlags;

   public HeaderComposable(m0.b_2 header, a1.Y_2 titleStyle, float spacing, m0.b_2 subheader, a1.Y_2 subStyle, m0.b_2 footer, m0.b_2 trailing, float offset, float padding, G.b_2 colors, Nq.c_2 items, r0.s_2 modifier, int changed, int changedFlags) {
      this.header = header;
      this.titleStyle = titleStyle;
      this.spacing = spacing;
      this.subheader = subheader;
      this.subStyle = subStyle;
      this.footer = footer;
      this.trailing = trailing;
      this.offset = offset;
      this.padding = padding;
      this.colors = colors;
      this.items = items;
      this.modifier = modifier;
      this.changed = changed;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      e0.k_2 composer = (e0.k_2) o;
      int changedValue = this.changed;
      int changedFlagsValue = this.changedFlags;
      m0.b_2 headerLambda = this.header;
      m0.b_2 subheaderLambda = this.subheader;
      m0.b_2 footerLambda = this.footer;
      m0.b_2 trailingLambda = this.trailing;
      Nq.c_2 itemList = this.items;
      r0.s_2 modifierValue = this.modifier;
      // Both ints go through G here, unlike BoxComposable; only changed gets its low bit forced,
      // e.g. 8 becomes 9, while changedFlags passes as is.
      AppBarScaffold.Header(headerLambda, this.titleStyle, this.spacing, subheaderLambda, this.subStyle, footerLambda, trailingLambda, this.offset, this.padding, this.colors, itemList, modifierValue, composer, e0.w_2.G(changedValue | 1), e0.w_2.G(changedFlagsValue));
      return Ks.z_2.a;
   }
}
