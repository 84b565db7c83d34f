package com.pelvivel.superpower.common.core.base.annotation

/** A screen or dialog so marked is registered on the event bus while it lives (BaseActivity, BaseDialog). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindEventBus
