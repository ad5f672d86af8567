/*
 * Exercises the doctor's question screens against a fake server that ServerRule builds from two
 * JSON texts: one describes each API by kind and collection, the other seeds the collections.
 * Every test logs in first. It then opens home and clicks the first row of a news tab to reach the
 * question list. From there it follows each started intent by building it as a new Robolectric
 * activity, on to a talk, a close or a history screen. Loads finish asynchronously, so each check
 * first waits with ServerRule.await on a list count, then compares the views and the server's
 * stored collections.
 */
package zj.health.zyyy.doctor.activitys.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.ServerRule;
import zj.health.zyyy.doctor.activitys.HomeActivity;

/**
 * Patients' questions are listed, answered in their talk and closed; advisors' questions are listed; a long
 * talk opens its history.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionJobTest {

    /**
     * Two type 4 news items point at questions 301 and 302, and the first has the larger time.
     * Answers are seeded as one reply for 301 followed by the 21 that longTalk adds for 302.
     * Detail lists answers matched on question_id and carries the question itself under obj. Reply
     * adds an answer with is_ask 1. Close sets status 3 on the consults records.
     */
    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data("",
            "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},"
                    + "\"api.contact.message.list.syn\":{\"kind\":\"list\",\"collection\":\"news\"},"
                    + "\"api.zsht.yhwd.doctor.online.consule.detail\":{\"kind\":\"list\",\"collection\":\"answers\",\"match\":{\"id\":\"question_id\"},"
                    + "\"extra\":{\"obj\":{\"question\":\"头痛三天了\",\"date\":\"2024-01-01\"}}},"
                    + "\"api.zsht.yhwd.doctor.online.consule.reply\":{\"kind\":\"add\",\"collection\":\"answers\","
                    + "\"fields\":{\"id\":\"question_id\",\"content\":\"content\",\"type\":\"type\"},\"set\":{\"is_ask\":\"1\",\"date\":\"2024-01-03\"}},"
                    + "\"api.zsht.yhwd.doctor.online.consule.close\":{\"kind\":\"update\",\"collection\":\"consults\",\"fields\":{},\"set\":{\"status\":\"3\"}},"
                    + "\"api.get.advisors.question.list\":{\"kind\":\"list\",\"collection\":\"consults\"}}",
            "{\"news\":[{\"id\":21,\"type\":\"4\",\"target\":301,\"content\":\"头痛三天了\",\"accept_names\":\"李华\",\"time\":1700000000000,\"enable\":\"1\",\"status\":\"0\"},"
                    + "{\"id\":22,\"type\":\"4\",\"target\":302,\"content\":\"失眠\",\"accept_names\":\"周强\",\"time\":1600000000000,\"enable\":\"1\",\"status\":\"0\"}],"
                    + "\"answers\":[{\"id\":1,\"question_id\":301,\"is_ask\":\"2\",\"type\":\"00\",\"content\":\"吃药了吗\",\"date\":\"2024-01-02\"}" + longTalk() + "],"
                    + "\"consults\":[{\"id\":301,\"status\":\"0\",\"user_name\":\"李华\",\"department\":\"神经内科\",\"content\":\"头痛三天了\",\"date\":\"2024-01-01\"}]}"));

    private HomeActivity home;
    /**
     * Kept as a controller rather than an activity so a test can pause and resume the question
     * list to make it reload.
     */
    private ActivityController<NewsQuestionListActivity> questionList;

    /**
     * The rule field's initializer can throw a checked exception, so Java requires every
     * constructor to declare it; without this one the class would not compile.
     */
    public QuestionJobTest() throws Exception {
    }

    /** 21 answers to question 302: one more than a page. */
    private static String longTalk() {
        // Each entry starts with a comma because the text is spliced into the answers array right
        // after the seeded answer with id 1.
        StringBuilder answers = new StringBuilder();
        // Ids 2 through 22 give 21 answers, contents 答2 to 答22, so question 302 needs two pages.
        for (int i = 2; i <= 22; i++) {
            answers.append(",{\"id\":").append(i).append(",\"question_id\":302,\"type\":\"00\",\"content\":\"答").append(i).append("\"}");
        }
        return answers.toString();
    }

    @Before
    public void logIn() throws Exception {
        // Shares the login helper of NewsListJobTest but passes this test's own rule and data.
        NewsListJobTest.logIn(rule);
    }

    private NewsQuestionListActivity openQuestions() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The second argument picks which tab NewsListJobTest.newsTab opens; here it is 1.
        NewsFragment news = NewsListJobTest.newsTab(home, 1);
        news.listView.performItemClick(null, 0, 0);
        // The question list is only reachable through the intent home started, so the test builds
        // it from the shadow's next started activity.
        questionList = Robolectric.buildActivity(NewsQuestionListActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        return questionList.get();
    }

    @Test
    public void questionIsAnsweredInItsTalk() throws Exception {
        NewsQuestionListActivity list = openQuestions();
        assertEquals("头痛三天了", NewsListJobTest.text(list.listView, 0, R.id.content));
        list.listView.performItemClick(null, 0, 0);
        NewsQuestionTalkActivity talk = Robolectric.buildActivity(NewsQuestionTalkActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // Two rows: the question text taken from the detail response's obj, then the single seeded
        // answer for 301.
        ServerRule.await(() -> talk.listView.getCount() == 2);
        assertEquals("头痛三天了", NewsListJobTest.text(talk.listView, 0, R.id.text_2));
        assertEquals("吃药了吗", NewsListJobTest.text(talk.listView, 1, R.id.text_2));
        // A view counts as usable only if it is shown and has been laid out with a non-zero
        // height, which catches views pushed out of the layout.
        for (View v : new View[] {talk.listView, talk.inputText, talk.sendButton}) {
            assertTrue(v.isShown() && v.getHeight() > 0);
        }

        talk.inputText.setText("多喝水，早点休息");
        talk.sendButton.performClick();
        ServerRule.await(() -> talk.listView.getCount() == 3);
        // The doctor's own reply lands on text_3, while the question and the patient-side answer
        // use text_2.
        assertEquals("多喝水，早点休息", NewsListJobTest.text(talk.listView, 2, R.id.text_3));
        assertEquals("", talk.inputText.getText().toString());
        // Index 22 is the new record: 1 seeded answer for 301 plus 21 for 302 occupy indices 0 to
        // 21.
        assertEquals("多喝水，早点休息", rule.server.collection("answers").getJSONObject(22).getString("content"));
    }

    @Test
    public void advisorsQuestionIsClosedAndLeavesTheQuestions() throws Exception {
        NewsQuestionListActivity questions = openQuestions();
        // Both questions are listed before the close, so the later count of 1 shows the closed one
        // left.
        assertEquals(2, questions.listView.getCount());
        // Pushed advisors' questions open their list from home.
        HomeActivity pushed = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("type", 12)).setup().get();
        // The home built with type 12 starts the advisors list, and that intent is followed here.
        AdvisorsQuestionListActivity advisors = Robolectric.buildActivity(AdvisorsQuestionListActivity.class,
                shadowOf(pushed).getNextStartedActivity()).setup().get();
        // The advisors' rows live in a fragment placed at R.id.content, not in the activity
        // itself.
        ListView list = ((AdvisorsQuestionListFragment) advisors.getSupportFragmentManager().findFragmentById(R.id.content)).getListView();
        // Only one consult is seeded, record 301.
        ServerRule.await(() -> list.getCount() == 1);
        assertEquals("神经内科", NewsListJobTest.text(list, 0, R.id.faculty));
        // Unlike the other clicks, this passes a real row view built by the adapter.
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        NewsQuestionTalkActivity talk = Robolectric.buildActivity(NewsQuestionTalkActivity.class,
                shadowOf(advisors).getNextStartedActivity()).setup().get();
        ServerRule.await(() -> talk.listView.getCount() == 2);

        View close = talk.findViewById(R.id.header_right_small);
        // The close button stays hidden until the doctor has replied.
        assertEquals(View.GONE, close.getVisibility());
        talk.inputText.setText("注意休息");
        talk.sendButton.performClick();
        ServerRule.await(() -> talk.listView.getCount() == 3);
        // Runs pending main-thread work so the close button's change after the reply takes effect
        // before it is measured.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(close.isShown() && close.getHeight() > 0);
        close.performClick();
        NewsListJobTest.confirm();
        // Closing finishes the talk only after the confirmation dialog is accepted.
        ServerRule.await(talk::isFinishing);
        // Close has no fields to copy and only sets status to 3 on the single consult.
        assertEquals("3", rule.server.collection("consults").getJSONObject(0).getString("status"));
        // Pausing and resuming makes the question list load again, after which only the other
        // question remains.
        questionList.pause().resume();
        assertEquals(1, questions.listView.getCount());
        assertEquals("失眠", NewsListJobTest.text(questions.listView, 0, R.id.content));
    }

    @Test
    public void aLongTalkOpensItsHistory() throws Exception {
        NewsQuestionListActivity list = openQuestions();
        // Row 1 is question 302, the one with the 21-answer talk.
        list.listView.performItemClick(null, 1, 0);
        NewsQuestionTalkActivity talk = Robolectric.buildActivity(NewsQuestionTalkActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        // The first page (the question and 20 answers) under the history button.
        ServerRule.await(() -> talk.listView.getCount() == 22);
        // Row 0 of the talk carries the button that opens the history.
        View historyButton = talk.listView.getAdapter().getView(0, null, talk.listView).findViewById(R.id.image_button);
        assertEquals(R.drawable.history_ovalbtn, shadowOf(historyButton.getBackground()).getCreatedFromResId());
        historyButton.performClick();
        Intent history = shadowOf(talk).getNextStartedActivity();
        // The history is opened for the question's target, 302.
        assertEquals(302L, history.getLongExtra("target", 0));
        NewsQuestionDetailActivity detail = Robolectric.buildActivity(NewsQuestionDetailActivity.class, history).setup().get();
        // The adapter is set asynchronously, so it is checked for null before the count is read.
        ServerRule.await(() -> detail.listView.getAdapter() != null && detail.listView.getCount() == 21);
        // Row 20, the last of 21, holds 答21.
        assertEquals("答21", NewsListJobTest.text(detail.listView, 20, R.id.text_3));
        // Scrolled to its top, the history puts the older page (the question again, the 21st answer) in front.
        detail.listView.setSelection(0);
        // The count grows from 21 to 24, so three rows come in front and the earlier rows shift
        // down by three.
        ServerRule.await(() -> detail.listView.getCount() == 24);
        assertEquals("答22", NewsListJobTest.text(detail.listView, 2, R.id.text_3));
        // 答21 moves from row 20 to row 23, which shows that the older rows were prepended and none
        // were replaced.
        assertEquals("答21", NewsListJobTest.text(detail.listView, 23, R.id.text_3));
    }
}
