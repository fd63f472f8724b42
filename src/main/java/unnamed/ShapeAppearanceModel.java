package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.shape.CornerTreatment;

public final class ShapeAppearanceModel {
    public static final FractionCornerSize HALF_CORNER_SIZE;

    public SizeProvider topLeftCornerSize;
    public SizeProvider topRightCornerSize;
    public SizeProvider bottomRightCornerSize;
    public SizeProvider bottomLeftCornerSize;
    public DefaultEdge topEdge;
    public DefaultEdge rightEdge;
    public DefaultEdge bottomEdge;
    public DefaultEdge leftEdge;

    public CornerTreatment topLeftCorner;
    public CornerTreatment topRightCorner;
    public CornerTreatment bottomRightCorner;
    public CornerTreatment bottomLeftCorner;

    public ShapeAppearanceModel() {
        this.topLeftCorner = new RoundedCorner();
        this.topRightCorner = new RoundedCorner();
        this.bottomRightCorner = new RoundedCorner();
        this.bottomLeftCorner = new RoundedCorner();
        this.topLeftCornerSize = new FixedCornerSize(0.0f);
        this.topRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomRightCornerSize = new FixedCornerSize(0.0f);
        this.bottomLeftCornerSize = new FixedCornerSize(0.0f);
        this.topEdge = new DefaultEdge((byte) 0);
        this.rightEdge = new DefaultEdge((byte) 0);
        this.bottomEdge = new DefaultEdge((byte) 0);
        this.leftEdge = new DefaultEdge((byte) 0);
    }

    static {
        HALF_CORNER_SIZE = new FractionCornerSize(0.5f);
    }

    public static ShapeBuilder fromStyle(final Context context, final int n, final int n2, SizeProvider a) {
        final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, n);
        ContextThemeWrapper contextThemeWrapper2;
        if (n2 != 0) {
            contextThemeWrapper2 = new ContextThemeWrapper((Context) contextThemeWrapper, n2);
        } else {
            contextThemeWrapper2 = contextThemeWrapper;
        }
        final TypedArray obtainStyledAttributes = contextThemeWrapper2.obtainStyledAttributes(Styleable.SHAPE_APPEARANCE);
        try {
            final int int1 = obtainStyledAttributes.getInt(0, 0);
            final int int2 = obtainStyledAttributes.getInt(3, int1);
            final int int3 = obtainStyledAttributes.getInt(4, int1);
            final int int4 = obtainStyledAttributes.getInt(2, int1);
            final int int5 = obtainStyledAttributes.getInt(1, int1);
            final SizeProvider cornerSize = readCornerSize(obtainStyledAttributes, 5, a);
            final SizeProvider cornerSize2 = readCornerSize(obtainStyledAttributes, 8, cornerSize);
            final SizeProvider cornerSize3 = readCornerSize(obtainStyledAttributes, 9, cornerSize);
            final SizeProvider cornerSize4 = readCornerSize(obtainStyledAttributes, 7, cornerSize);
            a = readCornerSize(obtainStyledAttributes, 6, cornerSize);
            final ShapeBuilder forCornerFamilies = new ShapeBuilder();
            forCornerFamilies.topLeftCorner = ShapeUtils.createCornerTreatment(int2);
            forCornerFamilies.topLeftCornerSize = cornerSize2;
            forCornerFamilies.topRightCorner = ShapeUtils.createCornerTreatment(int3);
            forCornerFamilies.topRightCornerSize = cornerSize3;
            forCornerFamilies.bottomRightCorner = ShapeUtils.createCornerTreatment(int4);
            forCornerFamilies.bottomRightCornerSize = cornerSize4;
            forCornerFamilies.bottomLeftCorner = ShapeUtils.createCornerTreatment(int5);
            forCornerFamilies.bottomLeftCornerSize = a;
            return forCornerFamilies;
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public static ShapeBuilder fromAttributes(final Context context, final AttributeSet set, final int n, final int n2) {
        final FixedCornerSize defaultCornerSize = new FixedCornerSize(0.0f);
        final TypedArray obtainStyledAttributes = context.obtainStyledAttributes(set, Styleable.MATERIAL_SHAPE, n, n2);
        final int resourceId = obtainStyledAttributes.getResourceId(0, 0);
        final int resourceId2 = obtainStyledAttributes.getResourceId(1, 0);
        obtainStyledAttributes.recycle();
        return fromStyle(context, resourceId, resourceId2, defaultCornerSize);
    }

    // Dimension values become fixed sizes, fraction values relative ones.
    public static SizeProvider readCornerSize(final TypedArray typedArray, final int n, final SizeProvider a) {
        final TypedValue peekValue = typedArray.peekValue(n);
        if (peekValue != null) {
            final int type = peekValue.type;
            if (type == 5) {
                return new FixedCornerSize(TypedValue.complexToDimensionPixelSize(peekValue.data, typedArray.getResources().getDisplayMetrics()));
            }
            if (type == 6) {
                return new FractionCornerSize(peekValue.getFraction(1.0f, 1.0f));
            }
        }
        return a;
    }

    public final boolean isRoundRect(final RectF rectF) {
        final boolean equals = this.leftEdge.getClass().equals(DefaultEdge.class);
        final boolean b = equals && this.rightEdge.getClass().equals(DefaultEdge.class) && this.topEdge.getClass().equals(DefaultEdge.class) && this.bottomEdge.getClass().equals(DefaultEdge.class);
        final float a = this.topLeftCornerSize.getCornerSize(rectF);
        final boolean b2 = this.topRightCornerSize.getCornerSize(rectF) == a && this.bottomLeftCornerSize.getCornerSize(rectF) == a && this.bottomRightCornerSize.getCornerSize(rectF) == a;
        final boolean b3 = this.topRightCorner instanceof RoundedCorner && this.topLeftCorner instanceof RoundedCorner && this.bottomRightCorner instanceof RoundedCorner && this.bottomLeftCorner instanceof RoundedCorner;
        return b && b2 && b3;
    }

    public final ShapeBuilder toBuilder() {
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

    public ShapeAppearanceModel(int i) {
    }
}
