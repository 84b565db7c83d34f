/*
 * Holds a chainTask as a JVM field; the pb argument is discarded.
 */
package com.cloud.step.walk

class ChainTaskHolder(pb: vM, @JvmField val chainTask: sM)
