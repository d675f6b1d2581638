/*
 * Expandable help center list: first-level rows show a question, a label icon and an arrow, and
 * second-level rows show the answer as HTML. Tapping a question either opens its content in
 * WebActivity or expands and collapses its answer, depending on openMode.
 */
package com.dratevik.online.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dratevik.online.R;
import com.dratevik.online.entity.HelpCenterFirstBean;
import com.dratevik.online.entity.HelpCenterSecondBean;
import com.dratevik.online.widget.web.WebActivity;

import java.util.List;

/**
 * 帮助中心
 * adapter
 */
public class HelpCenterListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public HelpCenterListAdapter(List<MultiItemEntity> data) {
        super(data);
        // Item types 0 and 1 select the question and answer layouts, so entities must report these
        // values as their item type.
        addItemType(0, R.layout.item_help_center_first);
        addItemType(1, R.layout.item_help_center_second);
    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0://一级文字
                final HelpCenterFirstBean bean = (HelpCenterFirstBean) item;
                helper.setText(R.id.tv_item_help_center_first, bean.getListBean().getQuestion());
                // setGone shows the label icon only when labels is 1 and hides it otherwise.
                helper.setGone(R.id.iv_item_help_center_first, bean.getListBean().getLabels() == 1);
                helper.setImageResource(R.id.iv_item_help_center_first_arrow,
                        bean.isExpanded() ? R.drawable.turn_to_open : R.drawable.turn_to);
                // The listener is replaced on each bind; openMode values other than 0 and 1 do
                // nothing on tap.
                helper.itemView.setOnClickListener(v -> {
                    //0：页面跳转，1：展开更多/折叠
                    switch (bean.getListBean().getOpenMode()) {
                        // Mode 0 treats content as a URL and passes it, with the question as
                        // title, in the web_url and web_title extras.
                        case 0:
                            Intent intent = new Intent();
                            intent.setClass(mContext, WebActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("web_url", bean.getListBean().getContent());
                            bundle.putString("web_title", bean.getListBean().getQuestion());
                            intent.putExtras(bundle);
                            mContext.startActivity(intent);
                            break;
                        case 1:
                            // The current adapter position is needed because expanded answers
                            // above this row shift it.
                            int pos = helper.getAdapterPosition();
                            if (bean.isExpanded()) {
                                // The boolean is the library's animate flag: collapse runs without
                                // animation and expand runs with it.
                                collapse(pos, false);
                            } else {
                                expand(pos, true);
                            }
                            break;
                    }
                });
                break;
            case 1://二级文字
                HelpCenterSecondBean bean1 = (HelpCenterSecondBean) item;
                helper.setText(R.id.tv_item_help_center_second, Html.fromHtml(bean1.getContent()));
                break;
        }
    }
}
