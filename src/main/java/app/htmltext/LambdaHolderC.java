/*
 * Exposes one m0.b_2 built at class load around ComposableSlot.Slot6.
 */
package app.htmltext;

public abstract class LambdaHolderC {
   public static final m0.b_2 lambda;

   static {
      lambda = new m0.b_2(ComposableSlot.Slot6, false, 779427468);
   }
}
