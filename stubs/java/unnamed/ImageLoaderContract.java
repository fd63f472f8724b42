/*
 * Stand-in for Coil's coil.ImageLoader interface as the copy CoilImageLoader (Coil's RealImageLoader)
 * implements it: enqueue and execute. (The app's screens use the public coil.ImageLoader itself, so
 * the copy's interface has a name of its own.)
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ImageLoaderContract {
    RequestDisposable enqueue(ImageRequestData request);

    // A suspend function: Kotlin sees execute(request): ImageResult.
    Object execute(ImageRequestData request, Continuation<? super ImageResult> continuation);
}
