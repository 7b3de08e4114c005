package bb

/** Told the client's place in the agents' queue (0: an agent took the chat). */
interface QueueInfoListener {
    fun onQueuePositionChanged(position: Int?)
}
