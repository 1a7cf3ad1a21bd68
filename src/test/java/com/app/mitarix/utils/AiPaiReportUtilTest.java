/*
 * Checks AiPaiReportUtil through its singleton. sentToAipai must log, under the ApMobileSDK tag,
 * the event's eid and the matching ename as quoted key-value pairs with no braces. The exposure
 * map must remember each event and value pair until that event is cleared.
 */
package com.app.mitarix.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

/** An event reaches the AiPai SDK with its name, without braces; exposures are reported once. */
@RunWith(RobolectricTestRunner.class)
public class AiPaiReportUtilTest {

    @Test
    public void eventIsSentWithItsNameAsBareKeyValuePairs() throws Exception {
        // The event carries only eid, so finding ename in the report shows that the util looked
        // the name up itself.
        JSONObject event = new JSONObject();
        event.put("eid", AiPaiReportUtil.EID_MAIN_PAGE);
        AiPaiReportUtil.getInstance().sentToAipai(event);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("ApMobileSDK");
        // Takes the newest ApMobileSDK entry as this report; if the send logged nothing,
        // logs.size() - 1 is -1 and get throws.
        String report = logs.get(logs.size() - 1).msg;
        assertTrue(report, report.contains("\"ename\":\"到达首页\""));
        assertTrue(report, report.contains("\"eid\":\"" + AiPaiReportUtil.EID_MAIN_PAGE + "\""));
        assertFalse(report, report.contains("{") || report.contains("}"));
    }

    @Test
    public void exposureIsRecordedOncePerValueUntilCleared() {
        AiPaiReportUtil util = AiPaiReportUtil.getInstance();
        assertFalse(util.isAddExpose("e1", "u1"));
        util.addExpose("e1", "u1");
        assertTrue(util.isAddExpose("e1", "u1"));
        // Exposure is kept per value: u2 under the same e1 has not been recorded yet.
        assertFalse(util.isAddExpose("e1", "u2"));
        util.clearExposeMap("e1");
        // Clearing e1 forgets u1, so the same pair reads as unrecorded again.
        assertEquals(false, util.isAddExpose("e1", "u1"));
    }
}
