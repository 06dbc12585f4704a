/*
 * Field-free ContentType: every LoadMediaEvent equals every other, and hashCode returns the
 * constant Boolean.hashCode(true), so equal objects hash alike.
 */
package app.globalmessages.ui;

public final class LoadMediaEvent implements ChatViewEvent {

   public boolean equals(final Object other) {
      if (this == other) {
         return true;
      } else if (other != null) {
         return other instanceof LoadMediaEvent;
      } else {
         return false;
      }
   }

   public int hashCode() {
      return Boolean.hashCode(true);
   }

   public String toString() {
      return "LoadMedia(loadMedia=true)";
   }
}
