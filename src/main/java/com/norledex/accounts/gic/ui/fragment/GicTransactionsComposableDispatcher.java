/*
 * Gives two composables one Function2 restart callback. Variant 0 calls
 * AccountDetailsGicTransactionsScreen and any other value, set to 1 by its constructor, calls
 * QuestionList. Each constructor saves its arguments in the shared generic fields in the order its
 * target takes them, and invoke casts them back. The changed bits are taken from size with the low
 * bit set, not from the incoming argument.
 */
package com.norledex.accounts.gic.ui.fragment;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavController;

import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel;
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel;
import com.norledex.faq.ui.data.FaqType;
import com.norledex.faq.ui.data.LocalizedContent;
import com.norledex.faq.ui.screens.ExpandableQuestionAndAnswersScreenKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for either the GIC transactions screen or the FAQ question list, chosen by {@code variant}.
 */
public final class GicTransactionsComposableDispatcher implements Function2 {

    public final int variant;
    /**
     * flag and secondFlag go to different positions per variant: the second and eighth screen
     * arguments for variant 0, the seventh and eighth QuestionList arguments for variant 1.
     */
    public final boolean flag;
    public final boolean secondFlag;
    public final int size;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Here first through sixth are the content, FAQ type, list and three callbacks, in
     * QuestionList's order.
     */
    public GicTransactionsComposableDispatcher(final LocalizedContent first, final FaqType second, final List third, final Function1 fourth, final Function1 fifth, final Function1 sixth, final boolean flag, final boolean secondFlag, final int size) {
        this.variant = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.flag = flag;
        this.secondFlag = secondFlag;
        this.size = size;
    }

    /**
     * Here flag stays outside the generic slots, so second through sixth carry the NavController,
     * transactions view model, account id, account state and GIC view model.
     */
    public GicTransactionsComposableDispatcher(final AccountDetailsGicTransactionsViewModel.UiState first, final boolean flag, final NavController second, final AccountDetailsGicTransactionsViewModel third, final String fourth, final AccountDetailsGicViewModel.UiState fifth, final AccountDetailsGicViewModel sixth, final boolean secondFlag, final int size) {
        this.variant = 0;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.secondFlag = secondFlag;
        this.size = size;
    }

    @Override
    public final Object invoke(final Object composerArg, final Object changedArg) {
        // Anything but variant 0 is treated as the QuestionList case.
        switch (this.variant) {
            default: {
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                ExpandableQuestionAndAnswersScreenKt.QuestionList((LocalizedContent)this.first, (FaqType)this.second, (List)this.third, (Function1)this.fourth, (Function1)this.fifth, (Function1)this.sixth, this.flag, this.secondFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.size | 0x1));
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                // The low bit is ORed into size before updateChangedFlags, as in the other branch;
                // for example, size 0 becomes 1.
                AccountDetailsGicTransactionsFragmentKt.AccountDetailsGicTransactionsScreen((AccountDetailsGicTransactionsViewModel.UiState)this.first, this.flag, (NavController)this.second, (AccountDetailsGicTransactionsViewModel)this.third, (String)this.fourth, (AccountDetailsGicViewModel.UiState)this.fifth, (AccountDetailsGicViewModel)this.sixth, this.secondFlag, composer, RecomposeScopeImplKt.updateChangedFlags(this.size | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
