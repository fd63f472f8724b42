/*
 * Stand-in for the styleable arrays Material's TextAppearance reads: appcompat's TextAppearance and
 * Material's MaterialTextAppearance. The copy's attribute indices are those of the library's own build;
 * here aapt orders the attributes by id. Used by the Material copy TextAppearance.
 */
package unnamed;

public final class StyleableArrays {
    public static final int[] TEXT_APPEARANCE = androidx.appcompat.R.styleable.TextAppearance;

    public static final int[] LETTER_SPACING_APPEARANCE = com.google.android.material.R.styleable.MaterialTextAppearance;

    private StyleableArrays() {
    }
}
