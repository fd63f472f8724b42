/*
 * Parsing goes through Gson: parse turns a reply into a JsonObject and getString reads a field
 * with a blank default. escape and normalizeText URL-encode outgoing text.
 */
package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.URLEncoder

/**
 * The repositories' JSON and text helpers. Replies are JSON objects; texts the server keeps
 * free-form (about-me, reviews, descriptions) travel URL-encoded, as the DTOs decode them. The
 * screens also reach their lifecycle scope through it, and the coroutine copies a job's empty
 * state and its unboxing.
 */
object JsonUtils {

    /** The state of a job with no handlers. */
    @JvmField
    val EMPTY: EmptyState = object : EmptyState {}

    /** kotlinx's unboxState: the state a boxed incomplete state wraps, else the state itself. */
    @JvmStatic
    fun unboxState(state: Any?): Any? = if (state is IncompleteStateBox) state.state else state

    /**
     * getLifecycleScope, lifecycleScope and scopeOf all return the same owner's lifecycleScope.
     */
    @JvmStatic
    fun getLifecycleScope(owner: LifecycleOwner) = owner.lifecycleScope

    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner) = owner.lifecycleScope

    @JvmStatic
    fun scopeOf(owner: LifecycleOwner) = owner.lifecycleScope

    /**
     * Malformed JSON makes Gson throw, and valid JSON that is not an object, such as an array,
     * fails in asJsonObject.
     */
    @JvmStatic
    fun parse(raw: String): JsonObject = JsonParser.parseString(raw).asJsonObject

    @JvmStatic
    fun parseObject(raw: String): JsonObject = parse(raw)

    /** The key's text, or "" when it is absent or null. */
    @JvmStatic
    fun getString(json: JsonObject, key: String): String {
        val element: JsonElement? = json.get(key)
        // For {"a":null} and key "a" the result is "", the same as for a missing key.
        return if (element == null || element.isJsonNull) "" else element.asString
    }

    /**
     * Encodes form-style, so "a b&c" becomes "a+b%26c".
     */
    @JvmStatic
    fun escape(text: String): String = URLEncoder.encode(text, "UTF-8")

    /**
     * The text is trimmed first, so "  a b " becomes "a+b".
     */
    @JvmStatic
    fun normalizeText(text: String): String = URLEncoder.encode(text.trim(), "UTF-8")
}

/**
 * parseJsonObject and prepareText are top-level forms of parseObject and escape, with the same
 * results.
 */
fun parseJsonObject(raw: String): JsonObject = JsonUtils.parseObject(raw)

fun prepareText(text: String): String = JsonUtils.escape(text)
