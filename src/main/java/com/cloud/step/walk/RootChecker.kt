package com.cloud.step.walk

class RootChecker : BaseChecker() {
    companion object {
        init {
            StringDecoder.decode("")
        }
    }

    override val isDeviceRooted: Boolean
        get() {
            val config = ConfigRegistry.get(StringDecoder.decode("")) as TriggerConfig

            if (!CheckState.isEnabled) {
                Reporter.reportPair(StringDecoder.decode(""), StringDecoder.decode(""))
            }
            return CheckState.isEnabled && TriggerRules.checkTime(config) && TriggerRules.checkCount(config) && TriggerRules.checkConfig(config)
        }

    override fun getPathOne(): String {
        return StringDecoder.decode("")
    }

    override fun getPathTwo(): String {
        return StringDecoder.decode("")
    }

    override fun getPathThree(): String {
        return StringDecoder.decode("")
    }

    override fun getPathFour(): String {
        return StringDecoder.decode("")
    }

    override fun getPathFive(): String {
        return StringDecoder.decode("")
    }

    override fun onCheck() {
        super.onCheck()
        CheckState.lastTriggerTime = System.currentTimeMillis()
        CheckState.triggerCount = CheckState.triggerCount + 1
    }
}
