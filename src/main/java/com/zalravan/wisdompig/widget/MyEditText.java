/*
 * EditText that caps a numeric entry at a set maximum. A TextWatcher runs checkMax after each
 * change, and setMax runs it once on the current text. Text mode or a negative max turns the check
 * off.
 */
package com.zalravan.wisdompig.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * 带上限的数字输入框：setMax后输入的数超过上限时改成上限值。
 * setType(true)表示这个框输入的是文字，不再按数字限制。
 */
public class MyEditText extends EditText {

    /**
     * -1 means no limit until setMax is called.
     */
    private int max = -1;
    // true：文字输入，不检查上限
    private boolean isText;

    public MyEditText(Context context) {
        this(context, null);
    }

    public MyEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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
                checkMax(s);
            }
        });
    }

    /**
     * 设置允许输入的最大数值
     */
    public void setMax(int max) {
        this.max = max;
        checkMax(getText());
    }

    /**
     * true为文字输入，不限制数值；false为数字输入，按上限检查
     */
    public void setType(boolean isText) {
        // Switching the type does not recheck the text already entered.
        this.isText = isText;
    }

    private void checkMax(Editable s) {
        if (isText || max < 0 || s == null || TextUtils.isEmpty(s)) {
            return;
        }
        String text = s.toString();
        // Text containing a sign, a decimal point or any other non-digit is left as typed.
        if (!TextUtils.isDigitsOnly(text)) {
            return;
        }
        // 位数过多时直接视为超出上限
        long value = text.length() > 18 ? Long.MAX_VALUE : Long.parseLong(text);
        if (value > max) {
            String maxText = String.valueOf(max);
            // Replacing the text fires afterTextChanged again, which now sees exactly the max and
            // stops. With a max of 100, typing "150" becomes "100" with the cursor at the end.
            s.replace(0, s.length(), maxText);
            setSelection(s.length());
        }
    }
}
