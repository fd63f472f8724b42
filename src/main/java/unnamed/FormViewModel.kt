package unnamed

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.text.SimpleDateFormat
import java.util.Locale

class FormViewModel(
    private val repo: RegisterRepository
) : BaseViewModel() {

    val form = MutableLiveData(LoginState.FORM)
    val formState: LiveData<LoginState> = form
    val loadingFlagRef = MutableLiveData(false)
    val loadingFlag: LiveData<Boolean> = loadingFlagRef
    val resultRef = MutableLiveData<Any>()
    val result: LiveData<Any> = resultRef
    val validRef = MutableLiveData<Boolean>()
    val valid: LiveData<Boolean> = validRef
    val loadingData = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingData


    // просто состояние полей
    var lastName = ""
    var firstName = ""
    var middleName = ""
    var birthDate = ""      // dd.MM.yyyy
    var gender = "male"
    var phone = ""
    var email = ""
    var address = ""
    var comment = ""
    var errorMessage = ""

    var fileUri: Uri? = null

    var userId = ""
    var kartId = ""

    companion object {
        /**
         * Locale.US keeps the digits and separators fixed whatever the device locale.
         */
        private val DISPLAY_DATE_FORMAT = SimpleDateFormat("dd.MM.yyyy", Locale.US)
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
