/*
 * Holds one search record: a keyword and the time it was queried, plus an int id.
 */
package com.prisanex.five.entitys;

public class SearchRecordsEntity {
    /**
     * The constructor does not set this, so it stays 0 until setId is called.
     */
    private int id;
    // 关键词
    private String vtbName;

    // 查询时间
    private long vtbTime;

    public SearchRecordsEntity(String vtbName , long vtbTime){
        this.vtbName = vtbName;
        this.vtbTime = vtbTime;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getVtbName() {
        return vtbName;
    }

    public void setVtbName(String vtbName) {
        this.vtbName = vtbName;
    }

    public long getVtbTime() {
        return vtbTime;
    }

    public void setVtbTime(long vtbTime) {
        this.vtbTime = vtbTime;
    }
}
