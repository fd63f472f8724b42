/*
 * Defines a single result type: Success carries data, and Failure carries a message and an
 * optional exception. Both classes implement ApiResult and Result, and the aliases inside each
 * interface point at them. A `when` over either interface therefore needs just these two branches.
 */
package unnamed

/**
 * The outcome of a repository call. The code names one result under several names (ApiResult,
 * Result, Success, Failure, Result.Error, ru.cynorio.app.core.Success/Failure), and a value made
 * under one name is matched under another, so they are all this one hierarchy.
 */
sealed interface ApiResult<out T> {
    typealias Success<T> = unnamed.Success<T>
    typealias Failure = unnamed.Failure
}

/** The same hierarchy as [ApiResult]; the registration code calls its failure Error. */
sealed interface Result<out T> {
    typealias Success<T> = unnamed.Success<T>
    typealias Failure = unnamed.Failure
    typealias Error = unnamed.Failure
}

data class Success<out T>(val data: T) : ApiResult<T>, Result<T> {
    val value: T get() = data
}

/**
 * The type argument is Nothing, so a single Failure fits a result of any data type.
 */
data class Failure(val message: String, val exception: Throwable? = null) : ApiResult<Nothing>, Result<Nothing> {
    val value: String get() = message
    val error: String get() = message
}
