package com.cloud.step.walk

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
