/*
 * Prints a GST room invoice on A4 through the java.awt.print Printable contract. Autoprint stores
 * four SQL queries in Global and starts a PrinterJob, which then calls print once or more for each
 * page index. Each print call reloads the invoice, room, company, bank and guest fields and
 * recomputes grand totals and GST slabs from the detail rows. On the first call it also works out
 * page breaks from the detail row count. header draws the top block only on page 0. Navigation
 * then draws that page's rows, a totals row, and either the bill summary on the last page or a
 * continuation line.
 */
package SelleMex;

import Global.Global;

import InfineLib.DbConn;
import InfineLib.InfineLib;
import InfineLib.numberToWord;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;

import javax.print.PrintService;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

/**
 * Printable that draws one room invoice on A4. PrinterJob calls print once or more per page index,
 * so all state lives in fields and every call reloads it from the queries Autoprint stores in
 * Global.
 */
public class RoomBilling_GST_A4_Auto_Footer_21122023 implements Printable{
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Two decimals and no grouping separator, so 1234.5 formats as "1234.50". The amount-in-words
     * code relies on exactly one dot in this output.
     */
    DecimalFormat df = new DecimalFormat("########0.00");                

    /**
     * Shared connection. print, initTextLines and Navigation each close it and replace it with a
     * new DbConn before running the detail query.
     */
    DbConn con;    
    private PrintService[] printService;
    private String text;
    
    int pageIndex;
    /**
     * Stays null until the first print call builds it. Each entry is the first detail row index of
     * the pages after page 0, so its length plus one is the page count.
     */
    int[] pageBreaks; 
    /**
     * Only the length of this array is used: it equals the detail row count and marks the end of
     * the last page's row range.
     */
    String[] textLines;
    
    int rowCount=0;
    //Header Classvariables        
    String InvoiceNo,InvoiceDate;
    String PaymentTypeId,PaymentType;  
    String SlNo,ProductId,Product,RoomId_MealsId,Room,MealsPlan,CheckInDate,CheckInTime,CheckOutDate,CheckOutTime,Ac_NonAc,Ac_NonAc_Status;
    float  UnitPrice,Total,DiscPer,Disc,TaxableValue,GSTPer,GSTAmt,CGSTAmt,SGSTAmt,GTotal;
    String Qty_Days,Days;
    //Common Details ClassVariables
    String ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,Website,GSTIN,FSSAINo,DLNo,CSTNo,State,StateCode;
    /**
     * Guest strings start empty so header can draw them when no guest is loaded. They are not
     * reset between print calls, so earlier values stay if a later call loads no guest.
     */
    String GuestId,GuestName="",GuestAdd="",GuestPhone="",GuestEmail,GuestAadharNo,GuestPancard,ContactPerson,ContactMobile,GuestGSTIN="",GuestState="",GuestStateCode="";    
    
    String Rooms_List="";
    String Total_Rooms="";    
    
    String BankName="";
    String Branch="";
    String AcNo="";
    String IFSC="";
    
    /**
     * Whole-invoice running sums. print resets them and rebuilds them from every detail row on
     * each call, so repeated calls for the same page do not add the rows again.
     */
    float disc_total=0;
    float disc=0;
    float qty_total=0 ;
    float qty =0;
    float total_total=0;
    float total=0;
    float sgst_total =0;
    float sgst=0;
    float Igst=0;
    float Igst_total =0;   
    float cgst_total =0;
    float cgst=0;
    float gross_total=0;
    float gross=0;
    float MRP_total=0;
    float MRP=0;
    float MRP_GTotal=0;
    float SaleRate_total=0;
    float SaleRate=0;
    float TaxableValue_total =0;    
    
    /**
     * Taxable amount per GST slab, summed over the whole invoice by print and shown in the bill
     * summary.
     */
    float Taxable0Value =0;
    float Taxable5Value =0; 
    float Taxable12Value =0; 
    float Taxable18Value =0; 
    float Taxable28Value =0; 

    /**
     * Tax per slab: the slab's summed taxable value times its rate divided by 100.
     */
    float GST0 =0;
    float GST5 =0;
    float GST12 =0; 
    float GST18 =0; 
    float GST28 =0; 
    
    /**
     * Per-page sums that Navigation resets at the start of each call and fills only from that
     * page's rows.
     */
    float Page_TaxableValue_total =0;    
    float Page_qty_total=0 ; 
    float Page_SaleRate_total=0;
    float Page_Net_total=0;  
    float Page_disc_total=0;   
    float Page_sgst_total =0;    
    float Page_cgst_total =0;
    float Page_gross_total=0;
    
    int x=0; 
    int yAxis=0; 
    int pageStart=0;
    int pageEnd=0;    
    int numLines=0;
    Font font;
    FontMetrics fm; 
    Graphics2D g2d;
        
