package com.norledex.app.modules.accounts.data

/**
 * Decides whether the client may report a card lost or stolen (ROS) from the app.
 */
class RosEligibilityUseCase
