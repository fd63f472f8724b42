/*
 * Lets util code name unnamed.JsonUtils as one and the same type.
 */
package ru.cynorio.app.util

typealias JsonUtils = unnamed.JsonUtils
