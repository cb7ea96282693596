/*
 * Reads the bytes as ISO-8859-1, where each byte becomes exactly one char, so string indexes equal
 * byte offsets. The content is tried as an AAMVA licence or ID first, then as a 17-character VIN.
 * Both paths fill a LinkedHashMap in insertion order and wrap it in a ParsedResultItem. The lookup
 * tables are static and the parser keeps no instance state.
 */
package com.talreren.dcp;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Parses the text of a barcode into named fields: driver's licences and ID cards (AAMVA PDF417)
 * and vehicle identification numbers (VIN).
 */
public class CodeParser {

    /**
     * AAMVA data element ids and their field names.
     */
    private static final Map<String, String> AAMVA_ELEMENTS = new LinkedHashMap<>();

    static {
        // Only ids listed here are read; parseElements skips any element whose three-letter id is
        // missing from this map.
        AAMVA_ELEMENTS.put("DCA", "vehicleClass");
        AAMVA_ELEMENTS.put("DCB", "restrictionCodes");
        AAMVA_ELEMENTS.put("DCD", "endorsementCodes");
        AAMVA_ELEMENTS.put("DBA", "expirationDate");
        AAMVA_ELEMENTS.put("DCS", "lastName");
        AAMVA_ELEMENTS.put("DAC", "firstName");
        AAMVA_ELEMENTS.put("DAD", "middleName");
        AAMVA_ELEMENTS.put("DCT", "givenNames");
        AAMVA_ELEMENTS.put("DAA", "fullName");
        AAMVA_ELEMENTS.put("DBD", "issueDate");
        AAMVA_ELEMENTS.put("DBB", "birthDate");
        AAMVA_ELEMENTS.put("DBC", "sex");
        AAMVA_ELEMENTS.put("DAY", "eyeColor");
        AAMVA_ELEMENTS.put("DAU", "height");
        AAMVA_ELEMENTS.put("DAW", "weightPounds");
        AAMVA_ELEMENTS.put("DAZ", "hairColor");
        AAMVA_ELEMENTS.put("DAG", "street1");
        AAMVA_ELEMENTS.put("DAH", "street2");
        AAMVA_ELEMENTS.put("DAI", "city");
        AAMVA_ELEMENTS.put("DAJ", "jurisdictionCode");
        AAMVA_ELEMENTS.put("DAK", "postalCode");
        AAMVA_ELEMENTS.put("DAQ", "licenseNumber");
        AAMVA_ELEMENTS.put("DCF", "documentDiscriminator");
        AAMVA_ELEMENTS.put("DCG", "country");
        AAMVA_ELEMENTS.put("DDE", "lastNameTruncation");
        AAMVA_ELEMENTS.put("DDF", "firstNameTruncation");
        AAMVA_ELEMENTS.put("DDG", "middleNameTruncation");
        AAMVA_ELEMENTS.put("DCK", "inventoryControlNumber");
        AAMVA_ELEMENTS.put("DDA", "complianceType");
        AAMVA_ELEMENTS.put("DDB", "cardRevisionDate");
        AAMVA_ELEMENTS.put("DDK", "organDonor");
        AAMVA_ELEMENTS.put("DDL", "veteran");
    }

    /**
     * The allowed VIN characters; I, O and Q are absent, so isVin rejects any text containing
     * them.
     */
    private static final String VIN_CHARS = "0123456789ABCDEFGHJKLMNPRSTUVWXYZ";
    /**
     * One weight per VIN position; the ninth position has weight 0, as it holds the check digit
     * itself.
     */
    private static final int[] VIN_WEIGHTS = {8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2};
    /**
     * A character's index here is its year offset; the 30 symbols cover one 30-year cycle.
     */
    private static final String VIN_YEARS = "ABCDEFGHJKLMNPRSTVWXY123456789";

    public CodeParser(Context context) {
    }

    /**
     * Parses the bytes of a barcode. taskSettingName "" picks the code type from the content; a
     * content of no known type gives an item of type "UNKNOWN" with no fields.
     */
    public ParsedResultItem parse(byte[] source, String taskSettingName) {
        // A null source becomes empty text, which matches neither format and yields UNKNOWN.
        String text = source == null ? "" : new String(source, StandardCharsets.ISO_8859_1);
        // Both the leading "@" and one of the two markers are required, which also guarantees
        // parseAamva finds a marker.
        if (text.startsWith("@") && (text.contains("ANSI ") || text.contains("AAMVA"))) {
            return parseAamva(text);
        }
        // Trimmed and upper-cased, so surrounding spaces and lower-case letters still pass isVin.
        String vin = text.trim().toUpperCase();
        if (vin.startsWith("I") && vin.length() == 18) {
            // Code 39 VIN labels may carry a leading "I" (import) marker
            vin = vin.substring(1);
        }
        if (isVin(vin)) {
            return parseVin(vin);
        }
        // An empty field map, so getFieldValue returns null for every name.
        return new ParsedResultItem("UNKNOWN", new LinkedHashMap<String, String>());
    }

