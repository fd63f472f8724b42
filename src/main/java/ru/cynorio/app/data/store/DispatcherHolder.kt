/*
 * Lets store code name unnamed.DispatcherHolder as one and the same type.
 */
package ru.cynorio.app.data.store

typealias DispatcherHolder = unnamed.DispatcherHolder
