/*
 * Shows the profile tab: a titled page whose five entries each open a screen, namely about,
 * feedback, developer docs, or PrivacyActivity in one of two modes.
 */
package tai.ju.yoooo.fragment;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.ju.yoooo.R;
import tai.ju.yoooo.activty.AboutActivity;
import tai.ju.yoooo.activty.FeedBackActivity;
import tai.ju.yoooo.activty.MyDocActivity;
import tai.ju.yoooo.activty.PrivacyActivity;
import tai.ju.yoooo.base.BaseFragment;

public class MineFragment extends BaseFragment {

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_ui;
    }

    @Override
    protected void initView() {
        topBar.setTitle("我的");
    }


    /**
     * One handler serves all five bound views and picks the destination from the clicked view's
     * id; an id outside the switch does nothing.
     */
    @OnClick({R.id.product, R.id.about, R.id.feedback, R.id.privacy, R.id.userrule})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.about:
                //跳转到应用介绍界面
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.feedback:
                //跳转反馈界面
                startActivity(new Intent(getActivity(), FeedBackActivity.class));
                break;
            case R.id.product:
                //跳转开发文档
               startActivity(new Intent(getActivity(), MyDocActivity.class));
                break;
            case R.id.privacy:
                //隐私政策
                PrivacyActivity.start(getActivity(),0);
                break;
            case R.id.userrule:
                //用户协议
                PrivacyActivity.start(getActivity(), 1);
                break;
        }
    }

}
