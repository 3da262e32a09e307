-- Sample data: company 1 is the session's resort (Global), company 2 the demo whose licence
-- ran out long ago.

INSERT INTO State (StateId, SName, SCode) VALUES
    (1, 'Kerala', '32'), (2, 'Tamil Nadu', '33'), (3, 'Karnataka', '29'), (4, 'Maharashtra', '27'), (5, 'Goa', '30');

INSERT INTO Company (CompanyId, ComName, Add1, Add2, Add3, Pincode, Email, PhOff, Mobile, PhRes, Website, GSTIN, DLNo, CSTNo, FSSAINo, StateId, Com_Type_Id, CurrentDate) VALUES
    (1, 'Green Valley Resort', '12 Lake Road', 'Munnar', 'Idukki', '685612', 'stay@greenvalley.example', '04865-230100', '9447012345', '',
     'www.greenvalley.example', '32ABCDE1234F1Z5', '', '', '11319012000123', 1, 2, '2026-04-01 09:00:00'),
    (2, 'Infine Solutions Demo', 'Demo Street', 'Kochi', 'Ernakulam', '682001', '', '', '', '', '', '0', '', '', '0', 1, 2,
     '2025-03-31 00:00:00');

INSERT INTO Company_Reg (CompanyId, ExpiryDate, CurrentDate) VALUES (2, '2025-03-31 00:00:00.000', '2025-03-31 00:00:00');

INSERT INTO bank (BankName, Branch, AcNo, IFSC, DefaultBnk, CompanyId) VALUES
    ('State Bank of India', 'Munnar', '30012345678', 'SBIN0070123', 1, 1),
    ('Federal Bank', 'Adimali', '11220100045678', 'FDRL0001122', 0, 1);

INSERT INTO privilege (CompanyId, Thankyou) VALUES (1, 'Thank you for staying with us. Visit again!');

-- User 3 may open the Admin menu and its User entry, not Privilege or Password.
INSERT INTO UserPrivilege (UserId, FormId, CompanyId, ViewP) VALUES (3, 1, 1, 1), (3, 2, 1, 1), (3, 3, 1, 0), (3, 5, 1, 1);

INSERT INTO MealsPlan (MealsCode, MealsPlan, IGST, MealsRate, HSN, UOM, UserId, CompanyId, FinId) VALUES
    ('1', 'EP - Room Only', 18.00, 0.00, '996331', 'DAY', 1, 1, 1),
    ('2', 'CP - Breakfast', 18.00, 362.50, '996331', 'DAY', 1, 1, 1),
    ('3', 'MAP - Breakfast and Dinner', 18.00, 900.00, '996331', 'DAY', 1, 1, 1),
    ('4', 'AP - All Meals', 18.00, 1400.00, '996331', 'DAY', 1, 1, 1);

INSERT INTO Guest (GuestId, GuestCode, GuestName, GuestAdd, GuestPhone, GuestEmail, GuestAadharNo, GuestPancard, ContactPerson, ContactMobile, GSTIN, Adult, Children, StateId, CountryId, CompanyId) VALUES
    (1, 'G1', 'Arun Kumar', '45 MG Road, Ernakulam', '9846012345', 'arun@mail.example', '123412341234', 'ABCPK1234A', '', '', '', 2, 1, 1, NULL, 1),
    (2, 'G2', 'Blue Sky Travels', '8 Anna Salai, Chennai', '9840098400', 'tours@bluesky.example', '', 'AACCB1234C', 'Meena Raj', '9840011111',
     '33AACCB1234C1Z2', 20, 0, 2, 1, 1);

INSERT INTO Room (RoomId, RoomNo, RoomType, Ac_NonAc, Rate, HSN, UOM, CompanyId) VALUES
    (1, '101', 'Deluxe', 'AC', 3000.00, '996311', 'DAY', 1), (2, '102', 'Deluxe', 'AC', 3000.00, '996311', 'DAY', 1),
    (3, '103', 'Deluxe', 'AC', 3000.00, '996311', 'DAY', 1), (4, '104', 'Deluxe', 'AC', 3000.00, '996311', 'DAY', 1),
    (5, '105', 'Deluxe', 'AC', 3000.00, '996311', 'DAY', 1), (6, '201', 'Suite', 'AC', 4500.00, '996311', 'DAY', 1),
    (7, '202', 'Suite', 'AC', 4500.00, '996311', 'DAY', 1), (8, '203', 'Suite', 'AC', 4500.00, '996311', 'DAY', 1),
    (9, '204', 'Suite', 'AC', 4500.00, '996311', 'DAY', 1), (10, '205', 'Suite', 'AC', 4500.00, '996311', 'DAY', 1),
    (11, '301', 'Cottage', 'Non-AC', 2000.00, '996311', 'DAY', 1);

INSERT INTO RoomBilling (InvoiceNo, InvoiceDate, PaymentType, GuestId, MealsId, CheckInDate, CheckInTime, CheckOutDate, CheckOutTime, Days, CompanyId, FinId) VALUES
    (1, '2026-11-02', 'Cash', 1, 1, '2026-11-01', '12:00', '2026-11-02', '11:00', 1, 1, 1),
    (2, '2026-11-12', 'Bank Transfer', 2, 2, '2026-11-10', '14:00', '2026-11-12', '11:00', 2, 1, 1);

INSERT INTO RoomBilling_Details (InvoiceNo, slno, RoomId, MealsId, Qty_Days, UnitPrice, DiscPer, GSTPer) VALUES
    (1, 1, 11, NULL, 1, 2000.00, 0, 12),
    (2, 1, 1, NULL, 2, 3000.00, 0, 12), (2, 2, 2, NULL, 2, 3000.00, 0, 12), (2, 3, 3, NULL, 2, 3000.00, 0, 12),
    (2, 4, 4, NULL, 2, 3000.00, 0, 12), (2, 5, 5, NULL, 2, 3000.00, 0, 12), (2, 6, 6, NULL, 2, 4500.00, 0, 12),
    (2, 7, 7, NULL, 2, 4500.00, 0, 12), (2, 8, 8, NULL, 2, 4500.00, 0, 12), (2, 9, 9, NULL, 2, 4500.00, 0, 12),
    (2, 10, 10, NULL, 2, 4500.00, 2.5, 12),
    (2, 11, NULL, 2, 2, 362.50, 0, 18), (2, 12, NULL, 2, 2, 362.50, 0, 18), (2, 13, NULL, 2, 2, 362.50, 0, 18),
    (2, 14, NULL, 2, 2, 362.50, 0, 18), (2, 15, NULL, 2, 2, 362.50, 0, 18), (2, 16, NULL, 2, 2, 362.50, 0, 18),
    (2, 17, NULL, 2, 2, 362.50, 0, 18), (2, 18, NULL, 2, 2, 362.50, 0, 18), (2, 19, NULL, 2, 2, 362.50, 0, 18),
    (2, 20, NULL, 3, 2, 900.00, 0, 18);
