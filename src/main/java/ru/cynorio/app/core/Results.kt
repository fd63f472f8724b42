/*
 * Lets code in this package name the unnamed package's Success and Failure types directly.
 */
package ru.cynorio.app.core

typealias Success<T> = unnamed.Success<T>
typealias Failure = unnamed.Failure
