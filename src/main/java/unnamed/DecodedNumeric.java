/*
 * Holds a position, kept by BaseValue, and two digits validated on construction, so an instance
 * never carries a digit outside 0..10.
 */
package unnamed;

import com.google.zxing.FormatException;

public final class DecodedNumeric extends BaseValue {
   public final int firstDigit;
   public final int secondDigit;

   /**
    * firstDigit and secondDigit must each lie in 0..10 inclusive; either one out of range throws
    * FormatException after the base has taken newPosition.
    */
   public DecodedNumeric(int newPosition, int firstDigit, int secondDigit) throws FormatException {
      super(newPosition);
      // For example, (4, 3, 10) is kept, while (4, 11, 0) or (4, 2, -1) throws.
      if (firstDigit >= 0 && firstDigit <= 10) {
         if (secondDigit >= 0 && secondDigit <= 10) {
            this.firstDigit = firstDigit;
            this.secondDigit = secondDigit;
         } else {
            throw FormatException.getFormatInstance();
         }
      } else {
         throw FormatException.getFormatInstance();
      }
   }
}
