package com.norledex.home.ui

/**
 * What the Advice tab of the lower navigation bar opens: the smart planner, the goal planner, the
 * insights, or nothing (no Advice tab).
 */
enum class AdviceTabEntryPoint {
    None,
    SmartPlanner,
    GoalPlanner,
    Insights,
}
