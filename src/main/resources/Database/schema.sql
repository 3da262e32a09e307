-- The resort's database, for SQL Server's stand-in: H2 in its MSSQLServer mode.

CREATE TABLE State (
    StateId INT PRIMARY KEY,
    SName VARCHAR(50) NOT NULL,
    SCode VARCHAR(5) NOT NULL
);

CREATE TABLE Company (
    CompanyId INT PRIMARY KEY,
    ComName VARCHAR(100) NOT NULL,
    Add1 VARCHAR(100) DEFAULT '',
    Add2 VARCHAR(100) DEFAULT '',
    Add3 VARCHAR(100) DEFAULT '',
    Pincode VARCHAR(10) DEFAULT '',
    Email VARCHAR(100) DEFAULT '',
    PhOff VARCHAR(20) DEFAULT '',
    Mobile VARCHAR(20) DEFAULT '',
    PhRes VARCHAR(20) DEFAULT '',
    Website VARCHAR(100) DEFAULT '',
    GSTIN VARCHAR(15) DEFAULT '',
    DLNo VARCHAR(30) DEFAULT '',
    CSTNo VARCHAR(30) DEFAULT '',
    FSSAINo VARCHAR(20) DEFAULT '',
    StateId INT REFERENCES State (StateId),
    Com_Type_Id INT,
    CurrentDate DATETIME
);

-- The registered expiry of a company's licence, kept as SQL Server writes a datetime as text.
CREATE TABLE Company_Reg (
    CompanyId INT REFERENCES Company (CompanyId),
    ExpiryDate VARCHAR(23),
    CurrentDate DATETIME
);

CREATE TABLE bank (
    BankId INT IDENTITY PRIMARY KEY,
    BankName VARCHAR(100),
    Branch VARCHAR(100),
    AcNo VARCHAR(30),
    IFSC VARCHAR(15),
    DefaultBnk INT DEFAULT 0,
    CompanyId INT REFERENCES Company (CompanyId)
);

CREATE TABLE privilege (
    CompanyId INT REFERENCES Company (CompanyId),
    Thankyou VARCHAR(200)
);

-- Which forms (Global.Form_...) a user may view.
CREATE TABLE UserPrivilege (
    UserId INT,
    FormId INT,
    CompanyId INT REFERENCES Company (CompanyId),
    ViewP INT DEFAULT 0,
    PRIMARY KEY (UserId, FormId, CompanyId)
);

CREATE TABLE MealsPlan (
    MealsId INT IDENTITY PRIMARY KEY,
    MealsCode VARCHAR(10) NOT NULL,
    MealsPlan VARCHAR(100) NOT NULL,
    IGST DECIMAL(18, 2) DEFAULT 0,
    MealsRate DECIMAL(18, 2) DEFAULT 0,
    HSN VARCHAR(10) DEFAULT '',
    UOM VARCHAR(10) DEFAULT '',
    UserId INT,
    CompanyId INT REFERENCES Company (CompanyId),
    FinId INT
);

CREATE TABLE Guest (
    GuestId INT PRIMARY KEY,
    GuestCode VARCHAR(10),
    GuestName VARCHAR(100),
    GuestAdd VARCHAR(200) DEFAULT '',
    GuestPhone VARCHAR(20) DEFAULT '',
    GuestEmail VARCHAR(100) DEFAULT '',
    GuestAadharNo VARCHAR(14) DEFAULT '',
    GuestPancard VARCHAR(10) DEFAULT '',
    ContactPerson VARCHAR(100) DEFAULT '',
    ContactMobile VARCHAR(20) DEFAULT '',
    GSTIN VARCHAR(15) DEFAULT '',
    Adult INT DEFAULT 1,
    Children INT DEFAULT 0,
    StateId INT REFERENCES State (StateId),
    CountryId INT,
    CompanyId INT REFERENCES Company (CompanyId)
);

CREATE TABLE Room (
    RoomId INT PRIMARY KEY,
    RoomNo VARCHAR(10) NOT NULL,
    RoomType VARCHAR(50),
    Ac_NonAc VARCHAR(10),
    Rate DECIMAL(18, 2),
    HSN VARCHAR(10) DEFAULT '',
    UOM VARCHAR(10) DEFAULT '',
    CompanyId INT REFERENCES Company (CompanyId)
);

CREATE TABLE RoomBilling (
    InvoiceNo INT PRIMARY KEY,
    InvoiceDate DATE,
    PaymentType VARCHAR(20),
    GuestId INT REFERENCES Guest (GuestId),
    MealsId INT REFERENCES MealsPlan (MealsId),
    CheckInDate DATE,
    CheckInTime VARCHAR(8),
    CheckOutDate DATE,
    CheckOutTime VARCHAR(8),
    Days INT,
    CompanyId INT REFERENCES Company (CompanyId),
    FinId INT
);

-- An invoice's rows: each a room (RoomId) or a meals plan (MealsId), for Qty_Days days.
CREATE TABLE RoomBilling_Details (
    InvoiceNo INT REFERENCES RoomBilling (InvoiceNo),
    slno INT,
    RoomId INT REFERENCES Room (RoomId),
    MealsId INT REFERENCES MealsPlan (MealsId),
    Qty_Days INT,
    UnitPrice DECIMAL(18, 2),
    DiscPer DECIMAL(18, 2) DEFAULT 0,
    GSTPer DECIMAL(18, 2),
    PRIMARY KEY (InvoiceNo, slno)
);

