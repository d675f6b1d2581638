/*
 * Binds fund-record rows of type AccountDetailsListBean.FundListBean into the item_account_details
 * layout. convert chooses labels, colours and visible views by the record's type: type 1 is a
 * closed trade with buy/sell, volume, symbol name or icon and close reason; type 2 is a payment
 * whose pending state expires after ten minutes; type 3 is a withdrawal that can show a revoke
 * button; types 5 and 6 show title and remark; any other type shows an audit state. The amount
 * colour follows the saved "red_green" preference. The amount text is the sign from getSignSymbol,
 * then "$", then the two-decimal value with its minus removed, unless a placeholder replaced it.
 */
package com.dratevik.online.ui.assets.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;
import com.dratevik.online.entity.AccountDetailsListBean;
import com.dratevik.online.entity.VarietiesBean;
import com.dratevik.online.utils.GlideUtils;
import com.dratevik.online.utils.GlobalDataHelper;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.SpUtils;
import com.dratevik.online.utils.TimeUtils;
import com.dratevik.online.utils.extra.ResourceExtKt;
import com.lib.framework.extra.value.NumberConvertKt;
import com.makeramen.roundedimageview.RoundedImageView;

public class AccountDetailsAdapterNew extends BaseQuickAdapter<AccountDetailsListBean.FundListBean, BaseViewHolder> {

  public AccountDetailsAdapterNew() {
    super(R.layout.item_account_details);
  }

