package com.cloud.step.walk

class EmptyHolder
