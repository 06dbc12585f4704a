/*
 * Renders one row of a lazy list of message groups. The four untyped arguments are cast and the
 * change flags completed. When the body runs, the group at the row index is filtered by the search
 * query and marked selected or not. It is then passed to MemberSelectionList with a click callback
 * that is rebuilt only when its inputs change.
 */
package app.chat.thread

import androidx.compose.foundation.lazy.LazyItemScope
import app.chat.callbacks.ItemClickLambda
import app.chat.members.MemberSelectionList
import app.chat.models.MessageGroup
import app.chat3.Ward2
import e0.c0_2
import e0.o_2
import e0.L
import e0.Q
import e0.T
import e0.Z
import e0.d
import e0.f
import e0.h
import e0.k0
import e0.p
import app.actions.switch2.C
import app.actions.switch2.a
import g1.w_2
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.Composer

class ThreadItemContent(
        private val groups : ArrayList<MessageGroup> ,
        private val selectedItem : ParticipantClassSelectorState ,
        private val expansionState : Ward2 ,
        private val onToggle : Function3<*, *, *, *> ,
        private val searchQuery : c0_2<w_2>
) : Lambda<Any>(4) ,
        Function4<Any?, Any?, Any?, Any?, Any>
{
   override fun invoke(
      p1 : Any? ,
      p2 : Any? ,
      p3 : Any? ,
      p4 : Any?
   ) : Any
   {
      // The arity is fixed at four by Lambda<Any>(4), and each cast throws ClassCastException on
      // another type, so callers must keep the order scope, index, composer, flags.
      val itemIndex  = p1 as LazyItemScope
      val index : Int           = p2 as Int
      val c : o_2               = p3 as o_2
      val flags : Int           = p4 as Int
      var x2                    = flags
      // Compose change flags for the item scope and the index
      if (flags and 0b110 == 0) {
         val i2 = if (c.f(itemIndex)) 4 else 2
         x2 = x2 or i2
      }
      if (flags and 0b110_000 == 0) {
         val i3 = if (c.d(index)) 32 else 16
         x2 = x2 or i3
      }
      // Worked example: flags 0 with c.f and c.d both false gives x2 = 2 or 16 = 18, and 18 and
      // 147 is 18, not 146, so the second argument is true.
      if (c.Q(x2 and 1 , x2 and 0b1001_0011 != 146)) {
         val group       = groups[index]
         c.Z(2_142_470_508)
         val searchQuery = searchQuery
         // A blank query keeps every message; otherwise displayName must contain the query text
         // ignoring case, so "ann" keeps "Joanna".
         val filteredItems = if (searchQuery.value.a.C.length > 0) {
            group.items.filter { message ->
               message.displayName().contains(
                       searchQuery.value.a.C,
                       ignoreCase = true
               )
            }
         } else {
            group.items
         }
         c.Z(-762_160_633)
         // Only an empty source group skips the list; a query that filters out every message still
         // draws MemberSelectionList with an empty participants list.
         if (group.items.isEmpty()) {
            c.p(false)
            c.p(false)
         } else {
            // Selected when class room and ward match, or when nothing is selected yet
            val isSelected = if (selectedItem.selectedClassRoomId == group.classRoomId && selectedItem.selectedWardId == expansionState.userId) {

               true
            } else if (selectedItem.selectedClassRoomId == null && selectedItem.selectedWardId == null) {

               true
            } else {

               false
            }
            c.Z(-762_128_573)
            @Suppress("All") val changed = c.f(onToggle) or
                                           c.h(group) or
                                           c.h(expansionState)

            var rememberedValue = c.L()
            // Rebuilt when c.f(onToggle), c.h(group) or c.h(expansionState) reports a change, or
            // when c.L() returns Composer.Empty; otherwise the earlier ItemClickLambda is passed on
            // unchanged.
            if (changed || rememberedValue == Composer.Empty) {
               rememberedValue = ItemClickLambda(onToggle , group , expansionState)
               c.k0(rememberedValue)
            }
            c.p(false)
            MemberSelectionList(
                    label = group.name ,
                    participants = filteredItems ,
                    selectedParticipants = selectedItem.selectedParticipants ,
                    isParentSelected = null ,
                    isChecked = isSelected ,
                    wardId = group.wardId ,
                    onParticipantSelected = rememberedValue as Function1<*, *> ,
                    composer = c ,
                    changed = 0b00_0000 ,
                    defaultsChanged = 0b00_1000
            )
            c.p(false)
            c.p(false)
         }
      } else {
         c.T()
      }
      return Unit
   }
}
