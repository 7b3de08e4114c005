package com.norledex.ebanking.converters;

import com.norledex.ebanking.dtos.DtoLoginCarouselContent;
import com.norledex.ebanking.models.LoginCarouselContent;

/**
 * Turns a carousel tile as published into the tile the sign-on screen shows; blank links count as
 * none.
 */
public class LoginCarouselContentDtoConverter {

    public LoginCarouselContent convert(DtoLoginCarouselContent dto) {
        if (dto == null) {
            return null;
        }
        LoginCarouselContent content = new LoginCarouselContent();
        content.setImagePath(blankToNull(dto.imagePath));
        content.setAccessibilityText(dto.accessibilityText);
        content.setAndroidLink(blankToNull(dto.androidLink));
        content.setExternalLink(blankToNull(dto.externalLink));
        return content;
    }

    private static String blankToNull(String text) {
        return text == null || text.trim().isEmpty() ? null : text.trim();
    }
}