  /**
   * Ids equal adapter positions, so a record's id changes whenever rows before it are inserted or
   * removed.
   */
  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public void convert(BaseViewHolder helper, AccountDetailsListBean.FundListBean item) {
    // A null record leaves the recycled row showing whatever it was last bound to.
    if(item == null) {
      return;
    }

    RoundedImageView ivLicon = helper.getView(R.id.iv_icon);
    ImageView ivHIcon = helper.getView(R.id.iv_history_icon);
    FrameLayout flHistoryIcon = helper.getView(R.id.fl_history_icon);
    TextView ivName = helper.getView(R.id.tv_name);
    TextView tvState = helper.getView(R.id.tv_state);
    SuperTextView stvRevoke = helper.getView(R.id.stv_revoke);
    SuperTextView cmd = helper.getView(R.id.stv_cmd);
    TextView tvVolume = helper.getView(R.id.tv_volume);
    // Hidden on every bind so a recycled row never keeps the revoke button; only type 3 with
    // status 0 shows it again.
    stvRevoke.setVisibility(View.GONE);
    TextView tvPrice = helper.getView(R.id.tv_price);

    //涨跌配色，默认1
    int isChina = (int) SpUtils.getSp("red_green", 1);

    // A null cash is treated as 0, which gives no sign and the zero-amount colour of the
    // non-negative branch.
    double cash = null == item.getCash() ? 0 : item.getCash();
    String rust = NumberConvertKt.toFixedString(cash, 2);

    // With isChina 0, zero and positive amounts are red and negatives green; any other value,
    // including the default 1, swaps them.
    if (isChina == 0) {
      if (cash >= 0) {
        tvPrice.setTextColor(ResourcesUtils.getContextColor(mContext,R.color.marquee_red_color));
      } else {
        tvPrice.setTextColor(ResourcesUtils.getContextColor(mContext,R.color.marquee_green_color));
      }
    } else {
      if (cash >= 0) {
        tvPrice.setTextColor(ResourcesUtils.getContextColor(mContext,R.color.marquee_green_color));
      } else {
        tvPrice.setTextColor(ResourcesUtils.getContextColor(mContext,R.color.marquee_red_color));
      }
    }

    // Trade rows keep the plain icon INVISIBLE so it still takes space; other rows hide it as GONE
    // when there is no image URL.
    if(item.getType() == 1){
      flHistoryIcon.setVisibility(View.VISIBLE);
      ivLicon.setVisibility(View.INVISIBLE);
    }else {
      flHistoryIcon.setVisibility(View.GONE);
      if (!TextUtils.isEmpty(item.getImgUrl())) {
        GlideUtils.loadImageDefault(mContext, item.getImgUrl(), (ImageView) helper.getView(R.id.iv_icon));
        ivLicon.setVisibility(View.VISIBLE);
      } else {
        ivLicon.setVisibility(View.GONE);
      }
    }


    // Set only for a trade with an unknown status, so the final price line does not overwrite the
    // placeholder text.
    boolean showPlaceholder = false;
    switch (item.getType()) {
      case 1:
        String cmdStr = "";
        // All three colours start light green. Only the background changes to light red, for buy
        // when isChina is 0 or sell otherwise; e.g. isChina 1 with cmd 0 gives green text on light
        // green.
        int textColor = R.color.colorLightGreen;
        int soild = R.color.colorLightGreen;
        int tvVolumeColor = R.color.colorLightGreen;
        // cmd 0 means buy; every other value is treated as sell.
        if (item.getCmd() == 0) {
          cmdStr = ResourcesUtils.getLocalizedString(com.dratevik.online.R.string.buy);
          if (isChina == 0) {
            textColor = R.color.marquee_red_color;
            tvVolumeColor = R.color.marquee_red_color;
            soild = R.color.colorLightRed;
          } else {
            textColor = R.color.marquee_green_color;
            tvVolumeColor = R.color.marquee_green_color;
          }
        } else {
          cmdStr = ResourcesUtils.getLocalizedString(com.dratevik.online.R.string.sell);
          if (isChina == 0) {
            textColor = R.color.marquee_green_color;
            tvVolumeColor = R.color.marquee_green_color;
          } else {
            textColor = R.color.marquee_red_color;
            tvVolumeColor = R.color.marquee_red_color;
            soild = R.color.colorLightRed;
          }
        }
        // Re-shown here because every other type hides these views, and rows are recycled between
        // types.
        cmd.setVisibility(View.VISIBLE);
        tvVolume.setVisibility(View.VISIBLE);
        cmd.setText(cmdStr);
        // The volume is printed as the raw value, a space, then the localized lot word.
        tvVolume.setText(item.getVolume()+" "+ResourceExtKt.getResString(R.string.lot));
        cmd.setTextColor(ResourcesUtils.getContextColor(mContext, textColor));
        cmd.setSolid(ResourcesUtils.getContextColor(mContext, soild));
        tvVolume.setTextColor(ResourcesUtils.getContextColor(mContext, tvVolumeColor));
        String symbolName = item.getSymbol();
        VarietiesBean.SymbolListBean beanSymbol = GlobalDataHelper.getSymbolBean(item.getSymbol());
        // Without a symbol bean or its name, the raw symbol is shown. Icon and background are
        // cleared first and set only when an icon URL exists.
        ivHIcon.setImageDrawable(null);
        flHistoryIcon.setBackground(null);
        if(beanSymbol!=null&& !TextUtils.isEmpty(beanSymbol.getName())){
          symbolName = beanSymbol.getName();
          if(!TextUtils.isEmpty(beanSymbol.getIconUrl())){
            GlideUtils.loadImageDefault(mContext, beanSymbol.getIconUrl(), ivHIcon);
            // Categories other than 2, 3 and 4 fall back to the first background.
            int bg = R.drawable.shape_demo_bg1;
            switch (beanSymbol.getCategoryId()){
              case 2:
                bg = R.drawable.shape_demo_bg2;
                break;
              case 3:
                bg = R.drawable.shape_demo_bg3;
                break;
              case 4:
                bg = R.drawable.shape_demo_bg4;
                break;
            }
            flHistoryIcon.setBackground(ResourcesUtils.getAppDrawable(bg));
          }
        }
        ivName.setText(symbolName);
        // Statuses 0 to 4 name how the position was closed; any other status marks a failed
        // pending order and replaces the amount with a gray placeholder.
        switch (item.getStatus()) {
          case 0:
            tvState.setText(ResourcesUtils.getLocalizedString(com.dratevik.online.R.string.default_close_position));
            tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.marquee_green_color));
            break;
          case 1:
            tvState.setText(ResourcesUtils.getLocalizedString(com.dratevik.online.R.string.system_close_position));
            tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.marquee_red_color));
            break;
          case 2:
            tvState.setText(ResourcesUtils.getLocalizedString(com.dratevik.online.R.string.sl_close_position));
            tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.marquee_green_color));
            break;
          case 3:
            tvState.setText(ResourcesUtils.getLocalizedString(com.dratevik.online.R.string.tp_close_position));
            tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.marquee_green_color));
            break;
          case 4:
            tvState.setText(ResourcesUtils.getLocalizedString(R.string.risk_close_position));
            tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.marquee_red_color));
            break;
          default:
            tvState.setText(ResourcesUtils.getLocalizedString(R.string.pending_fail));
            tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.colorPrimaryBlue));

            tvPrice.setText(ResourcesUtils.getLocalizedString(R.string.placeholder));
            showPlaceholder = true;
            tvPrice.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.color_gray));
            break;

        }

        break;
      case 2:
        ivName.setText(item.getTitle());
        int state = item.getStatus();
        switch (state) {
          case 0:
            long currentTimeMillis = System.currentTimeMillis();
            // createdAt is compared with System.currentTimeMillis, so it must be epoch
            // milliseconds; a record created 11 minutes ago gives 660000 > 600000 and shows
            // expired. The label is only evaluated at bind time and does not change until the row
            // is bound again.
            if(currentTimeMillis-item.getCreatedAt()>600*1000){
              tvState.setText(ResourcesUtils.getLocalizedString(com.dratevik.online.R.string.expired));
              tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.marquee_red_color));
            }else {
              tvState.setText(ResourcesUtils.getLocalizedString(com.dratevik.online.R.string.payments));
              tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.colorPrimaryBlue));
            }
            break;
          case 1:
            tvState.setText(ResourcesUtils.getLocalizedString(R.string.wait));
            tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.colorPrimaryBlue));
            break;
          // Any status other than 0 or 1 is shown as success.
          default:
            tvState.setText(ResourcesUtils.getLocalizedString(R.string.success));
            tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.marquee_green_color));
            break;
        }
        cmd.setVisibility(View.GONE);
        tvVolume.setVisibility(View.GONE);
        break;
      case 3:
        // An empty title falls back to the localized withdrawal label.
        if (!TextUtils.isEmpty(item.getTitle())) {
          ivName.setText(item.getTitle());
        } else {
          ivName.setText(ResourcesUtils.getLocalizedString(R.string.withdrawal));
        }
        switch (item.getStatus()) {
          case 0:
            tvState.setText(ResourcesUtils.getLocalizedString(R.string.wait));
            tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.colorPrimaryBlue));
            // Status 0 is the only withdrawal state with a revoke button.
            stvRevoke.setVisibility(View.VISIBLE);
            stvRevoke.setText(ResourcesUtils.getLocalizedString(R.string.revoked));
            break;
          case 1:
            tvState.setText(ResourcesUtils.getLocalizedString(R.string.recharge_state1));
            tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.colorPrimaryBlue));
            break;
          case 2:
            tvState.setText(ResourcesUtils.getLocalizedString(R.string.success));
            tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.marquee_green_color));
            break;
          // These statuses read as waiting like status 0, but without the revoke button.
          case 3:
          case 4:
          case 6:
          case 8:
            tvState.setText(ResourcesUtils.getLocalizedString(R.string.wait));
            tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.colorPrimaryBlue));
            break;
          case 5:
            tvState.setText(ResourcesUtils.getLocalizedString(R.string.withdraw_fail));
            tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.marquee_red_color));
            break;
          case 7:
            tvState.setText(ResourcesUtils.getLocalizedString(R.string.success));
            tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.marquee_green_color));
            break;
          // Statuses outside 0 to 8 are shown as a successful revoke.
          default:
            tvState.setText(ResourcesUtils.getLocalizedString(R.string.withdraw_revoke_success));
            tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.marquee_green_color));
            break;
        }
        cmd.setVisibility(View.GONE);
        tvVolume.setVisibility(View.GONE);
        break;
      case 5:
      case 6:
        // With an empty title the name view is not set, and the state view takes the remark text
        // and keeps its previous colour.
        if (!TextUtils.isEmpty(item.getTitle())) {
          ivName.setText(item.getTitle());
        }
        tvState.setText(item.getRemark());
        cmd.setVisibility(View.GONE);
        tvVolume.setVisibility(View.GONE);
        break;
      default:
        // Channel id and status are null-checked before switching, because switching on a null
        // Integer throws NullPointerException.
        if (item.getChannelId() != null) {
          switch (item.getChannelId()) {
            // Channel ids 1 and 2 get fixed localized labels; other ids and a null id use the
            // record's title.
            case 1:
              ivName.setText(ResourcesUtils.getLocalizedString(R.string.gold_add));
              break;
            case 2:
              ivName.setText(ResourcesUtils.getLocalizedString(R.string.gold_reduce));
              break;
            default:
              ivName.setText(item.getTitle());
              break;
          }
        } else {
          ivName.setText(item.getTitle());
        }
        // A null status leaves the state view with whatever text and colour it held before.
        if (item.getStatus() != null) {
          switch (item.getStatus()) {
            case 0:
              tvState.setText(ResourcesUtils.getLocalizedString(R.string.under_review));
              tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.colorPrimaryBlue));
              break;
            case 1:
              tvState.setText(ResourcesUtils.getLocalizedString(R.string.examination_passed));
              tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.marquee_green_color));
              break;
            default:
              tvState.setText(ResourcesUtils.getLocalizedString(R.string.audit_failure));
              tvState.setTextColor(ResourcesUtils.getContextColor(mContext, R.color.marquee_red_color));
              break;
          }
        }
        cmd.setVisibility(View.GONE);
        tvVolume.setVisibility(View.GONE);
        break;
    }

    if (!showPlaceholder) {
      // The minus is stripped from the formatted text because getSignSymbol supplies the sign;
      // cash -12.5 shows "-$" followed by the digits, and 0 shows "$" with no sign.
      helper.setText(R.id.tv_price, getSignSymbol(cash) + "$" + rust.replace("-", ""));
    }
    // The time line is set for every type from createdAt, including rows with the placeholder.
    helper.setText(R.id.tv_time, TimeUtils.formatSlashDateTime(item.getCreatedAt()));
  }

  /**
   * Returns "+" for positive and "-" for negative values. Both 0.0 and -0.0 compare equal to 0 and
   * give an empty string, while NaN fails both tests and gives "-".
   */
  public String getSignSymbol(double say) {
    if (say == 0) {
      return "";
    }
    return say > 0 ? "+" : "-";
  }
}
