/*
 * Stand-in for the lazy OkHttp call factory Coil's RealImageLoader takes (R8 name vj0), passed on by
 * the copy CoilImageLoader to the HTTP fetcher factory yd0.
 */
package unnamed;

public abstract class vj0 {
}
