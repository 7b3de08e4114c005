/*
 * test is true when at least one of b's filters matches, so a rule with no filters matches
 * nothing. The cast chosen by a throws when the object is null or has the other type.
 */
package androidx.window.embedding

import android.app.Activity
import android.content.Intent
import androidx.window.extensions.core.util.function.Predicate

/** Mode 0 matches activities against the rule's filters, any other mode matches intents. */
class e(
  rule: ActivityRule,
  mode: Int,
) : Predicate<Any?> {
  @JvmField val a: Int = mode
  @JvmField val b: ActivityRule = rule

  override fun test(obj: Any?): Boolean {
    return when (a) {
      0 -> {
        val activity = obj as Activity
        b.filters.any { filter ->
          filter.matchesActivity(activity)
        }
      }
      else -> {
        val intent = obj as Intent
        b.filters.any { filter ->
          filter.matchesIntent(intent)
        }
      }
    }
  }
}
