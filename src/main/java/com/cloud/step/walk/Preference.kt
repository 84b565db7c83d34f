/*
 * Gives helpers the application context and maps Kotlin properties onto SharedPreferences entries.
 * Each get or set of a delegated property opens the named file and reads or writes one entry;
 * nothing is cached.
 */
package com.cloud.step.walk

import android.content.Context
import android.content.SharedPreferences
import com.pelvivel.superpower.app.SuperPowerApplication
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** The application context, for helpers that run outside a screen. */
object AppContext {
    @JvmStatic
    fun get(): Context = SuperPowerApplication.getInstance()
}

/**
 * A value kept in the app's SharedPreferences. A hidden (empty) key falls back to the property's name, so that
 * each property keeps its own entry.
 */
class Preference<T>(private val key: String, private val default: T, private val file: String = FILE) :
    ReadWriteProperty<Any?, T> {

    override fun getValue(thisRef: Any?, property: KProperty<*>): T = read(prefs(file), name(property), default)

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) = write(prefs(file), name(property), value)

    private fun name(property: KProperty<*>) = key.ifEmpty { property.name }

    companion object {
        const val FILE = "app_settings"

        @JvmStatic
        fun prefs(file: String = FILE): SharedPreferences =
            AppContext.get().getSharedPreferences(file, Context.MODE_PRIVATE)

        /**
         * The stored type is chosen from the default, so only Long, Int, Boolean, Float and String
         * work; a String property with a null default throws, because null matches none of them.
         */
        @Suppress("UNCHECKED_CAST")
        fun <T> read(prefs: SharedPreferences, key: String, default: T): T = when (default) {
            is Long -> prefs.getLong(key, default)
            is Int -> prefs.getInt(key, default)
            is Boolean -> prefs.getBoolean(key, default)
            is Float -> prefs.getFloat(key, default)
            is String -> prefs.getString(key, default)
            else -> throw IllegalArgumentException(key)
        } as T

        fun <T> write(prefs: SharedPreferences, key: String, value: T) = with(prefs.edit()) {
            when (value) {
                is Long -> putLong(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is String -> putString(key, value)
                else -> throw IllegalArgumentException(key)
            }
            // apply writes to disk in the background, but a read right after it already sees the
            // new value.
            apply()
        }
    }
}
