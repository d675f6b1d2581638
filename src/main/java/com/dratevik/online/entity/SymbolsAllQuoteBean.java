/*
 * Wraps a list of TickBeanNew quotes. Java serialization of this object also requires every list
 * element to be Serializable.
 */
package com.dratevik.online.entity;

import com.lib.socket.bean.TickBeanNew;

import java.io.Serializable;
import java.util.List;

public class SymbolsAllQuoteBean implements Serializable {
    private List<TickBeanNew> list;

    public List<TickBeanNew> getList() {
        return list;
    }

    public void setList(List<TickBeanNew> list) {
        this.list = list;
    }
}
