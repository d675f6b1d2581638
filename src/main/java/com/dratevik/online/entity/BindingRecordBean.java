package com.dratevik.online.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The account's bindings (phone, email, third-party sign-ins), from the binding-record request.
 * Screens pick a record by type (1 phone, 2 email) and status (1 bound, 2 bound and unconfirmed).
 */
public class BindingRecordBean implements Serializable {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean implements Serializable {
        private Integer type;
        private Integer status;
        private String username;
        private String areaCode;
        private String mobile;
        private List<Integer> tripartite;

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getAreaCode() {
            return areaCode;
        }

        public void setAreaCode(String areaCode) {
            this.areaCode = areaCode;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public List<Integer> getTripartite() {
            return tripartite;
        }

        public void setTripartite(List<Integer> tripartite) {
            this.tripartite = tripartite;
        }
    }
}
