package speech

import recognition.VoiceRecognitionListener

/**
 * A listener of the chat input's speech dialog: the recognition's events (as [VoiceRecognitionListener]) as the
 * send component hands them on to the input view.
 */
interface SpeechDialogListener : VoiceRecognitionListener
