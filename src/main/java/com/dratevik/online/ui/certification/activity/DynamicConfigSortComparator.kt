/*
 * Orders ConfigBean items ascending by sort; compareValues ranks a null sort lowest.
 */
package com.dratevik.online.ui.certification.activity

import com.dratevik.online.entity.ConfigBean

class DynamicConfigSortComparator : Comparator<ConfigBean> {

    override fun compare(o1: ConfigBean, o2: ConfigBean) = compareValues(o1.sort, o2.sort)

}
