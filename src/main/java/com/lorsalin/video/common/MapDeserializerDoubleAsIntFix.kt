/*
 * Gson deserializer that rebuilds a JSON object as nested Maps and Lists, turning whole numbers
 * back into Int or Long. read recurses through arrays and objects and converts each primitive.
 * deserialize casts the top result to a Map, so the input must be a JSON object.
 */
package com.lorsalin.video.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/** Reads a JSON object into a Map, keeping whole numbers as Int/Long instead of Gson's Double. */
class MapDeserializerDoubleAsIntFix : JsonDeserializer<Map<String, Any?>> {
    override fun deserialize(json: JsonElement, typeOfT: Type?, context: JsonDeserializationContext?): Map<String, Any?> {
        @Suppress("UNCHECKED_CAST")
        return read(json) as Map<String, Any?>
    }

    private fun read(json: JsonElement): Any? = when {
        json.isJsonArray -> json.asJsonArray.map { read(it) }
        // LinkedHashMap keeps the keys in the JSON object's order.
        json.isJsonObject -> LinkedHashMap<String, Any?>().apply {
            json.asJsonObject.entrySet().forEach { (key, value) -> put(key, read(value)) }
        }
        json.isJsonPrimitive && json.asJsonPrimitive.isNumber -> {
            val number = json.asNumber.toDouble()
            when {
                // 3.5 stays a Double; 7.0 becomes Int 7; 3e10 is outside the Int range and becomes
                // Long 30000000000.
                number != Math.ceil(number) -> number
                number > Int.MAX_VALUE || number < Int.MIN_VALUE -> number.toLong()
                else -> number.toInt()
            }
        }
        json.isJsonPrimitive && json.asJsonPrimitive.isBoolean -> json.asBoolean
        json.isJsonPrimitive -> json.asString
        else -> null
    }
}
