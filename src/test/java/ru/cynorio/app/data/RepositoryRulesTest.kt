package ru.cynorio.app.data

import androidx.test.core.app.ApplicationProvider
import com.google.gson.GsonBuilder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory
import ru.cynorio.app.data.remote.ApiService
import stubserver.StubServer
import unnamed.AuthRepository3
import unnamed.DispatcherHolder
import unnamed.Failure
import unnamed.RatingsRepository
import unnamed.RegisterRepository
import unnamed.Success

/** The repository rules the sign-in and list jobs rest on, against the replacement server. */
@RunWith(RobolectricTestRunner::class)
class RepositoryRulesTest {

    private lateinit var server: StubServer
    private lateinit var api: ApiService
    private lateinit var store: DispatcherHolder
    private val gson = GsonBuilder().setLenient().serializeNulls().create()

    @Before
    fun start() {
        server = StubServer.start(0)
        // The service is built as the app builds it: scalars before Gson.
        api = Retrofit.Builder().baseUrl(server.baseUrl())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build().create(ApiService::class.java)
        store = DispatcherHolder(ApplicationProvider.getApplicationContext())
    }

    @After
    fun stop() = server.stop()

    @Test
    fun registrationThenLoginReturnsTheServersIdsAndSavesTheSession() = runBlocking {
        val register = RegisterRepository(api, ApplicationProvider.getApplicationContext())
        val email = "ivan@example.org"
        register.setAkkaunt("Иван", "Петров", "", "Пермь", "79000000000", email, "01.01.1990", "male")
        val code = server.data().code(email)
        register.sendKod("Иван", "Петров", "", "Пермь", "79000000000", email, "01.01.1990", "male", code)
        register.saveLogin(email, "ivan", "secret")

        val dto = (AuthRepository3(api, store).login("ivan", "secret") as Success).data
        val user = server.data().user("ivan")
        assertEquals(user.id, dto.myId)
        assertEquals(user.akkId, dto.akkId)
        assertEquals("ivan", dto.myLogin)
        // The session the other screens read is the one login saved.
        assertEquals(user.id, store.prefs.first().userId)
        assertEquals("ivan", store.prefs.value.getString("saved_login", null))
    }

    @Test
    fun wrongPasswordGivesTheLoginErrorText() = runBlocking {
        server.data().register("ivan", "secret", "ivan@example.org", "Петров", "Иван")
        val result = AuthRepository3(api, store).login("ivan", "wrong")
        assertEquals("Неверный логин или пароль", (result as Failure).message)
    }

    @Test
    fun emptyListReplyGivesAnEmptyList() = runBlocking {
        val me = server.data().register("ivan", "secret", "ivan@example.org", "Петров", "Иван")
        val result = RatingsRepository(store, gson, api).loadFriends(me.id, false)
        assertTrue((result as Success).data.isEmpty())
    }
}
