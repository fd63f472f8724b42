/*
 * Describes a rectangle's outline as four corner treatments, four corner sizes and four edges, and
 * builds ShapeBuilder instances from theme styles or view attributes. fromAttributes reads two
 * style resource ids, then fromStyle applies them as nested themes and reads each corner's family
 * and size. Per-corner attributes fall back to shared ones, and those fall back to the caller's
 * default. readCornerSize turns typed values into fixed or relative sizes, isRoundRect tests
 * whether the shape is a plain rounded rectangle, and toBuilder puts the current parts back into a
 * builder for editing.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.RelativeCornerSize;

public final class ShapeAppearanceModel {
    /**
     * Relative corner size with fraction 0.5, created once in the static block.
     */
    public static final RelativeCornerSize HALF_CORNER_SIZE;

    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public DefaultEdge topEdge;
    public DefaultEdge rightEdge;
    public DefaultEdge bottomEdge;
    public DefaultEdge leftEdge;

    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;

    /**
     * These defaults make isRoundRect true for any rectangle: every corner is RoundedCorner, every
     * size is 0 and every edge is DefaultEdge.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = new RoundedCorner();
        this.topRightCorner = new RoundedCorner();
        this.bottomRightCorner = new RoundedCorner();
        this.bottomLeftCorner = new RoundedCorner();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topEdge = new DefaultEdge((byte) 0);
        this.rightEdge = new DefaultEdge((byte) 0);
        this.bottomEdge = new DefaultEdge((byte) 0);
        this.leftEdge = new DefaultEdge((byte) 0);
    }

    static {
        HALF_CORNER_SIZE = new RelativeCornerSize(0.5f);
    }

    public static ShapeBuilder fromStyle(final Context context, final int shapeAppearanceResId, final int shapeAppearanceOverlayResId, CornerSize defaultCornerSize) {
        final ContextThemeWrapper styleContext = new ContextThemeWrapper(context, shapeAppearanceResId);
        ContextThemeWrapper themedContext;
        // The overlay theme wraps the style theme, so its values apply on top where both set an
        // attribute; an id of 0 skips the overlay.
        if (shapeAppearanceOverlayResId != 0) {
            themedContext = new ContextThemeWrapper(styleContext, shapeAppearanceOverlayResId);
        } else {
            themedContext = styleContext;
        }
        final TypedArray attributes = themedContext.obtainStyledAttributes(Styleable.SHAPE_APPEARANCE);
        try {
            // Indexes follow Styleable.SHAPE_APPEARANCE: index 0 is the shared family with default
            // 0, and indexes 3, 4, 2 and 1 are top-left, top-right, bottom-right and bottom-left,
            // each falling back to the shared value.
            final int cornerFamily = attributes.getInt(0, 0);
            final int cornerFamilyTopLeft = attributes.getInt(3, cornerFamily);
            final int cornerFamilyTopRight = attributes.getInt(4, cornerFamily);
            final int cornerFamilyBottomRight = attributes.getInt(2, cornerFamily);
            final int cornerFamilyBottomLeft = attributes.getInt(1, cornerFamily);
            // Sizes chain the same way: index 5 falls back to the caller's default, and per-corner
            // indexes 8, 9, 7 and 6 fall back to the index 5 result.
            final CornerSize cornerSize = readCornerSize(attributes, 5, defaultCornerSize);
            final CornerSize cornerSizeTopLeft = readCornerSize(attributes, 8, cornerSize);
            final CornerSize cornerSizeTopRight = readCornerSize(attributes, 9, cornerSize);
            final CornerSize cornerSizeBottomRight = readCornerSize(attributes, 7, cornerSize);
            final CornerSize cornerSizeBottomLeft = readCornerSize(attributes, 6, cornerSize);
            final ShapeBuilder builder = new ShapeBuilder();
            builder.topLeftCorner = ShapeUtils.createCornerTreatment(cornerFamilyTopLeft);
            builder.topLeftCornerSize = cornerSizeTopLeft;
            builder.topRightCorner = ShapeUtils.createCornerTreatment(cornerFamilyTopRight);
            builder.topRightCornerSize = cornerSizeTopRight;
            builder.bottomRightCorner = ShapeUtils.createCornerTreatment(cornerFamilyBottomRight);
            builder.bottomRightCornerSize = cornerSizeBottomRight;
            builder.bottomLeftCorner = ShapeUtils.createCornerTreatment(cornerFamilyBottomLeft);
            builder.bottomLeftCornerSize = cornerSizeBottomLeft;
            return builder;
        } finally {
            // Recycling in finally releases the TypedArray even if reading a value or creating a
            // treatment throws.
            attributes.recycle();
        }
    }

    public static ShapeBuilder fromAttributes(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        // For this entry point the fallback corner size is zero.
        final AbsoluteCornerSize defaultCornerSize = new AbsoluteCornerSize(0.0f);
        // Only the two resource ids are needed from this array, so it is recycled before fromStyle
        // obtains its own.
        final TypedArray attributes = context.obtainStyledAttributes(attrs, Styleable.MATERIAL_SHAPE, defStyleAttr, defStyleRes);
        final int shapeAppearanceResId = attributes.getResourceId(0, 0);
        final int shapeAppearanceOverlayResId = attributes.getResourceId(1, 0);
        attributes.recycle();
        return fromStyle(context, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
    }

    // Dimension values become fixed sizes, fraction values relative ones.
    public static CornerSize readCornerSize(final TypedArray typedArray, final int index, final CornerSize defaultValue) {
        final TypedValue value = typedArray.peekValue(index);
        if (value != null) {
            final int type = value.type;
            // Types 5 and 6 are TypedValue.TYPE_DIMENSION and TYPE_FRACTION: a dimension becomes
            // whole pixels through the display metrics, and a missing value or any other type
            // returns the default.
            if (type == 5) {
                return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(value.data, typedArray.getResources().getDisplayMetrics()));
            }
            if (type == 6) {
                // With base and parent both 1, a fraction such as 50% yields 0.5.
                return new RelativeCornerSize(value.getFraction(1.0f, 1.0f));
            }
        }
        return defaultValue;
    }

    public final boolean isRoundRect(final RectF rectF) {
        // Edges must be exactly DefaultEdge, compared by class, while corners only need to be
        // instances of RoundedCorner, so RoundedCorner subclasses still count.
        final boolean leftEdgeDefault = this.leftEdge.getClass().equals(DefaultEdge.class);
        final boolean edgesDefault = leftEdgeDefault && this.rightEdge.getClass().equals(DefaultEdge.class) && this.topEdge.getClass().equals(DefaultEdge.class) && this.bottomEdge.getClass().equals(DefaultEdge.class);
        // Sizes are compared after being resolved against the given rectangle; for example, four
        // absolute 8-pixel sizes match for any rectangle.
        final float cornerSize = this.topLeftCornerSize.getCornerSize(rectF);
        final boolean cornerSizesEqual = this.topRightCornerSize.getCornerSize(rectF) == cornerSize && this.bottomLeftCornerSize.getCornerSize(rectF) == cornerSize && this.bottomRightCornerSize.getCornerSize(rectF) == cornerSize;
        final boolean cornersRounded = this.topRightCorner instanceof RoundedCorner && this.topLeftCorner instanceof RoundedCorner && this.bottomRightCorner instanceof RoundedCorner && this.bottomLeftCorner instanceof RoundedCorner;
        return edgesDefault && cornerSizesEqual && cornersRounded;
    }

    public final ShapeBuilder toBuilder() {
        // The builder receives the same object references, so treatments, sizes and edges are
        // shared with this model rather than cloned.
        final ShapeBuilder builder = new ShapeBuilder(0);
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        builder.leftEdge = this.leftEdge;
        return builder;
    }

    /**
     * Leaves every field null, so they must be assigned before isRoundRect, which calls methods on
     * each of them.
     */
    public ShapeAppearanceModel(int i) {
    }
}
