/*
 * Builds, once at class load, two m0.b_2 wrappers around ComposableSlot.Slot1 and Slot2, each with
 * its own int key.
 */
package app.htmltext;

public abstract class LambdaHolderA {
   public static final m0.b_2 firstLambda;
   public static final m0.b_2 secondLambda;

   static {
      firstLambda = new m0.b_2(ComposableSlot.Slot1, false, 1237591419);
      secondLambda = new m0.b_2(ComposableSlot.Slot2, false, 1655349487);
   }
}
