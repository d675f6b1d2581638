/*
 * Wraps a VarietiesBean as the socket library's VarietyParentInterface, so its symbols can be read
 * both as a list and as a map keyed by symbol name.
 */
package com.dratevik.online.entity;

import androidx.annotation.NonNull;

import com.lib.socket.bean.other.VarietyInterface;
import com.lib.socket.bean.other.VarietyParentInterface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VarietiesSocketBean implements VarietyParentInterface {
    private VarietiesBean bean;

    private Map<String, VarietyInterface> varietyMap = null;

    public VarietiesSocketBean(VarietiesBean bean) {
        this.bean = bean;
    }

    @NonNull
    @Override
    public Map<String, VarietyInterface> getMap() {
        // Built on the first call and rebuilt while it is empty; a duplicate symbol name replaces
        // the earlier entry, and a null name is keyed as "".
        if (varietyMap == null || varietyMap.isEmpty()) {
            if (this.bean.getSymbolList() != null) {
                varietyMap = new HashMap<>();
                for (VarietiesBean.SymbolListBean item : this.bean.getSymbolList()) {
                    varietyMap.put(item.getSymbolName(), item);
                }
            }
        }
        return varietyMap == null ? new HashMap<>() : varietyMap;
    }

    @NonNull
    @Override
    public List<VarietyInterface> getList() {
        // Returns a new list, so the caller cannot change the bean's list through it.
        return this.bean.getSymbolList() == null ? new ArrayList<>() : new ArrayList<VarietyInterface>(this.bean.getSymbolList());
    }
}
