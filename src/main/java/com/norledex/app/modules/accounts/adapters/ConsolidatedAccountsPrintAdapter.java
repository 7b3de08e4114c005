/*
 * Turns the account groups held in the account store into printable rows and supplies the CSS used
 * to style them. The constructor flattens each group into a header row, one row per account and a
 * footer row, keeping the store's group and account order. The rows and the fixed three-column
 * count are exposed as public fields. getStyleSheet builds the stylesheet text and reads colours
 * from app resources through colorToHex, which turns a colour resource into a #RRGGBB string.
 */
package com.norledex.app.modules.accounts.adapters;

import android.content.Context;

import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.AccountGroup;
import com.norledex.framework.controllers.print.BasePrintAdapter;
import com.pcfinancial.mobile.R;

import ee.AccountStore;

import java.util.ArrayList;

/**
 * Print adapter that prepares and generates content to be printed
 */
public class ConsolidatedAccountsPrintAdapter extends BasePrintAdapter
{
    /**
     * HEADER and FOOTER rows carry a group; ACCOUNT rows carry an account.
     */
    public enum RowType {HEADER, ACCOUNT, FOOTER}

    /**
     * Each row sets only one of group or account, and the other stays null.
     */
    public class PrintRow
    {
        public PrintRow(RowType rowType, AccountGroup group)
        {
            this.rowType = rowType;
            this.group = group;
        }

        public PrintRow(Account account)
        {
            this.rowType = RowType.ACCOUNT;
            this.account = account;
        }

        public RowType rowType;
        public AccountGroup group;
        public Account account;
    }

    public int columnCount;

    public ArrayList<PrintRow> rows;

    public ConsolidatedAccountsPrintAdapter(Context context)
    {
        super(context);

        // The rows are built once, here. A new adapter is needed to print later changes to the
        // store.
        ArrayList<AccountGroup> groups = AccountStore.getAccountsHolder().getAccountGroups();

        rows = new ArrayList<>();

        // Example: two groups with 2 and 0 accounts give HEADER, ACCOUNT, ACCOUNT, FOOTER, HEADER,
        // FOOTER, which is six rows.
        for (AccountGroup group : groups) {

            rows.add(new PrintRow(RowType.HEADER, group));

            for (Account account : group.getAccounts()) {

                rows.add(new PrintRow(account));
            }

            rows.add(new PrintRow(RowType.FOOTER, group));
        }

        columnCount = 3;
    }

    //=================================================
    // Private interface, helper methods
    //=================================================

    public final String colorToHex(int colorRes)
    {
        // The mask drops the alpha byte, and %06X pads to six uppercase hex digits. Example:
        // 0xFF336699 becomes "#336699".
        return String.format("#%06X", (0xFFFFFF & context.getColor(colorRes)));
    }

    //=================================================
    // Overrides BasePrintAdapter
    //=================================================

    @Override
    public String getStyleSheet()
    {
        // The rules are appended back to back with no separators between them.
        StringBuilder html = new StringBuilder();

        // Keeps each table cell from being split across two printed pages.
        html.append("td {");
        html.append("page-break-inside: avoid");
        html.append("}");

        html.append("div.group {");
        html.append("font-size:12pt;");
        html.append("font-weight:bold;");
        html.append("font-weight:bold;");
        html.append("}");

        html.append(".group-marker {");
        html.append("padding-left:18px;");
        html.append("padding-right:15px;");
        html.append("}");

        html.append("div.account {");
        html.append("font-size:9pt");
        html.append("}");

        html.append("div.account-marker {");
        html.append("border-left:3px solid;");
        html.append("padding-left:10px;");
        html.append("margin-left:5px;");
        html.append("}");

        html.append("div.account-message {");
        html.append("}");

        html.append("div.subtitle {");
        // Both font sizes sit in the same rule, and CSS applies the later declaration, so
        // subtitles print at 7pt.
        html.append(String.format("color:%s;font-size:10pt;", colorToHex(R.color.text_medium)));
        html.append("font-size:7pt");
        html.append("}");

        html.append("td.group-header {");
        html.append("border-top:5px solid;");
        html.append("padding-top:10px;");
        html.append("}");

        html.append("td.group-balance {");
        html.append("text-align:right;");
        html.append("vertical-align:bottom;");
        html.append("padding-right:15px;");
        html.append(String.format("color:%s;font-size:10pt;", colorToHex(R.color.text_medium)));
        html.append("}");

        html.append("td.account-balance {");
        html.append("text-align:right;");
        html.append("padding-right:15px;");
        html.append("}");

        html.append("td.account {");
        html.append("padding-top:8px;");
        html.append("padding-bottom:8px;");
        html.append(String.format("border-bottom:1px solid %s;", colorToHex(R.color.divider)));
        html.append("font-size:11pt");
        html.append("}");

        html.append("td.group {");
        html.append("padding-bottom:10px;");
        html.append(String.format("border-bottom:1px solid %s;", colorToHex(R.color.divider)));
        html.append("}");

        html.append("td.group-footer {");
        html.append("padding-top:15px;");
        html.append("padding-bottom:25px;");
        // The footer cell takes its background colour from the app's gray resource, converted with
        // colorToHex.
        html.append(String.format("background-color:%s;", colorToHex(R.color.background_gray)));
        html.append("}");

        return html.toString();
    }
}
