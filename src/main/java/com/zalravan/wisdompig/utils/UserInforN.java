/*
 * Keeps one UserNum object in the private "usernum" SharedPreferences by Java-serializing it to
 * bytes, Base64-encoding them and storing the text under the key "mUserNum". getUserNum runs the
 * same path backwards: read the text, Base64-decode it, deserialize it, then cast. Both directions
 * share the two byte helpers. Those helpers catch their own exceptions and only print stack
 * traces, so a failure shows up as an empty or partial byte array, or as a null object.
 */
package com.zalravan.wisdompig.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.zalravan.wisdompig.been.UserNum;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

/**
 * 用户信息
 */

public class UserInforN {

    // 持久化保存接口数据
    public static boolean saveUserNum(Context context, UserNum userNum) {
        SharedPreferences sp = context.getSharedPreferences("usernum", Context.MODE_PRIVATE);
        // UserNum must be Serializable. If it is not, writeObject throws an IOException, which
        // toByteArray catches. The DEFAULT flag matches the one used to decode in getUserNum.
        String stringBase64 = Base64.encodeToString(toByteArray(userNum), Base64.DEFAULT);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("mUserNum", stringBase64);
        // commit() writes to storage synchronously before it returns.
        editor.commit();
        return true;
    }


    /**
     * 读取接口信息
     */
    public static UserNum getUserNum(Context context) {
        UserNum userNum;
        SharedPreferences sp = context.getSharedPreferences("usernum", Context.MODE_PRIVATE);
        // When nothing has been saved, the default decodes to an empty byte array.
        // ObjectInputStream cannot read a stream header from that, so toObject returns null.
        String objectStr = sp.getString("mUserNum", "");
        byte[] bytes = Base64.decode(objectStr, Base64.DEFAULT);
        // A null result passes through the cast unchanged. A stored object of another class would
        // fail here with ClassCastException.
        userNum = (UserNum) toObject(bytes);
        return userNum;
    }


    /**
     * 对象转换为byte数组
     */
    public static byte[] toByteArray(Object classinfo) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = null;
        try {
            objectOutputStream = new ObjectOutputStream(stream);
            objectOutputStream.writeObject(classinfo);
            // Flushing pushes any buffered block data into the byte stream before toByteArray
            // reads it.
            objectOutputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {

            if (objectOutputStream != null) {
                try {
                    objectOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        // Returns whatever bytes were written, so the array may be empty or partial if writing
        // failed.
        return stream.toByteArray();
    }

    /**
     * 数组转换为对象
     */
    public static Object toObject(byte[] objectByteArray) {
        ObjectInputStream objectinputstream = null;
        ByteArrayInputStream in = new ByteArrayInputStream(objectByteArray);
        Object o = null;
        try {
            objectinputstream = new ObjectInputStream(in);
            // Constructing the ObjectInputStream already reads the stream header. Any read error
            // leaves o as null.
            o = objectinputstream.readObject();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } finally {

            if (objectinputstream != null) {
                // objectinputstream关闭
                try {
                    objectinputstream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (in != null) {
                // ByteArrayInputStream关闭
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return o;
    }
}
