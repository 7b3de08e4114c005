package com.norledex.android.mobi.banking.modules.web.cdcc.model

/**
 * Remote content of the CDCC screen.
 *
 * @property title : title
 * @property skippableMessage: message for the skippable case
 * @property unSkippableMessage: message for the unskippable case
 * @property actionPrimarySkippable :  primary action for the skippable case
 * @property actionPrimaryUnskippable: primary action for the unskippable case
 * @property actionSecondary: secondary action
 */
internal data class CDCCRemoteContent(
    val title: String,
    val skippableMessage: String,
    val unSkippableMessage: String,
    val actionPrimarySkippable: String,
    val actionPrimaryUnskippable: String,
    val actionSecondary: String,
)
