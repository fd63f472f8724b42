/*
 * Acts as a flow collector whose behaviour is chosen by mode, passing results on to input. Mode 0
 * unwraps a FlowResult, forwarding the value of a success and throwing for every other variant.
 * Mode 1 turns Preferences into a UserSession. Other modes store the first value in a ValueHolder
 * and abort collection.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class SettingsFlowMapper(
    private val input: Any?,
    private val mode: Byte
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?): Unit = when (mode) {
        0.toByte() -> {
            val result = value as FlowResult<*>

            if (result is FailureWrapper) {
                throw result.exception
            } else if (result is ErrorWrapper) {
                throw result.errorHandler
            } else if (result is SuccessWrapper) {
                (input as FlowCollector<Any?>).emit(result.getValue())
            } else if (result is BugMarker) {
                throw error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            } else {
                // Any FlowResult variant not matched above ends in IllegalStateFailure(0).
                throw IllegalStateFailure(0)
            }
        }
        1.toByte() -> {
            val prefs = value as Preferences

            // Each missing key is replaced by a fixed default before the !!, so none of these four
            // lines throws when a key is absent.
            val name = (if (prefs.getData()[nameKey] as String? == null) "" else prefs.getData()[nameKey] as String?)!!
            val email = (if (prefs.getData()[emailKey] as String? == null) "" else prefs.getData()[emailKey] as String?)!!
            val token = (if (prefs.getData()[tokenKey] as String? == null) "" else prefs.getData()[tokenKey] as String?)!!
            val baseUrl = (if (prefs.getData()[baseUrlKey] as String? == null) "https://app-host.example/" else prefs.getData()[baseUrlKey] as String?)!!

            (input as FlowCollector<Any?>).emit(UserSession(name, email, token, baseUrl))
        }
        else -> {
            // keeps the received value and stops the collection
            (input as ValueHolder).value = value
            throw AbortCollectException(this)
        }
    }
}
