package events

import asyncchat.UserDetails
import gt.AccountInfo

/** The id of the last agent message the account's chat received (kept as "lastReceivedMessageId"). */
var AccountInfo.lastReceivedId: String?
    get() = get("lastReceivedMessageId") as String?
    set(value) = put(Pair("lastReceivedMessageId", value))

/** The client's details the account's chat took over from the service (kept as "userDetails"). */
var AccountInfo.userDetails: UserDetails?
    get() = get("userDetails") as UserDetails?
    set(value) = put(Pair("userDetails", value))
