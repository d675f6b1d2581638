package com.dratevik.online.entity;

import com.dratevik.online.base.bean.ErrorBean;

import java.util.List;

/**
 * The gold tasks: each with its id, name, pictures (open and finished), the gold it pays, its
 * status (0 open, 1 done) and the screen (activity class name) a tap opens.
 */
public class GoldTaskBean extends ErrorBean {
    private List<TaskListBean> taskList;

    public List<TaskListBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<TaskListBean> taskList) {
        this.taskList = taskList;
    }

    public static class TaskListBean {
        private int id;
        private String name;
        private String image;
        private String finishImage;
        private String gold;
        private int status;
        private String jumpUrl;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImage() {
            return image;
        }

        public String getFinishImage() {
            return finishImage;
        }

        public String getGold() {
            return gold;
        }

        public int getStatus() {
            return status;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
