/*
 * Lists the user's gold tasks. Clicking a child view in a row either sends the user to the screen
 * that completes the task or claims the reward of a finished one. initData asks the presenter for
 * the task list with the stored token, and getGoldTask keeps the result and shows it in the
 * adapter. A claim goes through completeGoldTask; its callback shows a success dialog whose
 * callback reloads the list, and marks the result RESULT_OK for the caller. Every navigation path
 * finishes this screen and posts an EVENT_GOLD_FINISH event.
 */
package com.dratevik.online.ui.home.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dratevik.online.MainActivity;
import com.dratevik.online.R;
import com.dratevik.online.adapter.GoldTaskAdapter;
import com.dratevik.online.base.activity.BaseMvpActivity;
import com.dratevik.online.base.bean.BaseBean;
import com.dratevik.online.base.bean.EventBusBean;
import com.dratevik.online.entity.GoldTaskBean;
import com.dratevik.online.entity.UserParentBean;
import com.dratevik.online.entity.request.GoldTaskRequestBean;
import com.dratevik.online.mvp.contract.GoldTaskContract;
import com.dratevik.online.mvp.model.GoldTaskModel;
import com.dratevik.online.mvp.presenter.GoldTaskPresenter;
import com.dratevik.online.ui.mine.child.activity.AccountSettingActivity;
import com.dratevik.online.ui.mine.child.activity.CertificationActivity;
import com.dratevik.online.ui.mine.child.activity.RechargeActivity;
import com.dratevik.online.ui.mine.child.login.RegisterActivity;
import com.dratevik.online.utils.CommonUtil;
import com.dratevik.online.utils.EventBusUtils;
import com.dratevik.online.utils.ResourcesUtils;
import com.dratevik.online.utils.helper.AnalyticsHelper;
import com.dratevik.online.utils.helper.RecycleViewDividerHelper;
import com.dratevik.online.utils.helper.UserInfoHelper;
import com.dratevik.online.widget.CompletedView;

public class GoldTaskActivity extends BaseMvpActivity<GoldTaskPresenter, GoldTaskModel> implements GoldTaskContract.View, BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.rv_gold_task)
    public RecyclerView mRvGoldTask;
    @BindView(R.id.cv_gold_task)
    public CompletedView mCvGoldTask;
    public GoldTaskAdapter goldTaskAdapter;
    /**
     * Last task list received. onItemChildClick reads rows from it by position, so it must be set
     * before any click is handled.
     */
    public GoldTaskBean goldTask;
    public ObjectAnimator animator;

    @Override
    public int getLayoutId() {
        return R.layout.activity_gold_task;
    }

    @Override
    public void initView() {
        setTitle(ResourcesUtils.getString(R.string.gold_task, "gold_task"));
        initRecyclerView();
    }

    public final void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mRvGoldTask.setLayoutManager(layoutManager);
        goldTaskAdapter = new GoldTaskAdapter();
        // Stops a second divider from being added if the RecyclerView already has a decoration.
        if (mRvGoldTask.getItemDecorationCount() == 0) {
            mRvGoldTask.addItemDecoration(
                    new RecycleViewDividerHelper(this, RecyclerView.VERTICAL, CommonUtil.dpToPx(1.0F),
                            R.color.color_active_item_decoration));
        }
        mRvGoldTask.setAdapter(goldTaskAdapter);
        goldTaskAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void initData() {
        UserParentBean loginBean = UserInfoHelper.getUserInfo();
        // Nothing is loaded when no token is stored, so the list stays empty.
        if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null) {
            presenter.loadGoldTask(loginBean.getUser().getToken());
        }
    }

    @Override
    public void getGoldTask(GoldTaskBean goldTaskBean) {
        goldTask = goldTaskBean;
        goldTaskAdapter.setNewData(goldTaskBean.getTaskList());
    }

    @Override
    public void getCompleteGoldTask(BaseBean baseBean) {
        // The list reload waits for the dialog's callback, but the RESULT_OK result is set at
        // once.
        showDialog(ResourcesUtils.getString(R.string.claim_success, "claim_success"), false, () -> {
            initData();
        });
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Status 0 leads to navigation and status 1 to a claim; any other status is ignored.
        if (goldTask.getTaskList().get(position).getStatus() == 0) {
            // A non-empty jumpUrl is used as a fully qualified activity class name and loaded by
            // reflection. If no such class exists, the stack trace is printed and the screen still
            // closes and posts the finish event.
            if (!TextUtils.isEmpty(goldTask.getTaskList().get(position).getJumpUrl())) {
                try {
                    Class<?> cls = Class.forName(goldTask.getTaskList().get(position).getJumpUrl());
                    startActivity(new Intent(this, cls));
                    finish();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                }
                finish();
                EventBusBean<String> eventBusBean = new EventBusBean<>("EVENT_GOLD_FINISH");
                EventBusUtils.post(eventBusBean);
            } else {
                // Without a jumpUrl, the task id picks the screen: 1 opens register, 2
                // certification, 3 recharge (logged to analytics first), 4 and 5 account settings,
                // and any other id the main screen. For example, id 7 opens MainActivity.
                switch (goldTask.getTaskList().get(position).getId()) {
                    case 1:
                        openActivity(RegisterActivity.class);
                        finish();
                        EventBusBean<String> eventBusBean = new EventBusBean<>("EVENT_GOLD_FINISH");
                        EventBusUtils.post(eventBusBean);
                        break;
                    case 2:
                        openActivity(CertificationActivity.class);
                        finish();
                        EventBusBean<String> eventBusBean2 = new EventBusBean<>("EVENT_GOLD_FINISH");
                        EventBusUtils.post(eventBusBean2);
                        break;
                    case 3:
                        AnalyticsHelper.logRecharge("gold");
                        openActivity(RechargeActivity.class);
                        finish();
                        EventBusBean<String> eventBusBean3 = new EventBusBean<>("EVENT_GOLD_FINISH");
                        EventBusUtils.post(eventBusBean3);
                        break;
                    case 4:
                    case 5:
                        openActivity(AccountSettingActivity.class);
                        finish();
                        EventBusBean<String> eventBusBean4 = new EventBusBean<>("EVENT_GOLD_FINISH");
                        EventBusUtils.post(eventBusBean4);
                        break;
                    default:
                        openActivity(MainActivity.class);
                        finish();
                        EventBusBean<String> eventBusBean5 = new EventBusBean<>("EVENT_GOLD_FINISH");
                        EventBusUtils.post(eventBusBean5);
                        break;
                }
            }
        } else if (goldTask.getTaskList().get(position).getStatus() == 1) {
            UserParentBean loginBean = UserInfoHelper.getUserInfo();
            if (loginBean != null && loginBean.getUser() != null && loginBean.getUser().getToken() != null) {
                // 领取金币任务奖励
                GoldTaskRequestBean requestBean = new GoldTaskRequestBean();
                // The task id sent is the row's id, the same value used for routing above.
                requestBean.setTasksId(goldTask.getTaskList().get(position).getId());
                presenter.completeGoldTask(loginBean.getUser().getToken(), requestBean);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animator is cancelled and released when one is set, so no animation outlives the
        // screen.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
