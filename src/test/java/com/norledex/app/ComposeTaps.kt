package com.norledex.app

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull

/**
 * What a user reads and presses on the Compose parts of a window: the nodes of its semantics trees
 * (merged, as accessibility sees them), found by the words they show or the description they
 * carry, and pressed through their own click action.
 */
object ComposeTaps {

    /** The words of every node the activity's window shows, in tree order. */
    @JvmStatic
    fun texts(activity: Activity): List<String> =
        nodes(activity).flatMap { words(it) }

    /** Presses the first clickable node whose words or description contain [label]. */
    @JvmStatic
    fun tap(activity: Activity, label: String) {
        val node = nodes(activity).firstOrNull { node ->
            node.config.getOrNull(SemanticsActions.OnClick) != null && words(node).any { it.contains(label) }
        } ?: throw AssertionError("the screen shows nothing to press with \"$label\"; it shows ${texts(activity)}")
        node.config.getOrNull(SemanticsActions.OnClick)!!.action!!.invoke()
        Launcher.settle()
    }

    private fun words(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    private fun nodes(activity: Activity): List<SemanticsNode> {
        val roots = ArrayList<ViewRootForTest>()
        collect(activity.window.decorView, roots)
        return roots.flatMap { it.semanticsOwner.getAllSemanticsNodes(true) }
    }

    private fun collect(view: View, into: MutableList<ViewRootForTest>) {
        if (view is ViewRootForTest) {
            into.add(view)
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                collect(view.getChildAt(i), into)
            }
        }
    }
}
