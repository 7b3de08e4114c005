/*
 * Builds, once when the class loads, a table from each AccountType ordinal to a fixed case number
 * from 1 to 11, so a switch can index by ordinal instead of comparing constants. The array is
 * public and shared by every caller.
 */
package accounttypes;

import com.norledex.ebanking.types.AccountType;

// Maps AccountType ordinals to the case numbers used by switches over AccountType.
public abstract class AccountTypeSwitchMap {

	/**
	 * Sized from values() at load time, so every ordinal of the running AccountType is a valid
	 * index; a slot whose constant is not listed below keeps the default 0, which no case number
	 * uses.
	 */
	public static final int[] $SwitchMap$com$cibc$ebanking$types$AccountType = new int[AccountType.values().length];

	static {
		// Each assignment has its own try, so a constant missing at run time throws
		// NoSuchFieldError for that line alone and the rest are still filled; for example, if GIC
		// has ordinal 2, slot 2 holds 1.
		try {
			$SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.GIC.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.OTHER.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.CHEQUING.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.SAVINGS.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.LOAN.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.MORTGAGE.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.MUTUAL_FUND.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.CREDIT_CARD.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.SECURED_BORROWING.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.PLC.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$com$cibc$ebanking$types$AccountType[AccountType.TAX_FREE_SAVINGS.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
	}

}
