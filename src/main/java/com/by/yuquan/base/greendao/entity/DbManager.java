/*
 * Opens yuquan.db through greenDAO's DevOpenHelper on the first getInstance call and keeps one
 * session for the process. Later calls ignore the Context they pass.
 */
package com.by.yuquan.base.greendao.entity;

import android.content.Context;

import com.youquanyun.app.greendao.DaoMaster;
import com.youquanyun.app.greendao.DaoSession;

/**
 * Opens the app's database once and hands out its session.
 */
public class DbManager {
    private static final String DB_NAME = "yuquan.db";
    /**
     * The field is volatile so that the double-checked lock in getInstance only ever hands out a
     * fully built instance to other threads.
     */
    private static volatile DbManager instance;
    private final DaoSession daoSession;

    private DbManager(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, DB_NAME);
        daoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public static DbManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DbManager.class) {
                if (instance == null) {
                    instance = new DbManager(context);
                }
            }
        }
        return instance;
    }
}
