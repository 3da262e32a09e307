/*
 * Checks that an expired demo ends the main window for company 2. Each start is expected to record
 * one exit with status 0 and to show the expiry text as the first dialog message, both with the
 * stored data and after the company's own date is set to now.
 */
package Login;

import Global.Global;

import InfineLib.DbConn;

import Support.Session;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class LicenceTest {

    @BeforeAll
    static void demoCompany() throws Exception {
        // Session.start returns at once if an earlier test class in the same JVM already started
        // it.
        Session.start();
        Global.COM_ID = 2;
        Global.COM_Name = "Infine Solutions Demo";
    }

    @Test
    void theExpiredDemoEndsTheProgramThroughEitherCheck() throws Exception {
        MDIFormTP_Resort.main(new String[0]);
        assertEquals(List.of(0), Session.exits);
        assertEquals("Demo expired contact vendor....", Session.messages.get(0));

        // The company's own date passes the first check; the registered expiry still ends it.
        Session.exits.clear();
        // Both lists are emptied so the second start's exit and message are read again from index
        // 0.
        Session.messages.clear();
        new DbConn().stmt.executeUpdate("update Company set CurrentDate=CURRENT_TIMESTAMP where CompanyId=2");
        MDIFormTP_Resort.main(new String[0]);
        assertEquals(List.of(0), Session.exits);
        assertEquals("Demo expired contact vendor....", Session.messages.get(0));
    }
}
