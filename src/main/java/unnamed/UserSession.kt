/*
 * Holds four saved strings, all empty by default, and exposes them under other names through
 * getters. Copies, equality and destructuring use only the four constructor values. firstValue and
 * getSession both suspend until the flow emits, then return its first session.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * The signed-in user as login saves it (MyID, AkkID, MyLogin and the site). The session store
 * reads it back by position as (name, email, token, baseUrl), and callers read it under further
 * names, all of which are joined here to the saved values.
 */
data class UserSession(
    val myId: String = "",
    val akkId: String = "",
    val myLogin: String = "",
    val siteUrl: String = "",
) {
    /** The drawer header's name line; the login is the only name the session holds. */
    val name: String get() = myLogin
    val email: String get() = akkId
    /**
     * Like name and userName, this returns myLogin.
     */
    val token: String get() = myLogin
    val baseUrl: String get() = siteUrl

    /** The id sent as user_id. */
    val userId: String get() = myId
    val userName: String get() = myLogin
}

/** The session as it stands now. */
suspend fun firstValue(sessions: Flow<UserSession>): UserSession = sessions.first()

object MySession {
    // first() throws NoSuchElementException if the flow completes without emitting.
    suspend fun getSession(sessions: Flow<UserSession>): UserSession = sessions.first()
}
