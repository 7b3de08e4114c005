package bb

/** A chat page that the chat's service answers reach (the live chat page while it shows). */
interface ServiceResponseListener
