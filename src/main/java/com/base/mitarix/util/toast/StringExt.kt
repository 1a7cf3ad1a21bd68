/*
 * Substitutes a default for null or empty strings.
 */
package com.base.mitarix.util.toast

fun String?.nonEmptyOrDefault(defaultValue: String): String {
    // Whitespace-only strings are not empty, so they are returned unchanged.
    return if (this.isNullOrEmpty()) defaultValue else this!!
}
