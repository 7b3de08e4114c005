/*
 * Caches the four views of one saved-card row so the adapter finds them once and reuses them when
 * the row is bound again.
 */
package com.norledex.android.mobi.banking.main.fragments;

import android.view.View;
import android.widget.TextView;

public final class SavedCardViewHolder
{
	public View profileView;
	public TextView nicknameView;
	public TextView cardNumberView;
	public View removeView;
}
