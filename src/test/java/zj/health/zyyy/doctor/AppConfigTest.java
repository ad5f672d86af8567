/*
 * Checks three things about AppConfig: it stores a secure value encrypted under the current user
 * name, it ignores an empty replacement, and it does not give the value back once another user
 * name is set.
 */
package zj.health.zyyy.doctor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {

    @Before
    public void reset() throws Exception {
        // Runs before every test so that the statics ServerRule resets do not carry over from
        // earlier tests.
        ServerRule.resetStatics();
    }

    @Test
    public void secureValuesAreStoredEncryptedUnderTheUserName() {
        AppConfig config = AppConfig.getInstance(RuntimeEnvironment.getApplication());
        config.setUserName("1001");
        config.putSecureValue("session_id", "abc");
        // The raw stored text differs from "abc", so the value is not kept in plain form under its
        // key.
        assertNotEquals("abc", config.getValue("session_id"));
        assertEquals("abc", config.getSecureValue("session_id"));

        config.putSecureValue("session_id", "");
        assertEquals("abc", config.getSecureValue("session_id"));

        config.setUserName("1002");
        assertNotEquals("abc", config.getSecureValue("session_id"));
    }
}
