package com.norledex.app.modules.movemoney.etransfers.sendmoney;

import com.norledex.android.mobi.banking.integration.rules.RallarenSendMoneyBusinessRules;

/**
 * The app's rules for sending money. The interface asks nothing yet, so this holds no rule of its
 * own.
 */
public class RallarenSendMoneyBusinessRulesImpl implements RallarenSendMoneyBusinessRules {
}
