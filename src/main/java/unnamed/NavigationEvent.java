/*
 * Immutable value of five public final fields: an int edge code, a float progress, float x and y
 * touch coordinates and a long millisecond frame time. The constructor sets all five once. equals,
 * hashCode and toString each read the same five fields, so two events built from identical
 * arguments compare equal, hash alike and print the same text.
 */
package unnamed;

public final class NavigationEvent {
   public final int swipeEdge;
   public final float progress;
   public final float touchX;
   public final float touchY;
   public final long frameTimeMillis;

   public NavigationEvent(int swipeEdge, float progress, float touchX, float touchY, long frameTimeMillis) {
      this.swipeEdge = swipeEdge;
      this.progress = progress;
      this.touchX = touchX;
      this.touchY = touchY;
      this.frameTimeMillis = frameTimeMillis;
   }

   /**
    * A reference to the same object short-circuits to true, while null or any other runtime class
    * gives false. Floats are compared with ==, so two separate events holding a NaN in the same
    * field never match.
    */
   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            boolean sameClass = NavigationEvent.class == otherClass;
            NavigationEvent event = null;
            if (sameClass) {
               event = (NavigationEvent)other;
            }

            if (event != null) {
               if (this.touchX == event.touchX && this.touchY == event.touchY && this.progress == event.progress && this.swipeEdge == event.swipeEdge) {
                  result = this.frameTimeMillis == event.frameTimeMillis;
               } else {
                  result = false;
               }

               return result;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   /**
    * Folds the fields in the order touchX, touchY, progress, swipeEdge, frameTimeMillis,
    * multiplying by 31 between steps, with int overflow wrapping silently. Example: all fields
    * zero except swipeEdge 1 gives 1 * 31 + 0 = 31.
    */
   @Override
   public int hashCode() {
      int touchXHash = Float.hashCode(this.touchX);
      return ((Integer.hashCode(this.swipeEdge) + (Float.hashCode(this.progress) + (Float.hashCode(this.touchY) + touchXHash * 31) * 31) * 31) * 31 + Long.hashCode(this.frameTimeMillis));
   }

   /**
    * Prints the fields in a different order from the constructor, e.g. NavigationEvent(touchX=1.0,
    * touchY=2.0, progress=0.5, swipeEdge=0, frameTimeMillis=16).
    */
   @Override
   public String toString() {
      float touchX = this.touchX;
      float touchY = this.touchY;
      float progress = this.progress;
      int swipeEdge = this.swipeEdge;
      long frameTimeMillis = this.frameTimeMillis;
      StringBuilder builder = new StringBuilder("NavigationEvent(touchX=");
      builder.append(touchX);
      builder.append(", touchY=");
      builder.append(touchY);
      builder.append(", progress=");
      builder.append(progress);
      builder.append(", swipeEdge=");
      builder.append(swipeEdge);
      builder.append(", frameTimeMillis=");
      builder.append(frameTimeMillis);
      builder.append(")");
      return builder.toString();
   }
}
