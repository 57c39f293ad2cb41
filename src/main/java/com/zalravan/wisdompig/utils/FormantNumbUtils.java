/*
 * Formats numbers as text with two decimals, two-digit zero padding, or thousands grouping without
 * decimals.
 */
package com.zalravan.wisdompig.utils;

import java.text.DecimalFormat;

public class FormantNumbUtils {

    /**
     * 保留两位小数
     */
    public static String getNumber(int number) {
        double type = number;
        // The tiny offset is added before %.2f rounding and does not show for an int, so 5 gives
        // 5.00.
        return String.format("%.2f", type + 0.0000001);
    }
    public static String getNumber(double number) {
        String num = "";
        // Zero and negative values give a plain 0 instead of 0.00 or a negative amount.
        if (number > 0){
            num = String.format("%.2f", number);

        }else {
            num += "0";
        }
        return num;
    }

    public static String getNumber2(double number) {
        return String.format("%.2f", number);
    }


    /**
     * 00 格式输出
     */
    public static String get2Number(int num) {
        // Pads to at least two digits, so 7 gives 07 and 123 stays 123.
        return new DecimalFormat("00").format(num);
    }

    /**
     * 格式为 ###,###
     */
    public static String getString(String TotalSales) {
        double sales = Double.parseDouble(TotalSales);
        // With no fraction digits the value is rounded (DecimalFormat defaults to HALF_EVEN) and
        // grouped, so 1234567.6 gives 1,234,568 in a locale that groups with commas.
        DecimalFormat df = new DecimalFormat("###,###");
        return df.format(sales);
    }

}
