/*
 * Class load wraps ComposableSlot.Slot9, Slot10 and Slot11 in m0.b_2; the first two are exposed as
 * firstLambda and secondLambda.
 */
package app.htmltext;

public abstract class LambdaHolderE {
   public static final m0.b_2 firstLambda;
   public static final m0.b_2 secondLambda;

   static {
      firstLambda = new m0.b_2(ComposableSlot.Slot9, false, 583594938);
      secondLambda = new m0.b_2(ComposableSlot.Slot10, false, -1351757310);
      new m0.b_2(ComposableSlot.Slot11, false, -2131805808);
   }
}
