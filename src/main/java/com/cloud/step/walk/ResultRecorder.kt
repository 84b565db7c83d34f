package com.cloud.step.walk

/** Records a finished raffle round: the level the next round needs goes to the analytics log. */
object ResultRecorder {
    @JvmStatic
    fun record() = AnalyticsReporter.reportPair("raffle", AppPrefs.getSelectedPage().toString())
}
