/*
 * Runs one of several small tasks picked by kind, with payload and flag as inputs. The payload has
 * to be the type that kind expects, or the cast throws ClassCastException. Kind 0 reports
 * anonymity from a ChatConfig. Kind 1 rebuilds the contacts paging source. Kinds 2 and 3 run a
 * callback or check an error dismissal unless flag is set. Kind 4 and the remaining kinds compute
 * a hash or check a string's length.
 */
package app.chat.dispatch

import api.ChatConfig
import com.branelor.global.messages.ui.models.ContactsSectionItemUI
import contacts.ContactsPagingSource
import errors.ErrorDismissed
import app.result.ValueState
import app.messages.contacts.ContactsUiState
import app.messages.contacts.MessageThreadViewModel

// Function object whose behaviour is selected by [kind].
class ChatTask(val payload: Any?, val flag: Boolean, val kind: Int) : () -> Any {
  /**
   * Takes flag before payload, so ServiceContainer can write ChatTask(anon, config, 0).
   */
  constructor(flag: Boolean, payload: Any?, kind: Int) : this(payload, flag, kind)

  override fun invoke(): Any {
      return when(kind) {
          // When flag is true, short-circuiting skips the cast, so payload may be anything.
          0 -> flag || (payload as ChatConfig).guestMode
          1 -> {
              val vm = payload as MessageThreadViewModel
              val holder = vm.contactsHolder
              // A section with no contact adds an empty string, so the list has one entry per
              // section.
              val selectedIds =
                  (vm.uiState.value as ContactsUiState).sections.map { contactItem: ContactsSectionItemUI
                      ->
                      contactItem.contact?.userId ?: ""
                  }
              val source =
                  ContactsPagingSource(
                      (if (flag) null else selectedIds).orEmpty(),
                      holder.ownerId,
                      holder.category,
                      holder.filter,
                      holder.searchQuery,
                      holder.cursor,
                      holder.limit,
                  )
              // The new source is stored on the holder and also returned.
              holder.pagingSource = source
              source
          }
          2 -> {
              if (!flag) (payload as () -> Unit).invoke()
              Unit
          }
          3 -> {
              // When flag is true, this returns false without reading or casting payload.
              !flag && (payload as ErrorDismissed).let { errorDismissed ->
                  errorDismissed.position.index.current() == 0 && errorDismissed.state.isActive()
              }
          }
          4 -> {
              // Hash of the message id combined with the flag
              ((payload as String).hashCode() + 777903044) * 31 + flag.hashCode()
          }
          else -> {
              // For example, a 4-character string gives false, and 5 or 5000 characters give true.
              if (flag) {
                  ((payload as ValueState).value as String).length.let { it in 5..5000 }
              } else false
          }
      }
  }
}
