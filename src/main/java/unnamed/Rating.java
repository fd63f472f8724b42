package unnamed;

public final class Rating extends BaseValue {
   public final int score;
   public final int weight;

   /**
    * Score and weight must each lie in 0..10 inclusive; either one out of range throws
    * ValidationException after the base has taken value.
    */
   public Rating(int value, int score, int weight) throws ValidationException {
      super(value);
      if (score >= 0 && score <= 10) {
         if (weight >= 0 && weight <= 10) {
            this.score = score;
            this.weight = weight;
         } else {
            throw ValidationException.create();
         }
      } else {
         throw ValidationException.create();
      }
   }
}
