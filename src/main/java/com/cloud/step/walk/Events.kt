package com.cloud.step.walk

import org.greenrobot.eventbus.EventBus as GreenrobotBus

/** The app's event bus is greenrobot's default EventBus; these are the names the screens reach it by. */
class gZ private constructor() {
    fun l(event: Any) = GreenrobotBus.getDefault().post(event)

    companion object {
        private val bus = gZ()

        @JvmStatic
        fun c(): gZ = bus
    }
}

object EventBus {
    @JvmStatic
    fun getDefault(): GreenrobotBus = GreenrobotBus.getDefault()

    @JvmStatic
    fun get(): GreenrobotBus = GreenrobotBus.getDefault()
}

object AppEventBus {
    @JvmStatic
    fun getDefault(): GreenrobotBus = GreenrobotBus.getDefault()
}

object EventDispatcher {
    @JvmStatic
    fun getDefault(): GreenrobotBus = GreenrobotBus.getDefault()

    @JvmStatic
    fun getInstance(): GreenrobotBus = GreenrobotBus.getDefault()
}

/** Carries the user's balance to the screens that show it. */
class EventMessage(private val balance: Long) {
    fun value(): Long = balance
}

/** Posted by the withdraw-fail dialog; the withdraw dialog receives it as [NowGoToAdFromTomorrowEvent]. */
class WithdrawalFailEvent(private val showAd: Boolean) {
    fun shouldShowAd(): Boolean = showAd
}
typealias NowGoToAdFromTomorrowEvent = WithdrawalFailEvent

/** Posted with the amount chosen; the withdraw dialog receives it as [LargeContinueEvent]. */
class WithdrawalDialogEvent(@JvmField val isSuccess: Boolean, @JvmField val code: Int)
typealias LargeContinueEvent = WithdrawalDialogEvent

/** The outcome of a withdrawal; the withdraw dialog receives it as [WithdrawalSuccessEvent]. */
class WithdrawResultEvent(@JvmField val isSuccess: Boolean, @JvmField val result: String?)
typealias WithdrawalSuccessEvent = WithdrawResultEvent

class RedPacketFlyEvent(@JvmField val type: Int)

class AccountDestroyEvent
class AdBoxWithdrawEvent
class AlipaySuccessEvent
class AppCashUpdateEvent
class CashEvent
class DateChangeEvent
class DestroyEvent
class DismissEvent
class ExitWithdrawalEvent
class ExtraTaskEvent
class HomeSwitchEvent
class InteractionAdEvent
class LevelDialogEvent
class LoadingHomeEvent
class LogoutEvent
class NetChangeEvent
class PermissionCheckedEvent
class PermissionGrantedEvent
class PrizeEvent
class RandomCashEvent
class RedPacketEvent
class RedPacketFlyAnimEndEvent
class RedPacketRefreshEvent
class RedPkgUpdateEvent
class RefreshBottomTaskEvent
class RefreshEvent
/** A timed pop-up of the home screen: its type (1 open, 2 charge, 3 notification guide, 4 widget tip) and delay. */
class ScheduledTaskEvent(private val taskType: Int, private val data: Int) {
    fun getTaskType(): Int = taskType
    fun getData(): Int = data
}
class SharkGetAnimEvent
class StepChangeEvent
class StepPermissionGrantEvent
class StepUpdateEvent
class TomorrowTipsEvent
class UserRedPkgReduceEvent
class WithdrawDialogCloseEvent
class WithdrawExitEvent
