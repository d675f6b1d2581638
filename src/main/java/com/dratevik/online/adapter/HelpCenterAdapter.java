/*
 * Multi-type help center list: title rows show a category name, and list rows host a nested
 * RecyclerView of that category's questions. For list rows, each question becomes a first-level
 * entry that holds one second-level answer, which HelpCenterListAdapter can expand or collapse.
 */
package com.dratevik.online.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dratevik.online.R;
import com.dratevik.online.entity.HelpCenterBean;
import com.dratevik.online.entity.HelpCenterFirstBean;
import com.dratevik.online.entity.HelpCenterSecondBean;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterAdapter extends BaseMultiItemQuickAdapter<HelpCenterBean, BaseViewHolder> {
    public HelpCenterAdapter(List<HelpCenterBean> data) {
        super(data);
        // Registers a layout per item type, so each HelpCenterBean's type picks the title or the
        // list layout.
        addItemType(HelpCenterBean.TYPE_TITLE, R.layout.item_help_center_type);
        addItemType(HelpCenterBean.TYPE_LIST, R.layout.item_help_center_list);
    }

    @Override
    public void convert(BaseViewHolder helper, HelpCenterBean item) {
        switch (helper.getItemViewType()) {
            case HelpCenterBean.TYPE_TITLE://标题
                helper.setText(R.id.stv_item_help_center, item.getType());
                break;
            case HelpCenterBean.TYPE_LIST://列表
                // A null list skips the nested setup, so the recycled view keeps whatever list it
                // showed before.
                if (item.getList() != null) {
                    List<MultiItemEntity> multiItemEntities = new ArrayList<>();
                    for (HelpCenterBean.ListBean i : item.getList()) {
                        HelpCenterSecondBean secondBean = new HelpCenterSecondBean(i.getContent());
                        // Each question wraps its ListBean in a first-level entry, with its
                        // content as the single sub-item to expand.
                        HelpCenterFirstBean firstBean = new HelpCenterFirstBean(i);
                        firstBean.addSubItem(secondBean);
                        multiItemEntities.add(firstBean);
                    }
                    RecyclerView rvHelpCenter = helper.getView(R.id.rv_item_help_center);
                    rvHelpCenter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    // A new nested adapter with new entry objects is built on every bind.
                    HelpCenterListAdapter adapter = new HelpCenterListAdapter(multiItemEntities);
                    // Decorations stay on a recycled RecyclerView, so the divider is added only
                    // once to avoid stacking dividers.
                    if (rvHelpCenter.getItemDecorationCount() == 0) {
                        //添加分割线
                        rvHelpCenter.addItemDecoration(new RecycleViewDividerHelper(mContext, LinearLayoutManager.VERTICAL, CommonUtil.dpToPx(1.0F), R.color.color_active_item_decoration));
                    }
                    rvHelpCenter.setAdapter(adapter);
                }
                break;
        }
    }
}
