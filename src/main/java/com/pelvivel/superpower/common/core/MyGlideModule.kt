/*
 * Empty AppGlideModule marked with @GlideModule, so Glide's annotation processor generates the
 * app's Glide API.
 */
package com.pelvivel.superpower.common.core

import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@GlideModule
class MyGlideModule : AppGlideModule()
