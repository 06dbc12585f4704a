/*
 * Stateless ContentType exposed as a shared INSTANCE. equals accepts any
 * NavigateToDisplayFileEvent, so separately created objects still compare equal, and hashCode
 * returns a fixed constant to stay consistent with that.
 */
package app.globalmessages.ui;

public final class NavigateToDisplayFileEvent implements ChatViewEvent {
   public static final NavigateToDisplayFileEvent INSTANCE = new NavigateToDisplayFileEvent();

   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         return other instanceof NavigateToDisplayFileEvent;
      } else {
         return false;
      }
   }

   public int hashCode() {
      return 59807703;
   }

   public String toString() {
      return "OnConsumeNavigateToDisplayFile";
   }
}
