package com.norledex.app.modules.movemoney.shared;

import com.norledex.android.mobi.banking.deprecated.BadStuff;
import com.norledex.android.mobi.banking.integration.BANKING;
import com.norledex.ebanking.managers.AccountsManager;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.User;
import com.norledex.ebanking.types.Frequency;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class TransactionBusiness
{
  /**
   * Utility method for retrieving the max date that bill payments can be set up for.
   *
   * @return  the max date
   */
  public static Date getBillPaymentMaxFutureDate() {
    // Counted from the current moment, e.g. five years ahead on the same month and day; Calendar
    // moves a leap-day result to the last day of February.
    Calendar calendar = Calendar.getInstance();
    if (BadStuff.isPCF()) {
      calendar.add(Calendar.YEAR, 5);
    } else {
      calendar.add(Calendar.YEAR, 5);
    }
    return calendar.getTime();
  }

  /**
   * @return true if not able to display Bill payment, false otherwise
   */
  public static boolean isBillPaymentInValid()
  {
    // Validate if list of accounts is available
    if (AccountsManager.getInstance().getPaymentAccounts().isEmpty()) {
      return true; // block if no payments accounts available
    }
    return false;
  }

  /**
   * Method to identify whether the the funds between customers accounts shouldn't be available
   *
   * @return false if there are accounts to transfer FROM and TO, true otherwise
   */
  public static boolean isTransferFundsInValid()
  {
    // If user is warm card user
    if (BANKING.getRules().getCustomerRules().isWarmCard()) {
      return true;
    }

    boolean hasTransferFromAndToAccounts;
    boolean sameSingleAccount;

    ArrayList<Account> transferFromAccounts = AccountsManager.getInstance().getTransferFromAccounts();
    ArrayList<Account> transferToAccounts = AccountsManager.getInstance().getTransferToAccounts();

    // Both sides need at least one account.
    hasTransferFromAndToAccounts = !transferFromAccounts.isEmpty() && !transferToAccounts.isEmpty();
    // Accounts are compared by id; with two or more accounts on either side, transfers count as
    // possible even if the lists overlap.
    sameSingleAccount = transferFromAccounts.size() == 1 && transferToAccounts.size() == 1
                          && transferFromAccounts.get(0).getId().equals(transferToAccounts.get(0).getId());

    // Collection of TO and FROM with same account is the same as not being able to transfer between different accounts
    return !hasTransferFromAndToAccounts || sameSingleAccount;
  }

  /**
   * Compute the end date one frequency period after the start date
   *
   * @param frequency the frequency selected
   * @param startDate the transfer's startDate session
   * @return the new end date, or the start date itself for frequencies without a period
   */
  public static Date shouldChangeFrequencyEndDate(Frequency frequency, Date startDate)
  {
    Date result = null;
    Calendar calendar = Calendar.getInstance();
    // A null startDate or null frequency throws a NullPointerException.
    calendar.setTime(startDate);

    switch (frequency) {
      case WEEKLY:
        calendar.add(Calendar.DATE, 7);
        result = calendar.getTime();
        break;
      case BIWEEKLY:
        calendar.add(Calendar.DATE, 14);
        result = calendar.getTime();
        break;
      case MONTHLY:
        // Calendar clamps month ends: the 31st plus one month lands on the last day of a shorter
        // month.
        calendar.add(Calendar.MONTH, 1);
        result = calendar.getTime();
        break;
      case QUARTERLY:
        calendar.add(Calendar.MONTH, 3);
        result = calendar.getTime();
        break;
      case BIANNUALLY:
        calendar.add(Calendar.MONTH, 6);
        result = calendar.getTime();
        break;
      case ANNUALLY:
        calendar.add(Calendar.YEAR, 1);
        result = calendar.getTime();
        break;
      // ONCE and any unlisted value return a new Date equal to startDate, not the same object.
      case ONCE:
      default:
        result = calendar.getTime();
        break;
    }

    return result;
  }

  /**
   * Check if the date should change for the frequency selected
   * if other than the ONCE frequency && the date selected is not after now, set it to one day from now.
   *
   * @param frequency the frequency selected
   * @param startDate the startDate that user selected
   * @return newStartDate or null, if no change is need
   */
  public static Date shouldChangeFrequencyStartDate(Frequency frequency, Date startDate)
  {
    Date result = null;

    // ONCE always returns null.
    if (frequency != Frequency.ONCE) {
      Date today = new Date();
      // A start date equal to now also moves; the new date is exactly 24 hours after the call,
      // using the current time of day, not startDate's.
      if (!startDate.after(today)) {
        result = new Date(today.getTime() + TimeUnit.DAYS.toMillis(1));
      }
    }

    return result;
  }

  public User getUser()
  {
    return BANKING.getSessionInfo().getUser();
  }
}
