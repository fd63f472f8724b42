/*
 * Priority levels: DEFAULT, VERY_LOW and HIGHEST, in that declared order.
 */
package unnamed;

public enum Priority {
    DEFAULT,
    VERY_LOW,
    HIGHEST;
}
