/*
 * Stand-in for the RecyclerView layout-manager part a span's layout params point back to; it is only
 * stored. Used by the RecyclerView copy SpanLayoutParams.
 */
package unnamed;

public interface LayoutHelper {
}
