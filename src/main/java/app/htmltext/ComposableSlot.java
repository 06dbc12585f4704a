/*
 * Runs one of several fixed UI calls, chosen by the int stored at construction, each time invoke
 * gets an e0.k_2 and an int-valued Number. The shared instances Slot0 to Slot11 are what the
 * lambda holder classes wrap in m0.b_2. Every numbered case checks the same skip test before
 * emitting and returns Ks.z_2.a; the default branch instead returns the value from a0.x_2.b.
 */
package app.htmltext;

import U.H2_2;
import app.events.compose.EventsComposeKt;
import app.events.lambda.ClickLambda;
import forms.list.ComposeUiKt;

public final class ComposableSlot implements bt.p_2 {
   /**
    * The selector is the only state, so a new instance built with the same value behaves exactly
    * like the shared one.
    */
   public static final ComposableSlot Slot0 = new ComposableSlot(0);
   public static final ComposableSlot Slot1 = new ComposableSlot(1);
   public static final ComposableSlot Slot2 = new ComposableSlot(2);
   public static final ComposableSlot Slot3 = new ComposableSlot(3);
   public static final ComposableSlot Slot4 = new ComposableSlot(4);
   public static final ComposableSlot Slot5 = new ComposableSlot(5);
   public static final ComposableSlot Slot6 = new ComposableSlot(6);
   public static final ComposableSlot Slot7 = new ComposableSlot(7);
   public static final ComposableSlot Slot8 = new ComposableSlot(8);
   public static final ComposableSlot Slot9 = new ComposableSlot(9);
   public static final ComposableSlot Slot10 = new ComposableSlot(10);
   public static final ComposableSlot Slot11 = new ComposableSlot(11);
   public static final ComposableSlot Slot12 = new ComposableSlot(12);
   public static final ComposableSlot Slot13 = new ComposableSlot(13);
   public static final ComposableSlot Slot14 = new ComposableSlot(14);
   public static final ComposableSlot Slot15 = new ComposableSlot(15);
   public static final ComposableSlot Slot16 = new ComposableSlot(16);
   public static final ComposableSlot Slot17 = new ComposableSlot(17);
   /**
    * Selects the switch branch in invoke; values 0 to 16 have their own cases, and 17 or any other
    * value, negatives included, falls to default.
    */
   public final int widthMultiplier;

   public ComposableSlot(int widthMultiplier) {
      this.widthMultiplier = widthMultiplier;
   }

