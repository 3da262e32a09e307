package Login;

import Global.Global_2;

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
        Global_2.USR_ID = 3;
        assertTrue(Global_2.menu_view(Global_2.Form_Admin));
        assertTrue(Global_2.menu_view(Global_2.Form_User));
        assertFalse(Global_2.menu_view(Global_2.Form_Privilege));
        assertFalse(Global_2.menu_view(Global_2.Form_Password));
        Global_2.COM_ID = 2;
        assertFalse(Global_2.menu_view(Global_2.Form_User));
        Global_2.COM_ID = 1;
    }

    @Test
    void anotherUserSeesOnlyTheAdminEntriesHeMayView() {
        Global_2.USR_ID = 3;
        MDIFormTP_Resort.main(new String[0]);
        assertEquals(List.of("User"), MainWindowTest.items(MDIFormTP_Resort.Admin));
        assertTrue(MainWindowTest.items(MDIFormTP_Resort.addMaster).contains("Admin"));
    }
}
