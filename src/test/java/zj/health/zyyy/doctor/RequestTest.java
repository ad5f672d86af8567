package zj.health.zyyy.doctor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Message;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import zj.health.zyyy.doctor.activitys.user.LoginActivity;
import zj.health.zyyy.doctor.model.ListItemNameModel;
import zj.health.zyyy.doctor.ui.RequestBuilder;

/**
 * A request goes from the app's request classes through HttpClient to the stand-in server and back.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data(",\"api.hzpt.disease.course.detail\"",
            "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},\"api.hzpt.disease.course.detail\":{\"kind\":\"detail\",\"collection\":\"courses\"},"
                    + "\"api.contact.list\":{\"kind\":\"list\",\"collection\":\"courses\"}}",
            "{\"courses\":[{\"id\":1,\"name\":\"入院记录\"},{\"id\":2,\"name\":\"术后首次病程\"}]}"));

    public RequestTest() throws Exception {
    }

    static class Target implements OnLoadingDialogListener {
        Object result;
        Message message;

        @Override
        public void onDismissLoading() {
        }

        @Override
        public void onMessage(Message msg) {
            message = Message.obtain(msg);
        }

        @Override
        public void onResult(Object result) {
            this.result = result;
        }
    }

    private Target send(Activity activity, String api, long id) {
        Target target = new Target();
        new RequestBuilder(activity, target).setApi(api).putParam("id", id)
                .setObjectParser("", ListItemNameModel.class).requestFirstPage();
        ServerRule.await(() -> target.message != null);
        return target;
    }

    @Test
    public void answerIsParsedAndHandedToTheTarget() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Target target = send(activity, "api.hzpt.disease.course.detail", 2);
        ListItemNameModel model = (ListItemNameModel) target.result;
        assertEquals(2, model.itemId);
        assertEquals("术后首次病程", model.name);
        assertEquals(200, target.message.what);
    }

    @Test
    public void expiredSessionClearsThePasswordAndOpensLogin() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AppConfig config = AppConfig.getInstance(activity);
        config.setUserName("1001");
        config.putSecureValue("session_id", "not-a-session-of-the-server");
        config.setValue("pass_word", "secret");
        Target target = send(activity, "api.contact.list", 1);
        assertEquals(401, target.message.what);
        assertEquals("", config.getValue("pass_word"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoggedInDoctorsSessionIsAccepted() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        rule.login(activity, "1001", "123456");
        Target target = send(activity, "api.contact.list", 1);
        assertEquals(200, target.message.what);
    }

    @Test
    public void theServersMessageOfAFailureIsShown() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Target target = send(activity, "api.hzpt.doctor.login", 1);
        assertEquals(1, target.message.what);
        assertEquals("工号或密码错误", ShadowToast.getTextOfLatestToast());
    }
}
