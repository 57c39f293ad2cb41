/*
 * A number stepper: a text field between a decrease button and an increase button, holding an
 * integer kept within minValue and maxValue. Every change, whether typing, a button click or a
 * setter, goes through the text field. A single TextWatcher then clamps the value, enables or
 * disables the buttons, and notifies listeners. Text outside the range is replaced by the nearest
 * bound, and that replacement runs the watcher again, so OnChangeListener only ever sees in-range
 * numbers. Bounds come from XML attributes or from setters, and each setter reapplies the current
 * value so it is clamped again.
 */
package com.zalravan.wisdompig.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.utils.TextsUtils;

/**
 * 数字加减器
 */

public class AmountView extends FrameLayout {

    private EditText amountEt;
    private TextView reduceBtn;
    private TextView increaseBtn;

    private float textSize;
    private int minValue = 0;//最小值
    private int maxValue = 9999;//最大值
    /**
     * Holds the last value from the attributes or from setCurrentValue. It is not updated by
     * typing or clicks, and getCurrentValue reads the text instead.
     */
    private int currentValue;
    private OnChangeListener mOnChangeListener;
    private OnChangeListener2 mOnChangeListener2;

    private Context mContext;
    private AttributeSet mAttrs;

    /**
     * The one- and two-argument constructors chain here with defStyleAttr 0.
     */
    public AmountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mAttrs = attrs;
        initView();
    }

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.layout_amount_view, this, true);

        amountEt = (EditText) findViewById(R.id.amount_et);
        // The watcher uses reduceBtn and increaseBtn, which are assigned further down. The first
        // setText therefore has to come at the end of initView.
        amountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every edit, including empty text and values that will be clamped.
                if (mOnChangeListener2 != null) {
                    mOnChangeListener2.onTextChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Empty text shows minValue as a hint. The buttons and OnChangeListener are left
                // untouched.
                if (TextUtils.isEmpty(text)) {
                    amountEt.setHint(String.valueOf(minValue));
                } else {
                    int num = Integer.parseInt(amountEt.getText().toString());
                    // With max 99, typing 120 calls setText("99"). This re-enters the watcher,
                    // which disables increaseBtn and reports onChanged(99).
                    if (num < minValue) {
                        amountEt.setText(String.valueOf(minValue));
                    } else if (num > maxValue) {
                        amountEt.setText(String.valueOf(maxValue));
                    } else {
                        // The buttons are disabled at the bounds, so clicks cannot step past them.
                        if (num > minValue) {
                            reduceBtn.setEnabled(true);
                        } else {
                            reduceBtn.setEnabled(false);
                        }
                        if (num < maxValue) {
                            increaseBtn.setEnabled(true);
                        } else {
                            increaseBtn.setEnabled(false);
                        }
                        if (mOnChangeListener != null) {
                            mOnChangeListener.onChanged(num);
                        }
                        if (mOnChangeListener2 != null) {
                            mOnChangeListener2.afterTextChanged(s);
                        }
                    }
                }
            }
        });

        reduceBtn = (TextView) findViewById(R.id.reduce_btn);
        reduceBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is read as 1, so a click gives 0, which the watcher then clamps to
                // minValue.
                int inputNumber = Integer.parseInt(TextsUtils.isEmptys(amountEt.getText().toString(), "1"));
                amountEt.setText(String.valueOf(inputNumber - 1));
            }
        });

        increaseBtn = (TextView) findViewById(R.id.increase_btn);
        increaseBtn.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Empty text is read as 0, so a click gives 1.
                int inputNumber = Integer.parseInt(TextsUtils.isEmptys(amountEt.getText().toString(), "0"));
                amountEt.setText(String.valueOf(inputNumber + 1));
            }
        });

        // Without attributes, the field defaults apply: range 0 to 9999 and a current value of 0.
        // With attributes, the maximum defaults to 99 instead.
        if (mAttrs != null) {
            TypedArray typedArray = mContext.obtainStyledAttributes(mAttrs, R.styleable.AmountView);
            textSize = typedArray.getDimension(R.styleable.AmountView_amount_text_size, sp2px(8));
            minValue = typedArray.getInteger(R.styleable.AmountView_amount_min, 0);
            maxValue = typedArray.getInteger(R.styleable.AmountView_amount_max, 99);
            // A maximum below the minimum collapses the range to a single value.
            if (maxValue < minValue) {
                maxValue = minValue;
            }
            currentValue = typedArray.getInteger(R.styleable.AmountView_amount_current_value, minValue);
            typedArray.recycle();
        }

        // Runs after the bounds are set, so the watcher clamps this first value against the
        // configured range.
        amountEt.setText(String.valueOf(currentValue));
    }


    public int getMinValue() {
        return minValue;
    }

    public void setMinValue(int minValue) {
        // Setting the current value again makes the watcher clamp the text. With text 5 and
        // setMinValue(8), the text becomes 8, but the currentValue field stays 5.
        this.minValue =minValue > maxValue ? maxValue : minValue;
        setCurrentValue(getCurrentValue());
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        // Mirrors setMinValue: the maximum is raised to at least the minimum, then the text is
        // clamped again.
        this.maxValue = maxValue<minValue?minValue:maxValue;
        setCurrentValue(getCurrentValue());
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.mOnChangeListener = onChangeListener;
    }
    public void setOnChangeListener2(OnChangeListener2 onChangeListener2) {
        this.mOnChangeListener2 = onChangeListener2;
    }

    /**
     * Empty text is reported as minValue.
     */
    public int getCurrentValue() {
        if (TextsUtils.isEmpty(amountEt.getText().toString())) {
            return minValue;
        }
        return Integer.parseInt(amountEt.getText().toString());
    }

    public void setCurrentValue(int currentValue) {
        this.currentValue = currentValue;
        amountEt.setText(String.valueOf(currentValue));
    }

    public void removeTextChanged(OnChangeListener2 l){
        // Clears whichever OnChangeListener2 is set, whatever listener is passed in.
        mOnChangeListener2=null;
    }

    private int sp2px(float spValue) {
        final float fontScale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        // Uses the system display metrics and rounds to the nearest pixel. For example, 8sp at a
        // scaledDensity of 2 gives 16.5, which becomes 16.
        return (int) (spValue * fontScale + 0.5f);
    }

    public interface OnChangeListener {
        void onChanged(int number);
    }
    /**
     * onTextChanged runs on every edit. afterTextChanged runs only for in-range, non-empty values,
     * after OnChangeListener.
     */
    public interface OnChangeListener2 { //自定义监听
        void onTextChanged();
        void afterTextChanged (Editable s);
    }
}
