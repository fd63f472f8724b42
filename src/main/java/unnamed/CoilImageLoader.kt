package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Looper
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
    val defaults: xv,
    @JvmField val memoryCache: Lazy<*>,
    diskCacheLazy: Lazy<*>,
    valueProvider: vj0,
    componentRegistry: sp,
    encodingHelper: ImageLoaderOptions
) : ImageLoaderContract {

    /**
     * SupervisorJob keeps one failed request from cancelling the others. The empty handler absorbs
     * uncaught child exceptions. Main.immediate skips the redispatch when the caller is already on
     * the main thread.
     */
    val scope: CoroutineScope = CoroutineScope(
        SupervisorJob() + Dispatchers.Main.immediate + CoroutineExceptionHandler { _, _ -> }
    )

    val requestService: k01

    val components: sp

    val interceptors: ArrayList<*>

    init {
        val callbacks = ImageLoaderComponentCallbacks(this)
        requestService = k01(this, callbacks)
        val builder = ComponentRegistryBuilder(componentRegistry)
        builder.g(nh(2), HttpUrl::class.java)
        builder.g(nh(5), String::class.java)
        builder.g(nh(1), Uri::class.java)
        builder.g(nh(4), Uri::class.java)
        builder.g(nh(3), Int::class.javaObjectType)
        builder.g(nh(0), ByteArray::class.java)
        val keyers = builder.d
        keyers.add(u50(1) to Uri::class.java)
        keyers.add(u50(0) to File::class.java)
        builder.h(yd0(valueProvider, diskCacheLazy), Uri::class.java)
        builder.h(db(5), File::class.java)
        builder.h(db(0), Uri::class.java)
        builder.h(db(3), Uri::class.java)
        builder.h(db(6), Uri::class.java)
        builder.h(db(4), Drawable::class.java)
        builder.h(db(1), Bitmap::class.java)
        builder.h(db(2), ByteBuffer::class.java)
        val decoders = builder.f
        decoders.add(fg())
        val list = CoilUtils.L(builder.b)
        components = sp(list, CoilUtils.L(builder.c), CoilUtils.L(keyers), CoilUtils.L(builder.e), CoilUtils.L(decoders))
        interceptors = xn.W(p20(this, callbacks, requestService), list)
        AtomicBoolean(false)
    }

    /**
     * The request is started in the scope without waiting for it, and a handle is returned at
     * once.
     */
    override fun a(request: ImageRequestData): g00 {
        scope.async { b(request) }
        val target = request.c
        if (target is re0) {
            val manager = j.c(target.c)
            // The lock makes the read and replacement of b, c and e one step against other callers
            // on the same manager.
            synchronized(manager) {
                val current = manager.b
                // The stored handle is reused only on the main thread when one exists and e is
                // set. Clearing e makes the next call get a fresh g00.
                if (current == null || Looper.myLooper() != Looper.getMainLooper() || !manager.e) {
                    val pending = manager.c
                    if (pending != null) {
                        CoilUtils.b(pending)
                    }
                    manager.c = null
                    val disposable = g00(28)
                    manager.b = disposable
                    return disposable
                }
                manager.e = false
                return current
            }
        }
        return g00(20)
    }

    override suspend fun b(request: ImageRequestData): oe0 {
        val job = coroutineContext.job
        val service = requestService
        val lifecycle = request.r
        val target = request.c
        val delegate: t71 = if (target is re0) {
            gq1(service.b as CoilImageLoader, request, target, lifecycle, job)
        } else {
            cf(lifecycle, job)
        }

        // i() runs before the try. h() runs on every exit from it: after success, or in the
        // finally on failure.
        delegate.i()

        val builder = me0(request, request.a)
        builder.b = defaults
        builder.p = null
        val finalRequest = builder.a()
        val listener = b30.a

        val result = try {
            // Null data is reported as an error before the delegate starts.
            if (finalRequest.b === g00.h) throw uv0("The request's data is null.")

            delegate.start()
            CoilUtils.c(finalRequest.r)

            // Touches the lazily created memory cache.
            memoryCache.value

            // Apply the placeholder to the target.
            val placeholder = h.b(finalRequest, finalRequest.v, finalRequest.y.j)
            finalRequest.c?.b(placeholder)

            val size = finalRequest.s.a()
            // The interceptor chain runs on the request's context n, and the outcome is applied
            // back on the caller's context.
            val outcome: oe0 = withContext(finalRequest.n) {
                InterceptorChain(finalRequest, interceptors, size, listener).proceed(finalRequest)
            }

            // An mg1 outcome is applied the same way setResult applies y20 results.
            when (outcome) {
                is mg1 -> {
                    val resultTarget = finalRequest.c
                    val resultRequest = outcome.b
                    val drawable = outcome.a
                    if (resultTarget !is re0) {
                        resultTarget?.b(drawable)
                    } else {
                        val transition = resultRequest.f.a(resultTarget, outcome)
                        if (transition !is iv0) {
                            transition.a()
                        } else {
                            resultTarget.b(drawable)
                        }
                    }
                }
                is y20 -> setResult(outcome, finalRequest.c, listener)
            }
            outcome
        } catch (e: Throwable) {
            try {
                // Cancellation is rethrown instead of being turned into an error result, so
                // nothing is applied to the target.
                if (e is CancellationException) throw e
                // Other throwables become a y20 result that is applied to the target and returned
                // rather than thrown.
                val error = k01.c(finalRequest, e)
                setResult(error, finalRequest.c, listener)
                return error
            } finally {
                delegate.h()
            }
        }

        delegate.h()
        return result
    }

    companion object {
        /**
         * Applies the drawable of [result] to [target], through the request's transition when it gives one.
         */
        @JvmStatic
        fun setResult(
            result: y20,
            target: re0?,
            listener: b30
        ) {
            val request = result.b
            val drawable = result.a
            if (target !is re0) {
                target?.b(drawable)
            } else {
                val transition = request.f.a(target, result)
                if (transition !is iv0) {
                    transition.a()
                } else {
                    target.b(drawable)
                }
            }
        }
    }
}
