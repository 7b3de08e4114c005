/*
 * Holds four fixed predicates, chosen by kind, that each cast the object and test one value. They
 * match a deep-link tag, a message centre fragment tag, a gzip encoding or a service outage
 * status.
 */
package com.norledex.app.modules.accounts.activities;

import androidx.fragment.app.Fragment;

import com.norledex.android.mobi.banking.modules.web.messageCentre.MessageCentreDetailsFragment;
import com.norledex.ebanking.models.config.solutions.SolutionLink;

import java.util.Objects;
import java.util.function.Predicate;

public final class ResultFilterPredicate implements Predicate<Object> {
    public final int kind;
    public ResultFilterPredicate(int kind) {
        this.kind = kind;
    }
    @Override
    public final boolean test(Object obj) {
        // The object's type must match the kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                SolutionLink link = (SolutionLink) obj;
                // Written as constant.equals(tag), so a null tag gives false instead of throwing.
                return "expedia".equals(link.getDeepLinkTag());
            case 1:
                Fragment fragment = (Fragment)obj;
                // Matches fragments added with the class's canonical name as their tag;
                // Objects.equals also handles a null tag.
                return Objects.equals(fragment.getTag(), MessageCentreDetailsFragment.class.getCanonicalName());
            case 2:
                String encoding = (String) obj;
                // Case-insensitive, so "GZIP" also passes; a null string would throw.
                return encoding.equalsIgnoreCase("gzip");
            default:
                String status = (String) obj;
                // Either of two status words passes, in any letter case; null gives false.
                return "SORRYPAGE".equalsIgnoreCase(status) || "MAINTENANCE".equalsIgnoreCase(status);
        }
    }
}
