/*
 * Three modes, VIEW, ANSWER and EDIT, with ordinals 0 to 2.
 */
package unnamed;

public enum ViewMode {
    VIEW,
    ANSWER,
    EDIT
}
