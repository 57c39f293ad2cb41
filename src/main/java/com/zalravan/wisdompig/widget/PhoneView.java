/*
 * Edit text that, after setPhone(true), keeps its content as at most eleven digits grouped 3-4-4
 * with spaces. A text watcher reformats after every edit, and the formatting flag stops the
 * watcher from reacting to the rewrite it causes itself. The cursor is moved back to just after
 * the same digit it followed, and getTexts returns the number without spaces.
 */
package com.zalravan.wisdompig.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 手机号输入框。setPhone(true)后只能输入数字，并按“3 4 4”位用空格分开显示，如138 1234 5678；
 * getTexts取出去掉空格后的号码。
 */
public class PhoneView extends EditText {

    // 11位号码加两个空格
    private static final int PHONE_LENGTH = 13;
    /**
     * Until setPhone(true), the view acts as a plain EditText and nothing is reformatted.
     */
    private boolean isPhone;
    /**
     * True only while format rewrites the text, so the nested afterTextChanged call is skipped.
     */
    private boolean formatting;

    public PhoneView(Context context) {
        this(context, null);
    }

    public PhoneView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isPhone && !formatting) {
                    format(s);
                }
            }
        });
    }

    /**
     * true：按手机号输入和显示
     */
    public void setPhone(boolean isPhone) {
        this.isPhone = isPhone;
        if (isPhone) {
            setInputType(InputType.TYPE_CLASS_PHONE);
            // The 13-character cap fits 11 digits plus two spaces; format's own 11-digit limit
            // handles the rest.
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(PHONE_LENGTH)});
            // Text already present is reformatted right away.
            format(getText());
        }
    }

    /**
     * 输入的号码，去掉空格和首尾空白
     */
    public String getTexts() {
        // Removes every space, then any leading or trailing whitespace left over.
        return getText().toString().replace(" ", "").trim();
    }

    private void format(Editable s) {
        if (s == null) {
            return;
        }
        // Every character that is not an ASCII digit is dropped, including old spaces, so the
        // grouping is rebuilt from scratch; for example, "1381234" becomes "138 1234".
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length() && i < 11; i++) {
            // 第3位和第7位后加空格
            if (i == 3 || i == 7) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        // The text is rewritten only when the result differs, which also stops the watcher loop
        // once the text is stable.
        if (!formatted.toString().equals(s.toString())) {
            formatting = true;
            int selection = getSelectionEnd();
            // Counts the digits left of the cursor before the rewrite. For example, a cursor after
            // "1381" in "13812" gives 4, and in "138 12" the cursor then goes after the fourth
            // digit, at position 5.
            int digitsBefore = 0;
            for (int i = 0; i < Math.min(selection, s.length()); i++) {
                char c = s.charAt(i);
                if (c >= '0' && c <= '9') {
                    digitsBefore++;
                }
            }
            s.replace(0, s.length(), formatted);
            // 光标放回原来那位数字之后
            int cursor = 0;
            int counted = 0;
            while (cursor < formatted.length() && counted < digitsBefore) {
                if (formatted.charAt(cursor) != ' ') {
                    counted++;
                }
                cursor++;
            }
            setSelection(Math.min(cursor, s.length()));
            formatting = false;
        }
    }

    /**
     * 清空回调
     */
    public interface Empty {
        void empty();
    }
}
