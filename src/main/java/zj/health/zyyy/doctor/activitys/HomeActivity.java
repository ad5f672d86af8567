/*
 * Hosts the main screen: four radio buttons switch a FragmentTabHost between news, contact,
 * working and user fragments, and selectedTab holds the current index. The active tab's button is
 * kept disabled; onClick does this for taps, and updateTabStates re-derives it after state
 * restore. An int "type" extra on the starting or new intent, with "target" and other extras,
 * picks a detail screen to open on top. A new intent carrying "exit" true replaces this screen
 * with login instead.
 */
package zj.health.zyyy.doctor.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTabHost;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import zj.health.zyyy.doctor.BI;
import zj.health.zyyy.doctor.BK;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorInfoMainActivity;
import zj.health.zyyy.doctor.activitys.askonline.AskOnlineDoctorQuestionAnswerActivity;
import zj.health.zyyy.doctor.activitys.contact.ContactFragment;
import zj.health.zyyy.doctor.activitys.news.AdvisorsQuestionListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsDiscussionGroupListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsFragment;
import zj.health.zyyy.doctor.activitys.news.NewsInstantMessagingTalkActivity;
import zj.health.zyyy.doctor.activitys.news.NewsMessagesListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsNoticeListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsQuestionListActivity;
import zj.health.zyyy.doctor.activitys.news.NewsQuestionTalkActivity;
import zj.health.zyyy.doctor.activitys.news.NewsSystemDetailActivity;
import zj.health.zyyy.doctor.activitys.news.NewsWapDetailActivity;
import zj.health.zyyy.doctor.activitys.patient.CriticalValueMainActivity;
import zj.health.zyyy.doctor.activitys.user.LoginActivity;
import zj.health.zyyy.doctor.activitys.user.UserFragment;

public class HomeActivity extends FragmentActivity implements View.OnClickListener {
    RadioButton newsTab;
    RadioButton contactTab;
    RadioButton workingTab;
    RadioButton userTab;
    FrameLayout tabContent;

