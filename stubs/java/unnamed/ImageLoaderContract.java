/*
 * Stand-in for Coil's coil.ImageLoader interface as the copy CoilImageLoader (Coil's RealImageLoader)
 * implements it, with its R8 method names: a = enqueue, b = execute. (The copy's raw R8 name for it,
 * ke0, is also a name the app's screens use for the public coil.ImageLoader, so the copy refers to it
 * by this name.)
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ImageLoaderContract {
    g00 a(ImageRequestData request);

    // A suspend function: Kotlin sees b(request): oe0.
    Object b(ImageRequestData request, Continuation<? super oe0> continuation);
}
