package unnamed;

/**
 * The screen that hosts the top-accounts list (ListsFragment, as a lambda): RatingListAdapter keeps
 * it and ClickDispatcher hands it the tapped row as a DrugCallback.
 */
public interface TopAccountHost extends DrugCallback {
}
