package com.base.pinealgland.greendao;

import com.base.pinealgland.BaseEnv;
import com.base.pinealgland.greendao.generate.DaoMaster;
import com.base.pinealgland.greendao.generate.DaoSession;

/**
 * Opens the app-wide database (accounts, user names, commands, call bills) once, on first use.
 * Chat messages live in the per-account database of SGIMdatabaseHelper.
 */
public class GreenDaoHelper {
    private static final String DB_NAME = "pinealgland.db";
    private static DaoSession daoSession;

    public static synchronized DaoSession getDaoSession() {
        if (daoSession == null) {
            daoSession = DaoMaster.newDevSession(BaseEnv.getContext(), DB_NAME);
        }
        return daoSession;
    }
}
