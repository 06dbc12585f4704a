/*
 * Class load builds four m0.b_2 wrappers; only the one around ComposableSlot.Slot8 is kept, as
 * thirdLambda.
 */
package app.htmltext;

public abstract class LambdaHolderD {
   public static final m0.b_2 thirdLambda;

   static {
      new m0.b_2(ComposableSlot.Slot7, false, 535301698);
      thirdLambda = new m0.b_2(ComposableSlot.Slot8, false, 572518483);
      new m0.b_2(LabelText.itemLabel, false, -1161867774);
      new m0.b_2(LabelText.titleLabel, false, -676794343);
   }
}
