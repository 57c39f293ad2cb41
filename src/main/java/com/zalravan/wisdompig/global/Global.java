/*
 * Holds app-wide constants: activity request codes, preference and intent keys, app type codes and
 * the immune view types passed to child screens.
 */
package com.zalravan.wisdompig.global;

public interface Global {
	int SCAN_BANCK = 101;
	int SCAN = 100;
	String LAUGAGE = "LAUGAGE";
	String SYSTEMLAUGAGE = "SYSTEMLAUGAGE";
	String APP_UPDATA_STATE = "app_updata_state"; // 版本更新相关
	String APP_UPDATA_AUTO = "app_updata_auto";
	String REFRESH_TIME = "refresh_time";
	String GUIDE_ED = "guide_ed";
	String GUIDE = "guide";
	String CHOOSE_APP_TYPE = "choose_app_type";
	/**
	 * App type values are strings, so comparing them with a stored choice needs equals, not ==.
	 */
	String APP_TYPE_1 = "1"; //猪管家类型值为1
	String APP_TYPE_2 = "2"; //猪姥爷类型值为2
	String PAGE_NUMBER = "page_number";
	//通知
	int NOTIFICATION_ID_0 = 0;

	String WEB_TIME = "WEB_TIME";

	String INTENT_TYPE = "INTENTTYPE";

	//添加猪框转发用字段
	int PIGFRAME_PERSON  = 98; //扫瞄个人奖金码或巡检跳转
	/**
	 * The codes 98 to 105 here and in SCAN and SCAN_BANCK are all distinct, so a single result
	 * handler can tell them apart.
	 */
	int PIGFRAME_PERSON_PHONE  = 99;
	int PIGFRAME = 102; //猪只添加跳转
	int PIGFRAME_NICKNAME = 103; //返回猪场的名字
	int PIGFRAME_DES = 104; //返回猪场的简介
	int PIGFRAME_ADDR = 105; //返回猪场的地址


	//免疫需要传值到子页面看查看哪个类型
	int IMMUNE_TYPE_BACK = 4;  //免疫查看：背后及图片（屏幕显示字是后）
	int IMMUNE_TYPE_BEFORE = 3;  //免疫查看：前面（屏幕显示字是前）
	int IMMUNE_TYPE_DAY = 2;   //免疫查看：免疫日期
	int IMMUNE_TYPE_NOR = 1;   //免疫查看：正常免疫


	//猪只档案查询条件
	String LITE_INIT_DATA = "lite_init_data";   // 前后免疫日期日期
	String LITE_OVER_INFO = "lite_over_info";   //  返回的免疫数据
	String LITE_UNIAC_ID = "lite_uniac_id";     //  确定领取一卡通猪或正常的猪

}
