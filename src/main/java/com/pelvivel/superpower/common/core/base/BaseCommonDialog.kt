package com.pelvivel.superpower.common.core.base

import androidx.viewbinding.ViewBinding

/** The dialogs' base under the name most of them use; see [BaseDialog]. */
abstract class BaseCommonDialog<VB : ViewBinding> : BaseDialog<VB>()
