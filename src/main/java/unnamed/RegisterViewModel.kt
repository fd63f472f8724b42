/*
 * Holds the registration form: the step, error, result, SMS-check flag and busy flag as LiveData,
 * and each typed field as a plain mutable field the screen writes directly. Its companion converts
 * the masked birth date into ISO year-month-day text.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Locale

class RegisterViewModel(
    val dataSource: RegisterRepository
) : BaseViewModel() {

    // The registration screen and its click listener read these, and the fields below, as Java
    // fields. error carries the form's error text.
    @JvmField
    val form = MutableLiveData(LoginState.FORM)
    /**
     * formState is the same LiveData as form, exposed read-only.
     */
    val formState: LiveData<LoginState> = form
    @JvmField
    val errorRef = MutableLiveData<String?>()
    /**
     * error and errorRef are one object, so a value set through either reaches the same observers.
     */
    @JvmField
    val error: MutableLiveData<String?> = errorRef
    @JvmField
    val resultRef = MutableLiveData<Any>()
    val result: LiveData<Any> = resultRef
    @JvmField
    val validRef = MutableLiveData<Boolean>()
    val valid: LiveData<Boolean> = validRef
    @JvmField
    val loadingData = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingData


    // просто состояние полей
    @JvmField
    var city = ""
    @JvmField
    var lastName = ""
    @JvmField
    var patronymic = ""
    @JvmField
    var birthDate = ""      // dd.MM.yyyy
    /**
     * Starts as male until the screen changes it.
     */
    @JvmField
    var gender = "male"
    @JvmField
    var smsCode = ""
    @JvmField
    var login = ""
    @JvmField
    var password = ""
    @JvmField
    var confirmPassword = ""
    @JvmField
    var firstName = ""

    @JvmField
    var fileUri: Uri? = null

    @JvmField
    var phone = ""
    @JvmField
    var email = ""

    companion object {
        /**
         * Locale.US keeps the digits and separators fixed whatever the device locale.
         */
        @JvmField
        val DISPLAY_DATE_FORMAT = SimpleDateFormat("dd.MM.yyyy", Locale.US)
        /**
         * Kept private; only convertDate formats with it.
         */
        private val ISO_DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.US)

        /**
         * "05.03.2024" gives "2024-03-05". Parsing is lenient by default, so "31.02.2024" rolls
         * over to "2024-03-02". Text that fails to parse comes back unchanged.
         */
        fun convertDate(date: String): String =
            runCatching { ISO_DATE_FORMAT.format(DISPLAY_DATE_FORMAT.parse(date)!!) }
                .getOrElse { date } // если не парсится – возвращаем как есть
    }


}
