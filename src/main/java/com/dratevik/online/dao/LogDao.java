package com.dratevik.online.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

import com.dratevik.online.entity.LogBean;

/**
 * The action log the data report keeps (DataReportHelper.track): rows are added one by one and
 * those older than a cut-off time are dropped.
 */
@Dao
public interface LogDao {

    @Insert
    void insert(LogBean logBean);

    /** Deletes every row created before time (epoch millis). */
    @Query("DELETE FROM action_log WHERE createTime < :time")
    void deleteTimeLimit(long time);

    /** Every row, oldest first, for the data report upload. */
    @Query("SELECT * FROM action_log ORDER BY createTime")
    List<LogBean> getAll();
}
