package com.zalravan.wisdompig.utils;

import android.content.Context;
import android.text.TextUtils;

import com.zalravan.wisdompig.R;
import com.zalravan.wisdompig.been.UserInfo;

import java.util.List;

/**
 * 权限判断。
 * agentid 为 "0" 的是猪场老板（运营者），拥有全部权限；职工的权限是当前猪场（hogpenInfo）的 permission：
 * "all" 表示全部权限，否则是权限名（PermissionValue）的列表，用逗号等分隔。
 * 没有权限时吐司提示。
 */
public class JurisdictionUtils {

    // 老板（运营者）的 agentid
    private static final String OPERATOR = "0";
    // 拥有全部权限
    private static final String ALL = "all";

    /**
     * 是否有某一项操作权限
     *
     * @param permission 当前猪场的权限（UserInforUtils.getPermission）
     * @param name       需要的权限名（PermissionValue.getName）
     */
    public static boolean isJurisdiction(Context context, String permission, String name) {
        if (isOperator(context) || hasAll(permission)) {
            return true;
        }
        if (!TextUtils.isEmpty(permission) && !TextUtils.isEmpty(name)) {
            for (String item : permission.split("[^A-Za-z0-9_]+")) {
                if (name.equals(item)) {
                    return true;
                }
            }
        }
        noJurisdiction(context);
        return false;
    }

    /**
     * 是否是老板（agentid 为 "0"），老板才能管理猪场、公司等
     */
    public static boolean isJurisdiction(Context context, String agentid) {
        if (OPERATOR.equals(agentid)) {
            return true;
        }
        noJurisdiction(context);
        return false;
    }

    /**
     * 与 isJurisdiction(context, agentid) 相反：不是老板时返回 true（并提示），调用处据此不允许修改
     */
    public static boolean isJurisdiction2(Context context, String agentid) {
        return !isJurisdiction(context, agentid);
    }

    /**
     * 是否有管理权（可以替别人录入、选择责任人）：老板或拥有全部权限的职工
     */
    public static boolean isJurisdictionPower(Context context, String permission) {
        if (isOperator(context) || hasAll(permission)) {
            return true;
        }
        noJurisdiction(context);
        return false;
    }

    /**
     * 是否已有猪场，没有时提示先添加猪场
     */
    public static boolean isFrame(Context context, List<UserInfo.ResultBean.InfoBean.HogpenInfoBean> info) {
        if (info != null && info.size() > 0) {
            return true;
        }
        Uiutils.showToast(context.getString(R.string.no_frame_pig));
        return false;
    }

    // 当前登录的用户是否是老板
    private static boolean isOperator(Context context) {
        return OPERATOR.equals(UserInforUtils.getAgentid(context));
    }

    private static boolean hasAll(String permission) {
        return permission != null && ALL.equalsIgnoreCase(permission.trim());
    }

    private static void noJurisdiction(Context context) {
        Uiutils.showToast(context.getString(R.string.no_jurisdiction));
    }
}
