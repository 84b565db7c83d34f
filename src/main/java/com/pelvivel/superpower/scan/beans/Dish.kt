/*
 * Holds one dish match with its name, a probability stored as text, and has_calorie.
 */
package com.pelvivel.superpower.scan.beans

data class Dish(var name: String,
                var probability: String,
    var has_calorie: Boolean)
