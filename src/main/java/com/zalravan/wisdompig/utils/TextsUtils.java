/*
 * String helpers for form input: reading trimmed text from views, testing for null or empty
 * strings, substituting defaults, and validating required data with a toast or a blocking dialog.
 * Every check rests on TextUtils.isEmpty, so null and "" are treated alike. A whitespace-only
 * string counts as non-empty unless it was read through getTexts, which trims it first.
 */
package com.zalravan.wisdompig.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.interfaces.IDialogExitListenner;

public class TextsUtils {
    /**
     * 获取文本
     *
     * @param textView
     */
    public static String getTexts(TextView textView) {
        // Trimming means a field holding only spaces comes back as "" and then fails the isEmpty
        // checks.
        return textView.getText().toString().trim();
    }

    /**
     * 获取文本
     *
     * @param editText
     */
    public static String getTexts(EditText editText) {
        return editText.getText().toString().trim();
    }

    /**
     * 判断文本是否为空
     *
     * @param text
     */
    public static boolean isEmpty(String text) {
        if (TextUtils.isEmpty(text)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断文本是否为空
     *
     * @param text
     * @param alertText
     */
    public static boolean isEmpty(String text, String alertText) {
        // The toast appears only in the empty case, so callers can write if (isEmpty(value,
        // message)) return; as a one-line guard.
        if (TextUtils.isEmpty(text)) {
            Uiutils.showToast(alertText);
            return true;
        } else {
            return false;
        }
    }

    /**
     * 数据为空赋值
     *
     * @param text
     * @param alertText
     */
    public static String isEmptys(String text, String alertText) {
        // Example: isEmptys(null, "N/A") gives "N/A", isEmptys(null, null) gives "", and
        // isEmptys("5", "N/A") gives "5"; the result is never null.
        if (TextUtils.isEmpty(text)) {
            if (!TextUtils.isEmpty(alertText)) {
                return alertText;
            } else {
                return "";
            }
        } else {
            return text;
        }
    }

    public static String isEmptys(String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        } else {
            return text;
        }
    }

    /**
     * 判断数组文本是否为空
     *
     * @param texts
     */
    public static boolean isEmpty(String... texts) {
        // Stops at the first null or empty entry; an empty argument list returns false.
        for (String text : texts) {
            if (TextUtils.isEmpty(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断数组文本是否为空
     *
     * @param texts
     */
    public static boolean isEmptyRequest(final Activity activity, String... texts) {
        // With a null activity nothing is checked and false is returned.
        if (null != activity) {
            try {
                for (String text : texts) {
                    if (TextUtils.isEmpty(text)) {
                        // Only the first empty entry raises the dialog, and its button finishes
                        // the activity.
                        DialogUtils.alertErrorDialog(activity, activity.getString(R.string.prompt_103), activity.getString(R.string.prompt_104), activity.getString(R.string.dialog_ok), new IDialogExitListenner() {
                            @Override
                            public void exit() {
                                activity.finish();
                            }
                        });
                        return true;
                    }
                }
            } catch (Exception e) {
                // 其他错误
                e.printStackTrace();
                // Any exception is logged and the method falls through to false, as if every text
                // were present.
                LogUtil.e(e.toString() + "数据加载失败...........");
            }

        }
        return false;
    }

    /**
     * 判断是否全都是数字
     *
     * @param str
     */
    public static boolean isNumeric(String str) {
        // An empty string skips the loop and returns true; Character.isDigit also accepts digits
        // from other scripts, not just 0-9.
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }
}