    /**
     * The InfineLib connection settings must be copied from Global before DbConn is built, and
     * privilege() needs that connection, so these steps must stay in this order.
     */
    public RoomBilling_GST_A4_Auto_Footer_21122023(){
        InfineLib.DatabaseName=Global.DatabaseName;
        InfineLib.localhost=Global.localhost;
        InfineLib.DUName = Global.UName;
        InfineLib.DPwd = Global.UPwd;
            con = new DbConn(); 
        privilege();   
        printService = PrinterJob.lookupPrintServices();
    }
    /**
     * The job calls this with increasing page indexes until it returns NO_SUCH_PAGE. Every call
     * rereads all data, so each page renders the same way however often the job repeats an index.
     */
    @Override
    public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException {
        // Kept in a field because Navigation and header read the current page from here rather
        // than from a parameter.
        pageIndex = pIndex;
        font = new Font("Sans Arial",Font.PLAIN,10);

        fm = g.getFontMetrics(font);
        int lineHeight =fm.getHeight();
        
        try {
            System.out.println("print_Sales "+Global.print_Sales);
            //Get Sales            
            ResultSet rs_sales = con.stmt.executeQuery(Global.print_Sales);
            if ( rs_sales.next()) { 
                // The stored text must parse as dd-MM-yyyy, or the exception reaches the catch
                // below and ends the job. Formatting it again pads fields, so "1-2-2024" becomes
                // "01-02-2024".
                String ds2 = sdf2.format(sdf2.parse(rs_sales.getString("InvoiceDate")));
                System.out.println(ds2);
                InvoiceDate =ds2;                                            
                PaymentType =rs_sales.getString ("PaymentType");                    
                GSTAmt=Float.valueOf(rs_sales.getString("GSTAmt"));
                GuestId =rs_sales.getString("GuestId");                
                MealsPlan =rs_sales.getString("MealsPlan"); 
                CheckInDate=rs_sales.getString("CheckInDate");
                CheckInTime=rs_sales.getString("CheckInTime");
                CheckOutDate=rs_sales.getString("CheckOutDate");
                CheckOutTime =rs_sales.getString("CheckOutTime"); 
                Days =rs_sales.getString("Days");               
            }
            
            //Get Rooms List   
            InfineLib.sql = "SELECT * from VW_VW_Get_ROOMS_List_From_InvoiceNo where InvoiceNo =? ";       
            System.out.println("Get_ROOMS_List sql = "+InfineLib.sql);
            // Bound parameter: BILL_NO is passed as a value here rather than pasted into the SQL
            // text.
            PreparedStatement ps_ROOMS_List = con.connection.prepareStatement(InfineLib.sql);
            ps_ROOMS_List.setString(1, Global.BILL_NO);
            ResultSet rs_ROOMS_List = ps_ROOMS_List.executeQuery();
            if( rs_ROOMS_List.next() ) {
 
                Total_Rooms =rs_ROOMS_List.getString ("Total_Rooms");
                Rooms_List=rs_ROOMS_List.getString ("Rooms_List");                    
            }

            System.out.println("Global.print_head "+Global.print_head);
            // Reuses the statement that ran print_Sales, so rs_sales is closed once this runs. All
            // sales fields have already been copied out above.
            ResultSet rs_Header = con.stmt.executeQuery(Global.print_head); 
            if ( rs_Header.next()) { 
                ComName =rs_Header.getString ("ComName");
                Add1 =rs_Header.getString ("Add1");
                Add2=rs_Header.getString ("Add2");
                Add3=rs_Header.getString("Add3");
                Pincode =rs_Header.getString ("Pincode");
                Email =rs_Header.getString ("Email");
                PhOff =rs_Header.getString ("PhOff");
                Mobile =rs_Header.getString ("Mobile");
                Website =rs_Header.getString ("Website");
                GSTIN =rs_Header.getString ("GSTIN");  
                FSSAINo =rs_Header.getString ("FSSAINo");
                DLNo =rs_Header.getString ("DLNo");
                CSTNo =rs_Header.getString ("CSTNo");
                State =rs_Header.getString ("SName");
                StateCode="Code : "+rs_Header.getString ("SCode");
            }
                
            System.out.println("print_Bank "+Global.print_Bank);
            ResultSet rs_Bank = con.stmt.executeQuery(Global.print_Bank);                
            if( rs_Bank.next() ) {

                BankName =rs_Bank.getString ("BankName");
                Branch =rs_Bank.getString ("Branch");
                AcNo =rs_Bank.getString ("AcNo");
                IFSC =rs_Bank.getString ("IFSC");

            }
            
            
            // A missing GuestId or the value "0" skips the lookup, and the guest fields keep
            // whatever they held before.
            if(GuestId!=null && !GuestId.equals("0")){
                String Guest_sql = "select GuestId,GuestCode,GuestName,GuestAdd,GuestPhone,GuestEmail,GuestAadharNo,GuestPancard,ContactPerson,ContactMobile,GSTIN,Adult,Children,State,StateCode "
                                + ",ISNULL(CountryId,0) AS CountryId from VW_Guest_Reports where GuestId=?";   
                System.out.println(Guest_sql);
                PreparedStatement ps_Customer = con.connection.prepareStatement(Guest_sql);
                ps_Customer.setString(1, GuestId);
                ResultSet rs_Customer = ps_Customer.executeQuery();
            
                if( rs_Customer.next() ) {                    
                 
                    GuestName =rs_Customer.getString ("GuestName");
                    GuestAdd =rs_Customer.getString ("GuestAdd");
                    GuestPhone =rs_Customer.getString ("GuestPhone");
                    GuestEmail=rs_Customer.getString("GuestEmail");
                    GuestAadharNo =rs_Customer.getString ("GuestAadharNo");
                    GuestPancard =rs_Customer.getString ("GuestPancard");
                    GuestGSTIN =rs_Customer.getString ("GSTIN");                    
                    ContactPerson =rs_Customer.getString ("ContactPerson");
                    GuestState =rs_Customer.getString ("State");
                    GuestStateCode="Code : "+rs_Customer.getString ("StateCode"); 
                }
            }          
            // Must run before the loop below. Without it, each repeated call would add the rows
            // onto the totals of the previous call.
            disc=0;
            qty_total=0 ;
            qty =0;
            total_total=0;
            total=0;
            sgst_total =0;
            sgst=0;
            Igst=0;
            Igst_total =0;   
            cgst_total =0;
            cgst=0;
            gross_total=0;
            gross=0;
            MRP_total=0;
            MRP=0;
            MRP_GTotal=0;
            SaleRate_total=0;
            SaleRate=0;
            disc_total=0;
            // Closes and replaces the shared connection field. Later calls and Navigation each open
            // their own connection the same way.
            con.connection.close();
            con = new DbConn();         
            // The statement is scroll-insensitive so last() and beforeFirst() can count the rows
            // before reading them.
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);   
            ResultSet rslt = stmt.executeQuery(Global.print_Salesdetails);             
            int rowSize = 0;
            // Jumping to the last row and reading its number gives the row count. An empty result
            // gives 0, and beforeFirst rewinds for the copy loop.
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
            System.out.println("rowSize == " + rowSize);

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            // Copies every column of every row as a string. Later code reads columns by position,
            // such as 9 for quantity, 11 for amount, 14 for taxable value and 15 for the GST rate.
            String[][] arr = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }
            
