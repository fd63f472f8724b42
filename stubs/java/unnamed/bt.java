/*
 * Stand-in for an interface under its shrunk name (library unknown) that the merged copy
 * EncodingHelper implements; none of its members is called or overridden there.
 */
package unnamed;

public interface bt {
}
