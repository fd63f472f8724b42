/*
 * Stand-in for the view an appcompat action-bar implementation hands out under the name
 * getSearchBar (the exact appcompat type is not shown by its caller). Used as a type only, by the
 * merged copy ChaChaStreamBase (its action-bar branch).
 */
package unnamed;

public interface SearchBarView {
}
