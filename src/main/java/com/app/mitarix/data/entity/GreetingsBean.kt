/*
 * Holds a list of greeting strings, empty by default.
 */
package com.app.mitarix.data.entity

data class GreetingsBean(
        val greeting: List<String> = emptyList()
)
