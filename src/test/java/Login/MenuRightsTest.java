/*
 * Checks menu rights for user 3. Global.menu_view answers per form from that user's rights in the
 * current company, and a main window started for that user is expected to keep only the Admin
 * entries the user may view.
 */
package Login;

import Global.Global;

import Support.Session;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class MenuRightsTest {

    @BeforeAll
    static void start() throws Exception {
        Session.start();
    }

    @Test
    void menuViewAnswersFromTheUsersRights() {
        Global.USR_ID = 3;
        assertTrue(Global.menu_view(Global.Form_Admin));
        assertTrue(Global.menu_view(Global.Form_User));
        assertFalse(Global.menu_view(Global.Form_Privilege));
        assertFalse(Global.menu_view(Global.Form_Password));
        // The same user loses the User form under company 2, so rights depend on the company as
        // well as the user.
        Global.COM_ID = 2;
        assertFalse(Global.menu_view(Global.Form_User));
        // Puts back company 1, which the other tests expect.
        Global.COM_ID = 1;
    }

    @Test
    void anotherUserSeesOnlyTheAdminEntriesHeMayView() {
        Global.USR_ID = 3;
        MDIFormTP_Resort.main(new String[0]);
        assertEquals(List.of("User"), MainWindowTest.items(MDIFormTP_Resort.Admin));
        assertTrue(MainWindowTest.items(MDIFormTP_Resort.addMaster).contains("Admin"));
    }
}
