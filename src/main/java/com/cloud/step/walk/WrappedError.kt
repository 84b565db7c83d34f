package com.cloud.step.walk

class WrappedError(message: String, cause: Throwable) : Error(message, cause)
