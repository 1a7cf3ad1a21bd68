/*
 * Checks that a sign-in posts the device uid and session token to the login path and keeps what
 * the server returns. The test lets any start-up sign-in finish and notes how many requests the
 * server already holds. It then signs in through Host and looks only at later requests to the
 * login path, so an earlier login is never counted.
 */
package com.app.pinealgland.global.Account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.app.pinealgland.testing.Host;
import com.base.pinealgland.util.file.SharePref;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.server.ApiServer;

/** Signing in sends the device uid and session token, and keeps the server's uid and token. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {

    @Test
    public void loginSendsTheSessionAndStoresTheAccount() throws Exception {
        ApiServer server = Host.server();
        Host.settle(1000); // a start-up sign-in, if any, comes back first
        // Requests up to this index belong to app start; exactly one login after it shows that
        // signIn sent a single request.
        int before = server.requests().size();
        boolean ok = Host.signIn();
        List<ApiServer.Request> logins = new ArrayList<>();
        for (ApiServer.Request r : server.requests().subList(before, server.requests().size())) {
            if (r.path.equals("app/newUser/login")) {
                logins.add(r);
            }
        }
        assertEquals(1, logins.size());
        assertEquals("10001", logins.get(0).form.get("deviceUid"));
        assertEquals("sample-session-10001", logins.get(0).form.get("stoken"));
        assertTrue(ok);
        // The reply's uid and token must land in SharePref under these keys, and Account must then
        // report a sign-in.
        assertEquals("10001", SharePref.getInstance().getString("current_uid"));
        assertEquals("sample-session-10001", SharePref.getInstance().getString("loginToken"));
        assertTrue(Account.getInstance().isLogined());
    }
}
