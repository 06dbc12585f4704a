/*
 * Stores the arguments of one AppBarScaffold.Title call and replays it, in constructor order, with
 * the e0.k_2 given to invoke.
 */
package app.htmltext;

public final class TitleComposable implements bt.p_2 {
   public final m0.b_2 title;
   public final Nq.c_2 items;
   public final r0.s_2 modifier;
   public final m0.b_2 subtitle;
   public final m0.b_2 actions;
   public final float width;
   public final float height;
   public final int changed;

   public TitleComposable(m0.b_2 title, Nq.c_2 items, r0.s_2 modifier, m0.b_2 subtitle, m0.b_2 actions, float width, float height, int changed) {
      this.title = title;
      this.items = items;
      this.modifier = modifier;
      this.subtitle = subtitle;
      this.actions = actions;
      this.width = width;
      this.height = height;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      e0.k_2 composer = (e0.k_2) o;
      int changedValue = this.changed;
      m0.b_2 titleLambda = this.title;
      m0.b_2 subtitleLambda = this.subtitle;
      m0.b_2 actionsLambda = this.actions;
      float widthValue = this.width;
      float heightValue = this.height;
      // Only one int is forwarded here; OR-ing 1 into changed before G turns an even value such as
      // 10 into 11 and leaves odd ones as they are.
      AppBarScaffold.Title(titleLambda, this.items, this.modifier, subtitleLambda, actionsLambda, widthValue, heightValue, composer, e0.w_2.G(changedValue | 1));
      return Ks.z_2.a;
   }
}
