/*
 * An open exception type extending tS that adds no members of its own.
 */
package com.cloud.step.walk

open class SimpleSubException : tS()
