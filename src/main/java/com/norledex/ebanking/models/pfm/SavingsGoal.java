package com.norledex.ebanking.models.pfm;

import com.norledex.ebanking.models.Account;
import com.norledex.tools.basic.CurrencyUtils;

import dates.CalendarUtils;

import services.ServicesLocator;

import accounts.AccountStore;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * A savings goal linked to an account by accountId. Two goals are equal when their ids match,
 * whatever their other fields hold.
 */
public class SavingsGoal implements Serializable {
    private String id;
    private String name;
    private Status status;
    private BigDecimal monthlyContribution;
    private BigDecimal targetBalance;
    private BigDecimal startBalance;
    private BigDecimal currentMonthTarget;
    private String accountId;
    private Date startDate;
    private Date targetDate;
    private Date endDate;
    private boolean createdBySelf;

    /**
     * Returns the formatted monthly contribution string.
     *
     * @return The formatted monthly contribution string.
     */
    public CharSequence getFormattedMonthlyContribution() {
        return CurrencyUtils.formatCurrency(monthlyContribution);
    }

    /**
     * Returns the formatted start balance string.
     *
     * @return The formatted start balance string.
     */
    public CharSequence getFormattedStartBalance() {
        return CurrencyUtils.formatCurrency(startBalance);
    }

    /**
     * Returns the formatted start date string.
     *
     * @return The formatted start date string.
     */
    public String getFormattedStartDate() {
        // The day is not dropped here, unlike getFormattedTargetDate below.
        return CalendarUtils.formatDate(startDate, 1);
    }

    /**
     * Returns the formatted target balance string.
     *
     * @return The formatted target balance string.
     */
    public CharSequence getFormattedTargetBalance() {
        return CurrencyUtils.formatCurrency(targetBalance);
    }

    /**
     * Returns the formatted target date string.
     *
     * @return The formatted target date string.
     */
    public String getFormattedTargetDate() {
        // Only the full month name and the four-digit year are shown. Target dates in the same
        // month therefore format identically.
        return CalendarUtils.formatDateWithPattern(targetDate, "MMMM yyyy");
    }

    @Override
    public boolean equals(Object obj) {
        // The argument's id must be non-null, or this throws NullPointerException. A null id on
        // this goal only yields false.
        return obj instanceof SavingsGoal && ((SavingsGoal)obj).getId().equals(getId());
    }

    @Override
    public int hashCode() {
        return getId() == null ? 0 : getId().hashCode();
    }

    /**
     * Returns the account related to this savings goal
     *
     * @return The account with the account ID.
     */
    public Account getAccount() {
        // Looked up in AccountStore on every call and never cached, so the result follows the
        // store's current contents.
        return AccountStore.getInstance().findAccount(accountId);
    }

    /**
     * Returns the account ID of this PFM savings goal's account.
     *
     * @return The account ID of this PFM savings goal's account.
     */
    public String getAccountId() {
        return accountId;
    }

    /**
     * Returns the current month target of this PFM savings goal.
     *
     * @return The current month target of this PFM savings goal.
     */
    public BigDecimal getCurrentMonthTarget() {
        return currentMonthTarget;
    }

    /**
     * The end date of the savings goal.
     *
     * @return The end date of this PFM savings goal.
     */
    public Date getEndDate() {
        return endDate;
    }

    /**
     * Returns the formatted balance from the savings goal account.
     *
     * @return The formatted account balance string.
     */
    public CharSequence getFormattedAccountBalance() {
        // "-" is shown whenever findAccount returns null. The name and number getters below follow
        // the same rule.
        Account account = getAccount();
        return account == null ? "-" : account.getFormattedBalance();
    }

    /**
     * Returns the account name of this PFM savings goal's account.
     *
     * @return The account name of this PFM savings goal's account.
     */
    public String getFormattedAccountName() {
        Account account = getAccount();
        return account == null ? "-" : account.getDisplayName();
    }

    /**
     * Returns the account number of this PFM savings goal's account
     *
     * @return The account number of this PFM savings goal's account
     */
    public String getFormattedAccountNumber() {
        Account account = getAccount();
        return account == null ? "-" : account.getAccountNumber();
    }

    public CharSequence getFormattedDescriptionMonthlyContribution() {
        // The description variants use the ServicesLocator formatter rather than CurrencyUtils, so
        // their text can differ from the getFormatted amounts.
        return ServicesLocator.getFormatter().formatAmountDescription(monthlyContribution);
    }

    public CharSequence getFormattedDescriptionStartBalance() {
        return ServicesLocator.getFormatter().formatAmountDescription(startBalance);
    }

    public CharSequence getFormattedDescriptionTargetBalance() {
        return ServicesLocator.getFormatter().formatAmountDescription(targetBalance);
    }

    public String getFormattedEndDate() {
        // The end date goes through the ServicesLocator formatter, while the start and target
        // dates use CalendarUtils.
        return ServicesLocator.getFormatter().formatDate(endDate);
    }

    /**
     * Returns the ID of this PFM savings goal.
     *
     * @return The ID of this PFM savings goal.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns the monthly contribution of this PFM savings goal.
     *
     * @return The monthly contribution of this PFM savings goal.
     */
    public BigDecimal getMonthlyContribution() {
        return monthlyContribution;
    }

