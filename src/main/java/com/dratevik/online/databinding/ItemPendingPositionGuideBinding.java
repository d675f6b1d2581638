/*
 * Binds the views of the item_pending_position_guide layout to typed fields. It follows the same
 * inflate-then-bind path as ItemPendingPositionBinding but binds fewer views. The inflate
 * overloads inflate the layout and pass the root to bind. bind resolves each child by id in a
 * fixed order and either builds the binding through the private constructor or throws, naming the
 * first missing id. Every child it looks up uses an id that ItemPendingPositionBinding also looks
 * up, under the same field name.
 */
package com.dratevik.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.dratevik.online.R;

/**
 * 挂单指引项目的视图绑定类
 */
public final class ItemPendingPositionGuideBinding implements ViewBinding {

  /** 根视图 */
  @NonNull
  private final ConstraintLayout rootView;

  /** 整体位置容器布局 */
  @NonNull
  public final ConstraintLayout clAllPosition;

  /** 仓位价格图标 */
  @NonNull
  public final ImageView ivPositionPrice;

  /** 选中状态指示图标 */
  @NonNull
  public final ImageView ivSelected;

  /** 仓位类型标签 */
  @NonNull
  public final SuperTextView stvPositionType;

  /** 仓位交易所信息文本 */
  @NonNull
  public final TextView tvPositionExchange;

  /** 仓位名称文本 */
  @NonNull
  public final TextView tvPositionName;

  /** 挂仓标识文本 */
  @NonNull
  public final TextView tvPositionPending;

  /** 左侧价格信息文本 */
  @NonNull
  public final TextView tvPositionPriceLeft;

  /** 右侧价格信息文本 */
  @NonNull
  public final TextView tvPositionPriceRight;

  /** 盈亏信息文本 */
  @NonNull
  public final TextView tvPositionProfit;

  /** 仓位数量文本 */
  @NonNull
  public final TextView tvPositionVolumes;

  /** 仓位视图 */
  @NonNull
  public final View viewPosition;

  /** 选择区域点击热区 */
  @NonNull
  public final View viewSelectionClickZone;

