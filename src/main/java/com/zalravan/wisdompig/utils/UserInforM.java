/*
 * Persists a single UserInfo in the private "userinfo" preferences by Java-serializing it,
 * Base64-encoding the bytes and storing the string under "mUserInfo". getUserInfo reverses those
 * steps. toByteArray and toObject are the serialization pair and swallow their errors, printing
 * stack traces instead of throwing. UserInfo has to be Serializable for writeObject to succeed.
 */
package com.zalravan.wisdompig.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.zalravan.wisdompig.been.UserInfo;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

public class UserInforM {
    /*
     * 保存用户信息
     * */
    public static boolean saveUserInfor(Context context, UserInfo mUserInfo) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        String userInfor = Base64.encodeToString(toByteArray(mUserInfo), Base64.DEFAULT);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("mUserInfo", userInfor);
        // commit writes synchronously, so a getUserInfo call right after sees the new value; the
        // method reports true whatever commit returns.
        editor.commit();
        return true;
    }

    /*
     * 获取用户信息
     * */
    public static UserInfo getUserInfo(Context context) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
        // With nothing saved, the default "" decodes to zero bytes and ObjectInputStream hits end
        // of stream, so toObject returns null and callers get null before the first save.
        String userInfor = sharedPreferences.getString("mUserInfo", "");
        // A stored object of any other class would throw ClassCastException at this cast.
        UserInfo mUserInfo = (UserInfo) toObject(Base64.decode(userInfor, Base64.DEFAULT));
        return mUserInfo;
    }

    //obj转为字节数组的方法
    public static byte[] toByteArray(Object obj) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            oos = new ObjectOutputStream(bos);
            oos.writeObject(obj);
            // flush pushes buffered data into bos before its bytes are taken.
            oos.flush();
        } catch (IOException iOException) {
            iOException.printStackTrace();
        } finally {
            if (oos != null) {
                try {
                    oos.close();
                } catch (IOException iOException) {
                    iOException.printStackTrace();
                }
            }
        }
        // If writing failed, this returns whatever bytes reached bos, possibly only the stream
        // header.
        return bos.toByteArray();
    }

    //字节数组转为obj的方法
    public static Object toObject(byte[] bytes) {
        // obj stays null on any read failure, so a null result covers both no data and unreadable
        // data.
        Object obj = null;
        ByteArrayInputStream bis = new ByteArrayInputStream(bytes);
        ObjectInputStream ois = null;
        try {
            ois = new ObjectInputStream(bis);
            obj = ois.readObject();
        } catch (StreamCorruptedException streamCorruptedException) {
            streamCorruptedException.printStackTrace();
        } catch (IOException iOException) {
            iOException.printStackTrace();
        } catch (ClassNotFoundException classNotFoundException) {
            classNotFoundException.printStackTrace();
        } finally {
            if (ois != null) {
                try {
                    ois.close();
                } catch (IOException iOException) {
                    iOException.printStackTrace();
                }
            }
            try {
                bis.close();
            } catch (IOException iOException) {
                iOException.printStackTrace();
            }
        }
        return obj;
    }
}
