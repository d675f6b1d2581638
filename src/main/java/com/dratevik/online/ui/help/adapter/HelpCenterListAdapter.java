/*
 * Draws the nested question-and-answer list: type 0 rows show a question, an optional tag icon and
 * an arrow that follows the expanded state, while type 1 rows show answer content as HTML. Tapping
 * a question row acts on the entry's open mode. It either launches WebActivity with the content as
 * a URL, or expands and collapses the single answer row beneath it through the library's expand
 * and collapse.
 */
package com.dratevik.online.ui.help.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dratevik.online.R;
import com.dratevik.online.entity.HelpCenterFirstBean;
import com.dratevik.online.entity.HelpCenterSecondBean;
import com.dratevik.online.widget.web.WebActivity;

import java.util.List;

public class HelpCenterListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity,BaseViewHolder> {

    public HelpCenterListAdapter(List<com.chad.library.adapter.base.entity.MultiItemEntity> data) {
        super(data);

        //设置 布局type
        addItemType(0, R.layout.item_help_center_first);
        addItemType(1, R.layout.item_help_center_second);

    }

    @Override
    public void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case  0:
            {

                // The cast assumes every type 0 item is a HelpCenterFirstBean, as
                // HelpCenterAdapter builds them.
                HelpCenterFirstBean bean = (HelpCenterFirstBean) item;
                helper.setText(R.id.tv_item_help_center_first,bean.getListBean().getQuestion());

                // 显示隐藏 标签
                if (bean.getListBean().getLabels() == 1) {
                    // setGone's flag here means visible, so a labels value of 1 shows the tag icon
                    // and any other value hides it.
                    helper.setGone(R.id.iv_item_help_center_first, true);
                } else {
                    helper.setGone(R.id.iv_item_help_center_first, false);
                }
                //箭头图标切换
                helper.setImageResource(R.id.iv_item_help_center_first_arrow,bean.isExpanded()?R.drawable.turn_to_open:R.drawable.turn_to);

                //点击事件
                helper.itemView.setOnClickListener((v)->onFirstItemClick(bean,helper,v));

            }

                break;
            case 1:
            {

                HelpCenterSecondBean bean = (HelpCenterSecondBean)item;
                // The content is parsed as HTML, so markup in it becomes styled text rather than
                // showing literally.
                helper.setText(R.id.tv_item_help_center_second, Html.fromHtml(bean.getContent()));

            }

                break;


        }


    }

    /**
     * 一级item 点击事件
     */
    private void onFirstItemClick(HelpCenterFirstBean bean, BaseViewHolder baseViewHolder, View v) {
            // Open mode 0 opens the entry as a web page and mode 1 toggles its answer row; any
            // other value makes the tap do nothing.
            switch (bean.getListBean().getOpenMode()) {
                case 0:

                    Intent intent = new Intent();
                    intent.setClass(mContext, WebActivity.class);
                    Bundle bundle = new Bundle();
                    // In this mode the content field is passed as the page URL under the key
                    // web_url, with the question as the page title.
                    bundle.putString("web_url",bean.getListBean().getContent());
                    bundle.putString("web_title",bean.getListBean().getQuestion());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);

                    break;
                case 1:
                    // The position is read at click time rather than captured at bind time,
                    // because expanding or collapsing earlier rows shifts the positions of later
                    // ones.
                    int position = baseViewHolder.getAdapterPosition();
                    if(bean.isExpanded()){
                        // The boolean is the library's animate flag: collapse removes the answer
                        // row without animation, while expand inserts it after the parent with
                        // animation.
                        collapse(position,false);
                    }else{
                        expand(position,true);
                    }

                    break;
            }



    }
}
