/*
 * Holds the drug list Gson reads from a reply's massiv array.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import ru.cynorio.app.data.dto.DrugDto

internal data class SearchResponse(
    @SerializedName("massiv") val massiv: List<DrugDto> = emptyList()
)
