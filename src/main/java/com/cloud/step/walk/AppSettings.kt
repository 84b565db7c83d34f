/*
 * Holds app-wide settings as properties of a singleton, each of which hands its get and set to a
 * Preference delegate built from a key returned by StringDecoder.decode and a typed default. The
 * Long and Int settings default to zero, the Boolean flags default to true, and the text setting
 * defaults to another decoded string. Two private values can only be reached through paired getter
 * and setter functions.
 */
package com.cloud.step.walk

/**
 * Settings backed by [Preference] delegates.
 */
object AppSettings {

    @JvmStatic
    var longSettingAValue: Long by Preference(StringDecoder.decode(""), 0L)

    @JvmStatic
    var intSettingAValue: Int by Preference(StringDecoder.decode(""), 0)

    @JvmStatic
    var longSettingBValue: Long by Preference(StringDecoder.decode(""), 0L)

    @JvmStatic
    var intSettingBValue: Int by Preference(StringDecoder.decode(""), 0)

    @JvmStatic
    var longSettingCValue: Long by Preference(StringDecoder.decode(""), 0L)

    @JvmStatic
    var intSettingCValue: Int by Preference(StringDecoder.decode(""), 0)

    @JvmStatic
    var longSettingX1Value: Long by Preference(StringDecoder.decode(""), 0L)

    @JvmStatic
    var intSettingX1Value: Int by Preference(StringDecoder.decode(""), 0)

    @JvmStatic
    var longSettingDValue: Long by Preference(StringDecoder.decode(""), 0L)

    @JvmStatic
    var intSettingDValue: Int by Preference(StringDecoder.decode(""), 0)

    @JvmStatic
    var longSettingEValue: Long by Preference(StringDecoder.decode(""), 0L)

    @JvmStatic
    var intSettingEValue: Int by Preference(StringDecoder.decode(""), 0)

    @JvmStatic
    var longSettingFValue: Long by Preference(StringDecoder.decode(""), 0L)

    @JvmStatic
    var intSettingFValue: Int by Preference(StringDecoder.decode(""), 0)

    @JvmStatic
    var longSettingGValue: Long by Preference(StringDecoder.decode(""), 0L)

    /**
     * The flags default to true, so each one reads as on until false is stored.
     */
    @JvmStatic
    var flagAValue: Boolean by Preference(StringDecoder.decode(""), true)

    @JvmStatic
    var flagBValue: Boolean by Preference(StringDecoder.decode(""), true)

    @JvmStatic
    var flagCValue: Boolean by Preference(StringDecoder.decode(""), true)

    @JvmStatic
    var flagDValue: Boolean by Preference(StringDecoder.decode(""), true)

    @JvmStatic
    var textSettingValue: String by
        Preference(StringDecoder.decode(""), StringDecoder.decode(""))

    @JvmStatic
    var longSettingHValue: Long by Preference(StringDecoder.decode(""), 0L)

    @JvmStatic
    var intSettingGValue: Int by Preference(StringDecoder.decode(""), 0)

    /**
     * This is private so that callers go through isAdSwitchOn and setAdSwitchOn. Its key is a
     * plain literal, not a decoded one.
     */
    private var adSwitchValue: Boolean by Preference("", true)

    /**
     * This is likewise private and is read and written only by getIbuStatus and setIbuStatus
     * below.
     */
    private var ibuStatusValue: Int by Preference("", 0)

    @JvmStatic
    fun isAdSwitchOn(): Boolean = adSwitchValue

    @JvmStatic
    fun setAdSwitchOn(on: Boolean) {
        adSwitchValue = on
    }

    @JvmStatic
    fun getIbuStatus(): Int = ibuStatusValue

    @JvmStatic
    fun setIbuStatus(status: Int) {
        ibuStatusValue = status
    }
}