            int line = 0; 
            float GSTPer=0;
            Taxable0Value =0;
            Taxable5Value =0; 
            Taxable12Value =0; 
            Taxable18Value =0;
            Taxable28Value =0; 

            GST0 =0;
            GST5 =0;
            GST12 =0; 
            GST18 =0; 
            GST28 =0; 



            TaxableValue_total =0; 
            sgst_total =0;
            cgst_total =0;
            disc_total=0;
        // Each amount is counted only when it parses above zero, so negative values add nothing. A
        // null or non-numeric cell throws and ends the job through the catch.
        for (line = 0; line < rowSize; line++) {
            
            if(Float.parseFloat(arr[line][9])>0){qty=Float.parseFloat(arr[line][9]);}else{qty=0;}
            qty_total +=qty;qty=0;// Sales Qty Total
            if(Float.parseFloat(arr[line][10])>0){SaleRate=Float.parseFloat(arr[line][10]);}else{SaleRate=0;}
            SaleRate_total +=SaleRate;SaleRate=0;// SaleRate Total
            if(Float.parseFloat(arr[line][11])>0){total=Float.parseFloat(arr[line][11]);}else{total=0;}
            total_total +=total;qty=0;MRP=0;total=0;
            if(Float.parseFloat(arr[line][13])>0){disc=Float.parseFloat(arr[line][13]);}else{disc=0;}
            disc_total +=disc;disc=0;SaleRate=0; //discount total    
            if(Float.parseFloat(arr[line][14])>0){TaxableValue=Float.parseFloat(arr[line][14]);}else{TaxableValue=0;}
            TaxableValue_total +=TaxableValue;TaxableValue=0;// taxable Total   
            if(Float.parseFloat(arr[line][17])>0){sgst=Float.parseFloat(arr[line][17]);}else{sgst=0;}
            sgst_total +=sgst;sgst=0; // SGST Total Calculation 
            if(Float.parseFloat(arr[line][18])>0){cgst=Float.parseFloat(arr[line][18]);}else{cgst=0;}
            cgst_total +=cgst;cgst=0;  
                        
            if(Float.parseFloat(arr[line][19])>0){gross=Float.parseFloat(arr[line][19]);}else{gross=0;}
            gross_total +=gross;gross=0;//  Gross Amount Total Calculation 
            float GST = 0;
            // The rate picks the slab. A row whose rate is not 0, 5, 12, 18 or 28 adds to the
            // totals above but to no slab.
            GSTPer=Float.parseFloat(arr[line][15]);
            // Each slab's GST is recomputed from its running taxable sum, so the last row of that
            // rate leaves the full slab tax. For example, 12% rows with taxable 1000 and 500 give
            // Taxable12Value 1500 and GST12 180.
            if(GSTPer==0){Taxable0Value+=Float.parseFloat(arr[line][14]);GST0=0;GST=0;}
            else if(GSTPer==5){Taxable5Value+=Float.parseFloat(arr[line][14]);if(Float.parseFloat(arr[line][14])>0){GST=Taxable5Value * Float.parseFloat(arr[line][15])/100;}else{GST=Taxable5Value * Float.parseFloat(arr[line][15])/100;}GST5=GST;GST=0;}
            else if(GSTPer==12){Taxable12Value+=Float.parseFloat(arr[line][14]);if(Float.parseFloat(arr[line][15])>0){GST=Taxable12Value * Float.parseFloat(arr[line][15])/100;}else{GST=Taxable12Value * Float.parseFloat(arr[line][15])/100;}GST12=GST;GST=0;}
            else if(GSTPer==18){Taxable18Value+=Float.parseFloat(arr[line][14]);if(Float.parseFloat(arr[line][12])>0){GST=Taxable18Value * Float.parseFloat(arr[line][15])/100;}else{GST=Taxable18Value * Float.parseFloat(arr[line][15])/100;}GST18=GST;GST=0;}
            else if(GSTPer==28){Taxable28Value+=Float.parseFloat(arr[line][14]);if(Float.parseFloat(arr[line][12])>0){GST=Taxable28Value * Float.parseFloat(arr[line][15])/100;}else{GST=Taxable28Value * Float.parseFloat(arr[line][15])/100;}GST28=GST;GST=0;}
                        
         }
        
            // Runs only on the first call. For example, 20 rows select 18 per page, so numBreaks =
            // 19 / 18 = 1 and pageBreaks = {18}. Rows 0 to 17 print on page 0 and rows 18 to 19 on
            // page 1.
            if (pageBreaks == null) {              
               initTextLines(g);
                System.out.println("textLines.length - "+textLines.length);              
                System.out.println(" pf.getImageableHeight() = "+pf.getImageableHeight() +" lineHeight "+lineHeight);
                    int lines = 0;               
                    int linesPerPage =  25;
                // 18 to 25 detail rows are split at 18 per page, so the footer fits below the last
                // row. Any other count uses 25.
                if (rowSize > 17 && rowSize < 26) {
                    linesPerPage = 18;
                } else {
                    linesPerPage = 25;
                }                
                System.out.println(" linesPerPage "+linesPerPage);

                int numBreaks = 0;                
                // Subtracting one keeps an exact multiple from making an empty page: 25 rows give
                // 24 / 25 = 0 breaks. Zero rows give -1 / 25, which is 0 in Java's truncating
                // division, so a single page still prints.
                numBreaks = (textLines.length - 1) / linesPerPage;
                System.out.println(" numBreaks = " + numBreaks);

                pageBreaks = new int[numBreaks];
                for (int b = 0; b < numBreaks; b++) {
                    pageBreaks[b] = (b + 1) * linesPerPage; 
                }
            }
            // Valid indexes run from 0 to pageBreaks.length inclusive. With pageBreaks = {18},
            // index 2 ends the job.
            if (pageIndex > pageBreaks.length) {
                return NO_SUCH_PAGE;
            }

