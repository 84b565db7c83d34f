package com.pelvivel.superpower.common.core.base.annotation

/** A screen or dialog so marked draws under the status bar (BaseActivity, BaseDialog). */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindStatusBar
