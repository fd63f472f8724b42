package unnamed;

import com.google.zxing.FormatException;

public final class Rating extends BaseValue {
   public final int score;
   public final int weight;

   /**
    * Score and weight must each lie in 0..10 inclusive; either one out of range throws
    * FormatException after the base has taken value.
    */
   public Rating(int value, int score, int weight) throws FormatException {
      super(value);
      if (score >= 0 && score <= 10) {
         if (weight >= 0 && weight <= 10) {
            this.score = score;
            this.weight = weight;
         } else {
            throw FormatException.getFormatInstance();
         }
      } else {
         throw FormatException.getFormatInstance();
      }
   }
}
