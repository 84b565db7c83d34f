/*
 * Gson deserializer that turns numeric JSON primitives into Int and returns null for strings,
 * booleans, objects and arrays.
 */
package com.lorsalin.video.common

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

import java.lang.reflect.Type

class IntJsonDeserializer : JsonDeserializer<Int?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Int? {
        return if (json.isJsonPrimitive) {
            val jsonPrimitive = json.asJsonPrimitive
            if (jsonPrimitive.isNumber) {
                // Fractions are truncated, so 3.9 gives 3. Values outside the Int range are
                // narrowed rather than rejected.
                jsonPrimitive.asNumber.toInt()
            } else {
                // A numeric string such as "5" is not a number primitive, so it gives null.
                null
            }
        } else {
            null
        }
    }
}
