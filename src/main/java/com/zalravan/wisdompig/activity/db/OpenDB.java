/*
 * Answers region lookups from a SQLite file: provinces, the cities of a province and the areas of
 * a city. regionid is each row's id, and parentid links a city to its province and an area to its
 * city. Every public method first calls dbPath, then runs one query and turns the rows into names,
 * beans or a single id. The id lookups return -1 when nothing matches and the last matching row
 * when several match. An id from provinceId or provinceId2 can be passed to city, and an id from
 * cityId or cityId2 can be passed to area, because those two filter on parentid.
 */
package com.zalravan.wisdompig.activity.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.zalravan.wisdompig.been.Area;
import com.zalravan.wisdompig.been.City;
import com.zalravan.wisdompig.been.Provice;
import com.zalravan.wisdompig.utils.LogUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Read-only lookups in city.db in the app's files directory. Opening it read-only never creates
 * it, so dbPath copies the one shipped in assets there first. Every method opens its own
 * connection.
 */
public class OpenDB {

    /**
     * city.db 的路径，文件不存在时先从 assets 复制过去
     */
    private static String dbPath(Context context) {
        // Once the file exists it is reused as it is, so a changed asset is not copied again.
        File file = new File(context.getFilesDir(), "city.db");
        if (!file.exists()) {
            try (InputStream in = context.getAssets().open("city.db");
                 OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                // read returns -1 at end of stream, which ends the loop, and each pass writes only
                // the n bytes just read; for example, a 20000-byte asset is written as 8192 + 8192
                // + 3616.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (IOException e) {
                LogUtil.e("city.db: " + e);
                // Removing the partial copy makes the next call retry the copy instead of finding
                // a truncated file; the path is returned in both cases.
                file.delete();
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * 获取数据库的城市名称
     */
    public static ArrayList<String> openDb(Context context) {
        ArrayList<String> list = new ArrayList<>();
        String dname = dbPath(context);
        SQLiteDatabase database = SQLiteDatabase.openDatabase(dname, null, SQLiteDatabase.OPEN_READONLY);
        if (database != null) {
            String sql = "select * from cities;";
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                // One name per row in query order, so repeated names appear more than once, and an
                // empty table gives an empty list.
                while (cursor.moveToNext()) {
                    @SuppressLint("Range") String s = cursor.getString(cursor.getColumnIndex("city"));
                    list.add(s);
                }
                cursor.close();
            }
            database.close();
        }
        return list;
    }

    /**
     * 查询省及其省ID
     */
    public static List<Provice> province(Context context) {
        List<Provice> provices = new ArrayList<>();
        String dname = dbPath(context);
        SQLiteDatabase database = SQLiteDatabase.openDatabase(dname, null, SQLiteDatabase.OPEN_READONLY);
        if (database != null) {
            try {
                String sql = "select * from provinces;";
                Cursor cursor = database.rawQuery(sql, null);
                if (cursor != null) {
                    // The nested finally blocks close the cursor and then the database, even when
                    // a regionid fails to parse.
                    try {
                        while (cursor.moveToNext()) {
                            Provice provice = new Provice();
                            @SuppressLint("Range") String s = cursor.getString(cursor.getColumnIndex("province"));
                            @SuppressLint("Range") String s1 = cursor.getString(cursor.getColumnIndex("regionid"));
                            provice.setName(s);
                            // regionid is read as text and parsed, so a non-numeric or null value
                            // throws NumberFormatException.
                            provice.setId(Integer.valueOf(s1));
                            provices.add(provice);
                        }
                    } finally {
                        cursor.close();
                    }
                }
            } finally {
                database.close();
            }
        }
        return provices;
    }

    /**
     * 根据省份名获取省ID
     */
    public static int provinceId(Context context, String pName) {
        // Stays -1 when no row matches; with several matches the loop overwrites pId, so the last
        // row's id is returned.
        int pId = -1;
        String dname = dbPath(context);
        SQLiteDatabase database = SQLiteDatabase.openDatabase(dname, null, SQLiteDatabase.OPEN_READONLY);
        String sql = "select regionid from provinces where province=?;";
        if (database != null) {
            // String.valueOf turns a null name into the text "null", which is then compared
            // literally.
            Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(pName)});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    @SuppressLint("Range") String s = cursor.getString(cursor.getColumnIndex("regionid"));
                    pId = Integer.valueOf(s);
                }
                cursor.close();
            }
            database.close();
        }
        return pId;
    }

    /**
     * 根据省份名获取省ID
     */
    public static int provinceId2(Context context, String pName) {
        int pId = -1;
        String dname = dbPath(context);
        SQLiteDatabase database = SQLiteDatabase.openDatabase(dname, null, SQLiteDatabase.OPEN_READONLY);
        String sql = "select regionid from provinces where province like ?;";
        if (database != null) {
            // The % wrapping makes this a substring match, so "abc" matches "xabcy". A % or _
            // inside pName also acts as a wildcard, and an empty name matches every province,
            // which returns the last row's id.
            Cursor cursor = database.rawQuery(sql, new String[]{"%" + pName + "%"});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    @SuppressLint("Range") String s = cursor.getString(cursor.getColumnIndex("regionid"));
                    pId = Integer.valueOf(s);

                }
                cursor.close();
            }
            database.close();
        }
        return pId;
    }

    /**
     * 根据省级ID获取市级
     */
    public static List<City> city(Context context, int pId) {
        List<City> cities = new ArrayList<>();
        String dname = dbPath(context);
        SQLiteDatabase database = SQLiteDatabase.openDatabase(dname, null, SQLiteDatabase.OPEN_READONLY);
        // pId is written into the SQL as quoted text; for example, 5 gives where parentid='5',
        // which selects only the direct children of that province.
        String sql = "select * from cities where parentid='" + pId + "';";
        if (database != null) {
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    City city = new City();
                    @SuppressLint("Range") String s = cursor.getString(cursor.getColumnIndex("city"));
                    // Logs every city name at error level, once per row.
                    LogUtil.e(s + "<---------");
                    @SuppressLint("Range") String s1 = cursor.getString(cursor.getColumnIndex("regionid"));
                    city.setName(s);
                    // pid receives the city's own regionid rather than its parentid, which is the
                    // value area expects as its argument.
                    city.setPid(Integer.valueOf(s1));
                    cities.add(city);

                }
                cursor.close();
            }
            database.close();
        }
        return cities;
    }

    /**
     * 根据市级获取市级ID
     */
    public static int cityId(Context context, String cityName) {
        int cId = -1;
        String dname = dbPath(context);
        SQLiteDatabase database = SQLiteDatabase.openDatabase(dname, null, SQLiteDatabase.OPEN_READONLY);
        // Substring match, as in provinceId2; of all the selected columns, only regionid is read.
        String sql = "select * from cities where city like ?;";
        if (database != null) {
            Cursor cursor = database.rawQuery(sql, new String[]{"%" + cityName + "%"});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    @SuppressLint("Range") String s1 = cursor.getString(cursor.getColumnIndex("regionid"));
                    cId = Integer.valueOf(s1);
                }
                cursor.close();
            }
            database.close();
        }
        return cId;
    }

    /**
     * 根据市级获取市级ID
     */
    public static int cityId2(Context context, String cityName) {
        int cId = -1;
        String dname = dbPath(context);
        SQLiteDatabase database = SQLiteDatabase.openDatabase(dname, null, SQLiteDatabase.OPEN_READONLY);
        // Exact counterpart of cityId, so a name that is part of a longer city name matches only
        // its own row here.
        String sql = "select * from cities where city=?;";
        if (database != null) {
            Cursor cursor = database.rawQuery(sql, new String[]{String.valueOf(cityName)});
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    @SuppressLint("Range") String s1 = cursor.getString(cursor.getColumnIndex("regionid"));
                    cId = Integer.valueOf(s1);
                }
                cursor.close();
            }
            database.close();
        }
        return cId;
    }

    /**
     * 根据市级ID获取县级
     */
    public static List<Area> area(Context context, int pId) {
        List<Area> areas = new ArrayList<>();
        String dname = dbPath(context);
        SQLiteDatabase database = SQLiteDatabase.openDatabase(dname, null, SQLiteDatabase.OPEN_READONLY);
        // Returns the areas whose parentid equals the given city id; only the name is filled in,
        // so the returned beans carry no id.
        String sql = "select * from areas where parentid='" + pId + "';";
        if (database != null) {
            Cursor cursor = database.rawQuery(sql, null);
            if (cursor != null) {
                while (cursor.moveToNext()) {
                    Area area = new Area();
                    @SuppressLint("Range") String s = cursor.getString(cursor.getColumnIndex("area"));
                    area.setName(s);
                    areas.add(area);
                }
                cursor.close();
            }
            database.close();
        }
        return areas;
    }
}
