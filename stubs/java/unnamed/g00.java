/*
 * Stand-in for Coil's request disposables (OneShotDisposable, ViewTargetDisposable), R8-merged into one
 * class g00 chosen by kind, which also holds Coil's NullRequestData marker; used by the copy
 * CoilImageLoader.
 */
package unnamed;

public final class g00 {
    // coil.request.NullRequestData: the data of a request made without data.
    public static final Object h = new Object();

    public g00(int kind) {
    }
}