    private static ParsedResultItem parseAamva(String text) {
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        // "ANSI " is preferred; "AAMVA" is used only when it is absent.
        int ansi = text.indexOf("ANSI ");
        if (ansi < 0) {
            ansi = text.indexOf("AAMVA");
        }
        // header: file type (5), IIN (6), AAMVA version (2), jurisdiction version (2), number of
        // entries (2), then per subfile: type (2), offset from the file start (4), length (4)
        String header = text.substring(ansi);
        int entries = 0;
        // 17 = 5 + 6 + 2 + 2 + 2 header characters. A shorter header adds no fields and leaves the
        // entry count at 0.
        if (header.length() >= 17) {
            fields.put("issuerIdentificationNumber", header.substring(5, 11));
            fields.put("AAMVAVersionNumber", header.substring(11, 13));
            fields.put("jurisdictionVersionNumber", header.substring(13, 15));
            // A count that is not two digits gives 0, so no subfile is read.
            entries = header.substring(15, 17).matches("\\d\\d") ? Integer.parseInt(header.substring(15, 17)) : 0;
        }
        // For example, header "ANSI 123456090102DL00410288" gives IIN 123456, version 09,
        // jurisdiction version 01, 2 entries, and a first designator DL at offset 41 with length
        // 288. The loop stops once the header is too short for designator i.
        for (int i = 0; i < entries && header.length() >= 27 + 10 * i; i++) {
            String designator = header.substring(17 + 10 * i, 27 + 10 * i);
            String type = designator.substring(0, 2);
            // Subfiles other than DL and ID are passed over.
            if (!type.equals("DL") && !type.equals("ID")) {
                continue;
            }
            fields.put("documentType", type);
            // Non-digit offset characters give -1, which forces the search below.
            int start = designator.substring(2, 6).matches("\\d{4}") ? Integer.parseInt(designator.substring(2, 6)) : -1;
            // The offset counts from the start of the text, including the characters before the
            // marker.
            if (start < 0 || !text.startsWith(type, start)) {
                // an offset that doesn't point at the subfile: look for it after the designators
                start = text.indexOf(type + "D", ansi + 17 + 10 * entries);
            }
            if (start >= 0) {
                // The two-letter type is skipped, so the first element id starts at index 0.
                parseElements(text.substring(start + 2), fields);
            }
            // Only the first DL or ID subfile is read.
            break;
        }
        // The type is AAMVA_DL_ID even when no subfile was found and only header fields are
        // present.
        return new ParsedResultItem("AAMVA_DL_ID", fields);
    }

    /**
     * Data elements, one a line: a three-letter id, then the value; the subfile ends at a carriage return.
     */
    private static void parseElements(String subfile, LinkedHashMap<String, String> fields) {
        // Everything from the first carriage return on is ignored; elements are split on line
        // feeds.
        int end = subfile.indexOf('\r');
        for (String element : (end >= 0 ? subfile.substring(0, end) : subfile).split("\n")) {
            if (element.length() >= 3) {
                String name = AAMVA_ELEMENTS.get(element.substring(0, 3));
                // The first occurrence of an id wins, and its value is trimmed.
                if (name != null && !fields.containsKey(name)) {
                    fields.put(name, element.substring(3).trim());
                }
            }
        }
    }

    private static boolean isVin(String vin) {
        // The length is checked first, so the loop below never reads past the string.
        if (vin.length() != 17) {
            return false;
        }
        for (int i = 0; i < 17; i++) {
            if (VIN_CHARS.indexOf(vin.charAt(i)) < 0) {
                return false;
            }
        }
        return true;
    }

    private static ParsedResultItem parseVin(String vin) {
        LinkedHashMap<String, String> fields = new LinkedHashMap<>();
        fields.put("vinString", vin);
        fields.put("WMI", vin.substring(0, 3));
        fields.put("region", region(vin.charAt(0)));
        fields.put("VDS", vin.substring(3, 9));
        // The ninth character, compared below with the computed one.
        fields.put("checkDigit", vin.substring(8, 9));
        fields.put("checkDigitValid", String.valueOf(checkDigit(vin) == vin.charAt(8)));
        fields.put("VIS", vin.substring(9, 17));
        // The tenth character gives the year offset; for example, 'Y' has index 20, giving
        // "2000/2030".
        int year = VIN_YEARS.indexOf(vin.charAt(9));
        if (year >= 0) {
            // the year letters repeat every 30 years: 1980-2009, 2010-2039
            fields.put("modelYear", (1980 + year) + "/" + (2010 + year));
        }
        fields.put("plantCode", vin.substring(10, 11));
        fields.put("serialNumber", vin.substring(11, 17));
        return new ParsedResultItem("VIN", fields);
    }

    /**
     * Sums value × weight over all 17 characters and takes the result mod 11; a rest of 10 becomes
     * 'X'. For example, sum 351 gives rest 10 and 'X', while sum 100 gives '1'.
     */
    private static char checkDigit(String vin) {
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            char c = vin.charAt(i);
            int value;
            if (Character.isDigit(c)) {
                value = c - '0';
            } else {
                // transliteration: A-H 1-8, J-N 1-5, P 7, R 9, S-Z 2-9
                value = "0123456789.ABCDEFGH..JKLMN.P.R..STUVWXYZ".indexOf(c) % 10;
            }
            sum += value * VIN_WEIGHTS[i];
        }
        int rest = sum % 11;
        return rest == 10 ? 'X' : (char) ('0' + rest);
    }

    private static String region(char c) {
        // Chosen by the first character; any character not matched below, such as '0', '8' or '9',
        // gives South America.
        if (c >= 'A' && c <= 'H') return "Africa";
        if (c >= 'J' && c <= 'R') return "Asia";
        if (c >= 'S' && c <= 'Z') return "Europe";
        if (c >= '1' && c <= '5') return "North America";
        if (c == '6' || c == '7') return "Oceania";
        return "South America";
    }
}
