/*
 * Static lookup that reports whether a feature code is switched on, fixed in the switch below.
 * Codes in the first group return true; codes in the second group, and any code not listed at all,
 * reach the false branch. Matching is exact and case-sensitive, and a null code throws
 * NullPointerException because a string switch calls hashCode on it.
 */
package com.norledex.app.integration.impl;

public class FeatureList 
{	
	public static boolean hasFeature(String featureCode)
	{
		// A string switch compares with equals, so "cashback" would not match "Cashback".
		switch (featureCode)
		{
			case "MyAccounts":
			case "PayABill":
			case "SimpliiFlinks":
			case "TransferFunds":
			case "InteractTransfer":
			case "EDeposit":
			case "AutodepositSettings":
			case "UpcomingTransactions":
			case "FindUs":
			case "ContactUs":
			case "Register":
			case "ForgotPassword":
			case "FAQ":
			case "ProductSelector":
			case "SecurityGuarantee":
			case "Settings":
			case "SettingsPostLogin":
			case "PrivacyAndLegal":
			case "Biometrics":
			case "ITC":
			case "appBoy":
			case "AppsAndSites":
			case "OpenAccount":
			case "OpenAccountV2":
			case "OneClickMortgage":
			case "Cashback":
			case "CostcoGiftCertificate":
			case "Marvel":
			case "SecurityHub":
			case "GhostAccounts":
			case "Feedback":
			case "MoreServices":
			case "ReferAFriend":
			case "ThreatMetrix":
			case "PushOTVC":
			case "EmtFDR":
			case "Other":
			case "AccountNumberRoutingFeatureHighlight":
			case "AccountNumberRouting":
			case "AlertManagement":
			case "PushOffers":
			case "EmtFDRFeatureHighlight":
			case "EnterpriseLiveChat":
			case "ContentCards":
			case "SupportHub":
			case "SimpliiOffers":
			case "SimpliiMarketingPreferences":
			case "OneTrust":
			case "bank-to-bank-transfer":
			case "ThreeDSAuth":
			case "CDCC":
			{
				// Moving a code into this group enables that feature for every caller of
				// hasFeature.
				return true;
			}
			case "OffersAndProducts":
			case "CreditScoreTransUnion":
			case "CustomerServices":
			case "DocumentHub":
			case "ExploreProducts":
			case "DiscoveryModule":
			case "GlobalSearch":
			case "MessageCentre":
			case "VerifyMe":
			case "lockUnlockCard":
			case "MakeAPayment":
			case "MerchantInfo":
			case "BookAMeeting":
			case "CardOnFile":
			case "replaceDamagedCard":
			case "CardManagement":
			case "replaceLostStolenCard":
			case "CreditCardProductSwitch":
			case "RedeemWithPoints":
			case "RedeemCashBack":
			case "InstallmentPayment":
			case "QuickLinks":
			case "StudentPriceCard":
			case "OnboardAlertCreditCardTransaction":
			case "Stories":
			case "OnboardAlertCreditCardPointsShopping":
			case "FeeTransparencyAndClarity":
			case "DigitalClientOnboarding":
			case "GooglePushPay":
			case "JournieRewards":
			case "GoalPlanner":
			case "MortgageRenewalOffer":
			case "GPayDebit":
			case "":
			case "manageDebit":
			case "debitPin":
			case "debitLock":
			case "HelpCentre":
			// The explicit labels above default only record disabled codes; removing one would not
			// change the result.
			default:
			{
				return false;
			}
		}
	}
}
