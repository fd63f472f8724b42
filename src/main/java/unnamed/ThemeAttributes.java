package unnamed;

public abstract class ThemeAttributes {
    /**
     * androidx.cardview's CardView styleable: ids in ascending order, so inserting one shifts every
     * later position.
     */
    public static final int[] themeAttrs = androidx.cardview.R.styleable.CardView;
}
