/*
 * Binds the help center's grouped list: each title row shows a category label, and each list row
 * hosts a nested vertical RecyclerView whose adapter is rebuilt on every bind. For a list row,
 * every entry in the item's list is wrapped as an expandable parent holding one child built from
 * that entry's content. The parents are then handed to HelpCenterListAdapter, which draws them and
 * expands or collapses them.
 */
package com.dratevik.online.ui.help.adapter;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.dratevik.online.R;
import com.dratevik.online.entity.HelpCenterBean;
import com.dratevik.online.entity.HelpCenterFirstBean;
import com.dratevik.online.entity.HelpCenterSecondBean;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;

import java.util.ArrayList;
import java.util.List;

public class HelpCenterAdapter extends BaseMultiItemQuickAdapter<HelpCenterBean,BaseViewHolder> {


    /**
     * The view type each item reports selects one of the two layouts registered here, and convert
     * switches on the same two constants.
     */
    public HelpCenterAdapter(List<HelpCenterBean> data) {
        super(data);

        //设置 布局type
        addItemType(HelpCenterBean.TYPE_TITLE, R.layout.item_help_center_type);
        addItemType(HelpCenterBean.TYPE_LIST, R.layout.item_help_center_list);

    }


    @Override
    public void convert(BaseViewHolder helper, HelpCenterBean item) {

        switch (helper.getItemViewType()) {
            case HelpCenterBean.TYPE_TITLE:

                helper.setText(R.id.stv_item_help_center, item.getType());
                break;
            case HelpCenterBean.TYPE_LIST:

                if (item.getList() != null ) {

                    List f_data = new ArrayList<>();

                    // Each entry yields one parent with exactly one child, so three entries give
                    // three parent rows, plus one answer row under each parent that is expanded.
                    for (HelpCenterBean.ListBean listBean : item.getList()) {
                        //只允许二级展示
                        HelpCenterSecondBean secondBean = new HelpCenterSecondBean(listBean.getContent());
                        AbstractExpandableItem<HelpCenterSecondBean> firstBaen = new HelpCenterFirstBean(listBean);
                        firstBaen.addSubItem(secondBean);
                        f_data.add(firstBaen);
                    }

                    RecyclerView mRv = helper.getView(R.id.rv_item_help_center);
                    mRv.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

                    HelpCenterListAdapter helpCenterListAdapter = new HelpCenterListAdapter(f_data);
                    //分割线
                    if (mRv.getItemDecorationCount() <= 0) {
                        mRv.addItemDecoration(new RecycleViewDividerHelper(mContext, RecyclerView.VERTICAL, CommonUtil.dpToPx(1.0F), R.color.color_active_item_decoration));
                    }
                    mRv.setAdapter(helpCenterListAdapter);

                }

                break;
        }

    }
}
