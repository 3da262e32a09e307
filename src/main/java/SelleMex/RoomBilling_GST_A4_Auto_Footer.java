/*
 * Prints a room bill as a multi-page A4 tax invoice through the Java print API. Autoprint() stores
 * four query texts in Global and hands this object to a PrinterJob, which then calls print() for
 * each page index. Each print() call reloads the invoice summary, room list, company, bank and
 * guest rows, and recomputes the invoice-wide sums and the per-slab GST sums over every detail
 * row. The first call also fixes the page breaks. print() then draws the header on page 0 and
 * passes to Navigation, which fetches the rows again for that page's slice and draws either the
 * footer or a continuation note. State passes through instance fields and Global, and the
 * connection is closed and replaced before each detail query.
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
 * A Printable for an A4 room-billing GST invoice. Page 0 carries the company and guest header.
 * Each page holds a slice of the detail rows with page totals, and the last page adds the tax
 * summary, amount in words, bank details and signature block. All data comes from the Global
 * queries for Global.BILL_NO.
 */
public class RoomBilling_GST_A4_Auto_Footer implements Printable {

    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");	
    /**
     * The invoice date text is both parsed and formatted again with this same day-month-year
     * pattern in print().
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("dd-MM-yyyy");
    /**
     * Amounts are formatted without grouping and always with two decimals, so 1234.5 becomes
     * 1234.50. The amount-in-words code relies on there being exactly one dot in this output.
     */
    DecimalFormat df = new DecimalFormat("########0.00");
    /**
     * The connection is replaced by a new DbConn, after the old one is closed, before every detail
     * query in print(), initTextLines and Navigation. The header queries use whichever connection
     * is current at that moment.
     */
    DbConn con;
    private PrintService[] printService;
    private  String text;
    /**
     * Copy of the index passed to print(). Navigation reads it to choose its slice of rows and to
     * number the page.
     */
    int pageIndex;
    /**
     * Built on the first print() call and then kept. Entry b is the first row index of page b+1,
     * so the invoice has pageBreaks.length+1 pages.
     */
    int[] pageBreaks; //For break page by page
    /**
     * Only the length of this array is used: one element per detail row, counted once. It gives
     * the row count for the page split and the end index of the last page.
     */
    String[] textLines;
    
    int rowCount = 0;
   
    String InvoiceNo;
    /**
     * Set by print() from the first summary row and drawn by header() next to "Inv. Date".
     */
    String InvoiceDate;
    String PaymentTypeId;
    String PaymentType; 
    String SlNo;
    String ProductId, Product;    
    String RoomId_MealsId, Room;    
    String MealsPlan;    
    String CheckInDate;   
    String CheckInTime;    
    String CheckOutDate;   
    String CheckOutTime;   
    String Ac_NonAc,Ac_NonAc_Status;
    float UnitPrice;  
    float Total;  
    float DiscPer;   
    float Disc;  
    float TaxableValue;   
    float GSTPer;  
    float GSTAmt;   
    float CGSTAmt;    
    float SGSTAmt;   
    float GTotal;     
    String Qty_Days;  
    String Days;
 //***Header Details   
    String ComName;
    String Add1;
    String Add2;
    String Add3;
    String Pincode;
    String Email;
    String PhOff;
    String Mobile;
    String Website;
    String GSTIN;
    String FSSAINo;
    String DLNo;
    String CSTNo;
    String State;
    /**
     * Holds the text "Code : " followed by the company's state code, not the bare code, as set in
     * print(). header() prints it as is.
     */
    String StateCode;
    
//GET_GuestName
    String GuestId;
    /**
     * The guest fields start as empty strings. When the guest lookup is skipped, header() then
     * draws empty text in their places.
     */
    String GuestName="";
    String GuestAdd="";  
    String GuestPhone="";
    String GuestEmail;
    String GuestAadharNo;
    String GuestPancard;  
    String ContactPerson;
    String ContactMobile;
    String GuestGSTIN="";
    String GuestState="";
    String GuestStateCode="";
    
//Get Rooms_List      
    String Rooms_List="";
    String Total_Rooms="";

//**Bank
    String BankName="";
    String Branch="";
    String AcNo="";
    String IFSC="";
   
    //Declare & initialize the running totals
    float disc_total=0.00f;
    float disc=0.00f;
    float qty_total=0.00f;
    float qty=0.00f;
    float total_total=0.00f;
    float total=0.00f;
    float sgst_total=0.00f;
    float sgst=0.00f;
    float Igst=0.00f;
    float Igst_total=0.00f;
    float cgst_total=0.00f;
    float cgst=0.00f;
    float gross_total=0.00f;
    float gross=0.00f;
    float MRP_total=0.00f;
    float MRP=0.00f;
    float MRP_GTotal=0.00f;
    float SaleRate_total=0.00f;
    float SaleRate=0.00f;
    float TaxableValue_total=0.00f;
    /**
     * Taxable value per GST slab. Each is the sum of index 14 over the rows whose rate at index 15
     * equals 0, 5, 12, 18 or 28. A row with any other rate adds to none of them.
     */
    float Taxable0Value=0.00f;
    float Taxable5Value=0.00f;
    float Taxable12Value=0.00f;
    float Taxable18Value=0.00f;
    float Taxable28Value=0.00f;
    /**
     * Tax per slab, computed as the slab's taxable sum times its rate divided by 100. For example,
     * a 5% slab sum of 2000 gives GST5 = 100.
     */
    float GST0=0.00f;
    float GST5=0.00f;
    float GST12=0.00f;
    float GST18=0.00f;
    float GST28=0.00f;
    
    /**
     * Sums for one page. Navigation sets them to zero at its start and adds only the rows of that
     * page, and the printed TOTAL row uses the quantity and net sums.
     */
    float Page_TaxableValue_total=0.00f;
    float Page_qty_total=0.00f;
    float Page_SaleRate_total=0.00f;
    float Page_Net_total=0.00f;
    float Page_disc_total=0.00f;
    float Page_sgst_total=0.00f;
    float Page_cgst_total=0.00f;
    float Page_gross_total=0.00f;
    
    int x=0;
    /**
     * Baseline of the page-total row, set by Navigation. Every footer position on the last page is
     * an offset from it.
     */
    int yAxis=0;
    int pageStart=0;
    int pageEnd=0;
    int numLines=0;   
   
