/*
 * Stand-in for the Material animation callback that shows a view when the animation starts and
 * restores its visibility when it ends. Used by the Material copy ViewVisibilityCallback.
 */
package unnamed;

public abstract class AnimationCallbackBase {
    public abstract void showView();

    public abstract void restoreVisibility();
}
