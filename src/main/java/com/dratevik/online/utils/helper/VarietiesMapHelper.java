/*
 * Stores each symbol's list index under its symbol name via SpUtils, so a name can be mapped back
 * to its position.
 */
package com.dratevik.online.utils.helper;

import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.utils.SpUtils;

public class VarietiesMapHelper {

    /**
     * —— 将币对名称保存在sp中——
     */
    public static void saveSymbolNames(VarietiesBean varietiesBean) {
        // Locking on VarietiesBean.class serializes concurrent saves. If a name appears twice, the
        // last index written is kept.
        synchronized (VarietiesBean.class) {
            for (int i = 0; i < varietiesBean.getSymbolList().size(); i++) {
                SpUtils.putSp(varietiesBean.getSymbolList().get(i).getSymbolName(), i);
            }
        }
    }
}
