package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

/**
 * Immutable value type. equals and hashCode both use id, transportContext and event, which must be
 * non-null or both methods throw.
 */
public final class PersistedEvent {
   public final long id;
   public final TransportContext transportContext;
   public final EventPayload event;

   public PersistedEvent(long id, TransportContext transportContext, EventPayload event) {
      this.id = id;
      this.transportContext = transportContext;
      this.event = event;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else {
         boolean sameType = other instanceof PersistedEvent;
         boolean result = false;
         if (!sameType) {
            return false;
         } else {
            PersistedEvent that = (PersistedEvent)other;
            if (this.id == that.id && this.transportContext.equals(that.transportContext) && this.event.equals(that.event)) {
               result = true;
            }

            return result;
         }
      }
   }

   public int hashCode() {
      long id = this.id;
      // Folds the 64-bit id into 32 bits by XOR of its halves, then mixes in each field with the
      // multiplier 1000003.
      return (((int)(id >>> 32 ^ id) ^ 1000003) * 1000003 ^ this.transportContext.hashCode()) * 1000003 ^ this.event.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PersistedEvent{id=");
      builder.append(this.id);
      builder.append(", transportContext=");
      builder.append(this.transportContext);
      builder.append(", event=");
      builder.append(this.event);
      builder.append("}");
      return builder.toString();
   }
}
