/*
 * Binds message-centre entries into rows with title, summary, date, a read-more link and an unread
 * marker. The read-more text is registered as a child click target, so taps reach the adapter's
 * item-child click listener rather than the row's click listener.
 */
package com.dratevik.online.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dratevik.online.R;
import com.dratevik.online.entity.MessageCenterBean;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.TimeUtils;

public class MessageCenterAdapter extends BaseQuickAdapter<MessageCenterBean.ListBeanX.ListBean, BaseViewHolder> {
    public MessageCenterAdapter() {
        super(R.layout.item_message_center);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageCenterBean.ListBeanX.ListBean item) {
        helper.setText(R.id.tv_item_msg_title, item.getTitle());
        helper.setText(R.id.tv_item_msg_content, item.getSummary());
        // created_str must be a numeric timestamp string; Long.parseLong throws
        // NumberFormatException on anything else, including null.
        helper.setText(R.id.tv_item_msg_time, TimeUtils.formatDate(Long.parseLong(item.getCreated_str())));
        helper.setText(R.id.tv_item_msg, ResourcesUtils.getString(R.string.read_more, "read_more"));
        ImageView iv = helper.getView(R.id.iv_item_new_msg);
        // The unread dot appears only when the message has a non-zero uid and is_read is 0; a uid
        // of 0 always hides it.
        if (item.getUid() != 0) {
            if (item.getIs_read() == 0) {
                iv.setVisibility(View.VISIBLE);
            } else {
                iv.setVisibility(View.GONE);
            }
        } else {
            iv.setVisibility(View.GONE);
        }

        helper.addOnClickListener(R.id.tv_item_msg);
    }

}
