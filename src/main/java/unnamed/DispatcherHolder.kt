/*
 * Keeps the signed-in session in a Preferences DataStore and exposes it as a Flow of UserSession.
 * The same object also gives lazy access to a SharedPreferences file with the same name. Each
 * collection of sessionFlow starts a new collection of the DataStore's data; every emitted
 * Preferences is passed to SettingsFlowMapper in mode 1, which emits into the outer flow.
 * saveSession writes four string keys in one edit, and the DataStore then emits the new
 * Preferences to the active collectors.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/** DataStore's preferences, as the session mapping reads them. */
typealias Preferences = androidx.datastore.preferences.core.Preferences

/**
 * Exposes the stored preferences as a key-to-value map, which is the form the mapper reads.
 */
internal fun Preferences.getData(): Map<androidx.datastore.preferences.core.Preferences.Key<*>, Any> = asMap()

/**
 * saveSession writes all four keys together, and the mapper reads the session back from them.
 */
internal val nameKey = stringPreferencesKey("name")
internal val emailKey = stringPreferencesKey("email")
internal val tokenKey = stringPreferencesKey("token")
internal val baseUrlKey = stringPreferencesKey("base_url")

/**
 * The app's session and settings store: the signed-in user in a DataStore file, and the small
 * settings (PIN, saved login) in SharedPreferences. Callers reach the session as sessionFlow
 * (or prefs); both are the one [SessionFlow], which is also the lazy SharedPreferences that
 * `prefs.value` reads.
 */
class DispatcherHolder(context: Context) {

    // Uses the application context, so the holder does not keep an activity alive.
    private val appContext = context.applicationContext

    // datastore/ratings_life.preferences_pb in the app's files, the file the code names.
    private val dataStore: DataStore<Preferences> = PreferenceDataStoreFactory.create {
        // The DataStore file and the SharedPreferences file share this name. DataStore allows one
        // active instance per file in a process, so only one holder should exist at a time.
        appContext.preferencesDataStoreFile("ratings_life")
    }

    // Opened on the first read of prefs.value, not when the holder is constructed.
    private val sharedPreferences = lazy {
        appContext.getSharedPreferences("ratings_life", Context.MODE_PRIVATE)
    }

    // Each stored Preferences is turned into a UserSession by SettingsFlowMapper's mode 1.
    private val sessions: Flow<UserSession> = flow {
        // The flow is cold, so each collector starts its own read of the store and receives every
        // later change.
        dataStore.data.collect(SettingsFlowMapper(this, 1))
    }

    val prefs = SessionFlow(sessions, sharedPreferences)
    val sessionFlow: SessionFlow get() = prefs

    /** Stores the session in the positions the mapping reads back. */
    suspend fun saveSession(session: UserSession) {
        // edit applies the four writes as one atomic update and suspends until they are persisted.
        dataStore.edit {
            it[nameKey] = session.myId
            it[emailKey] = session.akkId
            it[tokenKey] = session.myLogin
            it[baseUrlKey] = session.siteUrl
        }
    }
}

/** The session as a flow that is also the store's lazy SharedPreferences. */
class SessionFlow(
    sessions: Flow<UserSession>,
    sharedPreferences: Lazy<SharedPreferences>,
) : Flow<UserSession> by sessions, Lazy<SharedPreferences> by sharedPreferences
