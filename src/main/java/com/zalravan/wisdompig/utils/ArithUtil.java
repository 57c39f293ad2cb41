/*
 * Decimal arithmetic for doubles through BigDecimal built from Double.toString, so a value such as
 * 0.1 keeps its short decimal form rather than its binary expansion. Multiplication and the
 * two-argument divisions round to two places, and those divisions return 0 for a zero divisor
 * instead of throwing.
 */
package com.zalravan.wisdompig.utils;

import java.math.BigDecimal;
import java.util.Locale;

public class ArithUtil {
    // 默认除法运算精度
    private static final int DEF_DIV_SCALE = 2;

    // 这个类不能实例化
    private ArithUtil() {
    }

    /**
     * 提供精确的加法运算。
     *
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // add(0.1, 0.2) gives 0.3 here, where plain double addition gives 0.30000000000000004.
        return b1.add(b2).doubleValue();
    }

    /**
     * 提供精确的减法运算。
     *
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 提供精确的乘法运算。
     *
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2) {
        BigDecimal bd1 = new BigDecimal(Double.toString(v1));
        BigDecimal bd2 = new BigDecimal(Double.toString(v2));
        double result = bd1.multiply(bd2).doubleValue();
        // The product is rounded to two decimals by formatting and reparsing. Locale.ROOT keeps a
        // dot separator so Double.valueOf can parse it: mul(1.5, 2.25) = 3.375 becomes 3.38.
        return Double.valueOf(String.format(Locale.ROOT, "%.2f", result));
    }

    public static double mul(String v1, String v2) {
        // The strings are parsed directly, so non-numeric text throws NumberFormatException.
        BigDecimal bd1 = new BigDecimal(v1);
        BigDecimal bd2 = new BigDecimal(v2);
        double result = bd1.multiply(bd2).doubleValue();
        return Double.valueOf(String.format(Locale.ROOT, "%.2f", result));
    }

    public static String getNumber(double value){
        // Formats with the default locale, so the decimal separator may not be a dot.
        return String.format("%.2f", value);
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到小数点以后2位，以后的数字四舍五入。
     *
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */

    public static double div(double v1, double v2) {
        // A zero divisor returns 0 instead of reaching BigDecimal, which would throw
        // ArithmeticException.
        if (v2 != 0) {
            return div(v1, v2, DEF_DIV_SCALE);
        }
        return 0;
    }

    public static double div(String v1, String v2) {
        try {
            Double aDouble = Double.valueOf(v1);
            Double aDouble2 = Double.valueOf(v2);
            // Unparsable text and a zero divisor both give 0; the parse error is only printed.
            if (aDouble2 != 0) {
                return div(aDouble, aDouble2, DEF_DIV_SCALE);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指 定精度，以后的数字四舍五入。
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 表示表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double v1, double v2, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");
        }
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Rounds half-up at the given scale: div(2, 3, 2) is 0.67 and div(10, 3, 2) is 3.33. A
        // zero divisor reaching this overload throws ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 提供精确的小数位四舍五入处理。
     *
     * @param v     需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException(
                    "The   scale   must   be   a   positive   integer   or   zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one at the scale only rounds: round(2.345, 2) gives 2.35, since the
        // BigDecimal holds exactly 2.345.
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
