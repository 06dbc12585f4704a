/*
 * Wraps ComposableSlot.Slot3 and Slot5 in m0.b_2 at class load and exposes them as firstLambda and
 * thirdLambda.
 */
package app.htmltext;

public abstract class LambdaHolderB {
   public static final m0.b_2 firstLambda;
   public static final m0.b_2 thirdLambda;

   static {
      firstLambda = new m0.b_2(ComposableSlot.Slot3, false, 1083401601);
      new m0.b_2(ComposableSlot.Slot4, false, -1178994920);
      thirdLambda = new m0.b_2(ComposableSlot.Slot5, false, -1199365450);
   }
}
