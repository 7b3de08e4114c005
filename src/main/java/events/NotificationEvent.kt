package events

import core.BaseEvent
import core.ChatNotification

/** A chat notification passed on as an event under the name "notification". */
class NotificationEvent(val notification: ChatNotification) : BaseEvent(notification.notification, notification)
