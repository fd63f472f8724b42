/*
 * Stand-in for the type of the two values the merged copy EncodingHelper's variant-11 constructor
 * takes (library unknown, shrunk name); the constructor only receives them.
 */
package unnamed;

public interface ji0 {
}
