/*
 * Shows one bill payment, read-only, as a numbered row whose lower details collapse and expand
 * with an animation. The constructor inflates the layout, finds the child views and starts
 * collapsed. setPayment then fills the fields and copies the expanded flag from the payment. The
 * first layout pass applies that flag through attachListener, because the collapse point depends
 * on the divider's measured position. toggleExpanded flips the flag and writes it back to the
 * payment, so it survives the row being rebuilt.
 */
package com.norledex.app.modules.movemoney.billpayments.views;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b.StringBuilderFactory;

import com.norledex.android.mobi.banking.views.components.FrequencyComponentView;
import com.norledex.ebanking.models.Account;
import com.norledex.ebanking.models.Payee;
import com.norledex.ebanking.models.Payment;
import com.norledex.framework.views.AnimatedCollapsibleLayout;
import com.norledex.framework.views.component.CurrencyComponentView;
import com.norledex.framework.views.component.DateComponentView;
import com.norledex.framework.views.component.SubtitleComponentView;
import com.norledex.tools.basic.CurrencyUtils;
import com.pcfinancial.mobile.R;

import ee.AccountStore;

import g5.CalendarUtils;

import java.math.BigDecimal;

public class MultipleBillPaymentRowReadonlyView extends LinearLayout
{
	/**
	 * True when the details section is open. It stays false until setPayment copies it from the
	 * payment, and attachListener and toggleExpanded read it.
	 */
	public boolean expanded;

	public TextView numberIndicator;    //numeric indicator
	public TextView titleView;
	public SubtitleComponentView payFromView;
	public SubtitleComponentView payToView;
	public CurrencyComponentView amountView;
	public DateComponentView dateView;
	public FrequencyComponentView frequencyView;
	public SubtitleComponentView frequencyEndView;
	public ImageView iconView;
	public TextView errorView;
	public AnimatedCollapsibleLayout collapsibleLayout;
	public ImageButton collapseIndicator;
	public View middleDivider;

	/**
	 * Set by setPayment. setSelectedPayee and toggleExpanded read it without a null check, so it
	 * must be set before either runs.
	 */
	public Payment payment; 

