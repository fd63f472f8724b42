/*
 * Gathers several unrelated callbacks in one class, and where a callback has more than one
 * behaviour the variant byte picks it: getInstance returns a Cipher, KeyPairGenerator or
 * Signature, and create resolves one of three qualified Executors as a coroutine dispatcher. The
 * other members behave the same for every variant: Dynamite module selection that prefers the
 * local module, a Task continuation that turns failure into IOException, and a DataStore migration
 * run that defers clean-ups until the update has finished. The scroll and menu callbacks do
 * nothing. The companion holds prebuilt instances for variants 1 to 7 and stateless helpers that
 * decode Base64 and hex, encode UTF-8, build a two-point Path and build the user card Intent.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import com.google.android.gms.dynamite.DynamiteModule
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.crypto.tink.subtle.EngineWrapper
import com.google.firebase.components.ComponentContainer
import com.google.firebase.components.ComponentFactory
import com.google.firebase.components.Qualified
import kotlinx.coroutines.asCoroutineDispatcher
import okio.ByteString
import okio.ByteString.Companion.encodeUtf8
import okio.ByteString.Companion.toByteString
import ru.cynorio.app.ui.profile.UserCardActivity
import java.io.IOException
import java.security.KeyPairGenerator
import java.security.Provider
import java.security.Signature
import java.util.concurrent.Executor
import javax.crypto.Cipher

/**
 * variant is fixed at construction, and getInstance and create read it on every call, so one
 * instance always yields the same kind of object.
 */
