/*
 * Compound view that inflates a cheque layout into itself and shows either a cheque image's bitmap
 * or a placeholder icon, next to a secondary button. Every constructor runs inflateViews, so the
 * child references exist before any setter is called. Click listeners set on this view are passed
 * to the button instead.
 */
package com.norledex.app.modules.movemoney.edeposit.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.norledex.android.mobi.banking.deprecated.ChequeImage;
import com.norledex.component.button.SecondaryButtonComponent;

public class ChequeView extends RelativeLayout
{
  public ChequeImage chequeImage;
  public ImageView   chequeImageView;
  public SecondaryButtonComponent chequeButton;
  
  public ChequeView(Context context)
  {
    super(context);
    inflateViews();
  }

  public ChequeView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    inflateViews();
  }

  public ChequeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    inflateViews();
  }

  public final void inflateViews()
  {
    // Passing this as the root attaches the inflated children directly to this RelativeLayout, and
    // the two lookups below depend on that.
    LayoutInflater.from(getContext()).inflate(R.layout.cheque_image_view, this);

    chequeButton = findViewById(R.id.add_image_button);
    chequeImageView = findViewById(R.id.cheque_image_view);
  }

  public ChequeImage getChequeImage() {
    return chequeImage;
  }

  public void setChequeImage(ChequeImage chequeImage)
  {
    // A null image switches the view to the placeholder drawable. The stored reference is updated
    // either way, so getChequeImage returns exactly what was last set.
    if (chequeImage != null) {
      chequeImageView.setImageBitmap(chequeImage.getBitmap());
    } else {
      chequeImageView.setImageResource(R.drawable.ic_api_action_image_photo);
    }
    this.chequeImage = chequeImage;
  }

  public void setChequeText(String text) {
    chequeButton.getModel().setText(text);
  }

  /**
   * Only the button receives the listener, so taps elsewhere on the view do not reach it.
   */
  @Override
  public void setOnClickListener(OnClickListener l)
  {
    chequeButton.setOnClickListener(l);
  }
}
