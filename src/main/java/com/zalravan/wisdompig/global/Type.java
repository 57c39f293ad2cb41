package com.zalravan.wisdompig.global;

/**
 * Fields are static and mutable, so changes are seen app-wide.
 */
public class Type {
    // 继续购买页面类型 1.免疫设置 2.免疫记录
    public static int IMMUNE = 1;

    // 默认分页大小
    public static int PAGE_NUM = 20;

    // 默认防疫表id
    public static String UNIACID = "0";

    // 待死/已死 0->待死 1->已死
    public static int DEATH = 0;

    // USWeApp和SWEApp的切换:默认为 USWeApp:0  SWEApp：1
    public static int USWE_INDEX;

}
