/*
 * Holds two lazily built Gson instances. Both register the same Map<String, Any> and Int
 * deserializers and disable HTML escaping, and only the pretty one also sets pretty printing. Each
 * factory object is the lazy initializer, so its Gson is built once on first access. getGson
 * returns the pretty instance.
 */
package com.cloud.step.walk

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.lorsalin.video.common.IntJsonDeserializer
import com.lorsalin.video.common.MapDeserializerDoubleAsIntFix

/**
 * Json序列化工具，初始化一次
 */
object GsonProvider {

    private val prettyGsonLazy = lazy(PrettyGsonFactory)
    private val compactGsonLazy = lazy(CompactGsonFactory)

    fun getGson(): Gson {
        return prettyGsonLazy.value
    }

    private object PrettyGsonFactory : Function0<Gson> {

        /**
         * Subclassing TypeReference with Map<String, Any> supplies the parameterized type passed
         * to registerTypeAdapter.
         */
        private class PrettyMapTypeToken : TypeReference<Map<String, Any>>()

        override fun invoke(): Gson {
            return GsonBuilder()
                .registerTypeAdapter(PrettyMapTypeToken().type, MapDeserializerDoubleAsIntFix())
                .registerTypeAdapter(Int::class.java, IntJsonDeserializer())
                .disableHtmlEscaping()
                .setPrettyPrinting()
                .create()
        }
    }

    private object CompactGsonFactory : Function0<Gson> {

        private class CompactMapTypeToken : TypeReference<Map<String, Any>>()

        override fun invoke(): Gson {
            return GsonBuilder()
                .registerTypeAdapter(CompactMapTypeToken().type, MapDeserializerDoubleAsIntFix())
                .registerTypeAdapter(Int::class.java, IntJsonDeserializer())
                .disableHtmlEscaping()
                .create()
        }
    }
}
