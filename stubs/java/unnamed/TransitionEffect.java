/*
 * Stand-in for androidx.fragment's special effect that its animation-end runnable completes. Used
 * by case 4 of DispatchRunnable.
 */
package unnamed;

public interface TransitionEffect {
    void complete();
}
