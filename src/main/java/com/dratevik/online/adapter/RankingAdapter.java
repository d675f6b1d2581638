/*
 * Binds leaderboard rows into a RecyclerView. setBoards replaces the adapter's own list and
 * triggers a full rebind. onBindViewHolder turns each entry into a masked nickname, a symbol
 * display name, volume, profit, a buy/sell tag, a rank badge and an avatar. Tag and profit colours
 * follow the "red_green" preference, read on every bind. Rank badges come purely from list
 * position, so the order passed to setBoards is the ranking shown.
 */
package com.dratevik.online.adapter;

import com.dratevik.online.utils.GlobalDataHelper;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.app.MyApplication;
import com.dratevik.online.entity.RankingBean;
import com.dratevik.online.utils.BigDecimalUtil;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.makeramen.roundedimageview.RoundedImageView;
import java.math.BigDecimal;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * This is the adapter's own copy and only setBoards fills it. It starts empty, so getItemCount
     * is 0 before data arrives.
     */
    public List<RankingBean.BoardBean> boards = new ArrayList<>();
    public List<Integer> avatarResIds;
    public int avatarIndex = 0;//默认头像下标

    public RankingAdapter(Context context) {
        this.context = context;

        avatarResIds = new ArrayList<>();
        avatarResIds.add(R.drawable.default_avatar_blue);
        avatarResIds.add(R.drawable.default_avatar_red);
        avatarResIds.add(R.drawable.default_avatar_pink);
        avatarResIds.add(R.drawable.default_avatar_green);
    }

    /**
     * Clears and refills the adapter's own list instead of keeping the caller's reference, so
     * later changes to the passed list do not reach the adapter. A null argument throws in addAll.
     * notifyDataSetChanged rebinds every visible row.
     */
    public void setBoards(List<RankingBean.BoardBean> boards) {
        this.boards.clear();
        this.boards.addAll(boards);
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return boards.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RankingBean.BoardBean boardBean = boards.get(position);
        //昵称
        String nick;
        // A nickname that starts with an upper- or lower-case letter keeps two characters;
        // anything else keeps one; then "**" is appended. For example "abc" becomes "ab**" and
        // "9xyz" becomes "9**". An empty nick takes the else branch and shows just "**".
        if (!boardBean.getNick().isEmpty() && (Character.isUpperCase(boardBean.getNick().charAt(0)) || Character.isLowerCase(boardBean.getNick().charAt(0)))) {//大小写
            nick = boardBean.getNick().substring(0, Math.min(2, boardBean.getNick().length())) + "**";
        } else {
            nick = boardBean.getNick().substring(0, Math.min(1, boardBean.getNick().length())) + "**";
        }
        ((ViewHolder) holder).nameView.setText(nick);
        //商品

        String symbol = boardBean.getSymbol();
        // Prefers the display name held by GlobalDataHelper for this symbol. If there is no entry
        // or its name is empty, the raw symbol code is shown.
        if (GlobalDataHelper.getSymbolBean(boardBean.getSymbol()) != null &&
                !TextUtils.isEmpty(GlobalDataHelper.getSymbolBean(boardBean.getSymbol()).getName())) {
            //利用字段name的值来显示商品昵称
            symbol = GlobalDataHelper.getSymbolBean(boardBean.getSymbol()).getName();
        }
        ((ViewHolder) holder).marketView.setText(symbol);

        //手数
        ((ViewHolder) holder).handView.setText(boardBean.getVolume() + ResourcesUtils.getString(R.string.hand_num, "hand_num"));
        //收益
        ((ViewHolder) holder).balanceView.setText("$" + BigDecimalUtil.format(boardBean.getProfit(), 2, BigDecimal.ROUND_HALF_UP));
        /*
         * 红涨绿跌
         * 0红涨，1绿涨
         * **/
        int redgreen = (int) SpUtils.getSp("red_green", 0);
        //买卖
        int cmd = boardBean.getCmd();

        // Any cmd other than 1 is shown as buy. With preference 1, buys are green and sells red;
        // with 0 or any other value the colours swap.
        if (redgreen == 1) {
            if (cmd != 1) {
                ((ViewHolder) holder).typeView.setBackgroundColor(context.getResources().getColor(R.color.color_ranking_green));
                ((ViewHolder) holder).typeView.setText(ResourcesUtils.getString(R.string.buy, "buy"));
            } else {
                ((ViewHolder) holder).typeView.setBackgroundColor(context.getResources().getColor(R.color.color_ranking_red));
                ((ViewHolder) holder).typeView.setText(ResourcesUtils.getString(R.string.sell, "sell"));
            }
        } else {
            if (cmd != 1) {
                ((ViewHolder) holder).typeView.setBackgroundColor(context.getResources().getColor(R.color.color_ranking_red));
                ((ViewHolder) holder).typeView.setText(ResourcesUtils.getString(R.string.buy, "buy"));
            } else {
                ((ViewHolder) holder).typeView.setBackgroundColor(context.getResources().getColor(R.color.color_ranking_green));
                ((ViewHolder) holder).typeView.setText(ResourcesUtils.getString(R.string.sell, "sell"));
            }
        }

        // The profit colour depends only on the preference, not on the sign of the profit: green
        // when it is 1, red otherwise.
        if (redgreen == 1) {
            ((ViewHolder) holder).balanceView.setTextColor(context.getResources().getColor(R.color.color_ranking_green));
        } else {
            ((ViewHolder) holder).balanceView.setTextColor(context.getResources().getColor(R.color.color_ranking_red));
        }

        // Rows are recycled from any position, so the visibility of both the badge and the number
        // view is set on every bind. Positions 0 to 2 show medal images; later rows show position
        // plus one, e.g. position 3 shows "4".
        if (position < 3) {
            ((ViewHolder) holder).top3View.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).numberView.setVisibility(View.GONE);
            switch (position) {
                case 0:
                    ((ViewHolder) holder).top3View.setImageResource(R.drawable.ic_rank1);
                    break;
                case 1:
                    ((ViewHolder) holder).top3View.setImageResource(R.drawable.ic_rank2);
                    break;
                case 2:
                    ((ViewHolder) holder).top3View.setImageResource(R.drawable.ic_rank3);
                    break;
            }
        } else {
            ((ViewHolder) holder).top3View.setVisibility(View.GONE);
            ((ViewHolder) holder).numberView.setVisibility(View.VISIBLE);
            ((ViewHolder) holder).numberView.setText((position + 1) + "");
        }

        // Avatars whose path contains "default" show the nick's first character, upper-cased, over
        // a local coloured background chosen by position modulo 4. For example position 5 picks
        // index 1, the red one. Other paths are loaded remotely by appending the path to a fixed
        // host.
        if (boardBean.getAvatar().contains("default")) {
            String substring = boardBean.getNick().toUpperCase().substring(0, Math.min(1, boardBean.getNick().length()));
            ((ViewHolder) holder).iconNameView.setText(substring);

            //设置不依赖于url文件，例如R.id.xxx
            avatarIndex = position % avatarResIds.size();
            GlideUtils.loadLocalImage(context, avatarResIds.get(avatarIndex), ((ViewHolder) holder).avatarView);

            //循环使用默认头像
            avatarIndex++;
            if (avatarIndex > 3) {
                avatarIndex = 0;
            }
        } else {
            GlideUtils.loadImage(context, "https://api.ranking.example" + boardBean.getAvatar(), ((ViewHolder) holder).avatarView);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates against the parent so its layout params apply. attachToRoot is false because
        // RecyclerView attaches the row itself.
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ranking,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row's child views once per inflated layout, so binds reuse them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView avatarView;//头像
        public TextView nameView;//名字
        public TextView marketView;//商品
        public SuperTextView typeView;//买卖
        public TextView handView;//手数
        public TextView balanceView;//收益
        public ImageView top3View;//前三名背景
        public TextView numberView;//编号
        public TextView iconNameView;//头像-隐私
        public ViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.riv_rank_icon);
            nameView = itemView.findViewById(R.id.tv_rank_name);
            marketView = itemView.findViewById(R.id.tv_rank_market);
            typeView = itemView.findViewById(R.id.stv_ranking_type);
            handView = itemView.findViewById(R.id.tv_rank_hand);
            balanceView = itemView.findViewById(R.id.tv_rank_balance);
            iconNameView = itemView.findViewById(R.id.tv_icon_name);

            top3View = itemView.findViewById(R.id.iv_top3);
            numberView = itemView.findViewById(R.id.tv_rank_number);
        }
    }

}
