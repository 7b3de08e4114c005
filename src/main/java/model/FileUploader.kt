package model

/**
 * Uploads the files a client sends in a live chat (the chat controller gives one to the handlers
 * of the scopes that upload): how many uploads run, and stopping them all.
 */
interface FileUploader {

    fun getActiveChildCount(): Int

    fun stop()
}
