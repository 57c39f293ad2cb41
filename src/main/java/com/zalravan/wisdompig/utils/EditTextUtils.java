/*
 * Attaches input rules to EditText fields. Three methods add TextWatchers that rewrite the field's
 * text while the user types, and one sets an input filter that drops typed text containing special
 * characters. Each watcher acts in onTextChanged and calls setText on the same field, which runs
 * the watcher again with the new text. The rewrites are chosen so that this second pass changes
 * nothing more. Calling a watcher method twice on one field adds a second watcher, and setFilters
 * replaces any filters the field already had.
 */
package com.zalravan.wisdompig.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *  1.弹出框可以限制输入类别
 */

public class EditTextUtils {

    /**
     * 限制最多两位小数，并去除多余的前导0
     * @param editText
     */
    public static void setDataType(final EditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String data = s.toString().trim();
                if (data.contains(".")) {
                    // Counts the digits after the point. If there are more than two, the text is
                    // cut to the point plus two digits, so 3.145 becomes 3.14, and the cursor
                    // moves to the end.
                    if (data.length() - 1 - data.indexOf(".") > 2) {
                        String toString = data.toString();
                        String substring = toString.substring(0, toString.indexOf(".") + 3);
                        editText.setText(substring);
                        editText.setSelection(substring.length());
                    }
                }

                // substring(0) is the whole string, so this matches a lone point and turns it into
                // 0.; on the next pass 0. passes the leading-zero check below.
                if (data.substring(0).equals(".")) {
                   String oo = "0" + data;
                    editText.setText(oo);
                    editText.setSelection(oo.length());
                }
                // A leading 0 followed by anything other than a point is cut to just 0, so 05
                // becomes 0, while 0.5 is kept. The early return skips nothing, since this is the
                // last step.
                if (s.toString().startsWith("0")) {//如果是以0开头的
                    if (s.toString().trim().length() > 1) {//并且字符串长度大于1
                        //截取第二个字符，判断是否为小数点
                        String num = s.toString().substring(1, 2);
                        if (!num.equals(".")) {//如果不是小数点
                            editText.setText(s.subSequence(0, 1));//截取第一个字符
                            editText.setSelection(1);
                            return;
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 限制输入0
     * @param editText
     */
    public static void setData0(final EditText editText){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String data = s.toString().trim();

                // After trimming, a field holding only 0 is cleared, so zero alone cannot be
                // entered. Typing 1 and then 0 still gives 10, because only the whole text is
                // compared.
                if (data.substring(0).equals("0")) {
                    editText.setText("");
                    editText.setSelection("".length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * 计算当前输入数和 以前的数的相差值
     */
    public static void setDiff(final EditText editText, final int num, final TextView textDiff){
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String data = s.toString();
                if (data.length() > 0){
                    // Shows the typed value minus num, so 150 with num 100 shows 50. Text that is
                    // not a number, such as a lone minus sign, makes Long.valueOf throw
                    // NumberFormatException.
                    Long l = Long.valueOf(data)-num;
                    textDiff.setText( l+"");
                }
                // A lone 0 is cleared. data is now empty, so the check below sets the difference
                // to 0 rather than leaving -num shown.
                if (data.substring(0).equals("0")) {
                    data = data.replace(data.substring(0),"");
                    editText.setText(data);
                    editText.setSelection(data.length());
                }
                // Empty input shows a difference of 0 instead of the last value.
                if (data.length() == 0){
                    textDiff.setText("0");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 限制输入特殊字符
     */
    public static void setEditTextInhibitInputSpeChat( EditText editText){

                // The filter sees each inserted chunk as source. If the chunk contains any ASCII
                // or full-width punctuation from the class, the whole chunk becomes empty.
                // Returning null keeps the input as typed, so a pasted string with one such
                // character is dropped entirely.
                InputFilter filter = new InputFilter() {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        String speChat="[`~!@#$%^&*+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
                        Pattern pattern = Pattern.compile(speChat);
                        Matcher matcher = pattern.matcher(source.toString());
                        if(matcher.find())return "";
                        else return null;
                    }
                };
                // setFilters replaces the field's existing filters, including any length limit set
                // elsewhere.
                editText.setFilters(new InputFilter[]{filter});
            }



}
