/*
 * Builds the share-card pages of a banner. Each page shows the same trade from shareBean (symbol
 * name, side badge, lots, profit, price, stop levels, time) over a background chosen by page
 * position, and the page's own data string is never read. setContext and setShareBean must be
 * called before any page binds, because onBindView dereferences both. Each bind also records the
 * page's root view in v, and getItemBitmap hands that view to BitmapHelper.a for a Bitmap.
 */
package com.dratevik.online.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.entity.ShareBean;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.helper.BitmapHelper;
import com.dratevik.online.utils.helper.FeedResHelper;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.ArrayList;
import java.util.List;

public class ShareBannerAdapter extends BannerAdapter<String, ShareBannerAdapter.BannerHolder> {

    /**
     * The one trade shown on every page.
     */
    public ShareBean shareBean;
    public Context context;
    /**
     * Holds the root view last bound for each page, indexed by page position. A slot is null when
     * its view has been rebound to another page.
     */
    public List<View> v=new ArrayList<>();
    /**
     * Shown in the chart view only when shareBean's cate is 10.
     */
    public Bitmap klineBitmap;

    public ShareBannerAdapter(List<String> mDatas) {
        super(mDatas);
    }

    @Override
    public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerHolder(BannerUtils.getView(parent, R.layout.banner_share));
    }

    @Override
    public void onBindView(BannerHolder holder, String data, int position, int size) {
        holder.tvOpenPriceName.setText(ResourcesUtils.getString(R.string.open_price,"open_price"));
        holder.tvOpenTime.setText(ResourcesUtils.getString(R.string.open_price_time,"open_price_time"));
        holder.tvOpenSl.setText(ResourcesUtils.getString(R.string.stop_loss,"stop_loss")+"-"+ResourcesUtils.getString(R.string.stop_profit,"stop_profit"));

        // The raw symbol is kept unless MyApplication.e returns an object with a non-empty name
        // for it.
        String nameCn = shareBean.getSymbol();
        if (MyApplication.e(shareBean.getSymbol()) != null && !TextUtils.isEmpty(MyApplication.e(shareBean.getSymbol()).getName())) {
            nameCn = MyApplication.e(shareBean.getSymbol()).getName();
        }
        holder.tvSymbol.setText(nameCn);
        // hand is stored in hundredths of a lot: 150 shows "1.5/lot" and 100 shows "1.0/lot",
        // following double-to-string formatting.
        holder.tvHand.setText(shareBean.getHand() / 100d + "/lot");
        holder.tvProfit.setText(shareBean.getProfit());
        holder.tvPrice.setText(shareBean.getPrice());
        holder.tvSl.setText(shareBean.getSl());
        holder.tvTime.setText(shareBean.getTime());
        // With the "red_green" preference at 1, buy is green and sell is red; any other value,
        // including the default 0, makes buy red and sell green. Only type 1 counts as a sell.
        int shopColor = (int) SpUtils.get("red_green", 0);
        if (shopColor == 1) {
            if (shareBean.getType() != 1) {
                //涨
                holder.typeView.setSolid(context.getResources().getColor(R.color.color_ranking_green));
                holder.typeView.setText(ResourcesUtils.getString(R.string.buy,"buy"));
            } else {
                //跌
                holder.typeView.setSolid(context.getResources().getColor(R.color.color_ranking_red));
                holder.typeView.setText(ResourcesUtils.getString(R.string.sell,"sell"));
            }
        } else {
            if (shareBean.getType() != 1) {
                //涨
                holder.typeView.setSolid(context.getResources().getColor(R.color.color_ranking_red));
                holder.typeView.setText(ResourcesUtils.getString(R.string.buy,"buy"));
            } else {
                //跌
                holder.typeView.setSolid(context.getResources().getColor(R.color.color_ranking_green));
                holder.typeView.setText(ResourcesUtils.getString(R.string.sell,"sell"));
            }
        }
        // The background path is taken by page position from getOrder_bg, so that list needs an
        // entry for every page index (page 2 uses the third path). The path is appended to a fixed
        // base address.
        String iconPath = FeedResHelper.getResource().getOrder_bg().get(position);
        GlideUtils.loadImage(context, "https://api.tradeapp.example"+iconPath, holder.ivBg);
        // Only cate 10 fills the chart view; any other category hides it.
        if (shareBean.getCate() == 10) {
            holder.ivKline.setImageBitmap(klineBitmap);
        } else {
            holder.ivKline.setVisibility(View.GONE);
        }
        // A recycled holder's root view may still sit at an older page index. Clearing that slot
        // keeps each view listed only under the page it now shows: a view moved from page 0 to
        // page 3 leaves index 0 null and index 3 holding the view.
        int oldPosition = v.indexOf(holder.itemView);
        if (oldPosition >= 0) {
            v.set(oldPosition, null);
        }
        // Pads with nulls so that set(position) is in range. Binding page 3 first into an empty
        // list gives size 4, with only index 3 filled.
        while (v.size() <= position) {
            v.add(null);
        }
        v.set(position, holder.itemView);
    }
    /**
     * Throws IndexOutOfBoundsException if no page at or beyond position has been bound.
     */
    public Bitmap getItemBitmap(int position){
        // The slot may be null when the page was never bound at that index or its view has been
        // reused; that null is passed on unchanged.
        return BitmapHelper.a(v.get(position));
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setKlineBitmap(Bitmap klineBitmap) {
        this.klineBitmap = klineBitmap;
    }

    public void setShareBean(ShareBean shareBean) {
        this.shareBean = shareBean;
    }

    /**
     * Caches the card's views once per inflated page, so onBindView can fill them on every bind.
     */
    public static class BannerHolder extends RecyclerView.ViewHolder {


        public TextView tvSymbol;
        public SuperTextView typeView;
        public TextView tvHand;
        public TextView tvProfit;
        public TextView tvPrice;
        public TextView tvSl;
        public TextView tvTime;
        public ImageView ivKline;
        public ImageView ivBg;
        public TextView tvOpenPriceName;
        public TextView tvOpenTime;
        public TextView tvOpenSl;
        public BannerHolder(@NonNull View itemView) {
            super(itemView);
            tvSymbol = itemView.findViewById(R.id.tv_share_symbol);
            typeView = itemView.findViewById(R.id.stv_share_type);
            tvHand = itemView.findViewById(R.id.tv_share_hand);
            tvProfit = itemView.findViewById(R.id.tv_share_profit);
            tvPrice = itemView.findViewById(R.id.tv_share_price);
            tvSl = itemView.findViewById(R.id.tv_share_sl);
            tvTime = itemView.findViewById(R.id.tv_share_time);
            ivKline = itemView.findViewById(R.id.iv_share_kline);
            ivBg = itemView.findViewById(R.id.share_bg);
            CardView shareRoot = itemView.findViewById(R.id.share_root);
            tvOpenPriceName = itemView.findViewById(R.id.tv_open_price_name);
            tvOpenTime = itemView.findViewById(R.id.tv_open_time);
            tvOpenSl = itemView.findViewById(R.id.tv_open_sl);
        }
    }
}
