package unnamed

import ru.cynorio.app.data.dto.SsilkaDto

// The state types the view models name. Where a name is only another name for a DTO, it is an
// alias, as DtoNames.kt does for the DTOs.

/** A saved link as the contacts screen lists it (ssilka). */
typealias SsilItem = SsilkaDto