  /**
   * 构造函数 - 创建ItemPendingPositionGuideBinding实例
   *
   * @param rootView           根视图布局
   * @param clAllPosition      整体位置容器布局
   * @param ivPositionPrice    仓位价格图标
   * @param ivSelected         选中状态指示图标
   * @param stvPositionType    仓位类型标签
   * @param tvPositionExchange 仓位交易所信息文本
   * @param tvPositionName     仓位名称文本
   * @param tvPositionPending  挂仓标识文本
   * @param tvPositionPriceLeft 左侧价格信息文本
   * @param tvPositionPriceRight 右侧价格信息文本
   * @param tvPositionProfit   盈亏信息文本
   * @param tvPositionVolumes  仓位数量文本
   * @param viewPosition       仓位视图
   * @param viewSelectionClickZone 选择区域点击热区
   */
  private ItemPendingPositionGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllPosition, @NonNull ImageView ivPositionPrice,
      @NonNull ImageView ivSelected, @NonNull SuperTextView stvPositionType,
      @NonNull TextView tvPositionExchange, @NonNull TextView tvPositionName,
      @NonNull TextView tvPositionPending, @NonNull TextView tvPositionPriceLeft,
      @NonNull TextView tvPositionPriceRight, @NonNull TextView tvPositionProfit,
      @NonNull TextView tvPositionVolumes, @NonNull View viewPosition,
      @NonNull View viewSelectionClickZone) {
    // No null checks happen here; the non-null guarantee comes from bind, which is the only
    // caller.
    this.rootView = rootView;
    this.clAllPosition = clAllPosition;
    this.ivPositionPrice = ivPositionPrice;
    this.ivSelected = ivSelected;
    this.stvPositionType = stvPositionType;
    this.tvPositionExchange = tvPositionExchange;
    this.tvPositionName = tvPositionName;
    this.tvPositionPending = tvPositionPending;
    this.tvPositionPriceLeft = tvPositionPriceLeft;
    this.tvPositionPriceRight = tvPositionPriceRight;
    this.tvPositionProfit = tvPositionProfit;
    this.tvPositionVolumes = tvPositionVolumes;
    this.viewPosition = viewPosition;
    this.viewSelectionClickZone = viewSelectionClickZone;
  }

  /**
   * 获取根视图
   *
   * @return 根视图布局
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same object as clAllPosition, since bind passes the cast root for both.
    return rootView;
  }

  /**
   * 从布局文件创建ItemPendingPositionGuideBinding实例
   *
   * @param inflater 布局填充器
   * @return ItemPendingPositionGuideBinding实例
   */
  @NonNull
  public static ItemPendingPositionGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no parent to form layout params from.
    return inflate(inflater, null, false);
  }

  /**
   * 从布局文件创建ItemPendingPositionGuideBinding实例（可指定父容器和是否附加）
   *
   * @param inflater     布局填充器
   * @param parent       父容器
   * @param attachToParent 是否立即附加到父容器
   * @return ItemPendingPositionGuideBinding实例
   */
  @NonNull
  public static ItemPendingPositionGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned View is always the layout root, which is
    // what bind expects; the parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_pending_position_guide, parent, false);
    // Passing attachToParent true with a null parent fails at addView, so callers that pass true
    // must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the optional attach, so a missing child throws with the root already
    // added to the parent.
    return bind(root);
  }

  /**
   * 绑定视图
   *
   * @param rootView 根视图布局
   * @return ItemPendingPositionGuideBinding实例
   * @throws NullPointerException 如果缺少必需的视图
   */
  @NonNull
  public static ItemPendingPositionGuideBinding bind(@NonNull View rootView) {
    // 每次查找前先记录 id，以便缺少视图时按名称报告。
    int id;
    // A break from this block carries id out to the error path; reaching the return means all
    // twelve lookups succeeded.
    missingId: {
      // The root is used as clAllPosition; if it is not a ConstraintLayout, this cast throws
      // ClassCastException before any lookup.
      ConstraintLayout clAllPosition = (ConstraintLayout) rootView;

      id = R.id.iv_position_price;
      ImageView ivPositionPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivPositionPrice == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      // The found view is cast to SuperTextView on assignment, so a view of another class under
      // this id throws ClassCastException instead of breaking out.
      id = R.id.stv_position_type;
      SuperTextView stvPositionType = ViewBindings.findChildViewById(rootView, id);
      if (stvPositionType == null) {
        break missingId;
      }

      id = R.id.tv_position_exchange;
      TextView tvPositionExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionExchange == null) {
        break missingId;
      }

      id = R.id.tv_position_name;
      TextView tvPositionName = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionName == null) {
        break missingId;
      }

      id = R.id.tv_position_pending;
      TextView tvPositionPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionPending == null) {
        break missingId;
      }

      id = R.id.tv_position_price_left;
      TextView tvPositionPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionPriceLeft == null) {
        break missingId;
      }

      id = R.id.tv_position_price_right;
      TextView tvPositionPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionPriceRight == null) {
        break missingId;
      }

      id = R.id.tv_position_profit;
      TextView tvPositionProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionProfit == null) {
        break missingId;
      }

      id = R.id.tv_position_volumes;
      TextView tvPositionVolumes = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionVolumes == null) {
        break missingId;
      }

      id = R.id.view_position;
      View viewPosition = ViewBindings.findChildViewById(rootView, id);
      if (viewPosition == null) {
        break missingId;
      }

      // The last lookup. For example, a layout without viewSelectionClickZone passes the eleven
      // earlier checks and leaves id set to R.id.viewSelectionClickZone for the error path.
      id = R.id.viewSelectionClickZone;
      View viewSelectionClickZone = ViewBindings.findChildViewById(rootView, id);
      if (viewSelectionClickZone == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters. Several share the TextView
      // type, so a swap would still compile and wire the wrong view.
      return new ItemPendingPositionGuideBinding((ConstraintLayout) rootView, clAllPosition,
          ivPositionPrice, ivSelected, stvPositionType, tvPositionExchange, tvPositionName,
          tvPositionPending, tvPositionPriceLeft, tvPositionPriceRight, tvPositionProfit,
          tvPositionVolumes, viewPosition, viewSelectionClickZone);
    }
    // Turns the int id into its full resource name, such as package:id/tv_position_name, so the
    // message names the view instead of showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
