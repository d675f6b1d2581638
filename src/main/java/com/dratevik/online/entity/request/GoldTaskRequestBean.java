/*
 * Wraps one int task id that setTasksId stores and the getter reads back unchanged; it is 0 until
 * set.
 */
package com.dratevik.online.entity.request;

public class GoldTaskRequestBean {


    /**
     * tasksId	int
     */

    public int tasksId;

    public int getTasksId() {
        return tasksId;
    }

    public void setTasksId(int tasksId) {
        this.tasksId = tasksId;
    }
}
