package bb

/** A chat page that keeps the masthead menu of the chat screen (the live chat page's minimize). */
interface MastheadMenuInflater
