/*
 * Pairs a carousel layout manager with a byte ordinal and a horizontal flag. The two-argument
 * constructor sets the flag from the ordinal.
 */
package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselOrientation {
    public final boolean horizontal;
    public byte ordinal;
    public CarouselLayoutManager layoutManager;

    public CarouselOrientation(CarouselLayoutManager layoutManager, byte ordinal) {
        // Ordinal 1 passes 0, so horizontal is false. Any other ordinal passes 1 and gives true.
        this(ordinal == 1 ? 0 : 1);
        this.layoutManager = layoutManager;
        this.ordinal = ordinal;
    }

    public CarouselOrientation(int value) {
        this.horizontal = value != 0;
    }
}
