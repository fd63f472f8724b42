/*
 * Stand-in for the second value that the copy ValueSource hands out (library unknown). Used as a
 * type only, by ValueSource.
 */
package unnamed;

public interface SecondaryValue {
}
