/*
 * @JvmStatic on each function lets Java call them as static methods of StringUtils.
 */
package unnamed

/** Kotlin's string checks under the name the Java and Kotlin callers use. */
object StringUtils {
    @JvmStatic
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun isEmpty(text: CharSequence?): Boolean = text.isNullOrEmpty()

    @JvmStatic
    fun isNullOrBlank(text: CharSequence?): Boolean = text.isNullOrBlank()

    /**
     * Removes whitespace at both ends. trimEnd removes it only at the end.
     */
    @JvmStatic
    fun trim(text: String): String = text.trim()

    @JvmStatic
    fun trimEnd(text: String): String = text.trimEnd()

    /** The text without the given characters at its end, e.g. a URL's trailing slash. */
    @JvmStatic
    fun trimEnd(text: String, vararg chars: Char): String = text.trimEnd(*chars)

    /** The text without its last character; an empty text stays empty. */
    @JvmStatic
    fun dropLastChar(text: String): String = text.dropLast(1)
}
