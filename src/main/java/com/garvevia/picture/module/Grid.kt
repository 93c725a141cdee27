/*
 * A StitchMode grid with a column count, an optional row count and a description.
 */
package com.garvevia.picture.module

data class Grid(val columns: Int, val rows: Int?, val description: String) : StitchMode(description) {
    constructor(columns: Int) : this(columns, null, "${columns}列")
}
