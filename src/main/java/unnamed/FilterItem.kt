package unnamed

/** One review filter: the review type (tipotz) it keeps. */
data class FilterItem(val value: String)
