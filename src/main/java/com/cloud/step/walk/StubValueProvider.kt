/*
 * getValue never returns a value; every call throws NullPointerException.
 */
package com.cloud.step.walk

class StubValueProvider {
    fun getValue(): String {
        throw NullPointerException()
    }
}
