package com.dratevik.online.entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * The downloaded language pack, kept as the one row of the Room table `language`
 * (id, version, data as JSON text through Converters).
 */
@Entity(tableName = "language")
public class CompleteUrlBean {

    @PrimaryKey
    private long id;

    private String version;

    private Object data;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
