/*
 * Stand-in for Coil's request disposables (OneShotDisposable, ViewTargetDisposable), merged into one
 * class chosen by kind, which also holds Coil's NullRequestData marker; used by the copy
 * CoilImageLoader.
 */
package unnamed;

public final class RequestDisposable {
    // coil.request.NullRequestData: the data of a request made without data.
    public static final Object NULL_REQUEST_DATA = new Object();

    public RequestDisposable(int kind) {
    }
}
