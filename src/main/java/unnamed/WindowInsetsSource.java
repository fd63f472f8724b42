package unnamed;

/**
 * Implementations supply the current window insets wrapped in a Reference2.
 */
public interface WindowInsetsSource {
    Reference2 getWindowInsets();
}