    /**
     * Returns the name of this PFM savings goal.
     *
     * @return The name of this PFM savings goal.
     */
    public String getName() {
        return name;
    }

    /**
     * Returns the start balance of this PFM savings goal.
     *
     * @return The start balance of this PFM savings goal.
     */
    public BigDecimal getStartBalance() {
        return startBalance;
    }

    /**
     * The start date of the savings goal.
     *
     * @return The start date of this PFM savings goal.
     */
    public Date getStartDate() {
        return startDate;
    }

    /**
     * Returns the status of this PFM savings goal.
     *
     * @return The status of this PFM savings goal.
     */
    public Status getStatus() {
        return status;
    }

    /**
     * Returns the target balance of this PFM savings goal.
     *
     * @return The target balance of this PFM savings goal.
     */
    public BigDecimal getTargetBalance() {
        return targetBalance;
    }

    /**
     * Returns the target date of this PFM savings goal.
     *
     * @return The target date of this PFM savings goal.
     */
    public Date getTargetDate() {
        return targetDate;
    }

    /**
     * Returns whether this savings goal is achieved.
     *
     * @return {@code true} if this savings goal is achieved; {@code false} otherwise.
     */
    public boolean isAchieved() {
        // A null status makes isAchieved, isActive and isCancelled all return false, as NONE does.
        return status == Status.ACHIEVED;
    }

    /**
     * Returns whether this savings goal is active.
     *
     * @return {@code true} if this savings goal is active; {@code false} otherwise.
     */
    public boolean isActive() {
        return status == Status.ACTIVE;
    }

    /**
     * Returns whether this savings goal is cancelled.
     *
     * @return {@code true} if this savings goal is cancelled; {@code false} otherwise.
     */
    public boolean isCancelled() {
        return status == Status.CANCELLED;
    }

    /**
     * Returns whether this savings goal is created by the user.
     *
     * @return {@code true} if this savings goal is created by the user; {@code false} otherwise.
     */
    public boolean isCreatedBySelf() {
        return createdBySelf;
    }

    /**
     * Sets the account ID for this PFM savings goal's account.
     *
     * @param accountId The account ID for this PFM savings goal's account.
     */
    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    /**
     * Sets whether this is a PFM savings goal created by self.
     *
     * @param createdBySelf {@code true} if this is a PFM savings goal created by self; {@code false} otherwise.
     */
    public void setCreatedBySelf(boolean createdBySelf) {
        this.createdBySelf = createdBySelf;
    }

    /**
     * Sets the current month target of this PFM savings goal.
     *
     * @param currentMonthTarget The current month target of this PFM savings goal.
     */
    public void setCurrentMonthTarget(BigDecimal currentMonthTarget) {
        this.currentMonthTarget = currentMonthTarget;
    }

    /**
     * Sets the savings goal end date.
     *
     * @param endDate The savings goal end date.
     */
    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    /**
     * Sets the ID of this PFM savings goal.
     *
     * @param id The ID of this PFM savings goal.
     */
    public void setId(String id) {
        this.id = id;
    }

    /**
     * Sets the monthly contribution of this PFM savings goal.
     *
     * @param monthlyContribution The monthly contribution of this PFM savings goal.
     */
    public void setMonthlyContribution(BigDecimal monthlyContribution) {
        this.monthlyContribution = monthlyContribution;
    }

    /**
     * Sets the name of this PFM savings goal.
     *
     * @param name The name of this PFM savings goal.
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Sets the start balance of this PFM savings goal.
     *
     * @param startBalance The start balance of this PFM savings goal.
     */
    public void setStartBalance(BigDecimal startBalance) {
        this.startBalance = startBalance;
    }

    /**
     * Sets the start date of the savings goal.
     *
     * @param startDate The start date of the savings goal.
     */
    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    /**
     * Sets the status of this PFM savings goal.
     *
     * @param status The status of this PFM savings goal.
     */
    public void setStatus(Status status) {
        this.status = status;
    }

    /**
     * Sets the target balance of this PFM savings goal.
     *
     * @param targetBalance The target balance of this PFM savings goal.
     */
    public void setTargetBalance(BigDecimal targetBalance) {
        this.targetBalance = targetBalance;
    }

    /**
     * Sets the target date of this PFM savings goal.
     *
     * @param targetDate The target date of this PFM savings goal.
     */
    public void setTargetDate(Date targetDate) {
        this.targetDate = targetDate;
    }

    /**
     * An enum that represents the status of a savings goal.
     */
    public enum Status {
        /**
         * NONE's code is "unknown", so find("unknown") and any unmatched code both return NONE.
         */
        NONE("unknown"),
        ACTIVE("active"),
        ACHIEVED("achieved"),
        CANCELLED("cancelled");

        private final String code;

        Status(String code) {
            this.code = code;
        }

        /**
         * The match is exact and case-sensitive. A null, unknown or differently cased code returns
         * NONE and never null; for example, "Active" gives NONE.
         */
        public static Status find(String code) {
            for (Status s : values()) {
                if (s.code.equals(code)) {
                    return s;
                }
            }
            return NONE;
        }

        public String getCode() {
            return code;
        }
    }
}
