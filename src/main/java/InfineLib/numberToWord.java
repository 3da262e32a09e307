package InfineLib;

/**
 * Writes a whole number in English words the way a rupee invoice reads, in crores, lakhs,
 * thousands and hundreds: 1180 is "One Thousand One Hundred Eighty", 250000 is "Two Lakh Fifty
 * Thousand".
 */
public class numberToWord {

    private static final String[] UNITS = {"", "One", "Two", "Three", "Four", "Five", "Six", "Seven", "Eight", "Nine", "Ten",
        "Eleven", "Twelve", "Thirteen", "Fourteen", "Fifteen", "Sixteen", "Seventeen", "Eighteen", "Nineteen"};
    private static final String[] TENS = {"", "", "Twenty", "Thirty", "Forty", "Fifty", "Sixty", "Seventy", "Eighty", "Ninety"};

    public String convert(int number) {
        if (number == 0) {
            return "Zero";
        }
        return words(number).trim();
    }

    private String words(int n) {
        if (n >= 10000000) {
            return words(n / 10000000) + " Crore" + words(n % 10000000);
        } else if (n >= 100000) {
            return words(n / 100000) + " Lakh" + words(n % 100000);
        } else if (n >= 1000) {
            return words(n / 1000) + " Thousand" + words(n % 1000);
        } else if (n >= 100) {
            return words(n / 100) + " Hundred" + words(n % 100);
        } else if (n >= 20) {
            return " " + TENS[n / 10] + words(n % 10);
        }
        return n == 0 ? "" : " " + UNITS[n];
    }
}
