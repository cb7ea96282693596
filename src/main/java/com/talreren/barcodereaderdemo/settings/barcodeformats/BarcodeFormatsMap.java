/*
 * Holds the fixed data for the format settings screen: four lists of string resource ids that set
 * which formats each group shows and in what order, and two maps from those ids to bit masks. One
 * map serves the first format id field of the settings and the other serves the second. The
 * adapters look up each listed id in mapFormats1 first and fall back to mapFormats2, so every
 * listed id needs an entry in one of them.
 */
package com.talreren.barcodereaderdemo.settings.barcodeformats;

import com.talreren.barcodereaderdemo.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BarcodeFormatsMap {


    /**
     * Filled only in the constructor; the getters return these lists themselves.
     */
    private final List<Integer> listOned = new ArrayList<>();
    private final List<Integer> listTwod;
    private final List<Integer> listPharmaCode;

    private final List<Integer> listOtherFormats;

    /**
     * Returned directly by the getters; the adapter reads them on every bind and every check
     * change.
     */
    Map<Integer, Integer> mapFormats1 = new HashMap<>();
    Map<Integer, Integer> mapFormats2 = new HashMap<>();

    public BarcodeFormatsMap() {
        // add string of barcode format name to list
        listOned.add(R.string.code_39);
        listOned.add(R.string.code_128);
        listOned.add(R.string.code_39_extended);
        listOned.add(R.string.code_93);
        listOned.add(R.string.code_11);
        listOned.add(R.string.codabar);
        listOned.add(R.string.itf);
        listOned.add(R.string.ean_13);
        listOned.add(R.string.ean_8);
        listOned.add(R.string.upc_a);
        listOned.add(R.string.upc_e);
        listOned.add(R.string.industrial_25);
        listOned.add(R.string.msi_code);

        listTwod = new ArrayList<>();
        listTwod.add(R.string.qrcode);
        listTwod.add(R.string.pdf417);
        listTwod.add(R.string.data_matrix);

        listPharmaCode = new ArrayList<>();
        listPharmaCode.add(R.string.pharma_code_one_track);
        listPharmaCode.add(R.string.pharma_code_two_track);

        listOtherFormats = new ArrayList<>();
        listOtherFormats.add(R.string.aztec);
        listOtherFormats.add(R.string.maxicode);
        listOtherFormats.add(R.string.patch_code);
        listOtherFormats.add(R.string.dot_code);
        listOtherFormats.add(R.string.postal_code);
        listOtherFormats.add(R.string.gs1_databar);
        listOtherFormats.add(R.string.gs1_composite);
        listOtherFormats.add(R.string.micro_pdf417);
        listOtherFormats.add(R.string.micro_qr);

        // add barcode format name and value to map
        mapFormats1.put(R.string.code_39, 1);
        // Each one-D value is a single bit (1, 2, 4 up to 2097152), so OR and AND-NOT in the
        // adapter affect one format only.
        mapFormats1.put(R.string.code_128, 2);
        mapFormats1.put(R.string.code_39_extended, 1024);
        mapFormats1.put(R.string.code_93, 4);
        mapFormats1.put(R.string.code_11, 2097152);
        mapFormats1.put(R.string.codabar, 8);
        mapFormats1.put(R.string.itf, 16);
        mapFormats1.put(R.string.ean_13, 32);
        mapFormats1.put(R.string.ean_8, 64);
        mapFormats1.put(R.string.upc_a, 128);
        mapFormats1.put(R.string.upc_e, 256);
        mapFormats1.put(R.string.industrial_25, 512);
        mapFormats1.put(R.string.msi_code, 1048576);

        // Combined entry: 0x3F800 is the OR of the seven sub-entries below, 0x800 through 0x20000,
        // so toggling gs1_databar sets or clears them together.
        mapFormats1.put(R.string.gs1_databar, 0x3F800);
        // These sub-entries appear in no list, so no checkbox toggles one of them alone.
        mapFormats1.put(R.string.gs1_databar_omnidirectional, 0x800);
        mapFormats1.put(R.string.gs1_databar_truncated, 0x1000);
        mapFormats1.put(R.string.gs1_databar_stacked, 0x2000);
        mapFormats1.put(R.string.gs1_databar_stacked_omnidirectional, 0x4000);
        mapFormats1.put(R.string.gs1_databar_expanded, 0x8000);
        mapFormats1.put(R.string.gs1_databar_expanded_stacked, 0x10000);
        mapFormats1.put(R.string.gs1_databar_limited, 0x20000);

        // Same pattern in the second mask: 0x1F00000 = 0x100000 + 0x200000 + 0x400000 + 0x800000 +
        // 0x1000000, the five entries below, none of which is listed.
        mapFormats2.put(R.string.postal_code, 0x1F00000);
        mapFormats2.put(R.string.uspsintelligentmail, 0x100000);
        mapFormats2.put(R.string.postnet, 0x200000);
        mapFormats2.put(R.string.planet, 0x400000);
        mapFormats2.put(R.string.australianpost, 0x800000);
        mapFormats2.put(R.string.rm4scc, 0x1000000);

        // These share the first mask with the one-D and GS1 bits, so their bits must not overlap
        // them. micro_pdf417 (524288 = 0x80000) and patch_code (0x40000) sit just above the GS1
        // range.
        mapFormats1.put(R.string.pdf417, 0x2000000);
        mapFormats1.put(R.string.qrcode, 0x4000000);
        mapFormats1.put(R.string.data_matrix, 0x8000000);
        mapFormats1.put(R.string.aztec, 0x10000000);
        mapFormats1.put(R.string.maxicode, 0x20000000);
        mapFormats1.put(R.string.micro_qr, 0x40000000);
        mapFormats1.put(R.string.micro_pdf417, 524288);
        // 0x80000000 is the int sign bit, so this value is negative; bitwise OR and AND-NOT still
        // treat it as bit 31.
        mapFormats1.put(R.string.gs1_composite, 0x80000000);
        mapFormats1.put(R.string.patch_code, 0x40000);

        // These keys are absent from mapFormats1, which sends the adapter to the second mask for
        // dot code and both pharma code tracks.
        mapFormats2.put(R.string.dot_code, 0x2);
        mapFormats2.put(R.string.pharma_code_one_track, 0x4);
        mapFormats2.put(R.string.pharma_code_two_track, 0x8);
    }

    /**
     * Each list becomes one adapter's items, and its size is that adapter's select-all target.
     */
    public List<Integer> getListOned() {
        return listOned;
    }

    public List<Integer> getListTwod() {
        return listTwod;
    }

    public List<Integer> getListPharmaCode() {
        return listPharmaCode;
    }

    public List<Integer> getListOtherFormats() {
        return listOtherFormats;
    }

    public Map<Integer, Integer> getMapFormats1() {
        return mapFormats1;
    }

    public Map<Integer, Integer> getMapFormats2() {
        return mapFormats2;
    }

    public void changeBarcodeFormats(int format, boolean isChecked) {
    }

    public int getSettingFormats() {
        return 0;
    }

    public int getSettingFormats_2() {
        return 0;
    }
}
