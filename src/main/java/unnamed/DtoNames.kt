/*
 * Declares type aliases, so each alias and its DTO are the same type at compile time and can be
 * used interchangeably without any conversion.
 */
package unnamed

import ru.cynorio.app.data.dto.AccountFileDto
import ru.cynorio.app.data.dto.ChatMessageDto
import ru.cynorio.app.data.dto.DrugDto
import ru.cynorio.app.data.dto.EventDto
import ru.cynorio.app.data.dto.OtzivDto
import ru.cynorio.app.data.dto.PhotoDto
import ru.cynorio.app.data.dto.SsilkaDto

// The repositories and screens name the DTOs under these names as well.
typealias vs_chat_mess = ChatMessageDto
typealias EventItem = EventDto
typealias FileDto = AccountFileDto
typealias SsilkiEntryDto = SsilkaDto
typealias Review2 = OtzivDto
typealias Photo = PhotoDto
/**
 * SearchItemDto is the same DrugDto type that the list rows and callbacks use.
 */
typealias SearchItemDto = DrugDto
