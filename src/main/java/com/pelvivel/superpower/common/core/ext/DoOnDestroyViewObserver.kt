/*
 * Runs the supplied callback when the observed lifecycle dispatches ON_DESTROY, using the
 * annotation-based observer mechanism.
 */
package com.pelvivel.superpower.common.core.ext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class DoOnDestroyViewObserver(val block: () -> Unit) : LifecycleObserver {

    @OnLifecycleEvent(value = Lifecycle.Event.ON_DESTROY)
    fun onDestroyView() {
        this@DoOnDestroyViewObserver.block.invoke()
    }

}