    /**
     * Index of the active tab: 0 news, 1 contact, 2 working, 3 user, the same order the tabs are
     * added in setupTabs. It defaults to 0.
     */
    int selectedTab;
    private FragmentTabHost tabHost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BI.restoreState(this, savedInstanceState);
        setContentView(R.layout.main);
        BK.bind(this);
        UpdateUitl.checkUpdate(this, false);
        newsTab.setOnClickListener(this);
        contactTab.setOnClickListener(this);
        workingTab.setOnClickListener(this);
        userTab.setOnClickListener(this);
        setupTabs();
        // The tab host shows tab 0 first, so the news button starts disabled. After recreation,
        // onRestoreInstanceState later corrects this from the restored selectedTab.
        newsTab.setEnabled(false);
        // The intent is routed only on a fresh start, so recreating the activity, for example on
        // rotation, does not open the detail screen a second time.
        if (savedInstanceState == null) handleIntent(getIntent());// 根据消息类型跳转具体页面
    }

    private void setupTabs() {
        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);

        // setup must run before any addTab. Each tab's fragment is placed into the R.id.container
        // view.
        tabHost.setup(this, getSupportFragmentManager(), R.id.container);
        // 问答日志
        tabHost.addTab(tabHost.newTabSpec("NewsFragment").setIndicator("NewsFragment"), NewsFragment.class, null);
        // 联络录
        tabHost.addTab(tabHost.newTabSpec("ContactFragment").setIndicator("ContactFragment"), ContactFragment.class, null);
        // 工作
        tabHost.addTab(tabHost.newTabSpec("WorkingFragment").setIndicator("WorkingFragment"), WorkingFragment.class, null);
        // 个人设置
        tabHost.addTab(tabHost.newTabSpec("UserFragment").setIndicator("UserFragment"), UserFragment.class, null);

    }

    /**
     * Reads the int extra "type". A value of 0 or a missing extra does nothing, and values without
     * a case, such as 9 or anything above 13, are ignored. "target" defaults to 0 when absent.
     * Example: type 6 with target 42 starts AskOnlineDoctorQuestionAnswerActivity with extra
     * id=42.
     */
    private void handleIntent(Intent intent) {
        if (intent != null) {
            int type = intent.getIntExtra("type", 0);
            if (type != 0) {
                long target = intent.getLongExtra("target", 0);
                switch (type) {
                    case 1:// 新的问题
                        startActivity(new Intent(this, NewsQuestionListActivity.class));
                        break;
                    case 2:// 讨论组
                        startActivity(new Intent(this, NewsDiscussionGroupListActivity.class).putExtra("type", "type"));
                        break;
                    case 3:// 群消息
                        startActivity(new Intent(this, NewsMessagesListActivity.class).putExtra("type", "type"));
                        break;
                    case 4:// 系统通知
                        startActivity(new Intent(this, NewsNoticeListActivity.class).putExtra("type", "type"));
                        break;
                    case 5:
                        startActivity(new Intent(this, AskOnlineDoctorInfoMainActivity.class));
                        break;
                    case 6:// 病患提问
                        startActivity(new Intent(this, AskOnlineDoctorQuestionAnswerActivity.class).putExtra("id", target));
                        break;
                    case 7:// 问答
                        startActivity(new Intent(this, NewsQuestionTalkActivity.class).putExtra("target", target).putExtra("flag", 0));
                        break;
                    case 8:// 即时通讯
                        // Switches to the news tab through its click handler first, so onClick
                        // updates selectedTab and the button states as if the user had tapped it.
                        newsTab.performClick();
                        String name = intent.getStringExtra("name");
                        startActivity(new Intent(this, NewsInstantMessagingTalkActivity.class).putExtra("target", target).putExtra("name", name));
                        break;
                    case 10:// 系统通知详情
                        startActivity(new Intent(this, NewsSystemDetailActivity.class).putExtra("content", intent.getStringExtra("content")).putExtra("target", target));
                        break;
                    case 11:// 网页
                        startActivity(new Intent(this, NewsWapDetailActivity.class).putExtra("url", intent.getStringExtra("url")).putExtra("title", intent.getStringExtra("title")));
                        break;
                    case 12:
                        startActivity(new Intent(this, AdvisorsQuestionListActivity.class));
                        break;
                    case 13://    危急值
                        startActivity(new Intent(this, CriticalValueMainActivity.class));
                        break;
                }
            }
        }
    }

    /**
     * Enables all four buttons, then disables the one matching selectedTab. A value outside 0..3
     * leaves all four enabled.
     */
    private void updateTabStates() {
        newsTab.setEnabled(true);
        contactTab.setEnabled(true);
        workingTab.setEnabled(true);
        userTab.setEnabled(true);
        switch (selectedTab) {
            case 0:
                newsTab.setEnabled(false);
                break;
            case 1:
                contactTab.setEnabled(false);
                break;
            case 2:
                workingTab.setEnabled(false);
                break;
            case 3:
                userTab.setEnabled(false);
                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // This runs after onCreate, so the button states are rebuilt here from selectedTab instead
        // of keeping onCreate's default of tab 0.
        BI.restoreState(this, savedInstanceState);
        updateTabStates();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        BI.saveState(this, outState);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // With "exit" true, the activity opens login and finishes without routing the intent.
        // Otherwise the new intent goes through the same type switch as a fresh start.
        if (intent.getBooleanExtra("exit", false)) {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        } else
            handleIntent(intent);
    }

    /**
     * Enables every button, maps the tapped id to a tab index, switches the tab host, then
     * disables the tapped view. An unrecognised id keeps the previous index but still disables v.
     */
    @Override
    public void onClick(View v) {
        newsTab.setEnabled(true);
        contactTab.setEnabled(true);
        workingTab.setEnabled(true);
        userTab.setEnabled(true);

        switch (v.getId()) {
            case R.id.activity_1:
                selectedTab = 0;
                break;
            case R.id.activity_2:
                selectedTab = 1;
                break;
            case R.id.activity_3:
                selectedTab = 2;
                break;
            case R.id.activity_4:
                selectedTab = 3;
                break;
        }
        tabHost.setCurrentTab(selectedTab);
        v.setEnabled(false);
    }


}
