/*
 * Runs image requests through a fixed set of components. Construction builds an immutable registry
 * of mappers, keyers, fetcher factories and a bitmap decoder. It also builds an interceptor list
 * that ends with EngineInterceptor, which shares its callbacks object with requestService. enqueue
 * starts execute in a main-thread supervisor scope and returns a disposable, taken from the target
 * view's request manager when the target is a view. execute wraps the request in a delegate,
 * merges defaults, shows the placeholder, resolves the size, runs the interceptor chain on the
 * request's interceptor dispatcher and applies the outcome to the target; failures other than
 * cancellation become ErrorResults.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
import coil.EventListener
import coil.decode.BitmapFactoryDecoder
import coil.request.NullRequestData
import java.io.File
import java.nio.ByteBuffer
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.job
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl

class CoilImageLoader(
    @JvmField val context: Context,
    val defaults: DefaultRequestOptions,
    @JvmField val memoryCache: Lazy<*>,
    diskCacheLazy: Lazy<*>,
    callFactoryLazy: Lazy<*>,
    componentRegistry: ComponentRegistry,
    options: ImageLoaderOptions
) : ImageLoaderContract {

    /**
     * SupervisorJob keeps one failed request from cancelling the others in the scope.
     * Dispatchers.Main.immediate runs new work at once when the caller is already on the main
     * thread. The empty handler drops any uncaught exception that reaches it.
     */
    val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> }
    )

    val requestService: RequestService

    val components: ComponentRegistry

    val interceptors: List<*>

    /**
     * requestService is created before the interceptor list because EngineInterceptor takes it,
     * and the same callbacks object is passed to both.
     */
    init {
        val callbacks = ImageLoaderComponentCallbacks(this)
        requestService = RequestService(this, callbacks)
        // The builder is seeded from the componentRegistry argument, and the built-in entries are
        // added to it. Uri gets two mappers and four fetcher factories, one of them fetching
        // remotely through the lazily supplied call factory and disk cache.
        val builder = ComponentRegistryBuilder(componentRegistry)
        builder.addMapper(DefaultMapper(2), HttpUrl::class.java)
        builder.addMapper(DefaultMapper(5), String::class.java)
        builder.addMapper(DefaultMapper(1), Uri::class.java)
        builder.addMapper(DefaultMapper(4), Uri::class.java)
        builder.addMapper(DefaultMapper(3), Int::class.javaObjectType)
        builder.addMapper(DefaultMapper(0), ByteArray::class.java)
        // Keyers and decoders are added straight to the builder's lists rather than through add
        // methods.
        val keyers = builder.keyers
        keyers.add(DefaultKeyer(1) to Uri::class.java)
        keyers.add(DefaultKeyer(0) to File::class.java)
        builder.addFetcherFactory(HttpUriFetcherFactory(callFactoryLazy, diskCacheLazy), Uri::class.java)
        builder.addFetcherFactory(LocalFetcherFactory(5), File::class.java)
        builder.addFetcherFactory(LocalFetcherFactory(0), Uri::class.java)
        builder.addFetcherFactory(LocalFetcherFactory(3), Uri::class.java)
        builder.addFetcherFactory(LocalFetcherFactory(6), Uri::class.java)
        builder.addFetcherFactory(LocalFetcherFactory(4), Drawable::class.java)
        builder.addFetcherFactory(LocalFetcherFactory(1), Bitmap::class.java)
        builder.addFetcherFactory(LocalFetcherFactory(2), ByteBuffer::class.java)
        val decoders = builder.decoderFactories
        decoders.add(BitmapFactoryDecoder.Factory())
        // The same immutable interceptor list goes into components and into interceptors, so
        // EngineInterceptor comes after every interceptor from the builder.
        val list = CoilUtils.toImmutableList(builder.interceptors)
        components = ComponentRegistry(list, CoilUtils.toImmutableList(builder.mappers), CoilUtils.toImmutableList(keyers), CoilUtils.toImmutableList(builder.fetcherFactories), CoilUtils.toImmutableList(decoders))
        interceptors = list + EngineInterceptor(this, callbacks, requestService)
        AtomicBoolean(false)
    }

    /**
     * Starts execute in scope and returns without waiting for it. For a view target the returned
     * handle is chosen while holding the view's request manager; any other target gets a new
     * RequestDisposable.
     */
    override fun enqueue(request: ImageRequestData): RequestDisposable {
        scope.async { execute(request) }
        val target = request.target
        if (target is ViewTarget) {
            val manager = ViewTargetRequestManager.requestManager(target.view)
            // The lock makes the read and replacement of the three fields one step against other
            // callers on the same manager.
            synchronized(manager) {
                val current = manager.currentDisposable
                // The stored handle is reused only on the main thread when one exists and isRestart
                // is set. Clearing isRestart makes the next call get a fresh RequestDisposable.
                if (current == null || Looper.myLooper() != Looper.getMainLooper() || !manager.isRestart) {
                    // A pending clear is cancelled and the field emptied before a new handle is
                    // stored as currentDisposable.
                    val pending = manager.pendingClear
                    if (pending != null) {
                        CoilUtils.cancel(pending)
                    }
                    manager.pendingClear = null
                    val disposable = RequestDisposable(28)
                    manager.currentDisposable = disposable
                    return disposable
                }
                manager.isRestart = false
                return current
            }
        }
        return RequestDisposable(20)
    }

    /**
     * A view target gets a ViewTargetRequestDelegate, built with the loader cast from
     * requestService and the current coroutine job. Any other target gets a BaseRequestDelegate
     * with the lifecycle and job. Failures inside the try come back as ErrorResults, while a
     * CancellationException is rethrown.
     */
    override suspend fun execute(request: ImageRequestData): ImageResult {
        val job = coroutineContext.job
        val service = requestService
        val lifecycle = request.lifecycle
        val target = request.target
        val delegate: RequestDelegate = if (target is ViewTarget) {
            ViewTargetRequestDelegate(service.imageLoader as CoilImageLoader, request, target, lifecycle, job)
        } else {
            BaseRequestDelegate(lifecycle, job)
        }

        // assertActive() runs before the try. complete() runs on every exit from it: after success,
        // or in the finally on failure.
        delegate.assertActive()

        // Defaults are filled in and resolvedScale is reset to null before build, so from here on
        // the code works with finalRequest, not request.
        val builder = ImageRequestBuilder(request, request.context)
        builder.defaults = defaults
        builder.resolvedScale = null
        val finalRequest = builder.build()
        val listener = EventListener.NONE

        val result = try {
            // The null-data check sits inside the try, so null data ends as an ErrorResult applied
            // to the target rather than as an exception to the caller.
            if (finalRequest.data === NullRequestData) throw NullRequestDataException("The request's data is null.")

            delegate.start()
            CoilUtils.awaitStarted(finalRequest.lifecycle)

            // Touches the lazily created memory cache.
            memoryCache.value

            // Apply the placeholder to the target.
            val placeholder = Requests.getDrawableCompat(finalRequest, finalRequest.placeholder, finalRequest.defaults.placeholder)
            finalRequest.target?.show(placeholder)

            // The size is resolved once on the calling context and passed into the chain along
            // with the request, interceptors and listener.
            val size = finalRequest.sizeResolver.size()
            // The interceptor chain runs on the request's interceptor dispatcher, and the outcome is
            // applied back on the caller's context.
            val outcome: ImageResult = withContext(finalRequest.interceptorDispatcher) {
                InterceptorChain(finalRequest, interceptors, size, listener).proceed(finalRequest)
            }

            // A SuccessResult is applied the same way setResult applies ErrorResults.
            when (outcome) {
                is SuccessResult -> {
                    val resultTarget = finalRequest.target
                    val resultRequest = outcome.request
                    val drawable = outcome.drawable
                    if (resultTarget !is ViewTarget) {
                        resultTarget?.show(drawable)
                    } else {
                        val transition = resultRequest.transitionFactory.create(resultTarget, outcome)
                        if (transition !is NoneTransition) {
                            transition.transition()
                        } else {
                            resultTarget.show(drawable)
                        }
                    }
                }
                is ErrorResult -> setResult(outcome, finalRequest.target, listener)
            }
            outcome
        } catch (e: Throwable) {
            try {
                // Rethrowing here still runs the finally, so the delegate is completed on
                // cancellation too.
                if (e is CancellationException) throw e
                // Other throwables become an ErrorResult that is applied to the target and returned
                // rather than thrown.
                val error = RequestService.errorResult(finalRequest, e)
                setResult(error, finalRequest.target, listener)
                return error
            } finally {
                delegate.complete()
            }
        }

        delegate.complete()
        return result
    }

    companion object {
        /**
         * Applies the drawable of [result] to [target], through the request's transition when it gives one.
         */
        @JvmStatic
        fun setResult(
            result: ErrorResult,
            target: ViewTarget?,
            listener: EventListener
        ) {
            val request = result.request
            val drawable = result.drawable
            if (target !is ViewTarget) {
                target?.show(drawable)
            } else {
                val transition = request.transitionFactory.create(target, result)
                if (transition !is NoneTransition) {
                    transition.transition()
                } else {
                    target.show(drawable)
                }
            }
        }
    }
}