    Font font;
    /**
     * fm is measured in print() for the 10-point plain font and is used by header() to right-align
     * text. Navigation declares its own 8-point metrics under the same name.
     */
    FontMetrics fm;
    Graphics2D g2d;
/**
 * Opens the connection from the Global settings, loads the thank-you text through privilege() and
 * looks up the print services. Printing itself does not start until Autoprint().
 */
public RoomBilling_GST_A4_Auto_Footer()
{
    // The InfineLib connection settings are assigned from Global before the DbConn is created.
    // Keep that order.
    InfineLib.DatabaseName=Global.DatabaseName;
    InfineLib.localhost=Global.localhost;
    InfineLib.DUName=Global.UName;
    InfineLib.DPwd=Global.UPwd;
    con = new DbConn();
    privilege();
    printService = PrinterJob.lookupPrintServices();
}	
   /**
    * The print system calls this for each page index, possibly more than once for the same index.
    * Every call reloads all invoice data and recomputes all sums, so the footer never depends on
    * which pages ran before.
    */
   @Override
   public int print(Graphics g, PageFormat pf, int pIndex) throws PrinterException 
   {
        pageIndex = pIndex;
        // The metrics measured here for the 10-point font stay in the fm field for header().
        // lineHeight is only written to the log.
        font = new Font("Sans Arial", Font.PLAIN, 10);
        fm = g.getFontMetrics(font);
        int lineHeight = fm.getHeight();

       try
       {
           System.out.println("print_Sales "+Global.print_Sales);
           // The summary query takes the bill number as its single parameter. Only the first row
           // is read, and with no row the invoice fields keep their earlier values.
           PreparedStatement ps_sales = con.connection.prepareStatement(Global.print_Sales);
           ps_sales.setString(1, Global.BILL_NO);
           ResultSet rs_sales = ps_sales.executeQuery();
        if(rs_sales.next())
        {
            // The stored text is parsed and formatted again with the same pattern. Any parsing
            // exception goes to the catch at the end of print(), which shows a dialog and ends the
            // job.
            String ds2 = sdf2.format(sdf2.parse(rs_sales.getString("InvoiceDate")));
            System.out.println(ds2);
            InvoiceDate=ds2;
            PaymentType=rs_sales.getString("PaymentType");
            // Float.valueOf throws for a null or non-numeric value, and that also ends the job
            // through the catch below.
            GSTAmt=Float.valueOf(rs_sales.getString("GSTAmt"));
            // GuestId decides further down whether the guest lookup runs at all.
            GuestId=rs_sales.getString("GuestId");
            MealsPlan=rs_sales.getString("MealsPlan");
            
            CheckInDate=rs_sales.getString("CheckInDate");
            CheckInTime=rs_sales.getString("CheckInTime");
            CheckOutDate=rs_sales.getString("CheckOutDate");
            CheckOutTime=rs_sales.getString("CheckOutTime");
            Days=rs_sales.getString("Days");
            
        }
      
       //Get Rooms_List Form InvoiceNo
           InfineLib.sql="SELECT * from VW_VW_Get_ROOMS_List_From_InvoiceNo where InvoiceNo = ? ";
           // The room count and room list come from the first row only. With no row, both keep
           // their previous values, which start empty.
           System.out.println("Get_ROOMS_List sql = "+InfineLib.sql);
           PreparedStatement ps_ROOMS_List = con.connection.prepareStatement(InfineLib.sql);
           ps_ROOMS_List.setString(1, Global.BILL_NO);
		ResultSet rs_ROOMS_List = ps_ROOMS_List.executeQuery();
		// Only one row is expected for the invoice number, so next() is called once and not
		// looped.
		if(rs_ROOMS_List.next())
		{		
			Total_Rooms = rs_ROOMS_List.getString("Total_Rooms");
			Rooms_List = rs_ROOMS_List.getString("Rooms_List");
		}      
         System.out.println("Global.print_head "+Global.print_head);
            // con.stmt is the connection's plain Statement. The header and bank queries already
            // contain Global.COM_ID in their text, put there by Autoprint().
            ResultSet rs_Header = con.stmt.executeQuery(Global.print_head);
            if (rs_Header.next()) {
                ComName = rs_Header.getString("ComName");
                Add1 = rs_Header.getString("Add1");
                Add2 = rs_Header.getString("Add2");
                Add3 = rs_Header.getString("Add3");
                Pincode = rs_Header.getString("Pincode");
                Email = rs_Header.getString("Email");
                PhOff = rs_Header.getString("PhOff");
                Mobile = rs_Header.getString("Mobile");
                Website = rs_Header.getString("Website");
                GSTIN = rs_Header.getString("GSTIN");
                FSSAINo = rs_Header.getString("FSSAINo");
                DLNo = rs_Header.getString("DLNo");
                CSTNo = rs_Header.getString("CSTNo");
                State = rs_Header.getString("SName");
                // The state name is read from the SName column of the State table joined in
                // print_head.
                StateCode = "Code : " + rs_Header.getString("SCode");
            }
            System.out.println("print_Bank "+Global.print_Bank);
            ResultSet rs_Bank= con.stmt.executeQuery(Global.print_Bank);
			if(rs_Bank.next())
		{		
			BankName = rs_Bank.getString("BankName");
                        Branch = rs_Bank.getString("Branch");
                        AcNo = rs_Bank.getString("AcNo");
                        IFSC = rs_Bank.getString("IFSC");
		} 
		// A GuestId of null or "0" skips the guest lookup. The guest fields then keep their empty
		// defaults or the values from an earlier call.
		if(GuestId!=null&&!"0".equals(GuestId))
        { 
            String Guest_sql = "select GuestId," +
                               " GuestCode,GuestName," +
                               " GuestAdd," +
                               " GuestPhone," +
                               " GuestEmail," +
                               " GuestAadharNo," +
                               " GuestPancard," +
                               " ContactPerson," +
                               " ContactMobile," +
                               " GSTIN," +
                               " Adult," +
                               " Children," +
                               " State," +
                               " StateCode " +
                               " ,ISNULL(CountryId,0) AS CountryId " +
                               " from VW_Guest_Reports where GuestId=?";
            System.out.println(Guest_sql);
            // The guest row is selected by GuestId. Only the first match fills the fields, and a
            // guest with no row leaves them unchanged.
            PreparedStatement ps_Customer = con.connection.prepareStatement(Guest_sql);
            ps_Customer.setString(1, GuestId);
            ResultSet rs_Customer = ps_Customer.executeQuery();
            if(rs_Customer.next())
            {
                GuestName = rs_Customer.getString("GuestName");
                GuestAdd = rs_Customer.getString("GuestAdd");
                GuestPhone = rs_Customer.getString("GuestPhone");
                GuestEmail = rs_Customer.getString("GuestEmail");
                GuestAadharNo = rs_Customer.getString("GuestAadharNo");
                GuestPancard = rs_Customer.getString("GuestPancard");
                GuestGSTIN = rs_Customer.getString("GSTIN");
                ContactPerson = rs_Customer.getString("ContactPerson");
                GuestState = rs_Customer.getString("State");
                GuestStateCode = "Code : " + rs_Customer.getString("StateCode");
            }
        }
			// The invoice-wide sums are zeroed on every call. Repeated calls for the same page or
			// later pages therefore recompute the sums instead of adding to the results of the
			// earlier calls.
			disc=0.00f;
            qty_total=0.00f;
            qty=0.00f;
            total_total=0.00f;
            total=0.00f;
            sgst_total=0.00f;
            sgst=0.00f;
            Igst=0.00f;
            Igst_total=0.00f;
            cgst_total=0.00f;
            cgst=0.00f;
            gross_total=0.00f;
            gross=0.00f;
            MRP_total=0.00f;
            MRP=0.00f;
            MRP_GTotal=0.00f;
            SaleRate_total=0.00f;
            SaleRate=0.00f;
            disc_total=0.00f;
        /****************************Get Value From print_Salesdetails**************************************/
        
			 con.connection.close();
			 // The connection is closed and replaced before the detail query. The summary, header,
			 // bank and guest results are fully read before this point.
			 con=new DbConn ();
                        // A scroll-insensitive result set allows last() and beforeFirst(), so the
                        // rows can be counted before they are read.
                        PreparedStatement stmt = con.connection.prepareStatement(Global.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
                        stmt.setString(1, Global.BILL_NO);
                        ResultSet rslt = stmt.executeQuery();
                     
			   int rowSize=0;
                           // last() followed by getRow() gives the row count. For 7 rows getRow()
                           // returns 7. With no rows, last() finds no row, getRow() returns 0 and
                           // the matrix has no rows.
                           rslt.last();
                           rowSize=rslt.getRow();
                           rslt.beforeFirst();
                           System.out.println("rowSize == "+rowSize);
                           ResultSetMetaData rsmd = rslt.getMetaData();
                           int columnSize = rsmd.getColumnCount();
                           // The matrix is indexed from 0 while JDBC columns start at 1, so
                           // arr[line][9] holds column 10. Every numeric index below therefore
                           // depends on the column order of the view.
                           String arr[][] = new String[rowSize][columnSize];

                           // The i < rowSize test keeps the copy inside the matrix if the result
                           // set yields more rows than were counted.
                           for(int i=0; rslt.next()&& i< rowSize; i++)
                           {

                               for (int j=0; j<columnSize; j++)
                               {
                                  arr[i][j]= rslt.getString(j+1);
                               }        
                           }
                           int line=0;
                           // This local has the same name as the GSTPer field and hides it for the
                           // rest of print().
                           float GSTPer=0.00f;
                           Taxable0Value=0.00f;
                           Taxable5Value=0.00f;
                           Taxable12Value=0.00f;
                           Taxable18Value=0.00f;
                           Taxable28Value=0.00f;
                           GST0=0.00f;
                           GST5=0.00f;
                           GST12=0.00f;
                           GST18=0.00f;
                           GST28=0.00f;
                           TaxableValue_total=0.00f;
                            sgst_total=0.00f;
                            cgst_total=0.00f;
                            disc_total=0.00f;
                            
                           // Each amount is added only when it is positive, so a zero or negative
                           // value adds nothing. A null or non-numeric cell makes parseFloat
                           // throw, which ends the job through the catch.
                           for(line=0; line<rowSize; line++)
                              { 
                                 //**************qty
                                 if(Float.parseFloat(arr[line][9])>0)
                                 {
                                 qty=Float.parseFloat(arr[line][9]);
                                 } 
                                 else
                                 {
                                 qty=0.00f;
                                 }
                                 // For example, rows with 2, 0 and 3 at index 9 give a qty_total
                                 // of 5.
                                 qty_total=qty_total+qty;
                                 
                                 qty=0.00f;
                                 //**************SaleRate
                                 if(Float.parseFloat(arr[line][10])>0)
                                 {
                                 SaleRate=Float.parseFloat(arr[line][10]);
                                 } 
                                 else
                                 {
                                 SaleRate=0.00f;
                                 }
                                 SaleRate_total=SaleRate_total+SaleRate;
                                
                                 SaleRate=0.00f;
                                 //**************total
                                 if(Float.parseFloat(arr[line][11])>0)
                                 {
                                 total=Float.parseFloat(arr[line][11]);
                                 } 
                                 else
                                 {
                                 total=0.00f;
                                 }
                                 total_total=total_total+total;
                                 qty=0.00f;
                                 MRP=0.00f;
                                 total=0.00f;
                                 
                                 //**************disc
                                 if(Float.parseFloat(arr[line][13])>0)
                                 {
                                 disc=Float.parseFloat(arr[line][13]);
                                 } 
                                 else
                                 {
                                 disc=0.00f;
                                 }
                                 disc_total=disc_total+disc;
                                 
                                 disc=0.00f;
                                 
                                 SaleRate=0.00f;
                                 //**************TaxableValue
                                 if(Float.parseFloat(arr[line][14])>0)
                                 {
                                 TaxableValue=Float.parseFloat(arr[line][14]);
                                 } 
                                 else
                                 {
                                 TaxableValue=0.00f;
                                 }
                                 TaxableValue_total=TaxableValue_total+TaxableValue;
                                 TaxableValue=0.00f;
                                 
                                //**************sgst
                                 if(Float.parseFloat(arr[line][17])>0)
                                 {
                                 sgst=Float.parseFloat(arr[line][17]);
                                 } 
                                 else
                                 {
                                 sgst=0.00f;
                                 }
                                 sgst_total=sgst_total+sgst;
                                 sgst=0.00f;
                                 
                                 //**************cgst
                                 
                                 if(Float.parseFloat(arr[line][18])>0)
                                 {
                                 cgst=Float.parseFloat(arr[line][18]);
                                 } 
                                 else
                                 {
                                 cgst=0.00f;
                                 }
                                 cgst_total=cgst_total+cgst;
                                 cgst=0.00f;
                                 
                                //**************gross
                                  if(Float.parseFloat(arr[line][19])>0)
                                    {
                                    gross=Float.parseFloat(arr[line][19]);
                                    } 
                                    else
                                    {
                                    gross=0.00f;
                                    }
                                    gross_total=gross_total+gross;
                                    gross=0.00f;        
                                 
                                 float GST=0.00f;     
                              //*******************************GST Value Start
                                //***************GSTPer
                                  GSTPer=Float.parseFloat(arr[line][15]);
                                 // The slab is chosen by exact float equality. A stored rate of 5
                                 // or 5.0 matches the 5% branch, while a value such as 4.99
                                 // matches no branch and is left out of every slab.
                                 if(GSTPer==0.00f)
                                 {
                                     Taxable0Value=Taxable0Value+(Float.parseFloat(arr[line][14]));
                                     GST0=0.00f;
                                     GST=0.00f;
                                 }
                                 else if(GSTPer==5.00f)
                                 {
                                     Taxable5Value=Taxable5Value+(Float.parseFloat(arr[line][14]));
                                     if((Float.parseFloat(arr[line][14]))>0)
                                    {
                                      // GST5 is recomputed from the running slab sum on every 5%
                                      // row, so after the loop it holds the tax on the whole slab.
                                      // For example, rows of 1000 and 1200 give 2200 * 5 / 100 =
                                      // 110. The other slabs follow the same pattern.
                                      GST=(Taxable5Value*(Float.parseFloat(arr[line][15])))/100;
                                    } 
                                    else
                                    {
                                      GST=(Taxable5Value*(Float.parseFloat(arr[line][15])))/100;
                                    }
                                    GST5=GST;
                                    GST=0.00f;
                                   
                                 }
                                  else if(GSTPer==12.00f)
                                 {
                                      Taxable12Value=Taxable12Value+(Float.parseFloat(arr[line][14]));

                                       if((Float.parseFloat(arr[line][15]))>0)
                                       {
                                         GST=(Taxable12Value*(Float.parseFloat(arr[line][15])))/100;
                                       } 
                                       else
                                       {
                                         GST=(Taxable12Value*(Float.parseFloat(arr[line][15])))/100;
                                       }
                                       GST12=GST;
                                       GST=0.00f;
                                 }
                                  else if(GSTPer==18.00f)
                                 {
                                     Taxable18Value=Taxable18Value+(Float.parseFloat(arr[line][14]));
                                     if((Float.parseFloat(arr[line][12]))>0)
                                    {
                                      GST=(Taxable18Value*(Float.parseFloat(arr[line][15])))/100;
                                    } 
                                    else
                                    {
                                      GST=(Taxable18Value*(Float.parseFloat(arr[line][15])))/100;
                                    }
                                    GST18=GST;
                                    GST=0.00f;
                                 }
                                  else if(GSTPer==28.00f)
                                 {
                                      Taxable28Value=Taxable28Value+(Float.parseFloat(arr[line][14]));
                                      if((Float.parseFloat(arr[line][12]))>0)
                                      {
                                        GST=(Taxable28Value*(Float.parseFloat(arr[line][15])))/100;
                                      } 
                                      else
                                      {
                                        GST=(Taxable28Value*(Float.parseFloat(arr[line][15])))/100;
                                      }
                                      GST28=GST;
                                      GST=0.00f;
                                 }
                                 

                              }
        /**********************計算頁數設置*****************************************/
           if (pageBreaks == null)
           { 
              // textLines==null,then go to initTextLines to initlized textLines
              initTextLines(g);
              // The break table is built only while pageBreaks is null, so later calls reuse the
              // split worked out on the first call, including calls that repeat a page.
              System.out.println("textLines.length - "+textLines.length);
              System.out.println( " pf.getImageableHeight() = "+pf.getImageableHeight()+" lineHeight "+lineHeight);
              //calculate the number of pages
              int lines=0;
              int linesPerPage =25;
               // Counts of 18 to 25 rows use 18 per page, so they are split over two pages instead
               // of filling one, and the footer fits below the last row. For example, 20 rows give
               // a break at 18 and a second page holding rows 18 and 19.
               if(rowSize>17 && rowSize< 26)
               {
                  linesPerPage =18;
               }
               else
               {
                  linesPerPage =25;
               }
              System.out.println( " linesPerPage "+linesPerPage);
              int numBreaks = 0;
              // The page count is numBreaks+1. With 30 rows and 25 per page, (30-1)/25 = 1, so
              // there is one break at row 25 and two pages. Exactly 25 rows, at 18 per page, give
              // 24/18 = 1 break. With no rows, -1/25 truncates to 0 in Java, so one page is still
              // printed.
              numBreaks = (textLines.length-1)/linesPerPage;
              System.out.println( " numBreaks = "+numBreaks);
              // Entry b is (b+1) * linesPerPage. With 60 rows at 25 per page, numBreaks is 2 and
              // the table is {25, 50}, which gives three pages.
              pageBreaks = new int[numBreaks];
              for (int b=0; b<numBreaks; b++) {
              pageBreaks[b] = (b+1)*linesPerPage;
              }
           }
        
   	/*******************如果頁碼超過計算頁數，結束打印***************/
           if(pageIndex > pageBreaks.length)
           {
              // pageBreaks.length is the last valid page index. With two breaks, indexes 0 to 2
              // print and index 3 ends the job.
              return NO_SUCH_PAGE;
           } 
        /***************************正式输出***************************************/
           if(pageIndex==0)
           {
               // Only the first page gets the company, guest and column headings. header() also
               // moves the drawing origin for that page.
               header(g,pf);
           }
           // Navigation reads pageIndex, pageBreaks and textLines, and the slab values and sums
           // computed above, so it must run after them in the same call.
           Navigation(g,pf);
	   
       }
	catch(Exception ex){  JOptionPane.showMessageDialog(null,ex.getMessage()); return NO_SUCH_PAGE;}	 
       // An exception returns NO_SUCH_PAGE above instead, so the job ends after the dialog is shown.
       return PAGE_EXISTS;
   }
	
	//getting the content of print
   private void initTextLines(Graphics g) 
    {
         try
       {
        // Runs only while textLines is null, so the rows are counted once for each object. On
        // failure a dialog is shown and textLines stays null, so the textLines.length read in
        // print() throws and the job ends.
        if (textLines == null)
        {
            
            System.out.println("print_Salesdetails "+Global.print_Salesdetails);
            con.connection.close();
            con=new DbConn ();
            PreparedStatement stmt = con.connection.prepareStatement(Global.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
            stmt.setString(1, Global.BILL_NO);
            ResultSet rslt = stmt.executeQuery();
            int rowSize=0;
            rslt.last();
            rowSize=rslt.getRow();
            rslt.beforeFirst();
            // Each array element stays null. Only the length is used, as the number of detail
            // rows.
            int numLines =rowSize;
            textLines = new String[numLines];

              System.out.println("textLines-"+textLines); 
              System.out.println("textLines.length - "+textLines.length);
          }
          
       } catch (Exception ex)
       {
           JOptionPane.showMessageDialog(null, ex.getMessage());
       }

	}
    
     //Called from the constructor
    private void privilege()
    {
        try{
            // Each row of the privilege table overwrites Global.ThankYou, so the last row read
            // wins. With no rows, the value set earlier stays.
            InfineLib.sql="select Thankyou from privilege";
            ResultSet rs = con.stmt.executeQuery(InfineLib.sql);
            System.out.println("privilege "+InfineLib.sql);
            while(rs.next())
            {
                Global.ThankYou=rs.getString("Thankyou"); 
            }
           }           
        catch(Exception e)
        {
            JOptionPane.showMessageDialog(null, e.getMessage());
        }
       }
    
    /**
     * Splits the text after every 28 characters, using the \G lookbehind anchored at the previous
     * match, and draws each piece 7 units below the one before, starting 3 above y. A 60-character
     * string gives pieces of 28, 28 and 4 characters at y-3, y+4 and y+11.
     */
    private void drawString(Graphics g, String text, int x, int y) {
        int linHight=10;
        y=y-linHight;
        for (String line : text.split("(?<=\\G.{28})"))
            {
                y+=7;
                g.drawString(line, x, y);
            }
       }
/***************************print_DynamicHeader**************************/
public void header(Graphics g,PageFormat pf)
 {
            try
        {
		// Draws the first-page heading from the fields print() loaded: company block, copy labels,
		// invoice number and date, stay details, guest block, rooms and column titles. It must run
		// after print() has filled them. Any exception only shows a dialog, and the rest of the
		// page is still drawn.
		g2d = (Graphics2D) g;
                // Moves the origin to the imageable area of the page. Pages after the first are
                // drawn without this shift.
                g2d.translate(pf.getImageableX(),pf.getImageableY());

		g.setFont(new Font("Sans Arial", Font.PLAIN, 10)); 
                // Global.GST is set to 1 right before the test, so the GSTIN and FSSAI lines
                // depend only on those values being non-empty and not "0".
                Global.GST=1;
                
                if(Global.GST==1)   
                {
                   
                    if (!GSTIN.isEmpty() && !GSTIN.equalsIgnoreCase("0")) {
                    g.drawString("GSTIN  :"+GSTIN, 15, 30);
                    }
                    if (!FSSAINo.isEmpty() && !FSSAINo.equalsIgnoreCase("0")) {
                        g.drawString("FSSAI No:"+FSSAINo, 15, 45);
                        }
                }
                
                // The three copy labels are right-aligned to end at x 578, using the 10-point
                // metrics measured in print().
                int intBill = fm.stringWidth("Orginal           Duplicate           Triplicate           ");
                g.drawString("Orginal           Duplicate           Triplicate           ",578-intBill, 30);
                
                // Three 10-unit squares at x 410, 480 and 550, level with the copy labels on
                // baseline 30.
                g.drawRoundRect(410, 22, 10, 10, 0, 0);
                g.drawRoundRect(480, 22, 10, 10, 0, 0);
                g.drawRoundRect(550   , 22, 10, 10, 0, 0);
                
                g.setFont(new Font("Sans Arial", Font.BOLD, 30));
                InfineLib.drawCenteredString(ComName, 590, 100, g);

                g.setFont(new Font("Sans Arial", Font.PLAIN, 10));
                InfineLib.drawCenteredString(Add1+", "+Add2+", "+Pincode, 590, 140, g);
                InfineLib.drawCenteredString(State+" - "+StateCode+" "+Email, 590, 162, g);
                InfineLib.drawCenteredString(PhOff+", "+Mobile, 590, 184, g);
                
                g.setFont(new Font("Sans Arial", Font.BOLD, 10));
                InfineLib.drawCenteredString("TAX INVOICE", 590, 230, g);
                
                g.setFont(new Font("Sans Arial", Font.BOLD, 12));
                
                g.drawString("Inv. No    : "+Global.BILL_NO, 376, 120);
                g.drawString("Inv. Date : "+InvoiceDate, 376, 135);
                
                g.setFont(new Font("Sans Arial", Font.PLAIN, 8));
                // The rounded box frames the five stay lines, drawn at baselines 170 to 242, 18
                // units apart, with labels at x 279, colons at 389 and values at 395.
                g.drawRoundRect(276, 153, 290, 100, 10, 10);
                
                g.setColor(Color.black);
                g.setFont(new Font("Sans Arial", Font.PLAIN, 10));
                g.drawString("No of Days ", 279, 170);
                g.drawString("Check-In Date & Time ", 279, 188);
                g.drawString("Check-Out Date & Time ", 279, 206);
                g.drawString("Meals Plan ", 279, 224);
                g.drawString("Payment Type ", 279, 242);
                
                 g.drawString(":", 389, 170);
                 g.drawString(":", 389, 188);
                 g.drawString(":", 389, 206);
                 g.drawString(":", 389, 224);
                 g.drawString(":", 389, 242);
                
                 g.drawString(Days, 395, 170);
                 g.drawString(CheckInDate+" "+CheckInTime, 395, 188);
                 g.drawString(CheckOutDate+" "+CheckOutTime, 395, 206);
                 g.drawString(MealsPlan, 395, 224);
                 g.drawString(PaymentType, 395, 242);
                
                
                //CUSTOMER DETAILS AND Payment Details
                g.setFont(new Font("Sans Arial", Font.BOLD, 9));
                g.drawString("Details Of Receiver / Billed To ",18, 105);
                g.drawLine(18, 106, 148, 106);
                
                g.setFont(new Font("Sans Arial", Font.BOLD, 10));
                g.drawString(GuestName,18, 120);
                
                g.setFont(new Font("Sans Arial", Font.PLAIN, 10));
                g.drawString(GuestAdd, 18, 135);
                
                // The guest block runs from baseline 120 for the name to 175 for the GSTIN or
                // state line. The room lines start lower, at 230.
                g.drawString("Ph: "+GuestPhone, 18, 165);
            
                
                //New Line Add In Customer Details
                g.setFont(new Font("Sans Arial", Font.BOLD, 8));
                // A guest's GSTIN may be null. Without a GSTIN, only the state and code are printed.
                if (GuestGSTIN != null && !GuestGSTIN.isEmpty() && !GuestGSTIN.equalsIgnoreCase("0")) {
                g.drawString("GSTIN :"+GuestGSTIN+" "+GuestState+"  "+GuestStateCode, 18, 175);
                }
                else {
                     g.drawString(GuestState+"  "+GuestStateCode, 18, 175);
                }
                 g.setFont(new Font("Sans Arial", Font.PLAIN, 10));
                 g.drawString("Total Room ", 18, 230);
                 g.drawString("Room No ", 18, 243);
                 
                 g.drawString(":", 70, 230);
                 g.drawString(":", 70, 243);
                 
                 g.drawString(Total_Rooms, 75, 230);
			System.out.println("Rooms_List length = "+Rooms_List.length());
                    // A room list longer than 60 characters is drawn at 8 points instead of 10 in
                    // the space InfineLib.drawString is given.
                    if(Rooms_List.length()>60)
                    {
                      g.setFont(new Font("Sans Arial", Font.PLAIN, 8));  
                    }
                    else
                    {
                         g.setFont(new Font("Sans Arial", Font.PLAIN, 10));  
                    }
                     InfineLib.drawString(g,Rooms_List, 75,243,200);
                
           //Table Header
                g.setFont(new Font("Sans Arial", Font.BOLD, 10));
                // The column titles sit on baseline 277, just above the separator line that
                // Navigation draws at 287 on the first page.
                g.drawString("Sl.No", 13, 277);
             	g.drawString("Product / Service", 100, 277);
                g.drawString("Hsn/Acs", 280, 277);
                g.drawString("UOM", 338, 277);
                g.drawString("Qty/Day", 380, 277);
                g.drawString("Rate", 450, 277);
                g.drawString("Amount", 513, 277);
               
                // The 11-point font set last here is replaced by Navigation before the rows are
                // drawn.
                g.setFont(new Font("Sans Arial", Font.PLAIN, 11));
       }
         catch(Exception ex){
         JOptionPane.showMessageDialog(null,ex.getMessage());
        }
    }


    /**
     * Draws one page's slice of detail rows, that page's totals, and then either the invoice
     * footer or a continuation note. It fetches the rows again itself. On the last page it uses
     * the invoice-wide sums and slab values that print() computed in the same call.
     */
    public void Navigation(Graphics g,PageFormat pf) 
        {

              try
        {
            // These locals hide the fields of the same names, so every width measured in this
            // method uses 8-point metrics, even where a larger font is set for drawing.
            Font font = new Font("Sans Arial", Font.PLAIN,8);
            FontMetrics fm = g.getFontMetrics(font);
              System.out.println("print_Salesdetails "+Global.print_Salesdetails);
                // end is exclusive. With breaks {25, 50} and 60 rows, page 0 covers rows 0 to 24,
                // page 1 rows 25 to 49, and page 2 rows 50 to 59.
                int start = pageIndex == 0 ? 0 : pageBreaks[pageIndex-1];
                int end   = pageIndex == pageBreaks.length ? textLines.length : pageBreaks[pageIndex];
                pageStart=start;
                pageEnd=end;
                
              System.out.println("start = "+start + " end = "+ end + " pageBreaks.length = "+pageBreaks.length +"  pageIndex = "+pageIndex);
              
              // The detail query runs again on every page call, on a new connection that replaces
              // the closed one. The rows drawn match the sums from print() only while the data is
              // unchanged between calls.
              con.connection.close();
              con=new DbConn ();
              PreparedStatement stmt = con.connection.prepareStatement(Global.print_Salesdetails, ResultSet.TYPE_SCROLL_INSENSITIVE, ResultSet.CONCUR_READ_ONLY);
              stmt.setString(1, Global.BILL_NO);
              ResultSet rslt = stmt.executeQuery();
              int rowSize=0;
              rslt.last();
              rowSize=rslt.getRow();
              rslt.beforeFirst();
              ResultSetMetaData rsmd = rslt.getMetaData();
              int columnSize = rsmd.getColumnCount();
              String arr[][] = new String[rowSize][columnSize];
              for(int i=0; rslt.next()&& i< rowSize; i++)
              {
                      for (int j=0; j<columnSize; j++)
                      {
                         arr[i][j]= rslt.getString(j+1);
                      }        
              }
            // First-page rows start at baseline 297, below the header, and later pages start at
            // 50. yAxisStart is the top of the table frame, 40 units above the first baseline on
            // page 0 and 10 units above it on later pages.
            int yAxisChar=50;
             int yAxisStart=0;
           if(pageIndex==0)
            {
            yAxisChar=297;
            yAxisStart=yAxisChar-40;/*** This line Firs Page Start Postion ***/
            }
            else
            {
            yAxisStart=yAxisChar-10;
            }
            g.setFont(new Font("Sans Arial", Font.BOLD, 8));
           
              /*Total Declare and initilized when new page Start */
            Page_TaxableValue_total=0.00f;
            Page_qty_total=0.00f;
            Page_SaleRate_total=0.00f;
            Page_Net_total=0.00f;
            Page_disc_total=0.00f;
            Page_sgst_total=0.00f;
            Page_cgst_total=0.00f;
            Page_gross_total=0.00f;
              
                 int line=0;
                   for(line=start;line<end;line++)
                      { 
                        // Index 6 is drawn at x 17, and the text at index 8, upper-cased, is
                        // wrapped by InfineLib.drawString from x 47.
                        g.drawString(arr[line][6], 17, yAxisChar);
                        String str_ItemName="";
                        str_ItemName=arr[line][8].toUpperCase();
                        InfineLib.drawString(g,str_ItemName, 47, yAxisChar,200);
                        // Each pair of cells is joined as strings, so a null cell prints as the
                        // text null next to its partner.
                        g.drawString(arr[line][22]+arr[line][25], 278, yAxisChar);/*HSN code*/
                        g.drawString(arr[line][23]+arr[line][26], 330, yAxisChar);/*UOM*/
                        
                           // The quantity is right-aligned to end at x 385, the rate at 486 and
                           // the amount at 556, each by subtracting its own measured width.
                           int intQty=fm.stringWidth(arr[line][9]);
                        g.drawString(arr[line][9], 385-intQty, yAxisChar);
                       //****************************Total****************************//
                                if(Float.parseFloat(arr[line][9])>0)
                                 {
                                 qty=Float.parseFloat(arr[line][9]);
                                 } 
                                 else
                                 {
                                 qty=0.00f;
                                 }
                                 Page_qty_total=Page_qty_total+qty;
                                 qty=0.00f;
                                 //**************SaleRate
                                 
                                 int intSalesRate=fm.stringWidth(df.format(Float.valueOf(arr[line][10])));
                               // The stored rate is passed through Float.valueOf and df before it
                               // is measured and drawn, so a value of 1500 prints as 1500.00.
                               g.drawString(df.format(Float.valueOf(arr[line][10])), 486-intSalesRate, yAxisChar);/*Sales Rate*/
                                 
                                  if(Float.parseFloat(arr[line][10])>0)
                                 {
                                 SaleRate=Float.parseFloat(arr[line][10]);
                                 } 
                                 else
                                 {
                                 SaleRate=0.00f;
                                 }
                                 Page_SaleRate_total=Page_SaleRate_total+SaleRate;
                                 SaleRate=0.00f;
                                 //**************total
                                 
                                 int intTotal=fm.stringWidth(df.format(Float.valueOf(arr[line][11])));
                                 g.drawString(df.format(Float.valueOf(arr[line][11])), 556-intTotal, yAxisChar);/*Sales Total*/
                                 
                                 if(Float.parseFloat(arr[line][11])>0)
                                 {
                                 total=Float.parseFloat(arr[line][11]);
                                 } 
                                 else
                                 {
                                 total=0.00f;
                                 }
                                 Page_Net_total=Page_Net_total+total;
                                 qty=0.00f;
                                 MRP=0.00f;
                                 total=0.00f;
                                 
                                 
                                 //**************disc
                                   int intdisc=fm.stringWidth(arr[line][13]);
                                   
                                 if(Float.parseFloat(arr[line][13])>0)
                                 {
                                 disc=Float.parseFloat(arr[line][13]);
                                 } 
                                 else
                                 {
                                 disc=0.00f;
                                 }
                                 Page_disc_total=Page_disc_total+disc;
                                 disc=0.00f;
                                 SaleRate=0.00f;
                                //**************TaxableValue
                                 if(Float.parseFloat(arr[line][14])>0)
                                 {
                                 TaxableValue=Float.parseFloat(arr[line][14]);
                                 } 
                                 else
                                 {
                                 TaxableValue=0.00f;
                                 }
                                 Page_TaxableValue_total=Page_TaxableValue_total+TaxableValue;
                                 TaxableValue=0.00f;
                                 
                                //**************sgst
                                 int intsgst=fm.stringWidth(arr[line][17].replaceAll("%", "").trim());
                                 int intcgst=fm.stringWidth(arr[line][18]);
                                 if(Float.parseFloat(arr[line][17])>0)
                                  {
                                    sgst=Float.parseFloat(arr[line][17]);
                                  }
                                  else
                                  {
                                     sgst=0.00f;
                                  }
                                  Page_sgst_total=Page_sgst_total+sgst;
                                  sgst=0.00f;
                                  
                                //**************igst
                                   int intigst=fm.stringWidth(arr[line][15].replaceAll("%", "").trim());
                                   int intigsttotal=fm.stringWidth(df.format((Float.valueOf(arr[line][15]))/2));
                                   
                                 if(Float.parseFloat(arr[line][15])>0)
                                 {
                                 cgst=Float.parseFloat(arr[line][15]);
                                 } 
                                 else
                                 {
                                 cgst=0.00f;
                                 }
                                 Page_cgst_total=Page_cgst_total+cgst;
                                 cgst=0.00f;
                                 
                                 //**************gross
                                   int intgross=fm.stringWidth(arr[line][19]);
                                   
                                 if(Float.parseFloat(arr[line][19])>0)
                                 {
                                 gross=Float.parseFloat(arr[line][19]);
                                 } 
                                 else
                                 {
                                 gross=0.00f;
                                 }
                                 Page_gross_total=Page_gross_total+gross;
                                 gross=0.00f;    
                                 // Rows are 20 units apart. A first page of 18 rows draws its last
                                 // baseline at 297 + 17*20 = 637 and leaves yAxisChar at 657.
                                 yAxisChar+=20;//next line plus 20
                      }
            
/*******************Horizantal line for column****************************************************/
                      
            //  Last Page
              if(rowSize<17)
              {
                  // With fewer than 17 rows in the whole invoice, the bottom of the table is fixed
                  // at 640 and the footer lands at the same height whatever the row count.
                  // Otherwise it follows the last row. yAxis sits 5 units above yAxisChar and is
                  // the baseline of the TOTAL row.
                  yAxisChar=640;
                  yAxis=yAxisChar-5;
              }
              else
              {
                  yAxis=yAxisChar-5;
                
              }
            if(pageIndex==0) g.drawLine(12, 287,566, 287);/*Separeted by Header*/
            g.drawLine(12, yAxisStart,566, yAxisStart);
            g.drawLine(12, yAxisChar,566, yAxisChar);
            g.drawLine(12, yAxisChar-18,566, yAxisChar-18);
            g.drawLine(12, yAxisStart,12, yAxisChar);
            g.drawLine(45, yAxisStart,45, yAxisChar);
            g.drawLine(276, yAxisStart,276, yAxisChar);
            g.drawLine(326, yAxisStart,326, yAxisChar);
            g.drawLine(376, yAxisStart,376, yAxisChar);
            g.drawLine(426, yAxisStart,426, yAxisChar);
            g.drawLine(496, yAxisStart,496, yAxisChar);
            g.drawLine(566, yAxisStart,566, yAxisChar);
            g.setColor(Color.BLACK);   
            
            
    //*****************Total******************************//
            if(line==end)
            {
                // The page total prints the quantity sum starting at x 385 and the amount sum
                // right-aligned to 556. Both come from this page's rows only.
                g.setFont(new Font("Sans Arial", Font.BOLD, 8));
                g.drawString("TOTAL ",57,yAxis);
                             
                 
                       int intPntQty=fm.stringWidth(df.format(Page_qty_total));
                    g.drawString(df.format(Page_qty_total),385,yAxis);
               
                
                    int intPntSaleRate=fm.stringWidth(df.format(Page_SaleRate_total));
                
                
                       int intNetTotal=fm.stringWidth(df.format(Page_Net_total));
                    g.drawString(df.format(Page_Net_total),556-intNetTotal,yAxis);
            }
            
	    //Set Normal Font
	    font = new Font("Sans Arial", Font.PLAIN,10);
            g.setColor(Color.BLACK);
            g.setFont(font);
        /*************************Last Page************************/
            if(line==end && rowSize==end &&(rowSize<25 || rowSize>17) )
            {
                // The footer is drawn when this page's slice ends at the last row. While the data
                // is unchanged between calls, this happens only on the last page, and every other
                // page gets the continuation note in the else branch.
                try{

/*****************************TAX Display************************************/               
                                
                g.setFont(new Font("Sans Arial", Font.PLAIN, 10)); 
                 // rowAxis moves down 15 units for each slab line printed, so a slab with no value
                 // leaves no gap. With only 5% and 18% values, their lines land at yAxis+42 and
                 // yAxis+57.
                 int rowAxis=0;
				if(Taxable0Value>0)
                                  {
                                        int int0Value=fm.stringWidth(df.format(Taxable0Value));
                                    g.drawString(df.format(Taxable0Value),135-int0Value,yAxis+42+rowAxis );
                                    g.drawString("  0% Taxable",22, yAxis+42+rowAxis );
                                    g.drawString(":" ,85, yAxis+42+rowAxis  );
                                    rowAxis+=15;
                                  }
				if(Taxable5Value>0)
                                  {
                                       int int5Value=fm.stringWidth(df.format(Taxable5Value));
                                    g.drawString(df.format(Taxable5Value),135-int5Value,yAxis+42+rowAxis );
                                    g.drawString("  5% Taxable",22, yAxis+42+rowAxis);
                                    g.drawString(":" ,85, yAxis+42+rowAxis);
                                    rowAxis+=15;
                                  }
                                if(Taxable12Value>0)
                                  {
                                       int int12Value=fm.stringWidth(df.format(Taxable12Value));
                                    g.drawString(df.format(Taxable12Value),300-int12Value,yAxis+42+rowAxis );
                                    g.drawString("Total Amount of Taxable Value",22, yAxis+42+rowAxis);
                                    g.drawString(":" ,205, yAxis+42+rowAxis);
                                    rowAxis+=15;
                                  }
                                if(Taxable18Value>0)
                                  {
                                       int int18Value=fm.stringWidth(df.format(Taxable18Value));
                                    g.drawString(df.format(Taxable18Value),135-int18Value,yAxis+42+rowAxis );
                                    g.drawString("18% Taxable",22, yAxis+42+rowAxis);
                                    g.drawString(":" ,85, yAxis+42+rowAxis);
                                    rowAxis+=15;
                                  }       
                                if(Taxable28Value>0)
                                  {
                                       int int28Value=fm.stringWidth(df.format(Taxable28Value));
                                    g.drawString(df.format(Taxable28Value),135-int28Value,yAxis+42+rowAxis );
                                    g.drawString("28% Taxable",22, yAxis+42+rowAxis);
                                    g.drawString(":" ,85, yAxis+42+rowAxis);
                                    rowAxis=0;
                                  }      
                         // rowAxis starts again at 0, so the tax lines in the second column begin
                         // level with the first taxable line.
                         rowAxis=0;            
                                if(Taxable0Value>0)
                                  {
                                       int int0GST=fm.stringWidth("0.00");
                                    g.drawString("0.00",255-int0GST,yAxis+42+rowAxis );
                                    g.drawString("  0% GST",150, yAxis+42+rowAxis);
                                    g.drawString(":" ,205, yAxis+42+rowAxis);
                                    rowAxis+=15;
                                  }
				if(GST5>0)
				  {
                                       int int5GST=fm.stringWidth(df.format(GST5));
                                    g.drawString(df.format(GST5),255-int5GST,yAxis+42+rowAxis );
				    g.drawString("  5% GST",150, yAxis+42+rowAxis);
				    g.drawString(":" ,205, yAxis+42+rowAxis);
                                    rowAxis+=15;
				  }
                                  if(GST12>0)
				  {
				    // The 12% tax is shown as two equal halves labelled CGST and SGST, followed by
				    // an IGST line of 0.00 and the sum of sgst_total and cgst_total. For example,
				    // a GST12 of 240 shows 120.00 twice.
				    rowAxis+=15;
                                    g.drawString("6.00%",90, yAxis+42+rowAxis );
				    g.drawString("CGST ",22, yAxis+42+rowAxis);
				    g.drawString(":" ,85, yAxis+42+rowAxis);
                                        int int6GST=fm.stringWidth(df.format(GST12/2));
                                    g.drawString(df.format(GST12/2),300-int6GST,yAxis+42+rowAxis);
                                    g.drawString("Add: CGST ",150, yAxis+42+rowAxis);
				    g.drawString(":" ,205, yAxis+42+rowAxis);
                                    rowAxis+=15;
                                    g.drawString("6.00%",90, yAxis+42+rowAxis );
				    g.drawString("SGST ",22, yAxis+42+rowAxis);
				    g.drawString(":" ,85, yAxis+42+rowAxis);
                                    g.drawString(df.format(GST12/2),300-int6GST,yAxis+42+rowAxis);
				    g.drawString("Add: SGST ",150, yAxis+42+rowAxis);
				    g.drawString(":" ,205, yAxis+42+rowAxis);
                                    rowAxis+=15;
                                        int int6IGST=fm.stringWidth("0.00");
                                    g.drawString("0.00",300-int6IGST,yAxis+42+rowAxis);
                                    g.drawString("Add: IGST ",150, yAxis+42+rowAxis);
				    g.drawString(":" ,205, yAxis+42+rowAxis);
                                    rowAxis+=15;
                                     int intGST=fm.stringWidth(df.format((sgst_total + cgst_total)));
                                    g.drawString(df.format((sgst_total + cgst_total)),300-intGST,yAxis+42+rowAxis);
				    g.drawString("Tax Amount : GST ",22, yAxis+42+rowAxis);
				    g.drawString(":" ,205, yAxis+42+rowAxis);
                                    rowAxis+=15;
				  }
				if(GST18>0)
				  {
                                       int int18GST=fm.stringWidth(df.format(GST18));
                                    g.drawString(df.format(GST18),300-int18GST,yAxis+42+rowAxis );
                                    g.drawString("18% GST",150, yAxis+42+rowAxis);
				    g.drawString(":" ,205, yAxis+42+rowAxis);
                                    rowAxis+=15;
				  }
				if(GST28>0)
				  {
                                       int int28GST=fm.stringWidth(df.format(GST28));
                                    g.drawString(df.format(GST28),255-int28GST,yAxis+42+rowAxis );
                                    g.drawString("28% GST",150, yAxis+42+rowAxis );
				    g.drawString(":" ,205, yAxis+42+rowAxis);
				  }

				// The grand total is formatted to two decimals and split at the dot into rupees
				// and paise for numberToWord. A total of 1234.50 gives rupees 1234 and paise 50.
				String amt=df.format(gross_total);
                                String str1="";
                                String str2="";
				numberToWord w=new numberToWord();
				str2="";
				int rupees=0, paise=0;
				String rupeesString= amt.split("\\.")[0];
                                
				rupees=Integer.parseInt(rupeesString);
				str1=w.convert(rupees);
				str1=str1+" Rupees ";
				// A paise part of 00 parses to 0, and then no "and ... Paise" clause is added to
				// the words line.
				paise=Integer.parseInt(amt.split("\\.")[1]);
				if(paise!=0)
				{
					str2=str2+" and";
					str2=str2+" "+w.convert(paise);
					str2=str2+" Paise";
				}
                                String line3="Amount in words : "+str1+str2+" Only";
                                // The words line sits at yAxis+17, between the footer top at
                                // yAxis+5 and the line at yAxis+30.
                                InfineLib.drawString(g,line3,19,yAxis+17,550);              
                              /** if rowSize>17 yAxis= yAxis at page bottom so row amount showed at that page bottom*/ 
                                 int intGross=fm.stringWidth(df.format(total_total));
				// The right-hand column lists the pre-tax total, the discount and the GST sum at
				// 15-unit steps from yAxis+42, each right-aligned to end at 557, with labels at x
				// 350 and colons at 480.
				g.drawString(df.format(total_total), 557-intGross, yAxis+42);
				g.drawString("Total Amount Before GST", 350, yAxis+42);
				g.drawString(":", 480, yAxis+42);
                                
			 	 Float disc=disc_total;
			 	
                                 int intdisc=fm.stringWidth(df.format(disc));
				g.drawString(df.format(disc), 557-intdisc, yAxis+57);
				g.drawString("Disc. Amount ", 350, yAxis+57);
				g.drawString(":", 480, yAxis+57);
                                
                                int intSgst=fm.stringWidth(df.format(sgst_total + cgst_total));
				g.drawString(df.format((sgst_total + cgst_total)), 557-intSgst, yAxis+72);
				g.drawString("GST Amount", 350, yAxis+72);
				g.drawString(":", 480, yAxis+72);

                                
                                g.setFont(new Font("Sans Arial", Font.BOLD, 12));
				// The grand total is rounded through df and parsed back, so it shows the same two
				// decimals that the words line was built from.
				Float NAmt=Float.parseFloat(df.format(gross_total));
                                int intnetamount=fm.stringWidth(df.format(NAmt));
				g.drawString(df.format(NAmt), 549-intnetamount, yAxis+100);/**Total amount*****/
				g.drawString("Grand Total ", 350, yAxis+100);
				g.drawString(":", 480, yAxis+100);
					 
                                g.setFont(new Font("Sans Arial", Font.PLAIN, 10));
                                // The bank lines sit at yAxis+118, +134 and +150 in the left half
                                // of the footer box, below the tax lines.
                                g.drawString("Bank ", 20, yAxis+118);
                                 g.drawString(": "+BankName, 65, yAxis+118);
                                 
                                g.drawString("A/c No", 20, yAxis+134);
				 g.drawString(": "+AcNo, 65, yAxis+134);    
                                 
                                g.drawString("IFS Code", 20, yAxis+150);
                                g.drawString(": "+IFSC, 65, yAxis+150);
                                
				// The footer box runs from yAxis+5 to yAxis+170. A divider at x 320 runs from
				// yAxis+30 down to the bottom, and a line at yAxis+105 sits under the grand total.
				g.setFont(new Font("Sans Arial", Font.PLAIN, 5));
				g.drawLine(12, yAxis+5, 12,yAxis+170);
                                g.drawLine(320, yAxis+30, 320,yAxis+170);
				g.drawLine(566, yAxis+5, 566,yAxis+170);
				g.drawLine(12, yAxis+5, 566,yAxis+5);
                                g.drawLine(12, yAxis+30, 566,yAxis+30);
                                g.drawLine(12, yAxis+45+60, 566,yAxis+45+60);
                                g.drawLine(12, yAxis+170, 566,yAxis+170);
                                g.setFont(new Font("Sans Arial", Font.BOLD, 10));
				g.setColor(Color.BLACK);
                                // The company line is right-aligned to end at 534. The two
                                // signature lines below start at 540 minus that same width, which
                                // puts them 6 units to the right of where the company line starts.
                                int intCompName=fm.stringWidth("For "+ComName.toUpperCase());
				g.drawString("For "+ComName.toUpperCase(), 534-intCompName, yAxis+117); 
                                
                                g.setFont(new Font("Sans Arial", Font.PLAIN, 10));
                                int intAuth=fm.stringWidth("For "+ComName);
				g.drawString("Authorised Signatory", 540-intCompName, yAxis+155);
                                g.drawString("(with Status & Seal)", 540-intCompName, yAxis+167);
                                g.setFont(new Font("Sans Arial", Font.PLAIN, 8));
                                // The closing note is drawn at yAxis+178, just below the bottom of
                                // the box at yAxis+170.
                                String line2="This is a Computer Generated Invoice ";
                                InfineLib.drawString(g,line2,20,yAxis+178,560);
			

		}     
                	catch(Exception ex){
                            JOptionPane.showMessageDialog(null,ex.getMessage());
                }
	 }
            
                /**************Continuing page******************/
			else
		{
               
                		// Every page except the last shows "Continuing..." right-aligned to 560
                		// and a page number counted from 1. On the first of three pages it reads
                		// "Page 1 of 3".
                		int intContinuing=fm.stringWidth("Continuing...");
				g.drawString("Continuing...",560-intContinuing, yAxis+20);
                                
                                 int intCurrentPage=fm.stringWidth("Page - "+pageIndex);
                                 g.drawString("Page "+(pageIndex+1)+" of "+(pageBreaks.length+1),280, yAxis+20);
                }
                }
		catch(Exception ex){
                        JOptionPane.showMessageDialog(null,ex.getMessage());
                }
         }
        
/****************************Auto Print***********************************************/
  public void Autoprint()
	{
          // Autoprint sets the four queries that print() reads. print_head and print_Bank embed
          // Global.COM_ID, so it must be set before this call. The detail and sales queries each
          // take the invoice number as their single parameter, bound from BILL_NO.
          Global.print_Salesdetails ="SELECT * from VW_ROOMBILLING_REPORTS WHERE InvoiceNo=?   order by  slno";
          // The summary query groups the report view by invoice number. print() reads only its
          // first row.
          Global.print_Sales="select * from VW_ROOMBILLING_REPORTS_GroupBy_InvoiceNo  WHERE InvoiceNo=?  ";
           // Global.COM_ID is joined into the query text at this moment, so a later change to it
           // has no effect on this job.
           Global.print_head ="select ComName,Add1,Add2,Add3,Pincode,Email,PhOff,Mobile,PhRes,Website,GSTIN,DLNo,CSTNo,FSSAINo,S.SName,S.SCode from company C left join State S ON S.StateId=C.StateId where C.CompanyId='"+Global.COM_ID+"'";
           Global.print_Bank ="select BankName,Branch,AcNo,IFSC from bank where DefaultBnk='1'  and CompanyId='"+Global.COM_ID+"'";
                // The print dialog lets the user choose a printer. Cancelling returns false and
                // nothing prints. Otherwise job.print() calls print() for indexes 0, 1, 2 and so
                // on until it returns NO_SUCH_PAGE.
                PrinterJob job = PrinterJob.getPrinterJob();
                job.setPrintable(this);
	        boolean ok = job.printDialog();
	        if (ok)
		{
			try
			{
		        	job.print();
						
		        }
			catch(PrinterException ex)
			{
		        	  JOptionPane.showMessageDialog(null,ex.getMessage());/* The job did not successfully complete */
		        }
       		  }
	}
    
     /**
      * Runs a standalone print of bill "2". BILL_NO has to be set before Autoprint starts the job
      * that binds it, and the boldMetal setting makes the Swing dialogs use plain fonts.
      */
     public static void main(String args[])
    {
        UIManager.put("swing.boldMetal", Boolean.FALSE);
          Global.BILL_NO="2";
        Global.Prn_FormTypeId="3";
        RoomBilling_GST_A4_Auto_Footer Frm8 =new RoomBilling_GST_A4_Auto_Footer();
        Frm8.Autoprint();
    }
      
}