   @Override
   public final Object invoke(Object o, Object o1) {
      e0.k_2 composer = (e0.k_2) o;
      // Read before the switch, so the second argument must be a Number for every selector, even
      // the default branch that never uses it.
      int changed = ((Number) o1).intValue();
      switch(this.widthMultiplier) {
      case 0:
         // Skip test: the low two bits of changed must equal 2 and A() must return true, e.g. 6 &
         // 3 = 2 may skip, while 7 & 3 = 3 never does; on skip only T() runs. Cases 0, 3, 4, 5,
         // 14, 15 and 16 emit nothing either way.
         if ((changed & 3) == 2 && ((e0.o_2) composer).A()) {
            ((e0.o_2) composer).T();
         }

         return Ks.z_2.a;
      case 1:
         if ((changed & 3) == 2 && ((e0.o_2) composer).A()) {
            ((e0.o_2) composer).T();
         } else {
            // Cases 1 and 10 make this identical call, as cases 7 and 8 do with bind.
            ComposeUiKt.TextWithResource(null, 0L, composer, 0, 3);
         }

         return Ks.z_2.a;
      case 2:
         if ((changed & 3) == 2 && ((e0.o_2) composer).A()) {
            ((e0.o_2) composer).T();
         } else {
            ComposeUiKt.DownloadIcon(null, 0L, composer, 0);
         }

         return Ks.z_2.a;
      case 3:
         if ((changed & 3) == 2 && ((e0.o_2) composer).A()) {
            ((e0.o_2) composer).T();
         }

         return Ks.z_2.a;
      case 4:
         if ((changed & 3) == 2 && ((e0.o_2) composer).A()) {
            ((e0.o_2) composer).T();
         }

         return Ks.z_2.a;
      case 5:
         if ((changed & 3) == 2 && ((e0.o_2) composer).A()) {
            ((e0.o_2) composer).T();
         }

         return Ks.z_2.a;
      case 6:
         if ((changed & 3) == 2 && ((e0.o_2) composer).A()) {
            ((e0.o_2) composer).T();
         } else {
            a0.x_2.a.a(null, 0.0F, 0.0F, null, 0L, composer, 196608);
         }

         return Ks.z_2.a;
      case 7:
         if ((changed & 3) == 2 && ((e0.o_2) composer).A()) {
            ((e0.o_2) composer).T();
         } else {
            MultipleChoiceViewHolder.INSTANCE.bind(null, 0.0F, 0L, composer, 3072, 7);
         }

         return Ks.z_2.a;
      case 8:
         if ((changed & 3) == 2 && ((e0.o_2) composer).A()) {
            ((e0.o_2) composer).T();
         } else {
            MultipleChoiceViewHolder.INSTANCE.bind(null, 0.0F, 0L, composer, 3072, 7);
         }

         return Ks.z_2.a;
      case 9:
         if ((changed & 3) == 2 && ((e0.o_2) composer).A()) {
            ((e0.o_2) composer).T();
         } else {
            ComposeUiKt.PaddedIcon(null, 0L, composer, 0, 3);
         }

         return Ks.z_2.a;
      case 10:
         if ((changed & 3) == 2 && ((e0.o_2) composer).A()) {
            ((e0.o_2) composer).T();
         } else {
            ComposeUiKt.TextWithResource(null, 0L, composer, 0, 3);
         }

         return Ks.z_2.a;
      case 11:
         if ((changed & 3) == 2 && ((e0.o_2) composer).A()) {
            ((e0.o_2) composer).T();
         } else {
            e0.o_2 composerImpl = (e0.o_2) composer;
            // Z with this fixed key and the p(false) below bracket the lookup, the same pairing
            // the default branch uses with its own key.
            composerImpl.Z(-862289874);
            Object rememberedValue = composerImpl.L();
            // A new ClickLambda(4) is built and passed to k0 only when L() returns the e0.j_2.a
            // sentinel; otherwise the value L() returned becomes the click handler.
            if (rememberedValue == e0.j_2.a) {
               rememberedValue = new ClickLambda(4);
               composerImpl.k0(rememberedValue);
            }

            bt.l_2 onClick = (bt.l_2) rememberedValue;
            composerImpl.p(false);
            EventsComposeKt.SearchBar(onClick, androidx.compose.foundation.layout.a_2.l(r0.p_2.b, 8), null, null, null, composerImpl, 438);
         }

         return Ks.z_2.a;
      case 12:
         if ((changed & 3) == 2 && ((e0.o_2) composer).A()) {
            ((e0.o_2) composer).T();
         } else {
            H2_2.b("Section Name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
         }

         return Ks.z_2.a;
      case 13:
         if ((changed & 3) == 2 && ((e0.o_2) composer).A()) {
            ((e0.o_2) composer).T();
         } else {
            ComposeUiKt.PaddedDrawableIcon(null, 0L, composer, 0, 7);
         }

         return Ks.z_2.a;
      case 14:
         if ((changed & 3) == 2 && ((e0.o_2) composer).A()) {
            ((e0.o_2) composer).T();
         }

         return Ks.z_2.a;
      case 15:
         if ((changed & 3) == 2 && ((e0.o_2) composer).A()) {
            ((e0.o_2) composer).T();
         }

         return Ks.z_2.a;
      case 16:
         if ((changed & 3) == 2 && ((e0.o_2) composer).A()) {
            ((e0.o_2) composer).T();
         }

         return Ks.z_2.a;
      // Reached for 17 and any value outside 0 to 16; it ignores changed, never skips, and returns
      // a0.x_2.b's result rather than Ks.z_2.a.
      default:
         e0.o_2 composerImpl = (e0.o_2) composer;
         composerImpl.Z(-226879401);
         // loaded but unused
         a0.x_2 defaults = a0.x_2.a;
         G.p0_2 insets = a0.x_2.b(composerImpl);
         composerImpl.p(false);
         return insets;
      }
   }
}
