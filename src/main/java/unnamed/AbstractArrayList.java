/*
 * Abstract list base marked RandomAccess, so callers may use indexed access freely.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractArrayList extends AbstractListBase implements RandomAccess, ListContract {
}
