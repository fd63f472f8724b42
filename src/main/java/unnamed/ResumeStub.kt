package unnamed

/**
 * Holds no state, and its only function never returns normally.
 */
class ResumeStub{

    // the body always ends in a null dereference
    suspend fun invokeSuspend() {
        throw NullPointerException()
    }
}
