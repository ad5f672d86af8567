/*
 * Gives each Robolectric test its own StandInServer, loaded with JSON data that the test builds,
 * and routes the app to it through the zyyy.base_url system property. before() clears the app's
 * static settings, writes the data to a temp file, starts the server and sets the property.
 * after() clears the property and stops the server, so every test method gets a new server and
 * fresh settings. login, await and the data builders are helpers the job tests call between those
 * two points. login reads server, so it only works after before() has run.
 */
package zj.health.zyyy.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.rules.ExternalResource;

import standin.StandInServer;

/**
 * Starts the stand-in server on a free loopback port with the data a test writes, and points the app at it.
 */
public class ServerRule extends ExternalResource {

    /**
     * login encrypts the password with this key, and data() writes the same key as aes_key, so the
     * request and the server's data always use one key.
     */
    public static final String AES_KEY = "zyyy-doctor-key!";

    /**
     * Serialised only in before(), so any change a test makes to this object before the rule
     * starts still reaches the server.
     */
    private final JSONObject data;
    /**
     * Null until before() runs, so tests and login may use it only once the rule has started.
     */
    public StandInServer server;

    public ServerRule(JSONObject data) {
        this.data = data;
    }

    @Override
    protected void before() throws Throwable {
        // Statics are cleared before anything else so settings saved by an earlier test in the
        // same JVM can't carry into this one.
        resetStatics();
        Path file = Files.createTempFile("standin", ".json");
        Files.write(file, data.toString().getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server take any free port; baseUrl() then reports the port it chose.
        server = StandInServer.start(file, 0);
        System.setProperty("zyyy.base_url", server.baseUrl());
    }

    @Override
    protected void after() {
        System.clearProperty("zyyy.base_url");
        server.stop();
    }

    /**
     * Logs in as LoginActivity does on success: the server's user model (with its new session) is saved through
     * UserModel under the given user name.
     */
    public void login(android.content.Context context, String checkNumber, String password) throws Exception {
        // Posts one JSON body of api_name and params straight to the base URL, skipping the login
        // screen; the hospital is always 632, the hospital of the account in data().
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.baseUrl()).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        JSONObject params = new JSONObject().put("hospital_id", 632).put("check_number", checkNumber)
                .put("password", StandInServer.encrypt(AES_KEY, password));
        c.getOutputStream().write(new JSONObject().put("api_name", "api.hzpt.doctor.login").put("params", params)
                .toString().getBytes(StandardCharsets.UTF_8));
        // There is no status check: an HTTP error status throws from getInputStream, and an answer
        // without return_params throws a JSONException at getJSONObject below.
        JSONObject answer = new JSONObject(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        // The user name goes into both AppConfig and UserUtils' static before the user model, with
        // its session, is saved to config.
        AppConfig.getInstance(context).setUserName(checkNumber);
        UserUtils.setUserName(checkNumber);
        new zj.health.zyyy.doctor.activitys.user.model.UserModel(
                answer.getJSONObject("return_params").getJSONObject("user_model")).saveToConfig(context);
    }

    /** The data file a run names with -Dstart.data, else the example data file. */
    public static JSONObject dataFile() throws Exception {
        // A relative path here resolves against the working directory of the test run.
        return new JSONObject(new String(Files.readAllBytes(Path.of(System.getProperty("start.data",
                "stubs/server/data.json"))), StandardCharsets.UTF_8));
    }

    /** The app keeps its settings in statics, which outlive Robolectric's application between tests. */
    public static void resetStatics() throws Exception {
        // Each pair names a class and one of its static fields, which is set to null by
        // reflection; a renamed field fails with NoSuchFieldException and the whole rule aborts
        // before the server starts.
        for (String[] field : new String[][] {{"zj.health.zyyy.doctor.AppConfig", "instance"},
                {"zj.health.zyyy.doctor.HospitalConfig", "prefs"}, {"zj.health.zyyy.doctor.UserUtils", "userName"},
                {"com.pelvofen.updata.manager.UpdataManager", "instance"}, {"com.pelvofen.updata.manager.Updataconfig", "instance"}}) {
            java.lang.reflect.Field f = Class.forName(field[0]).getDeclaredField(field[1]);
            f.setAccessible(true);
            f.set(null, null);
        }
        // Robolectric created this test's AppContext before the rule ran: redo its HospitalConfig.init.
        HospitalConfig.init(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (requests answer on worker threads). */
    public static void await(BooleanSupplier done) {
        // The deadline is fixed at 20 seconds. The condition is checked before any idling, so a
        // condition that already holds returns at once.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs the tasks that worker threads posted to the main looper; the 10 ms sleep
            // then gives those threads time to answer before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A data file with one account (1001 / 123456 at hospital 632), the apis that need no session besides login,
     * and the given apis and collections.
     */
    public static JSONObject data(String publicApis, String apis, String collections) throws Exception {
        // publicApis is spliced into the array right after login, so it must be empty or begin
        // with a comma, for example ",\"api.app.version.check\""; apis and collections must each
        // be a whole JSON object.
        return new JSONObject("{\"aes_key\":\"" + AES_KEY + "\",\"public_apis\":[\"api.hzpt.doctor.login\"" + publicApis + "],"
                + "\"messages\":{\"login_failed\":\"工号或密码错误\",\"session_invalid\":\"登录已失效\"},"
                + "\"accounts\":[{\"check_number\":\"1001\",\"password\":\"123456\",\"hospital_id\":632,"
                + "\"user_model\":{\"login_id\":1,\"login_name\":\"1001\",\"real_name\":\"张明\"}}],"
                + "\"collections\":" + collections + ",\"apis\":" + apis + "}");
    }
}
