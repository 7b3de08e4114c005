/*
 * Builds the styled text for an upload element's chat bubble: a file icon drawn over a text
 * placeholder, two line breaks, then the upload size in megabytes in parentheses.
 * prepareTextContent handles only UploadChatElement data that has upload info and passes
 * everything else to the parent holder. The icon comes from parseFileImage and is added only when
 * a view context is available.
 */
package com.welrolix.convesationui.views.chatelement;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.welrolix.convesationui.R;
import com.welrolix.convesationui.structure.elements.ContentChatElement;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;


public final class UploadElementViewHolder extends BubbleContentHolder {

    public UploadElementViewHolder(@NotNull BubbleContentAdapter adapter) {
        super(adapter);
    }

    private final BubbleContentAdapter adapter = getContentView();

    /**
     * Maps a type keyword to a drawable id, and any keyword without a case gets the default icon.
     * A null fileType throws NullPointerException, as any string switch does, and a null from
     * getDrawable also ends in a NullPointerException rather than a null return.
     */
    private final Drawable parseFileImage(Context context, String fileType) {
        int icon;

        switch (fileType) {
            case "ARCHIVE":
                icon = R.drawable.archive_ico;
                break;
            case "EXCEL":
                icon = R.drawable.excel_ico;
                break;
            case "PICTURE":
                icon = R.drawable.picture_ico;
                break;
            default:
                icon = R.drawable.default_ico;
        };

        Drawable drawable=context.getDrawable(icon);
        if (drawable != null) return drawable;
        else Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public  @NotNull
    Spanned prepareTextContent(@NotNull ContentChatElement data)  {
        UploadChatElement element=data instanceof UploadChatElement? (UploadChatElement) data:null;

        if (element != null && element.getUploadInfo()!=null) {
            StringBuilder iconCode = new StringBuilder();

            Drawable icon = null;
            SpannableString spannable=null;
            ImageSpan imageSpan=null;
            int iconStart;
            int iconEnd;
            Context context = getViewContext();
            if (context != null) {
                // "DEFAULT" matches no case, so this always resolves to the default icon.
                icon = this.parseFileImage(context, "DEFAULT");
                if (icon != null) {
                    // The bounds must be set before the drawable goes into an ImageSpan, because
                    // the span sizes itself from them.
                    icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    iconCode = new StringBuilder("<icon>");

                }
            }

//           Parse file bytes to MB.
            String msg = String.format("%.2f", new Object[]{(float) element.getUploadInfo().size/(1024*1024)});
            // The cast applies to size before the division, so the division is done in float:
            // 1572864 bytes gives 1.5, printed as "1.50". The default locale may print a comma as
            // the decimal separator.
            Intrinsics.checkExpressionValueIsNotNull(msg, "java.lang.String.format(this, *args)");

//                Set file size into upload bubble
            spannable = new SpannableString(iconCode +"\n\n" +
                    "(" + msg + "MB)");

            if (icon != null) {
                // Alignment 1 is ImageSpan's baseline alignment.
                imageSpan = new ImageSpan(icon, 1);
            }

            if (imageSpan != null) {
                // When an icon is present the placeholder opens the text, so iconStart is 0 and
                // the span covers characters 0 to 6, drawing the icon in place of "<icon>".
                iconStart = spannable.toString().indexOf(iconCode.toString());
                iconEnd = iconStart > -1 ? iconStart + iconCode.length() : 0;

                if (iconStart > -1) {
                    spannable.setSpan(imageSpan, iconStart, iconEnd, 0);
                }
            }
            return spannable;
        }
        else return super.prepareTextContent(data);
    }
}