class EncodingHelper(val variant: Byte) :
    ComponentFactory<Any>,
    ScrollProgressListener,
    DynamiteModule.VersionPolicy,
    MenuPresenter.Callback,
    EngineWrapper<Any>,
    Continuation<Bundle, Bundle> {

    /**
     * Builds variant 11 and ignores both arguments; 11 matches no branch, so getInstance yields a
     * Signature and create yields the il1-qualified dispatcher.
     */
    constructor(first: Any, second: Any) : this(11) {
        require(0.0f <= 0.0f)
    }

    override fun onScrollProgress(dy: Int, totalY: Int, range: Int, direction: Int) {}
    override fun onScrollLimit(totalY: Int, range: Int, direction: Int, atStart: Boolean) {}

    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {}

    override fun onOpenSubMenu(subMenu: MenuBuilder): Boolean = false

    /**
     * Variant 14 gives a Cipher, 15 a KeyPairGenerator and any other a Signature. A null provider
     * uses the platform's provider lookup, otherwise the given provider is asked directly, and an
     * unknown algorithm surfaces as the exception thrown by that getInstance.
     */
    override fun getInstance(algorithm: String, provider: Provider?): Any = when (variant) {
        14.toByte() -> if (provider == null) Cipher.getInstance(algorithm)
        else Cipher.getInstance(algorithm, provider)
        15.toByte() -> if (provider == null) KeyPairGenerator.getInstance(algorithm)
        else KeyPairGenerator.getInstance(algorithm, provider)
        else -> if (provider == null) Signature.getInstance(algorithm)
        else Signature.getInstance(algorithm, provider)
    }

    // Prefers the local module; falls back to the remote one only when no local version exists.
    override fun selectModule(
        context: Context,
        moduleId: String,
        versions: DynamiteModule.VersionPolicy.IVersions,
    ): DynamiteModule.VersionPolicy.SelectionResult {
        val result = DynamiteModule.VersionPolicy.SelectionResult()
        result.localVersion = versions.zzb(context, moduleId)
        // selection = -1 marks the local choice, and the remote version is not queried. selection
        // = 1 marks the remote choice. If both are 0, selection keeps its initial value.
        if (result.localVersion != 0) {
            result.selection = -1
            return result
        }
        result.remoteVersion = versions.zza(context, moduleId, true)
        if (result.remoteVersion != 0) {
            result.selection = 1
        }
        return result
    }

    override fun create(container: ComponentContainer): Any = when (variant) {
        // Variants 2 and 3 pick the Executor qualified by de or dl0, and every other variant, 11
        // included, falls to il1; the container must hold an Executor bound under that qualifier.
        2.toByte() -> container.get(Qualified(de::class.java, Executor::class.java))
            .asCoroutineDispatcher()
        3.toByte() -> container.get(Qualified(dl0::class.java, Executor::class.java))
            .asCoroutineDispatcher()
        else -> container.get(Qualified(il1::class.java, Executor::class.java))
            .asCoroutineDispatcher()
    }

    // Runs every collected clean-up step; the first failure is rethrown with later ones suppressed.
    // The api is DataStore's InitializerApi, the copy DataStoreUpdater (internal, hence internal
    // here); the migrations run as its transform, the copy MigrationTransform.
    internal suspend fun runMigrations(migrations: List<*>, api: DataStoreUpdater) {
        val cleanUps = ArrayList<suspend () -> Unit>()
        // The unchecked cast changes only the static type, so the transform adds to this same list
        // and every clean-up it registers runs below; if updateData throws, no clean-up runs.
        @Suppress("UNCHECKED_CAST")
        api.updateData(MigrationTransform(migrations, cleanUps as ArrayList<Any?>))
        var cleanUpFailure: Throwable? = null
        cleanUps.forEach { cleanUp ->
            try {
                cleanUp()
            } catch (e: Throwable) {
                if (cleanUpFailure == null) {
                    cleanUpFailure = e
                } else {
                    cleanUpFailure!!.addSuppressed(e)
                }
            }
        }
        // Thrown only after all steps have run; if none failed, the method returns normally.
        cleanUpFailure?.let { throw it }
    }

    override fun then(task: Task<Bundle>): Bundle? {
        // A successful task returns its Bundle unchanged, and that Bundle may itself be null.
        if (task.isSuccessful) return task.result
        // Logging happens only when the Rpc tag is loggable at DEBUG, but the IOException is
        // thrown either way, with the task's exception as its cause, or null when the task holds
        // none.
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            Log.d("Rpc", "Error making request: ${task.exception}")
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.exception)
    }

    companion object {
        /**
         * Prebuilt instances for variants 1 to 7. Of these only 2 and 3 change what create
         * returns, and none matches a getInstance case, so all of them produce Signatures.
         */
        val firstInstance = EncodingHelper(1)
        val secondInstance = EncodingHelper(2)
        val thirdInstance = EncodingHelper(3)
        val fourthInstance = EncodingHelper(4)
        val fifthInstance = EncodingHelper(5)
        val sixthInstance = EncodingHelper(6)
        val seventhInstance = EncodingHelper(7)

        var sharedInstance: Any? = null

        // Accepts both the standard and the URL-safe alphabet; returns null on invalid input.
        fun decodeBase64(s: String): ByteString? {
            // Trailing '=' padding and whitespace are dropped before decoding, while whitespace
            // inside the text is skipped in the loop instead; for example, "TWE=" leaves limit 3
            // and a 2-byte buffer.
            var limit = s.length
            while (limit > 0 && (s[limit - 1] == '=' || s[limit - 1] == '\n' ||
                    s[limit - 1] == '\r' || s[limit - 1] == ' ' || s[limit - 1] == '\t')) limit--
            val out = ByteArray((6L * limit / 8).toInt())
            var outLen = 0
            // buf collects 6 bits per character, and only its low 24 bits are ever read, so older
            // bits shifted above them are harmless; bits counts characters, not bits.
            var buf = 0
            var bits = 0
            var i = 0
            var ok = true
            loop@ while (i < limit) {
                // Maps 'A'-'Z' to 0-25, 'a'-'z' to 26-51 (97 minus 71) and '0'-'9' to 52-61 (48
                // plus 4); '+' or '-' give 62 and '/' or '_' give 63, which lets both alphabets
                // decode.
                val b = when (val ch = s[i].code) {
                    in 65..90 -> ch - 65
                    in 97..122 -> ch - 71
                    in 48..57 -> ch + 4
                    43, 45 -> 62
                    47, 95 -> 63
                    // Embedded whitespace advances i without changing bits, while any other
                    // character ends the loop and makes the result null.
                    10, 13, 32, 9 -> { i++; continue@loop }
                    else -> { ok = false; break@loop }
                }
                buf = (buf shl 6) or b
                bits++
                if (bits % 4 == 0) {
                    // Every fourth character completes 24 bits, which are written as three bytes,
                    // high byte first.
                    out[outLen++] = (buf shr 16).toByte()
                    out[outLen++] = (buf shr 8).toByte()
                    out[outLen++] = buf.toByte()
                }
                i++
            }
            // For leftover characters, one carries only 6 bits, too few for a byte, so the input
            // is rejected; two give one byte and three give two. For "TWE", T=19, W=22 and E=4
            // make buf 79236; shifted left by 6 it is 5071104, whose bytes 77 and 97 are "Ma".
            when (bits % 4) {
                1 -> ok = false
                // Two characters hold 12 bits, and shifting left 12 then right 16 keeps the top 8
                // of them.
                2 -> out[outLen++] = (buf shl 12 shr 16).toByte()
                3 -> {
                    val word = buf shl 6
                    out[outLen++] = (word shr 16).toByte()
                    out[outLen++] = (word shr 8).toByte()
                }
            }
            if (!ok) return null
            // The buffer was sized from limit, which still counts inner whitespace, so it is
            // trimmed when fewer bytes were written.
            return (if (outLen == out.size) out else java.util.Arrays.copyOf(out, outLen)).toByteString()
        }

        fun decodeHex(s: String): ByteString? {
            // This function never returns null: an odd length and a non-hex character both throw
            // IllegalArgumentException. For example, "4a" gives 4 shl 4 = 64 plus 10, the byte 74.
            require(s.length % 2 == 0) { "Unexpected hex string: $s" }
            val data = ByteArray(s.length / 2) { i ->
                // Okio's hex-digit decoding is internal; digitToInt(16) also throws
                // IllegalArgumentException for a character that is no hex digit.
                val hi = s[i * 2].digitToInt(16) shl 4
                val lo = s[i * 2 + 1].digitToInt(16)
                (hi + lo).toByte()
            }
            return data.toByteString()
        }

        fun ofText(text: String): ByteString {
            return text.encodeUtf8()
        }

        fun createLinePath(x1: Float, y1: Float, x2: Float, y2: Float): android.graphics.Path {
            val path = android.graphics.Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        fun createUserCardIntent(context: android.content.Context, uid: String, type: String): android.content.Intent {
            val intent = android.content.Intent(context, UserCardActivity::class.java)
            intent.putExtra("userId", uid)
            // A blank type, empty or only whitespace, leaves the myTip extra unset.
            if (!type.isBlank()) intent.putExtra("myTip", type)
            return intent
        }

        fun copyBytes(bytes: ByteArray): ByteString {
            return bytes.toByteString(0, bytes.size)
        }
    }
}
