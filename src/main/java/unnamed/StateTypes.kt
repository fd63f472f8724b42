package unnamed

import ru.cynorio.app.data.dto.ChatListDto
import ru.cynorio.app.data.dto.EventDto
import ru.cynorio.app.data.dto.KompanyDto
import ru.cynorio.app.data.dto.OtzivDto
import ru.cynorio.app.data.dto.PhotoDto
import ru.cynorio.app.data.dto.ProfileDto
import ru.cynorio.app.data.dto.SsilkaDto

// The state types the view models name. Where a name is only another name for a DTO, it is an
// alias, as DtoNames.kt does for the DTOs.

/** A saved link as the contacts screen lists it (ssilka). */
typealias SsilItem = SsilkaDto

/** One event of the events screen, as MyEvents returns it. */
typealias EventUiModel = EventDto

/** One chat of the messages list, as MySpisok/Messages returns it. */
typealias PageItem = ChatListDto

/** One photo of a gallery, as MySpisok/Fotografii returns it. */
typealias GalleryItem = PhotoDto

/** One review of the reviews screen, as MySpisok/Otzivy returns it. */
typealias ReportItem = OtzivDto

/** One review filter as the reviews view model keeps it. */
typealias FilterUi = FilterItem

/** A one-off text for the reviews screen to show, such as "Ответ отправлен". */
typealias UiEvent = String

/** The company the company screen shows, as getKompProfile returns it. */
typealias SearchSummary = KompanyDto

/** The signed-in user's profile as the contacts screen shows it. */
typealias ProfileData = ProfileDto

/**
 * The registration form's stage: the form itself, the SMS code entry, and done (the login saved).
 */
enum class LoginState { FORM, SMS, DONE }

/** The password-restore steps: the e-mail, the code sent to it, then the new login and password. */
enum class LoginStep { EMAIL, SMS, NEW_LOGIN_PASS }

/**
 * The login screen's state: a request running, the user signed in (the screen then opens the
 * main screen), and the last error. The screen's observer reads the fields from Java.
 */
data class AuthState(
    @JvmField val isLoading: Boolean,
    @JvmField val isAuthenticated: Boolean,
    @JvmField val errorMessage: String?,
)
