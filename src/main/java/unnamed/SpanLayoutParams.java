/*
 * Layout parameters that also carry a span index and the layout helper supplied at construction.
 */
package unnamed;

public final class SpanLayoutParams extends BaseLayoutParams {
    public int spanIndex;
    public final LayoutHelper layoutHelper;

    public SpanLayoutParams(int width, int height, LayoutHelper helper) {
        super(width, height);
        this.layoutHelper = helper;
    }
}
