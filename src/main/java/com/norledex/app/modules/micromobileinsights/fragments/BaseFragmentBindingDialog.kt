package com.norledex.app.modules.micromobileinsights.fragments

import com.norledex.framework.controllers.multiuse.BaseFragment

/**
 * Base of the insights panels built from a binding frame: a BaseFragment, shown inline or as a
 * dialog as its panel manipulator decides, whose frame's back button closes it.
 */
open class BaseFragmentBindingDialog : BaseFragment()
