/*
 * Exposes one m0.b_2 around ComposableSlot.Slot0, which emits nothing.
 */
package app.htmltext;

public abstract class SharedLambdaHolder {
   public static final m0.b_2 sharedLambda;

   static {
      sharedLambda = new m0.b_2(ComposableSlot.Slot0, false, -2088226447);
   }
}