	public MultipleBillPaymentRowReadonlyView(Context context)
	{
		super(context);

		// Inflates getLayoutId() into this view, so every findViewById below depends on that
		// layout holding these ids.
		inflate(context, getLayoutId(), this);

		numberIndicator = findViewById(R.id.number_indicator);

		titleView = (TextView) findViewById(R.id.title);

		collapsibleLayout = (AnimatedCollapsibleLayout) findViewById(R.id.collapsible_layout);

		collapseIndicator = findViewById(R.id.collapsible_layout_indicator);
		// expanded is still false here, so the collapsed description is always the one set.
		String descriptionText = context.getString(expanded ? R.string.billpayment_multiple_expanded : R.string.billpayment_multiple_collapsed);
		collapseIndicator.setContentDescription(descriptionText);
		collapseIndicator.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				toggleExpanded(MultipleBillPaymentRowReadonlyView.this, context, v);
			}
		});

		payFromView = (SubtitleComponentView) findViewById(R.id.bill_row_pay_from);
		payToView = (SubtitleComponentView) findViewById(R.id.bill_row_pay_to);
		amountView = (CurrencyComponentView) findViewById(R.id.currency_component);
		dateView = (DateComponentView) findViewById(R.id.date_component);
		dateView.setDateFormat(CalendarUtils.getDateFormat());
		frequencyView = (FrequencyComponentView) findViewById(R.id.frequency_component);
		frequencyEndView = (SubtitleComponentView) findViewById(R.id.frequency_end_component);
		middleDivider = findViewById(R.id.middle_divider);
		iconView = (ImageView) findViewById(R.id.icon);
		errorView = (TextView) findViewById(R.id.error_message);

		collapsibleLayout.collapse(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
	}

	/**
	 * Flips the row between collapsed and expanded with animation, and updates the indicator icon
	 * and its accessibility text. It stores the collapsed flag on the payment so setPayment can
	 * restore it later; payment must already be set.
	 */
	public static void toggleExpanded(MultipleBillPaymentRowReadonlyView view, Context context, View v)
	{
		if(view.expanded)
		{
			view.expanded = false;
			view.collapseIndicator.setImageResource(R.drawable.ic_expand);
			view.collapseIndicator.setContentDescription(context.getString(R.string.billpayment_multiple_collapsed));
			final AnimatedCollapsibleLayout collapsibleLayout = view.collapsibleLayout;
			collapsibleLayout.collapseToPosition(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, view.getCollapsePosition(), true);
			
			view.payment.setIsCollapsedOnMultipleViewDialog(true);
		}
		else
		{
			view.expanded = true;
			view.collapseIndicator.setImageResource(R.drawable.ic_collapse);
			view.collapseIndicator.setContentDescription(context.getString(R.string.billpayment_multiple_expanded));
			final AnimatedCollapsibleLayout collapsibleLayout = view.collapsibleLayout;
			collapsibleLayout.expand(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, true);
			
			view.payment.setIsCollapsedOnMultipleViewDialog(false);
		}
	}

	/**
	 * Returns the y offset of the bottom edge of the middle divider, which is where the collapsed
	 * layout is cut. For a divider with top 120 and measured height 2 this gives 122. The value is
	 * only meaningful after a layout pass.
	 */
	private int getCollapsePosition()
	{
		int h = middleDivider.getMeasuredHeight();
		return middleDivider.getTop() + h;
	}

	public int getLayoutId()
	{
		return R.layout.view_billpayment_mulitple_readonly_row;
	}

	/**
	 * Applies the saved expanded state without animation: either fully open or cut at
	 * getCollapsePosition. onLayout calls it once, on the first layout, because only then does the
	 * divider have a position and height.
	 */
	public View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener()
	{
		@Override
		public void onViewAttachedToWindow(View v)
		{
			if(expanded)
			{
				collapseIndicator.setImageResource(R.drawable.ic_collapse);
				collapsibleLayout.expand(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, false);
			}
			else
			{
				collapseIndicator.setImageResource(R.drawable.ic_expand);
				collapsibleLayout.setCollapsedPosition(AnimatedCollapsibleLayout.Axis.Y, AnimatedCollapsibleLayout.Axis.Y, getCollapsePosition(), false, true);
			}
			removeOnAttachStateChangeListener(this);
		}

		@Override
		public void onViewDetachedFromWindow(View v)
		{

		}
	};

	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		super.onLayout(changed, left, top, right, bottom);

		// attachListener is cleared after its first run, so later layouts leave the collapsed
		// state alone.
		if(attachListener != null)
		{
			attachListener.onViewAttachedToWindow(this);
			attachListener = null;
		}
	}

	@Override
	public void onAttachedToWindow()
	{
		super.onAttachedToWindow();
		ViewGroup parent = (ViewGroup) getParent();
		// The first child of the parent shows 1 and the third shows 3. The parent is cast to
		// ViewGroup, so the row must be added directly to one.
		int index = parent.indexOfChild(this) + 1; //adjusting because index of views starts from 0
		numberIndicator.setText(String.valueOf(index));
	}

	public TextView getNumberView()
	{
		return numberIndicator;
	}

	public void setPayment(Payment payment)
	{
		this.payment = payment;
		// Prefers the account currently held in the store, matched by id, so the shown name and
		// number are current. Falls back to the payment's own account when the store has none.
		Account newFromAccount = AccountStore.getInstance().getAccount(payment.getFromAccount().getId());
		setSelectedAccount((newFromAccount != null) ? newFromAccount : payment.getFromAccount());

		setSelectedPayee(payment.getToReceiver());

		// A zero amount leaves the amount view untouched rather than showing a formatted zero.
		if(payment.getAmount().compareTo(BigDecimal.ZERO) != 0)
			amountView.setContent(CurrencyUtils.format(payment.getAmount()));
		
		dateView.setDate(payment.getStartDate());
		frequencyView.setFrequency(payment.getFrequencyType());

		String endDate = null;
		StringBuilder builder;
		
		// NEVER gives the never string. DATE gives the formatted end date, a space and the
		// transfers-count text. NUMBER gives only the count text with its first character
		// upper-cased. Any other condition leaves endDate null.
		switch(payment.getStopCondition())
		{
			case NEVER:
				endDate = getResources().getString(R.string.never);
				break;

			case DATE:
				builder = StringBuilderFactory.create(payment.getFormattedEndDate() + " ");
				builder.append(getResources().getString(R.string.billpayments_confirmation_payments_frequency_button_num_transactions_s, payment.getTransfersCount()));
				endDate = builder.toString();
				break;
				
			case NUMBER:
				String numTransactions =
					getResources().getString(R.string.billpayments_confirmation_payments_frequency_button_num_transactions_s, payment.getTransfersCount());

				builder = new StringBuilder();
				builder.append(Character.valueOf(numTransactions.charAt(0)).toString().toUpperCase());
				builder.append(numTransactions.subSequence(1, numTransactions.length()));
				endDate = builder.toString();
				break;
		}
		
		frequencyEndView.setContent(endDate);
		frequencyEndView.setSubtitle("");
		
		this.expanded = !payment.isCollapsedOnMultipleViewDialog();
	}

	public void setSelectedAccount(Account account)
	{
		if(account != null)
		{
			payFromView.setContent(account.getDisplayName());
			payFromView.setSubtitle(account.getAccountNumber());
		}
	}

	/**
	 * A null payee changes nothing. With a reference number, the title is an HTML-rendered
	 * template filled with the payee name and the reference; otherwise it is the plain name.
	 */
	public void setSelectedPayee(Payee payee)
	{
		if(payee != null)
		{
			CharSequence payeeText = payee.getDisplayName(); 
			
			TextView theTextView = titleView;
			if(payment.getReferenceNumber() != null)
			{
				theTextView  = this.titleView;
				payeeText = Html.fromHtml(String.format(getContext().getString(R.string.billpayment_multiple_text_confirmation_ref_num),
								payeeText, payment.getReferenceNumber()));
			}
			
			theTextView.setText(payeeText);
			payToView.setContent(payee.getDisplayName());
			payToView.setSubtitle(payee.getAccountNumber());
		}
	}

}
