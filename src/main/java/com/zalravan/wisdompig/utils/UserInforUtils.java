/*
 * Reads the stored UserInfo through UserInforM.getUserInfo on every call and returns one field
 * from it. When no UserInfo is available, the getters return an empty string, or null for the hog
 * pen list. Each getter assumes that getResult() and getInfo() are non-null once UserInfo itself
 * exists.
 */
package com.zalravan.wisdompig.utils;

import android.content.Context;

import com.zalravan.wisdompig.been.UserInfo;
import com.zalravan.wisdompig.global.Type;

import java.util.List;

public class UserInforUtils {

    /**
     * 获取权限
     */
    public static String getPermission(Context mContext){
        String Permission="";
        UserInfo userInfo=UserInforM.getUserInfo(mContext);
        if (userInfo!=null){
            int size = userInfo.getResult().getInfo().getHogpenInfo().size();
            // The permission comes from the hog pen entry at Type.USWE_INDEX, and only when that
            // index is inside the list. For example, with two entries and an index of 1, the
            // second entry's permission is returned. Otherwise the result stays an empty string.
            if (size > 0 && Type.USWE_INDEX<size) {
                Permission = userInfo.getResult().getInfo().getHogpenInfo().get(Type.USWE_INDEX).getPermission();
            }
        }
        return Permission;
    }

    /**
     * 获取用户id
     */
    public static String getUserId(Context mContext){
        UserInfo userInfo=UserInforM.getUserInfo(mContext);
        if (userInfo!=null){
            return userInfo.getResult().getInfo().getUid();
        }

        return "";
    }

    /**
     * 获取用户名字
     */
    public static String getRealname(Context mContext){
        UserInfo userInfo=UserInforM.getUserInfo(mContext);
        if (userInfo!=null){
            return userInfo.getResult().getInfo().getRealname();
        }
        return "";
    }

    /**
     * 获取代理商id
     */
    public static String getAgentid(Context mContext){
        UserInfo userInfo=UserInforM.getUserInfo(mContext);
        if (userInfo!=null){
            return userInfo.getResult().getInfo().getAgentid();
        }
        return "";
    }

    /**
     * 获取养猪场信息
     */
    public static List<UserInfo.ResultBean.InfoBean.HogpenInfoBean> getHogpenInfo(Context mContext){
        UserInfo userInfo=UserInforM.getUserInfo(mContext);
        if (userInfo!=null){
            return userInfo.getResult().getInfo().getHogpenInfo();
        }
        // Returns null rather than an empty list, so callers must check for null before iterating.
        return null;
    }
}
