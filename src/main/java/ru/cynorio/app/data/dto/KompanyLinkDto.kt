package ru.cynorio.app.data.dto

/** A company's links come in the same shape as a person's. */
typealias KompanyLinkDto = SsilkaDto
