package com.cloud.step.walk

interface Reader2<T> : BaseReader<T> {

}
