/*
 * Prints room bills through both layouts into PrinterJobStandIn and checks the text drawn on each
 * page. Bill 2 comes from the sample data; bill adds further bills directly with SQL. These cover
 * a walk-in, a guest with no GSTIN, a row with no rate, and 25 rows that push the footer onto a
 * second page. Each layout is expected to replace and close the connection it started with.
 * Global.BILL_NO selects the bill to print and Session records every dialog message.
 */
package SelleMex;

import Global.Global;

import InfineLib.DbConn;

import Support.PrinterJobStandIn;
import Support.Session;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.Types;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class RoomBillingTest {

    @BeforeAll
    static void start() throws Exception {
        Session.start();
    }

    @BeforeEach
    void clear() {
        Session.messages.clear();
        // The dialog count is reset here; the page list is emptied by each print itself.
        PrinterJobStandIn.dialogs = 0;
    }

    /** What both layouts print of bill 2: 20 rows, so 18 on the first page and 2 on the second. */
    private static void assertBillTwo(List<String> gstLines) {
        List<List<String>> pages = PrinterJobStandIn.pages;
        assertEquals(2, pages.size());
        List<String> first = pages.get(0), last = pages.get(1);
        // The header strings of the first page: company, GSTIN, invoice number and date, check-in,
        // meals plan and the billed party.
        assertTrue(first.containsAll(List.of("Green Valley Resort", "GSTIN  :32ABCDE1234F1Z5", "Inv. No    : 2", "Inv. Date : 12-11-2026",
                "10-11-2026 14:00", "CP - Breakfast", "Blue Sky Travels", "GSTIN :33AACCB1234C1Z2 Tamil Nadu  Code : 33", "10")), first.toString());
        // The room numbers may be drawn in pieces, so the first page's strings are joined with
        // spaces before searching.
        assertTrue(String.join(" ", first).contains("101, 102, 103, 104, 105, 201, 202, 203, 204, 205"));
        assertTrue(first.containsAll(List.of("101 - DELUXE AC", "996311", "DAY", "3000.00", "6000.00", "18", "CP - BREAKFAST")));
        // 18 rows fit on the first page, so row 19 must not appear there.
        assertFalse(first.contains("19"));
        assertTrue(first.containsAll(List.of("80800.00", "Continuing...", "Page 1 of 2")), first.toString());
        assertTrue(last.containsAll(List.of("19", "20", "MAP - BREAKFAST AND DINNER", "2525.00")), last.toString());
        assertTrue(last.containsAll(gstLines), last.toString());
        // Worked check: taxable 74775.00 + 8325.00 = 83100.00, which is 83325.00 less 225.00. GST
        // is 12% of 74775.00 = 8973.00 plus 18% of 8325.00 = 1498.50, giving 10471.50. 83100.00 +
        // 10471.50 = 93571.50, which the words spell out.
        assertTrue(last.containsAll(List.of("83325.00", "225.00", "10471.50", "93571.50", ": State Bank of India", ": 30012345678",
                ": SBIN0070123", "For GREEN VALLEY RESORT",
                "Amount in words : Ninety Three Thousand Five Hundred Seventy One Rupees  and Fifty Paise Only")), last.toString());
        assertFalse(last.contains("Continuing..."));
        assertEquals(List.of(), Session.messages);
    }

    @Test
    void newerLayoutPrintsBillTwo() {
        RoomBilling_GST_A4_Auto_Footer.main(new String[0]);
        // Main of the newer layout is expected to show the print dialog exactly once.
        assertEquals(1, PrinterJobStandIn.dialogs);
        // CGST and SGST are each half of the 12% tax: 8973.00 / 2 = 4486.50.
        assertBillTwo(List.of("Total Amount of Taxable Value", "74775.00", "8325.00", "18% Taxable", "CGST ", "SGST ", "4486.50",
                "10471.50", "1498.50", "18% GST"));
    }

    @Test
    void olderLayoutPrintsBillTwo() {
        RoomBilling_GST_A4_Auto_Footer_21122023.main(new String[0]);
        assertBillTwo(List.of("12% Taxable", "74775.00", "18% Taxable", "8325.00", "12% GST", "8973.00", "18% GST", "1498.50"));
    }

    @Test
    void aBillOfFewRowsEndsOnItsFirstPage() {
        // Bill 1 in the sample data has few enough rows to fit on one page.
        Global.BILL_NO = "1";
        new RoomBilling_GST_A4_Auto_Footer().Autoprint();
        assertEquals(1, PrinterJobStandIn.pages.size());
        assertTrue(PrinterJobStandIn.pages.get(0).containsAll(List.of("Arun Kumar", "301", "2240.00",
                "Amount in words : Two Thousand Two Hundred Forty Rupees  Only")), PrinterJobStandIn.pages.get(0).toString());
        assertFalse(PrinterJobStandIn.pages.get(0).contains("Continuing..."));
    }

    @Test
    void printingClosesTheConnectionItReplaces() throws Exception {
        Global.BILL_NO = "1";
        RoomBilling_GST_A4_Auto_Footer newer = new RoomBilling_GST_A4_Auto_Footer();
        RoomBilling_GST_A4_Auto_Footer_21122023 older = new RoomBilling_GST_A4_Auto_Footer_21122023();
        // The connections held at construction, taken before printing so they can be checked
        // afterwards.
        List<Connection> first = List.of(newer.con.connection, older.con.connection);
        newer.Autoprint();
        older.Autoprint();
        assertTrue(first.get(0).isClosed() && first.get(1).isClosed());
        // Each object must hold a new, still open connection after printing.
        assertFalse(newer.con.connection.isClosed() || older.con.connection.isClosed());
    }

    @Test
    void aBillWithAnUnreadableRowEndsTheJobAfterOneMessage() throws Exception {
        // Bill 3 has a single row whose rate is null.
        bill(3, 1, 1, null);
        for (Runnable layout : layouts()) {
            Session.messages.clear();
            layout.run();
            assertEquals(List.of(), PrinterJobStandIn.pages);
            // Each layout is expected to draw nothing and to show exactly one message.
            assertEquals(1, Session.messages.size(), Session.messages::toString);
        }
    }

    @Test
    void aWalkInOrAGuestWithoutGstinStillGetsRoomsAndColumnTitles() throws Exception {
        try (Connection connection = new DbConn().connection) {
            // Guest 3 has a NULL GSTIN, which bill 5 uses.
            connection.createStatement().executeUpdate("INSERT INTO Guest (GuestId, GuestName, GSTIN, StateId, CompanyId) VALUES (3, 'Ravi', NULL, 1, 1)");
        }
        // Bill 4 has a null guest, meaning a walk-in.
        bill(4, null, 1, new BigDecimal("2000.00"));
        bill(5, 3, 1, new BigDecimal("2000.00"));
        for (String no : List.of("4", "5")) {
            Global.BILL_NO = no;
            for (Runnable layout : layouts()) {
                layout.run();
                // Whoever the bill is for, the room number 301 and the column titles must still
                // print.
                assertTrue(PrinterJobStandIn.pages.get(0).containsAll(List.of("Room No ", "301", "Sl.No", "Amount")),
                        no + ": " + PrinterJobStandIn.pages.get(0));
                assertEquals(List.of(), Session.messages);
            }
        }
    }

    @Test
    void aBillOf25RowsPrintsItsFooterOnASecondPage() throws Exception {
        // 25 rows at 100.00 give 2500.00; 12% GST on that is 300.00, for a grand total of 2800.00.
        // With more than 18 rows, the footer falls on page 2.
        bill(6, 1, 25, new BigDecimal("100.00"));
        for (Runnable layout : layouts()) {
            layout.run();
            assertEquals(2, PrinterJobStandIn.pages.size());
            assertTrue(PrinterJobStandIn.pages.get(0).contains("Continuing..."));
            assertTrue(PrinterJobStandIn.pages.get(1).containsAll(List.of("25", "Grand Total ", "2800.00")), PrinterJobStandIn.pages.get(1)::toString);
        }
    }

    /** Prints the bill Global.BILL_NO names in the newer layout, then in the older one. */
    private static List<Runnable> layouts() {
        // Each run builds a fresh layout object, so every print starts with its own connection.
        return List.of(() -> new RoomBilling_GST_A4_Auto_Footer().Autoprint(), () -> new RoomBilling_GST_A4_Auto_Footer_21122023().Autoprint());
    }

    /** Adds a bill for the guest (null for a walk-in) of that many one-day rows for room 301 at the rate (null for none). */
    private static void bill(int no, Integer guest, int rows, BigDecimal rate) throws Exception {
        // Also selects this bill for the layouts that run next.
        Global.BILL_NO = "" + no;
        try (Connection connection = new DbConn().connection) {
            PreparedStatement ps = connection.prepareStatement("INSERT INTO RoomBilling (InvoiceNo, InvoiceDate, PaymentType, GuestId, MealsId, CheckInDate,"
                    + " CheckInTime, CheckOutDate, CheckOutTime, Days, CompanyId, FinId) VALUES (?, '2026-12-01', 'Cash', ?, 1, '2026-11-30', '12:00', '2026-12-01', '11:00', 1, 1, 1)");
            ps.setInt(1, no);
            // setObject with Types.INTEGER writes SQL NULL when guest is null.
            ps.setObject(2, guest, Types.INTEGER);
            ps.executeUpdate();
            ps = connection.prepareStatement("INSERT INTO RoomBilling_Details (InvoiceNo, slno, RoomId, Qty_Days, UnitPrice, GSTPer) VALUES (?, ?, 11, 1, ?, 12)");
            for (int slno = 1; slno <= rows; slno++) {
                ps.setInt(1, no);
                ps.setInt(2, slno);
                // A null rate is written as SQL NULL.
                ps.setBigDecimal(3, rate);
                ps.executeUpdate();
            }
        }
    }
}
