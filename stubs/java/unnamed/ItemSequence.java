/*
 * Stand-in for kotlin-stdlib's Sequence as the kotlin-stdlib copies name it. Used by the kotlin-stdlib
 * copy TakeIterable (which implements it and takes one as its source) and by the stand-in
 * TakeIterator.
 */
package unnamed;

import java.util.Iterator;

public interface ItemSequence {
    Iterator iterator();
}
