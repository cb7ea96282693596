/*
 * Parses texts through CodeParser and checks the detected code type and named fields. It covers a
 * driver's licence payload and VINs, including a failing check digit and a text of neither kind.
 */
package com.talreren.dcp;

import static org.junit.Assert.assertEquals;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class CodeParserTest {

    private static ParsedResultItem parse(String text) {
        // ISO-8859-1 turns each character into one byte, including the control characters in the
        // licence header.
        return new CodeParser(null).parse(text.getBytes(StandardCharsets.ISO_8859_1), "");
    }

    @Test
    public void parsesTheFieldsOfADriversLicence() {
        ParsedResultItem item = parse("@\n\u001e\rANSI 636014040002DL00410278ZC03190024"
                + "DLDAQD1234562\nDCSPUBLIC\nDACJOHN\nDBB01011990\nDBA01012030\nDAJCA\r");
        assertEquals("AAMVA_DL_ID", item.getCodeType());
        // The issuer number is the six digits that follow "ANSI " in the header.
        assertEquals("636014", item.getFieldValue("issuerIdentificationNumber"));
        // The licence number is the DAQ element right after the DL subfile marker, with the
        // three-letter code removed.
        assertEquals("D1234562", item.getFieldValue("licenseNumber"));
        assertEquals("PUBLIC", item.getFieldValue("lastName"));
        assertEquals("JOHN", item.getFieldValue("firstName"));
        assertEquals("01011990", item.getFieldValue("birthDate"));
        assertEquals("CA", item.getFieldValue("jurisdictionCode"));
    }

    @Test
    public void parsesAVinAndChecksItsCheckDigit() {
        ParsedResultItem item = parse("1M8GDM9AXKP042788");
        assertEquals("VIN", item.getCodeType());
        assertEquals("1M8", item.getFieldValue("WMI"));
        assertEquals("North America", item.getFieldValue("region"));
        assertEquals("true", item.getFieldValue("checkDigitValid"));
        assertEquals("042788", item.getFieldValue("serialNumber"));
        // Changing the ninth character from X to 1 makes the check digit fail.
        assertEquals("false", parse("1M8GDM9A1KP042788").getFieldValue("checkDigitValid"));
        // A text that matches neither format yields UNKNOWN.
        assertEquals("UNKNOWN", parse("hello").getCodeType());
    }
}
