/*
 * An open RuntimeException subclass with no message, no cause and no members of its own.
 */
package com.cloud.step.walk

open class WrappedRuntimeException :
    RuntimeException() {

}
