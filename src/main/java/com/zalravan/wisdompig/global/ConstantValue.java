/*
 * Maps each sow or pig status to a numeric index and a string code, with static lookups that scan
 * every constant by index.
 */
package com.zalravan.wisdompig.global;

public enum ConstantValue {
	RESERVE("1", 1), //待预约（妊娠预定）
	GESTATION("5", 2), //妊娠
	LACTATION("6", 3), //哺乳
	RETURN_EMPTY("7", 4), //返情
	B_ULTRASONIC("8", 5), //B超
	ABORTION("9", 6), //流产
	WEAN("10", 7), //断奶
	FIRST_OESTRUS("11", 8), //首次发情
	SECOND_OESTRUS("12", 9), //二次发情
	NORMAL("13", 10), //阳性
	ABNORMAL("14", 11), //阴性
	QUALIFIED("17", 12), //合格
	UNQUALIFIED("20", 13), //不合格
	EXCELLENT("18", 14), //优良
	GOOD("19", 15), //良
	/**
	 * Codes repeat (SEX_SOW and RESERVE both hold "1"), so a code alone does not identify one
	 * constant; lookups go by the index, which is unique.
	 */
	SEX_BOAR("2", 16), //公猪
	SEX_SOW("1", 17), //母猪
	TYPE_OUT("35", 21), //正常淘汰
	TYPE_DIE("36", 22), //死亡淘汰
	TYPE_SALE("37", 23), //猪苗外销
	TYPE_STATE("4",24), //小猪10 小猪14
	TYPE_STATE2("3",25), //保育 后备
	;
	private String name;
	private int nameInt;
	private int index;

	private ConstantValue(String name, int index) {
		this.name = name;
		this.index = index;
	}

	private ConstantValue(int nameInt, int index) {
		this.nameInt = nameInt;
		this.index = index;
	}

	/**
	 * Linear scan: for example, getName(16) returns "2", and an index with no constant, such as
	 * 18, returns null.
	 */
	public static String getName(int index) {
		for (ConstantValue value : ConstantValue.values()) {
			if (value.getIndex() == index) {
				return value.name;
			}
		}
		return null;
	}

	public static int getNamenameInt(int index) {
		for (ConstantValue value : ConstantValue.values()) {
			if (value.getIndex() == index) {
				return value.nameInt;
			}
		}
		return 0;
	}

	public String getName() {
		return name;
	}

	/**
	 * Setters change the shared enum constant for the whole process, so later lookups see the new
	 * value.
	 */
	public void setName(String name) {
		this.name = name;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}


}