                // Only page 0 gets the company and guest header. Later pages start their table
                // near the top.
                if (pageIndex == 0){                    
                    header(g,pf);
                }         
                Navigation(g,pf);               
            
        } catch (Exception ex) {
            JOptionPane.showMessageDialog(null,ex.getMessage());
            // The job ends here, after the dialog, rather than asking for page after page.
            return NO_SUCH_PAGE;
        }
        // Also reached when header or Navigation hit an error, because both show their own dialog
        // and return normally.
        return PAGE_EXISTS;
    }

    /**
     * Sizes textLines from the detail row count, and only when it is still null, so this runs once
     * per instance. The rows themselves are not read here.
     */
    private void initTextLines(Graphics g) {
        try {
                if (textLines == null) {
               System.out.println("print_Salesdetails "+Global.print_Salesdetails);
                //Get Sales Details    
            con.connection.close();
            con = new DbConn();         
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);   
            ResultSet rslt = stmt.executeQuery(Global.print_Salesdetails);             
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();
                int numLines = rowSize;
                textLines = new String[numLines];  
                System.out.println("textLines-"+textLines); 
                System.out.println("textLines.length - "+textLines.length); 
         }
        } catch (Exception ex) {JOptionPane.showMessageDialog(null,ex.getMessage());}
    } 
    
    /**
     * Loads the thank-you text into Global.ThankYou. If several rows come back, the last one
     * wins.
     */
    private void privilege() {
        try { 
            InfineLib.sql = "select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib.sql);
            System.out.println("privilege "+InfineLib.sql);
            while (rs.next()) {
                Global.ThankYou = rs.getString("Thankyou");               
                  }
        } catch (Exception e) {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }
    /**
     * Splits the text into 28-character pieces and draws each 7 pixels lower. The first piece
     * lands at y - 3. A 60-character string gives three pieces of 28, 28 and 4 characters.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        y = y - 10;
        // The \G lookbehind splits after every 28 characters counted from the previous match, so
        // the chunks are fixed width rather than word-based.
        for (String line : text.split("(?<=\\G.{28})")) {
            y = y + 7;
            g.drawString(line, x, y);
        }
    }
    /**
     * Draws the page-0 block: company identity, copy labels, invoice number and date, stay box,
     * guest block, room list and the column titles of the item table.
     */
    public void header(Graphics g,PageFormat pf) {            
        try {
            // The translation stays on g for the rest of this page call, so Navigation's drawing
            // on page 0 is also measured from the imageable origin.
            g2d = (Graphics2D) g;
            g2d.translate(pf.getImageableX(), pf.getImageableY());
            // The block below is drawn while Global.GST is 1, which this line sets just before the
            // test.
            Global.GST=1;
            g.setFont(new Font("Sans Arial", Font.PLAIN, 10));
            
            if(Global.GST == 1){ // Header On Off
                
                // GSTIN and FSSAINo must be non-null here. Each line is drawn only when its value
                // is neither empty nor "0".
                if(!GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")){g.drawString("GSTIN  :"+GSTIN, 15, 30);} 
                if(!FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")){g.drawString("FSSAI No:"+FSSAINo, 15, 45);}    
                                       

                // Copy labels with check boxes
                int intBill=fm.stringWidth("Orginal           Duplicate           Triplicate           "); 
                // Right-aligns the label row so its end sits at x = 578. fm was taken in print for
                // the 10-point plain font, which matches the current font.
                g.drawString("Orginal           Duplicate           Triplicate           ", 578 - intBill, 30);
                g.drawRoundRect(410, 22, 10, 10, 0, 0); // round rectangle (x, y, w, h, arc width, arc height)
                g.drawRoundRect(480, 22, 10, 10, 0, 0); // round rectangle (x, y, w, h, arc width, arc height)
                g.drawRoundRect(550, 22, 10, 10, 0, 0); // round rectangle (x, y, w, h, arc width, arc height)

                //Header Common Details    
                g.setFont(new Font("Sans Arial", Font.BOLD, 30));
                // Centred across a 590-wide span at three font sizes. The address line joins Add1,
                // Add2 and Pincode with commas.
                InfineLib.drawCenteredString(ComName,590, 100, g);                
                g.setFont(new Font("Sans Arial", Font.PLAIN, 10));
                InfineLib.drawCenteredString(Add1+", "+Add2+", "+Pincode, 590, 140, g);
                InfineLib.drawCenteredString(State+" - "+StateCode+" "+Email, 590, 162, g);
                InfineLib.drawCenteredString(PhOff+", "+Mobile, 590, 184, g);                                
                g.setFont(new Font("Sans Arial", Font.BOLD, 10));                
                InfineLib.drawCenteredString("TAX INVOICE", 590, 230, g);
                
                //Bill Details Font Style
                g.setFont(new Font("Sans Arial", Font.BOLD, 12));
                g.drawString("Inv. No    : "+Global.BILL_NO, 376, 120);
                g.drawString("Inv. Date : "+InvoiceDate, 376, 135);       
                g.setFont(new Font("Sans Arial", Font.PLAIN, 8));
                //Stay Details
                g.drawRoundRect(276, 153, 290, 100, 10, 10); // round rectangle (x, y, w, h, arc width, arc height)
                g.setColor(Color.black);
                g.setFont(new Font("Sans Arial", Font.PLAIN, 10));
                g.drawString("No of Days ", 279,170);
                g.drawString("Check-In Date & Time ", 279,188);
                g.drawString("Check-Out Date & Time ", 279,206);
                g.drawString("Meals Plan ", 279,224);
                g.drawString("Payment Type ", 279,242);
                
                g.drawString(":", 389,170);
                g.drawString(":", 389,188);
                g.drawString(":", 389,206);
                g.drawString(":", 389,224);
                g.drawString(":", 389,242);
                
                // The values start at x = 395, just right of the colons at 389. They line up with
                // the five labels in the rounded box above.
                g.drawString(Days, 395,170);
                g.drawString(CheckInDate+" "+CheckInTime, 395,188);
                g.drawString(CheckOutDate+" "+CheckOutTime, 395,206);
                g.drawString(MealsPlan, 395,224);
                g.drawString(PaymentType, 395,242);
                
                // Buyer Details                
                g.setFont(new Font("Sans Arial", Font.BOLD, 9));                 
                g.drawString("Details Of Receiver / Billed To ", 18, 105); 
                g.drawLine(18, 106, 148, 106);
                 // Guest Details
                g.setFont(new Font("Sans Arial", Font.BOLD, 10)); 
                g.drawString(GuestName,18,  120); 
                g.setFont(new Font("Sans Arial", Font.PLAIN,10));
                g.drawString(GuestAdd, 18,135);  
                g.drawString("Ph: "+GuestPhone, 18, 165);

                g.setFont(new Font("Sans Arial", Font.BOLD, 8));
                // Guest GSTIN, which may be null, and State
                if(GuestGSTIN != null && !GuestGSTIN.isEmpty() && !GuestGSTIN.equalsIgnoreCase("0")){
                // The guest GSTIN is shown only when it is present, non-empty and not "0".
                // Otherwise only the state and code go on that line.
                g.drawString("GSTIN :"+GuestGSTIN+" "+GuestState+"  "+GuestStateCode, 18, 175);
                }else{g.drawString(GuestState+"  "+GuestStateCode, 18, 175);}
                
                //Room Details                
                g.setFont(new Font("Sans Arial", Font.PLAIN, 10));                
                g.drawString("Total Room ", 18, 230);
                g.drawString("Room No ",18, 243);
                g.drawString(":", 70, 230);
                g.drawString(":",70, 243);
                g.drawString(Total_Rooms, 75, 230);
                // The room list starts beside the "Room No" label at the same baseline.
                InfineLib.drawString(g, Rooms_List, 75, 243, 200);

                //Item Details

                g.setFont(new Font("Sans Arial", Font.BOLD, 10));
                // Column titles at y = 277. Their x positions fall between the vertical rules that
                // Navigation draws at 12, 45, 276, 326, 376, 426, 496 and 566.
                g.drawString("Sl.No", 13, 277);
                g.drawString("Product / Service", 100, 277);
                g.drawString("Hsn/Acs", 280, 277);
                g.drawString("UOM", 338, 277);
                g.drawString("Qty/Day", 380, 277);
                g.drawString("Rate", 450, 277);
                g.drawString("Amount", 513, 277);
                g.setFont(new Font("Sans Arial", Font.PLAIN, 11));
                    }             
        } catch (Exception ex) {
                JOptionPane.showMessageDialog(null,ex.getMessage());
                } 
             }    
    /**
     * Draws one page's slice of detail rows, its totals row and grid, and then either the bill
     * summary or a continuation line. It rereads the detail rows on every call and uses
     * pageBreaks, textLines and the whole-invoice totals from print.
     */
    public void Navigation(Graphics g,PageFormat pf) {            
        try {
            Font font = new Font("Sans Arial",Font.PLAIN,8);
            FontMetrics fm = g.getFontMetrics(font);
            System.out.println("print_Salesdetails "+Global.print_Salesdetails);           
            // Page ranges are half-open. With pageBreaks = {18}, page 0 covers rows 0 to 17 and
            // page 1 covers rows 18 to the row count.
            int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex - 1];
            int end = pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex];            
            pageStart=start;
            pageEnd=end;
            System.out.println("start = "+start+" end = "+end+" pageBreaks.length = "+pageBreaks.length+"  pageIndex = "+pageIndex);
            con.connection.close();
            con = new DbConn();         
            Statement stmt = con.connection.createStatement(ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);   
            ResultSet rslt = stmt.executeQuery(Global.print_Salesdetails);             
            int rowSize = 0;
            rslt.last();
            rowSize = rslt.getRow();
            rslt.beforeFirst();	

            ResultSetMetaData rsmd = rslt.getMetaData();
            int columnSize = rsmd.getColumnCount();
            String[][] arr = new String[rowSize][columnSize];
            for (int i = 0; rslt.next() && i < rowSize; i++) {
                for (int j = 0; j < columnSize; j++) {
                    arr[i][j] = rslt.getString(j + 1);
                }
            }                    
            // Page 0 rows start at 297, below the header's column titles, with the grid top 40
            // higher at 257. Later pages start rows at 50 with the top at 40.
            int yAxisChar = 50;
            int yAxisStart = 0; 
            if (pageIndex == 0) {
                 yAxisChar = 297; 
                 yAxisStart = yAxisChar - 40;
            } else {
                yAxisStart = yAxisChar - 10; 
            }
        // Container Details  
                g.setFont(new Font("Sans Arial", Font.BOLD, 8));
                Page_TaxableValue_total =0;    
                Page_qty_total=0 ; 
                Page_SaleRate_total=0;
                Page_Net_total=0;  
                Page_disc_total=0;   
                Page_sgst_total =0;    
                Page_cgst_total =0;
                Page_gross_total=0;            
            int line=0;
            // Each row moves down 20, so on page 0 with 18 rows yAxisChar ends at 297 + 360 = 657.
            for (line = start; line < end; line++) {
         //Sales - Item Description                
                g.drawString(arr[line][0], 17, yAxisChar); 
                // Names go through InfineLib.drawString with a width of 200, which is the space
                // between the rules at 47 and 276.
                String str_ItemName="";str_ItemName = arr[line][8].toUpperCase();
                InfineLib.drawString(g, str_ItemName, 47, yAxisChar, 200); 
                g.drawString(arr[line][22]+arr[line][25], 278, yAxisChar);
                g.drawString(arr[line][23]+arr[line][26], 330, yAxisChar); 
                int intQty=fm.stringWidth(arr[line][9]);
                // Subtracting the measured width right-aligns numbers: quantity ends at 385, rate
                // at 486 and amount at 556. For example, "1500.00" is drawn starting at 486 minus
                // its width.
                g.drawString(arr[line][9],385 - intQty, yAxisChar); 

            if(Float.parseFloat(arr[line][9])>0){qty=Float.parseFloat(arr[line][9]);}else{qty=0;}
            Page_qty_total +=qty;qty=0;//QtyTotal
            int intSalesRate=fm.stringWidth(df.format(Float.valueOf(arr[line][10])));
            g.drawString(df.format(Float.valueOf(arr[line][10])),486 - intSalesRate, yAxisChar);  //Rate for Qty  1
            if(Float.parseFloat(arr[line][10])>0){SaleRate=Float.parseFloat(arr[line][10]);}else{SaleRate=0;}
            Page_SaleRate_total +=SaleRate;SaleRate=0;// 1 rate Total
            int intTotal=fm.stringWidth(df.format(Float.valueOf(arr[line][11])));
            g.drawString(df.format(Float.valueOf(arr[line][11])),556 - intTotal, yAxisChar);   // Amount
            if(Float.parseFloat(arr[line][11])>0){total=Float.parseFloat(arr[line][11]);}else{total=0;}
            Page_Net_total +=total;qty=0;MRP=0;total=0;
            int intDisc=fm.stringWidth(arr[line][13]);           
            if(Float.parseFloat(arr[line][13])>0){disc=Float.parseFloat(arr[line][13]);}else{disc=0;}
            Page_disc_total +=disc;disc=0;SaleRate=0;
            if(Float.parseFloat(arr[line][14])>0){TaxableValue=Float.parseFloat(arr[line][14]);}else{TaxableValue=0;}
            Page_TaxableValue_total +=TaxableValue;TaxableValue=0;// tax Total Calculation .
            int intSGST=fm.stringWidth(arr[line][17].replaceAll("%","").trim());   
            int intSGSTAmt=fm.stringWidth(arr[line][18]);     
            if(Float.parseFloat(arr[line][17])>0){sgst=Float.parseFloat(arr[line][17]);}else{sgst=0;}
            Page_sgst_total +=sgst;sgst=0; // SGST Total Calculation
            int intCGST=fm.stringWidth(arr[line][15].replaceAll("%","").trim());
            int intCGSTAmt=fm.stringWidth(df.format(Float.valueOf(arr[line][15]) / 2));
            if(Float.parseFloat(arr[line][15])>0){cgst=Float.parseFloat(arr[line][15]);}else{cgst=0;}
            Page_cgst_total +=cgst;cgst=0;  
            int intGross=fm.stringWidth(arr[line][19]);  
            if(Float.parseFloat(arr[line][19])>0){gross=Float.parseFloat(arr[line][19]);}else{gross=0;}
            Page_gross_total +=gross;gross=0;// Gross Amount Calculation 
            // Moves to the next row's baseline. yAxisChar ends one step below the last row, and
            // the grid and totals are placed from there.
            yAxisChar += 20; 
            }
            
            // Fewer than 17 rows pushes the table bottom to a fixed 640, so short invoices keep
            // the same footer position. Otherwise the table ends where the rows end. yAxis, the
            // totals baseline, sits 5 above the bottom.
            if (rowSize < 17 ){
            yAxisChar=640;yAxis = yAxisChar - 5;}
            else{ yAxis = yAxisChar - 5;}
        //Footer Sale Values Container
            if(pageIndex == 0){   g.drawLine(12,287,566,287);} // horizontal line below column titles
            g.drawLine(12,yAxisStart,566,yAxisStart);   //Horizontal Line Top Start
            g.drawLine(12,yAxisChar,566,yAxisChar);         
            g.drawLine(12,yAxisChar-18,566,yAxisChar-18);   // horizontal line above totals
        //Sales - VerticalLine           
            g.drawLine(12,yAxisStart,12,yAxisChar);   //Vertical Line - Top Start
            g.drawLine(45,yAxisStart,45,yAxisChar);   // vertical line  - 2
            g.drawLine(276,yAxisStart,276,yAxisChar);   // vertical line - 3
            g.drawLine(326,yAxisStart,326,yAxisChar);   // vertical line - 4
            g.drawLine(376,yAxisStart,376,yAxisChar);   // vertical line - 5
            g.drawLine(426,yAxisStart,426,yAxisChar);   // vertical line - 6
            g.drawLine(496,yAxisStart,496,yAxisChar);   // vertical line - 7
            g.drawLine(566,yAxisStart,566,yAxisChar);   // vertical line - 8                
            
            g.setColor(Color.BLACK);
            // Once the loop has run, line equals end, so every page gets a TOTAL row with that
            // page's quantity and amount sums.
            if(line==end ){ 
            //Footer Container
            g.setFont(new Font("Sans Arial", Font.BOLD, 8));
            g.drawString("TOTAL ", 57,yAxis);
                int intQtyTotal=fm.stringWidth(df.format(Page_qty_total));
                g.drawString(df.format(Page_qty_total),385,yAxis);  
                int intSaleRateTotal=fm.stringWidth(df.format(Page_SaleRate_total));
                int intNetTotal=fm.stringWidth(df.format(Page_Net_total));  
                g.drawString(df.format(Page_Net_total),556 - intNetTotal,yAxis); 

            }
            font = new Font("Sans Arial",Font.PLAIN,10); 
            g.setColor(Color.BLACK);
            g.setFont(font);
            //Bill summary on the last page            
            if(line==end && rowSize==end && (rowSize<25 || rowSize>17) ){ 
                // The summary appears only on the page whose range ends at the last detail row.
                // The row-count test in that condition passes for every row count.
                try {
                g.setFont(new Font("Sans Arial", Font.PLAIN, 10));
                int rowAxis=0;                
                
                // Slab lines stack 15 apart from yAxis + 42, and only slabs with a positive value
                // take a line. This keeps the list compact: with 5% and 18% present, they land at
                // +42 and +57.
                if(Taxable0Value>0){       
                int int0Value=fm.stringWidth(df.format(Taxable0Value));    
                g.drawString(df.format(Taxable0Value),135 - int0Value, yAxis+42);
                g.drawString("  0% Taxable", 22, yAxis+42);
                g.drawString(":", 85, yAxis+42);
                rowAxis+=15;}

                if(Taxable5Value>0){      //Taxable5Value            
                int int5Value=fm.stringWidth(df.format(Taxable5Value));    
                g.drawString(df.format(Taxable5Value),135 - int5Value, yAxis+42+rowAxis);
                g.drawString("  5% Taxable", 22, yAxis+42+rowAxis);
                g.drawString(":", 85, yAxis+42+rowAxis);rowAxis +=15;}

                if(Taxable12Value>0){       
                int int12Value=fm.stringWidth(df.format(Taxable12Value));    
                g.drawString(df.format(Taxable12Value),135 - int12Value, yAxis+42+rowAxis);
                g.drawString("12% Taxable", 22, yAxis+42+rowAxis);
                g.drawString(":", 85, yAxis+42+rowAxis);rowAxis +=15;}

                if(Taxable18Value>0){       
                int int18Value=fm.stringWidth(df.format(Taxable18Value));    
                g.drawString(df.format(Taxable18Value),135 - int18Value, yAxis+42+rowAxis);
                g.drawString("18% Taxable", 22, yAxis+42+rowAxis);
                g.drawString(":", 85, yAxis+42+rowAxis);rowAxis +=15;}                   

                if(Taxable28Value>0){       
                int int28Value=fm.stringWidth(df.format(Taxable28Value));    
                g.drawString(df.format(Taxable28Value),135 - int28Value, yAxis+42+rowAxis);
                g.drawString("28% Taxable", 22, yAxis+42+rowAxis);
                g.drawString(":", 85, yAxis+42+rowAxis);rowAxis =0;}

                // Resets the offset so the GST column at x = 150 stacks its own lines from yAxis +
                // 42, independent of the taxable column beside it.
                rowAxis =0;
                // The 0% GST line depends on the 0% taxable value, because GST0 itself stays 0.
                if(Taxable0Value>0){                
                int int0GST=fm.stringWidth("0.00");    
                g.drawString("0.00",255 - int0GST, yAxis+42);
                g.drawString("  0% GST", 150, yAxis+42);                
                g.drawString(":", 205, yAxis+42);rowAxis +=15;}
                
                if(GST5>0){      //GST5            
                int int5GST=fm.stringWidth(df.format(GST5));    
                g.drawString(df.format(GST5),255 - int5GST, yAxis+42+rowAxis);
                g.drawString("  5% GST", 150, yAxis+42+rowAxis);
                g.drawString(":", 205, yAxis+42+rowAxis);rowAxis +=15;}
                
                if(GST12>0){                   
                int int12GST=fm.stringWidth(df.format(GST12));    
                g.drawString(df.format(GST12),255 - int12GST, yAxis+42+rowAxis);
                g.drawString("12% GST", 150, yAxis+42+rowAxis);
                g.drawString(":", 205, yAxis+42+rowAxis);rowAxis +=15;}
                
                if(GST18>0){       
                int int18GST=fm.stringWidth(df.format(GST18));    
                g.drawString(df.format(GST18),255 - int18GST, yAxis+42+rowAxis);
                g.drawString("18% GST", 150, yAxis+42+rowAxis);
                g.drawString(":", 205, yAxis+42+rowAxis);rowAxis +=15;}
                
                if(GST28>0){       
                int int28GST=fm.stringWidth(df.format(GST28));    
                g.drawString(df.format(GST28),255 - int28GST, yAxis+42+rowAxis);
                g.drawString("28% GST", 150, yAxis+42+rowAxis);
                g.drawString(":", 205, yAxis+42+rowAxis); }    
                
                
                // Uses the two-decimal text of the grand total. For example, 1234.5 becomes
                // "1234.50", split into 1234 rupees and 50 paise, and the paise words are added
                // only when that part is non-zero.
                String amt  = df.format(gross_total);// Amount total in words   
                String str1 = "";String str2 = "";  
                amt = df.format(gross_total);  
                numberToWord w = new numberToWord();// Amount to words converter                
                // The integer parse limits the rupee part to int range. A larger total throws and
                // drops the rest of the summary through the inner catch.
                int rupees = Integer.parseInt(amt.split("\\.")[0]);  
                str1 =  w.convert(rupees);  
                str1 =  str1+" Rupees ";             
                int paise = Integer.parseInt(amt.split("\\.")[1]);                                      
                  if(paise!=0){ 
                      str2 =  str2+" and";
                      str2 = str2+" "+w.convert(paise);    
                      str2 =  str2+" Paise";
                  } 
                String line3="Amount in words : "+str1+str2+" Only";   
                InfineLib.drawString(g, line3,19, yAxis+17, 550);//Amount in words   
            //Total Values
                int intGross=fm.stringWidth(df.format(total_total));   
                // All summary amounts are right-aligned to x = 557, with labels at 350 and colons
                // at 480.
                g.drawString(df.format(total_total),557 - intGross, yAxis+42);
                g.drawString("Total Amount Before GST", 350, yAxis+42);
                g.drawString(":", 480, yAxis+42);
                Float disc=disc_total;
                int intdisc=fm.stringWidth(df.format(disc));                
                g.drawString(df.format(disc),557 - intdisc, yAxis+57);
                g.drawString("Disc. Amount ", 350, yAxis+57);
                g.drawString(":", 480, yAxis+57);
                // The GST figure shown is the SGST sum plus the CGST sum from the detail rows, not
                // GSTAmt from the sales query.
                int intSgst=fm.stringWidth(df.format(sgst_total+cgst_total));                
                g.drawString(df.format(sgst_total+cgst_total),557 - intSgst, yAxis+72);
                g.drawString("GST Amount", 350, yAxis+72); 
                g.drawString(":", 480, yAxis+72);                              
                g.setFont(new Font("Sans Arial", Font.BOLD, 12));
                // Parsing the formatted text rounds the grand total to two decimals before it is
                // formatted again for drawing.
                Float NAmt = Float.parseFloat(df.format(gross_total ) ); 
                int intnetamount=fm.stringWidth(df.format(NAmt));                
                g.drawString(df.format(NAmt),550 - intnetamount, yAxis+100);  // Net Amount
                g.drawString("Grand Total ", 350, yAxis+100); 
                g.drawString(":", 480, yAxis+100);
                
                g.setFont(new Font("Sans Arial", Font.PLAIN, 10));
                g.drawString("Bank ", 20, yAxis+118);
                g.drawString(": "+BankName, 65, yAxis+118); // bank        
                g.drawString("A/c No", 20, yAxis+134);
                g.drawString(": "+AcNo, 65, yAxis+134);
                g.drawString("IFS Code", 20, yAxis+150);
                g.drawString(": "+IFSC, 65, yAxis+150);
                g.setFont(new Font("Sans Arial", Font.PLAIN, 5));            
                
                // Footer box from yAxis + 5 to yAxis + 170. The band up to +30 holds the amount in
                // words. A divider at x = 320 splits the slab tables from the totals, and the line
                // at +105 sits under the grand total.
                g.drawLine(12,yAxis+5,12,yAxis+170);
                g.drawLine(320,yAxis+30,320,yAxis+170);   //vertical line S1
                g.drawLine(566,yAxis+5,566,yAxis+170); 
                
                g.drawLine(12,yAxis+5,566,yAxis+5);
                g.drawLine(12,yAxis+30,566,yAxis+30);
                
                g.drawLine(12,yAxis+45+60,566,yAxis+45+60); 
                g.drawLine(12,yAxis+170,566,yAxis+170);
                
                 // Bottom authentication
                g.setFont(new Font("Sans Arial", Font.BOLD, 10));  
                g.setColor(Color.BLACK);                
                
                // The widths come from Navigation's 8-point metrics while the text is drawn in
                // 10-point, so alignment here is approximate. The signature lines below reuse the
                // same width.
                int intCompName=fm.stringWidth("For "+ComName.toUpperCase());                
                g.drawString("For "+ComName.toUpperCase(), 536 - intCompName, yAxis+117);              
                g.setFont(new Font("Sans Arial", Font.PLAIN, 10));     
                int intAuthSig=fm.stringWidth("For "+ComName);  
                g.drawString("Authorised Signatory", 540 - intCompName, yAxis+155);
                g.drawString("(with Status & Seal)", 540 - intCompName, yAxis+167); 
                
                g.setFont(new Font("Sans Arial", Font.PLAIN, 8));
                String line2="This is a Computer Generated Invoice ";                    
                InfineLib.drawString(g,line2,20, yAxis+178, 560);   
                
            } catch (Exception ex) {
                        JOptionPane.showMessageDialog(null,ex.getMessage());
                        }     
            }
            else{
        //Page Continue...        
                int intContinuing=fm.stringWidth("Continuing...");                
                g.drawString("Continuing...", 560 - intContinuing, yAxis+20);
                int int_PageIndex=fm.stringWidth("Page - "+pageIndex);                    
                // Page numbers are one-based, and the count is pageBreaks.length + 1. With
                // pageBreaks = {18}, the first page reads "Page 1 of 2".
                g.drawString("Page "+(pageIndex+1)+" of "+(pageBreaks.length+1), 280, yAxis+20);
            }

        } catch (Exception ex) {
                JOptionPane.showMessageDialog(null, ex.getMessage());
        }

    }
    /**
     * Stores the four queries in Global before printing, because print reads them on every page
     * call. Cancelling the dialog prints nothing.
     */
    public void Autoprint() {
        // The values are pasted into the SQL text after sqlText doubles any single quotes. The
        // detail query is ordered by slno, and the page slicing depends on that row order.
        Global.print_Salesdetails = "SELECT * from VW_ROOMBILLING_REPORTS WHERE InvoiceNo='" + sqlText(Global.BILL_NO) + "'   order by  slno";
        Global.print_Sales = "select * from VW_ROOMBILLING_REPORTS_GroupBy_InvoiceNo  WHERE InvoiceNo='" + sqlText(Global.BILL_NO) + "'  ";
        Global.print_head =  "select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where C.CompanyId='" + sqlText(Global.COM_ID) + "'";
        Global.print_Bank = "select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='" + sqlText(Global.COM_ID) + "'";
        
        // setPrintable makes this object render every page. job.print then runs the print calls on
        // this instance, so the fields persist across pages.
        PrinterJob job = PrinterJob.getPrinterJob();  

        job.setPrintable(this);  
        // Show the printer dialog
        boolean ok = job.printDialog();  
        if (ok) {  
            try {  
                job.print();  
            } catch (PrinterException ex) {  
                 JOptionPane.showMessageDialog(null,ex.getMessage());  
            }  
        }   
           
         
    }   
    
    
    /**
     * Turns the value into text and doubles each single quote, so O'Brien becomes O''Brien. A null
     * value becomes the text "null".
     */
    private static String sqlText(Object value) {
        return String.valueOf(value).replace("'", "''");
    }

    /**
     * Standalone entry point that prints invoice "2" through the normal dialog path.
     */
    public static void main(String args[]) {
       
    UIManager.put("swing.boldMetal", Boolean.FALSE);             
        // Global.COM_ID is not set here and keeps whatever value it already holds when the company
        // and bank queries are built.
        Global.BILL_NO = "2";        
        Global.Prn_FormTypeId="3";        
        RoomBilling_GST_A4_Auto_Footer_21122023 Frm8 = new RoomBilling_GST_A4_Auto_Footer_21122023();       
        Frm8.Autoprint();
        
    }  
}