CREATE VIEW VW_Guest_Reports AS
SELECT G.GuestId, G.GuestCode, G.GuestName, G.GuestAdd, G.GuestPhone, G.GuestEmail, G.GuestAadharNo, G.GuestPancard,
       G.ContactPerson, G.ContactMobile, G.GSTIN, G.Adult, G.Children, S.SName AS State, S.SCode AS StateCode, G.CountryId
FROM Guest G LEFT JOIN State S ON S.StateId = G.StateId;

-- The bills read these rows by column position: keep the order.
CREATE VIEW VW_ROOMBILLING_REPORTS AS
SELECT D.slno, D.InvoiceNo, B.InvoiceDate, B.GuestId, B.CompanyId,
       CASE WHEN D.RoomId IS NULL THEN 'Meals' ELSE 'Room' END AS ItemType,
       D.slno AS SlNo_Print,
       isnull(D.RoomId, D.MealsId) AS RoomId_MealsId,
       isnull(R.RoomNo + ' - ' + R.RoomType + ' ' + R.Ac_NonAc, M.MealsPlan) AS Product,
       D.Qty_Days,
       D.UnitPrice,
       CAST(D.Qty_Days * D.UnitPrice AS DECIMAL(18, 2)) AS Total,
       D.DiscPer,
       CAST(D.Qty_Days * D.UnitPrice * D.DiscPer / 100 AS DECIMAL(18, 2)) AS Disc,
       CAST(D.Qty_Days * D.UnitPrice * (100 - D.DiscPer) / 100 AS DECIMAL(18, 2)) AS TaxableValue,
       D.GSTPer,
       CAST(D.Qty_Days * D.UnitPrice * (100 - D.DiscPer) / 100 * D.GSTPer / 100 AS DECIMAL(18, 2)) AS GSTAmt,
       CAST(D.Qty_Days * D.UnitPrice * (100 - D.DiscPer) / 100 * D.GSTPer / 200 AS DECIMAL(18, 2)) AS SGSTAmt,
       CAST(D.Qty_Days * D.UnitPrice * (100 - D.DiscPer) / 100 * D.GSTPer / 200 AS DECIMAL(18, 2)) AS CGSTAmt,
       CAST(D.Qty_Days * D.UnitPrice * (100 - D.DiscPer) / 100 * (100 + D.GSTPer) / 100 AS DECIMAL(18, 2)) AS GTotal,
       B.PaymentType,
       isnull(R.Ac_NonAc, '') AS Ac_NonAc,
       isnull(R.HSN, '') AS Room_HSN,
       isnull(R.UOM, '') AS Room_UOM,
       isnull(M.MealsCode, '') AS MealsCode,
       isnull(M.HSN, '') AS Meals_HSN,
       isnull(M.UOM, '') AS Meals_UOM
FROM RoomBilling_Details D
JOIN RoomBilling B ON B.InvoiceNo = D.InvoiceNo
LEFT JOIN Room R ON R.RoomId = D.RoomId
LEFT JOIN MealsPlan M ON M.MealsId = D.MealsId;

CREATE VIEW VW_ROOMBILLING_REPORTS_GroupBy_InvoiceNo AS
SELECT B.InvoiceNo, FORMATDATETIME(B.InvoiceDate, 'dd-MM-yyyy') AS InvoiceDate, B.PaymentType,
       isnull((SELECT SUM(V.GSTAmt) FROM VW_ROOMBILLING_REPORTS V WHERE V.InvoiceNo = B.InvoiceNo), 0) AS GSTAmt,
       B.GuestId, isnull(M.MealsPlan, '') AS MealsPlan,
       FORMATDATETIME(B.CheckInDate, 'dd-MM-yyyy') AS CheckInDate, B.CheckInTime,
       FORMATDATETIME(B.CheckOutDate, 'dd-MM-yyyy') AS CheckOutDate, B.CheckOutTime, B.Days
FROM RoomBilling B LEFT JOIN MealsPlan M ON M.MealsId = B.MealsId;

CREATE VIEW VW_VW_Get_ROOMS_List_From_InvoiceNo AS
SELECT D.InvoiceNo, COUNT(*) AS Total_Rooms, STRING_AGG(R.RoomNo, ', ') WITHIN GROUP (ORDER BY D.slno) AS Rooms_List
FROM RoomBilling_Details D JOIN Room R ON R.RoomId = D.RoomId
GROUP BY D.InvoiceNo;

-- Pro_insertUpdate_MealsPlan(MealsId, MealsCode, MealsPlan, MealsRate, IGST, UserId, CompanyId, FinId, Mode):
-- Mode "Insert" adds the plan, "Update" changes the plan with that MealsId.
CREATE ALIAS Pro_insertUpdate_MealsPlan AS $$
void proc(java.sql.Connection conn, int mealsId, String mealsCode, String mealsPlan, float mealsRate, float igst,
        int userId, int companyId, int finId, String mode) throws java.sql.SQLException {
    java.sql.PreparedStatement ps;
    if ("Update".equals(mode)) {
        ps = conn.prepareStatement("UPDATE MealsPlan SET MealsCode=?, MealsPlan=?, MealsRate=?, IGST=?, UserId=?, CompanyId=?, FinId=? WHERE MealsId=?");
        ps.setInt(8, mealsId);
    } else {
        ps = conn.prepareStatement("INSERT INTO MealsPlan (MealsCode, MealsPlan, MealsRate, IGST, UserId, CompanyId, FinId) VALUES (?, ?, ?, ?, ?, ?, ?)");
    }
    ps.setString(1, mealsCode);
    ps.setString(2, mealsPlan);
    ps.setFloat(3, mealsRate);
    ps.setFloat(4, igst);
    ps.setInt(5, userId);
    ps.setInt(6, companyId);
    ps.setInt(7, finId);
    ps.executeUpdate();
}
$$;
