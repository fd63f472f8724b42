/*
 * Saves one privacy setting through the repository and only on success writes it into a fresh copy
 * of the settings map.
 */
package unnamed

import java.util.LinkedHashMap

suspend fun PrivacyViewModel.saveMapEntry(param: String, value: Int) {
    val result = profileRepository.savePrivacy(
        userId,
        param,
        value
    )

    when (result) {
        is ApiResult.Success -> {
            val currentItems = itemsState.value

            val updatedItems = if (currentItems == null) {
                linkedMapOf()
            } else {
                // Assigning a new map, not changing the old one, makes observers see a new value;
                // insertion order is kept.
                LinkedHashMap(currentItems)
            }

            updatedItems[param] = value

            itemsState.value = updatedItems
            errorState.value = "Сохранено"
        }

        is ApiResult.Failure -> {
            errorState.value = result.message
        }
    }
}
