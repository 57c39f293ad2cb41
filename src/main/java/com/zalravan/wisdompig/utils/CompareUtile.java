/*
 * Maps server codes for sow state, pig category, sex, immunisation target and immunisation type to
 * strings from R.string. state, category and emergencyType trim their input, switch on known codes
 * and send anything else to textOrEmpty. textOrEmpty passes text through unchanged and blanks an
 * unknown all-digit code. pigsex also falls back to textOrEmpty, but it compares its input without
 * trimming. emergency is the only method that takes a list: it splits on commas and joins the
 * names that immuneObj recognises.
 */
package com.zalravan.wisdompig.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.global.ConstantValue;

/**
 * 把服务器返回的编号转成界面上显示的文字（状态、类别、性别、免疫对象、免疫类型）。
 * 传入的已经是文字（非数字）时原样返回；未知的编号返回空字符串。
 */
public class CompareUtile {

    /**
     * 是否是母猪（性别编号 "1"，ConstantValue.SEX_SOW）
     */
    public static boolean sex(String sex) {
        // The comparison is on the untrimmed value, so " 1" is not a sow. Calling equals on the
        // constant also makes null return false instead of throwing.
        return ConstantValue.SEX_SOW.getName().equals(sex);
    }

    /**
     * 猪只性别文字：1 母猪，2 公猪
     */
    public static String pigsex(Context context, String sex) {
        if (ConstantValue.SEX_SOW.getName().equals(sex)) {
            return context.getString(R.string.girl_pig);
        }
        if (ConstantValue.SEX_BOAR.getName().equals(sex)) {
            return context.getString(R.string.boy_pig);
        }
        // For example, "3" and null both give "", while a word such as "Sow" comes back unchanged.
        return textOrEmpty(sex);
    }

    /**
     * 母猪状态文字（编号见 ConstantValue）：1 后备/待配，5 妊娠，6 哺乳，7 返情，8 B超，9 流产，10 断奶
     */
    public static String state(Context context, String state) {
        if (state == null) {
            return "";
        }
        // Trimming means " 5" is read as "5". Codes 2, 3 and 4 are not listed, so they fall
        // through to textOrEmpty and give "".
        switch (state.trim()) {
            case "1":
                return context.getString(R.string.reserve);
            case "5":
                return context.getString(R.string.gestation);
            case "6":
                return context.getString(R.string.lactation);
            case "7":
                return context.getString(R.string.nonpregnant);
            case "8":
                return context.getString(R.string.barre);
            case "9":
                return context.getString(R.string.abortion);
            case "10":
                return context.getString(R.string.wean_barre);
            default:
                return textOrEmpty(state);
        }
    }

    /**
     * 猪只所属类别（栋舍大类）：后备 1，公猪 2，妊娠 5，分娩 6（哺乳），其余配怀阶段（返情、B超、流产、断奶、发情）为配怀
     */
    public static String category(Context context, String category) {
        if (category == null) {
            return "";
        }
        switch (category.trim()) {
            case "1":
                return context.getString(R.string.reserve);
            case "2":
                return context.getString(R.string.boy_pig);
            case "5":
                return context.getString(R.string.gestation);
            case "6":
                // For the same code 6, state() shows the lactation text but category() shows the
                // childbirth text.
                return context.getString(R.string.childbirth);
            // Codes 7 through 12 all collapse to the one R.string.matched text.
            case "7":
            case "8":
            case "9":
            case "10":
            case "11":
            case "12":
                return context.getString(R.string.matched);
            default:
                return textOrEmpty(category);
        }
    }

    /**
     * 紧急免疫的免疫对象：obj_state 是逗号分隔的编号 1-9，逐个转成文字后用逗号连接。
     * 例如 ",1,3" 得到 bree_boar 和 pig_select01 的文字，用逗号隔开。没有可识别的编号时原样返回。
     */
    public static String emergency(Context context, String objState) {
        if (TextUtils.isEmpty(objState)) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        // Each part is trimmed before lookup. An unknown part such as "x" in "1,x,3" is dropped,
        // and a comma is added only before the second and later names, so the output never starts
        // with a comma or has two commas in a row.
        for (String code : objState.split(",")) {
            String name = immuneObj(context, code.trim());
            if (name != null) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(name);
            }
        }
        // If no part is recognised, as with "12,13", the raw input comes back. The other mappers
        // return an empty string in that case.
        return builder.length() > 0 ? builder.toString() : objState;
    }

    /**
     * 免疫类型文字：1 跟胎免疫，2 日龄免疫，3 产前免疫，4 产后免疫，5 紧急免疫
     */
    public static String emergencyType(Context context, String type) {
        if (type == null) {
            return "";
        }
        switch (type.trim()) {
            case "1":
                return context.getString(R.string.exempting);
            case "2":
                return context.getString(R.string.age_immune);
            case "3":
                return context.getString(R.string.before_delivery_immune);
            case "4":
                return context.getString(R.string.after_childbirth_immune);
            case "5":
                return context.getString(R.string.emergency_vaccination);
            default:
                return textOrEmpty(type);
        }
    }

    // 免疫对象编号对应的文字（与 ImmuneHostoryAdapter 一致），未知编号返回 null
    private static String immuneObj(Context context, String code) {
        // A null result means the code is unknown, and emergency uses it to skip that part.
        switch (code) {
            case "1":
                return context.getString(R.string.bree_boar);
            case "2":
                return context.getString(R.string.sich_boar);
            case "3":
                return context.getString(R.string.pig_select01);
            case "4":
                return context.getString(R.string.pig_select02);
            case "5":
                return context.getString(R.string.pig_select03);
            case "6":
                return context.getString(R.string.pig_select04);
            case "7":
                return context.getString(R.string.comm_pigs);
            case "8":
                return context.getString(R.string.pig_select05);
            case "9":
                return context.getString(R.string.pig_select06);
            default:
                return null;
        }
    }

    // 已经是文字时原样返回，是未知的数字编号时返回空字符串
    private static String textOrEmpty(String value) {
        // Only a value made entirely of digits after trimming is blanked. "-1" or "10a" contains a
        // non-digit, so it is returned as given and without trimming.
        if (value == null || TextUtils.isDigitsOnly(value.trim())) {
            return "";
        }
        return value;
    }
}
