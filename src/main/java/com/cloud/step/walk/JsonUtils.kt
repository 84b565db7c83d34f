package com.cloud.step.walk

/** JSON to and from objects, through the app's one Gson ([GsonProvider]). */
object JsonUtils {
    @JvmStatic fun toJson(value: Any?): String = GsonProvider.getGson().toJson(value)

    @JvmStatic fun <T> fromJson(json: String?, type: Class<T>): T? = GsonProvider.getGson().fromJson(json, type)
}
