/*
 * Stand-in for Coil's request disposables (OneShotDisposable, ViewTargetDisposable), merged into one
 * class chosen by kind; used by the copy CoilImageLoader.
 */
package unnamed;

public final class RequestDisposable {
    public RequestDisposable(int kind) {
    }
}
