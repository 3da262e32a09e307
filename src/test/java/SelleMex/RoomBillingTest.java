package SelleMex;

import Support.PrinterJobStandIn;
import Support.Session;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RoomBillingTest {

    @BeforeAll
    static void start() throws Exception {
        Session.start();
    }

    @Test
    void newerLayoutPrintsBillTwo() {
        RoomBilling_GST_A4_Auto_Footer.main(new String[0]);
        System.out.println(PrinterJobStandIn.pages);
        System.out.println(Session.messages);
    }

    @Test
    void olderLayoutPrintsBillTwo() {
        RoomBilling_GST_A4_Auto_Footer_21122023.main(new String[0]);
        System.out.println(PrinterJobStandIn.pages);
        System.out.println(Session.messages);
    }
}
