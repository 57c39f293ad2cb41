/*
 * Checks that EditText fields are filled in. For the first empty field it shows the paired message
 * as a toast and returns true.
 */
package com.zalravan.wisdompig.utils;

import android.text.TextUtils;
import android.widget.EditText;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class IsNullUtils {

    /**
     * 判断输入框是否为空
     */
    public static boolean isEtNull(HashMap<EditText, String> a) {
        // HashMap order is not insertion order, so when several fields are empty, which one's
        // message appears is not fixed.
        Set<Map.Entry<EditText, String>> entrySet = a.entrySet();
        for (Map.Entry<EditText, String> entry : entrySet) {
            EditText textView = entry.getKey();
            String value = entry.getValue();
            textView.isFocused();

            // Emptiness is judged on the text from TextsUtils.getTexts. The loop stops at the
            // first empty field, so at most one toast is shown.
            if (TextUtils.isEmpty(TextsUtils.getTexts(textView))) {
                Uiutils.showToast(value);
                return true;
            }

        }
        return false;
    }


    /**
     * 判断输入框是否为空
     */
    public static boolean isEtNull(EditText editText, String Toast) {
        // The same check for a single field: true means it is empty and the toast was shown.
        if (TextUtils.isEmpty(TextsUtils.getTexts(editText))) {
            Uiutils.showToast(Toast);
            return true;
        }
        return false;
    }


}
