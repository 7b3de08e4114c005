package speech

import recognition.TabSwitcher

/**
 * A listener of the chat input's speech dialog: the recognition's events (as [TabSwitcher]) as the
 * send component hands them on to the input view.
 */
interface SpeechDialogListener : TabSwitcher
