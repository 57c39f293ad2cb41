// Stand-in for Matisse's MimeType (com.zhihu.matisse): the image types the picker may offer.
package com.zhihu.matisse;

import java.util.EnumSet;
import java.util.Set;

public enum MimeType {
    JPEG("image/jpeg"),
    PNG("image/png"),
    GIF("image/gif"),
    BMP("image/x-ms-bmp"),
    WEBP("image/webp");

    private final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }

    public static Set<MimeType> ofImage() {
        return EnumSet.of(JPEG, PNG, GIF, BMP, WEBP);
    }

    /** 一种类型时用它本身，否则用 image/* */
    static String typeOf(Set<MimeType> types) {
        if (types != null && types.size() == 1) {
            return types.iterator().next().mimeTypeName;
        }
        return "image/*";
    }
}
