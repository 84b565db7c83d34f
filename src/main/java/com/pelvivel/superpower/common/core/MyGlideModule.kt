package com.pelvivel.superpower.common.core

import com.bumptech.glide.annotation.GlideModule
import com.cloud.step.walk.cj

@GlideModule
class MyGlideModule : cj()
