/*
 * Sends one detail request through RequestBuilder to the course-detail API that ServerRule
 * declares, then checks the parsed ListItemNameModel and the message handed back. Target records
 * what the request reports, and send blocks until a message has arrived.
 */
package zj.health.zyyy.doctor;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Message;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import zj.health.zyyy.doctor.model.ListItemNameModel;
import zj.health.zyyy.doctor.ui.RequestBuilder;

/**
 * A request goes from the app's request classes through HttpClient to the stand-in server and back.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestTest {

    @Rule
    public ServerRule rule = new ServerRule(ServerRule.data(",\"api.hzpt.disease.course.detail\"",
            "{\"api.hzpt.doctor.login\":{\"kind\":\"login\"},\"api.hzpt.disease.course.detail\":{\"kind\":\"detail\",\"collection\":\"courses\"}}",
            "{\"courses\":[{\"id\":1,\"name\":\"入院记录\"},{\"id\":2,\"name\":\"术后首次病程\"}]}"));

    public RequestTest() throws Exception {
    }

    static class Target implements OnLoadingDialogListener {
        Object result;
        Message message;

        @Override
        public void onRequestStart() {
        }

        @Override
        public void onMessage(Message msg) {
            // The message is copied because the original may be recycled once its handler returns;
            // the copy keeps what for the later asserts.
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
        // Id 2 selects the second course, so its fields read back as 2 and "术后首次病程", and
        // message.what is expected to be 200.
        assertEquals(2, model.itemId);
        assertEquals("术后首次病程", model.name);
        assertEquals(200, target.message.what);
    }
}
