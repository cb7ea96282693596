/*
 * Converts DBRRuntimeSetting objects to and from JSON under the LoganSquare JsonMapper contract,
 * using Jackson's streaming parser and generator. parse checks that the parser sits on a JSON
 * object, then walks its keys and hands each key, with the parser on its value, to parseField.
 * parseField matches the key and calls the matching setter, reading int arrays one element at a
 * time. serialize reads each getter and writes number fields or number arrays under the same key
 * strings parseField accepts, so its output parses back into an equal set of values. Settings
 * missing from the JSON keep the defaults that DBRRuntimeSetting's field initializers give.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Declares no fields of its own; each call works only on the parser, generator and object passed
 * to it.
 */
public final class DBRRuntimeSetting$$JsonObjectMapper extends JsonMapper<DBRRuntimeSetting> {
    /**
     * Returns a new object filled from the JSON object at the parser's position, or null when that
     * value is not an object. On return the parser sits on that object's END_OBJECT token, so a
     * caller reading an enclosing array or object continues with its own nextToken.
     */
    @Override
    public DBRRuntimeSetting parse(JsonParser jp) throws IOException {
        // Starting from a fresh instance means every key missing from the JSON keeps its
        // initializer default rather than 0: for example {"timeout": 500} gives timeout 500 while
        // terminatePhase stays 32 and every mode array keeps its eight-slot default.
        DBRRuntimeSetting object = new DBRRuntimeSetting();
        // A parser that has not been read yet has no current token, so it is moved once onto the
        // first token; when called mid-stream the caller has already placed it on the value, and
        // no token is skipped.
        if (jp.getCurrentToken() == null) {
            jp.nextToken();
        }
        // Any other value, such as a JSON null, a number or an array, gives null. skipChildren
        // moves past a whole array so the caller's stream stays aligned, and leaves a scalar token
        // where it is.
        if (jp.getCurrentToken() != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }
        // Each pass starts on a FIELD_NAME token; its name is read first, then the parser steps
        // onto the value, because parseField expects the value, not the name, as the current
        // token.
        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = jp.getCurrentName();
            jp.nextToken();
            parseField(object, fieldName, jp);
            // parseField leaves the parser on the last token it consumed: a scalar, or END_ARRAY
            // after an array, where skipChildren does nothing. When the value is an object, or an
            // array under a key not handled as an array, the parser still sits on the opening
            // token, and skipChildren jumps to the matching close so the next nextToken lands on
            // the following key.
            jp.skipChildren();
        }
        return object;
    }

    /**
     * Dispatches on the key by exact, case-sensitive comparison; a null name matches no branch
     * because each literal is the receiver of equals. Scalar keys take getValueAsInt, which gives
     * 0 for a JSON null or a nested object or array instead of throwing. Array keys are filled
     * only from a JSON array; any other value stores null.
     */
    @Override
    public void parseField(DBRRuntimeSetting object, String fieldName, JsonParser jp) throws IOException {
        // The element count is unknown until END_ARRAY, so elements collect in a growable list
        // first and are then copied into an int[] of exactly that size: [1, 0, 3] becomes a
        // three-element array. An empty [] gives a zero-length array, not null.
        if ("barcodeColourModes".equals(fieldName)) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> list = new ArrayList<Integer>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    // Each element goes through getValueAsInt, so a JSON null element is stored as
                    // 0: [1, null] yields {1, 0}.
                    list.add(jp.getValueAsInt());
                }
                // The length follows the JSON element count, so an array with more or fewer than
                // the eight slots of the defaults is stored as given, with no padding or
                // truncation.
                int[] result = new int[list.size()];
                int i = 0;
                for (int value : list) {
                    result[i] = value;
                    i++;
                }
                object.setBarcodeColourModes(result);
            } else {
                // A non-array value, JSON null included, sets the field to null. serialize then
                // leaves the key out, so parsing that output again restores the eight-slot default
                // instead of null.
                object.setBarcodeColourModes(null);
            }
        } else if ("barcodeComplementModes".equals(fieldName)) {
            // Same array handling as barcodeColourModes; every array key below repeats it with
            // only the setter changed.
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> list = new ArrayList<Integer>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jp.getValueAsInt());
                }
                int[] result = new int[list.size()];
                int i = 0;
                for (int value : list) {
                    result[i] = value;
                    i++;
                }
                object.setBarcodeComplementModes(result);
            } else {
                object.setBarcodeComplementModes(null);
            }
        } else if ("barcodeFormatIds".equals(fieldName)) {
            // getValueAsInt drops any fraction, so 12.9 stores 12, and it parses numeric text, so
            // the string "300" stores 300.
            object.setBarcodeFormatIds(jp.getValueAsInt());
        } else if ("barcodeFormatIds2".equals(fieldName)) {
            object.setBarcodeFormatIds2(jp.getValueAsInt());
        } else if ("barcodeZoneMinDistanceToImageBorders".equals(fieldName)) {
            object.setBarcodeZoneMinDistanceToImageBorders(jp.getValueAsInt());
        } else if ("binarizationModes".equals(fieldName)) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> list = new ArrayList<Integer>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jp.getValueAsInt());
                }
                int[] result = new int[list.size()];
                int i = 0;
                for (int value : list) {
                    result[i] = value;
                    i++;
                }
                object.setBinarizationModes(result);
            } else {
                object.setBinarizationModes(null);
            }
        } else if ("colourClusteringModes".equals(fieldName)) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> list = new ArrayList<Integer>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jp.getValueAsInt());
                }
                int[] result = new int[list.size()];
                int i = 0;
                for (int value : list) {
                    result[i] = value;
                    i++;
                }
                object.setColourClusteringModes(result);
            } else {
                object.setColourClusteringModes(null);
            }
        } else if ("colourConversionModes".equals(fieldName)) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> list = new ArrayList<Integer>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jp.getValueAsInt());
                }
                int[] result = new int[list.size()];
                int i = 0;
                for (int value : list) {
                    result[i] = value;
                    i++;
                }
                object.setColourConversionModes(result);
            } else {
                object.setColourConversionModes(null);
            }
        } else if ("deblurLevel".equals(fieldName)) {
            // A value of the wrong shape for a scalar key, such as an object, is read as 0 here;
            // parse then skips that object whole with skipChildren.
            object.setDeblurLevel(jp.getValueAsInt());
        } else if ("deformationResistingModes".equals(fieldName)) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> list = new ArrayList<Integer>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jp.getValueAsInt());
                }
                int[] result = new int[list.size()];
                int i = 0;
                for (int value : list) {
                    result[i] = value;
                    i++;
                }
                object.setDeformationResistingModes(result);
            } else {
                object.setDeformationResistingModes(null);
            }
        } else if ("dpmCodeReadingModes".equals(fieldName)) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> list = new ArrayList<Integer>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jp.getValueAsInt());
                }
                int[] result = new int[list.size()];
                int i = 0;
                for (int value : list) {
                    result[i] = value;
                    i++;
                }
                object.setDpmCodeReadingModes(result);
            } else {
                object.setDpmCodeReadingModes(null);
            }
        } else if ("expectedBarcodesCount".equals(fieldName)) {
            // No range checks are made before the setters: a negative count or a zero timeout
            // reaches the object unchanged.
            object.setExpectedBarcodesCount(jp.getValueAsInt());
        } else if ("grayscaleTransformationModes".equals(fieldName)) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> list = new ArrayList<Integer>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jp.getValueAsInt());
                }
                int[] result = new int[list.size()];
                int i = 0;
                for (int value : list) {
                    result[i] = value;
                    i++;
                }
                object.setGrayscaleTransformationModes(result);
            } else {
                object.setGrayscaleTransformationModes(null);
            }
        } else if ("imagePreprocessingModes".equals(fieldName)) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> list = new ArrayList<Integer>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jp.getValueAsInt());
                }
                int[] result = new int[list.size()];
                int i = 0;
                for (int value : list) {
                    result[i] = value;
                    i++;
                }
                object.setImagePreprocessingModes(result);
            } else {
                object.setImagePreprocessingModes(null);
            }
        } else if ("intermediateResultTypes".equals(fieldName)) {
            object.setIntermediateResultTypes(jp.getValueAsInt());
        } else if ("localizationModes".equals(fieldName)) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> list = new ArrayList<Integer>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jp.getValueAsInt());
                }
                int[] result = new int[list.size()];
                int i = 0;
                for (int value : list) {
                    result[i] = value;
                    i++;
                }
                object.setLocalizationModes(result);
            } else {
                object.setLocalizationModes(null);
            }
        } else if ("minBarcodeTextLength".equals(fieldName)) {
            object.setMinBarcodeTextLength(jp.getValueAsInt());
        } else if ("minResultConfidence".equals(fieldName)) {
            object.setMinResultConfidence(jp.getValueAsInt());
        } else if ("pdfRasterDPI".equals(fieldName)) {
            object.setPdfRasterDPI(jp.getValueAsInt());
        } else if ("pdfReadingMode".equals(fieldName)) {
            object.setPdfReadingMode(jp.getValueAsInt());
        } else if ("regionPredetectionModes".equals(fieldName)) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> list = new ArrayList<Integer>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jp.getValueAsInt());
                }
                int[] result = new int[list.size()];
                int i = 0;
                for (int value : list) {
                    result[i] = value;
                    i++;
                }
                object.setRegionPredetectionModes(result);
            } else {
                object.setRegionPredetectionModes(null);
            }
        } else if ("resultCoordinateType".equals(fieldName)) {
            object.setResultCoordinateType(jp.getValueAsInt());
        } else if ("scaleDownThreshold".equals(fieldName)) {
            object.setScaleDownThreshold(jp.getValueAsInt());
        } else if ("scaleUpModes".equals(fieldName)) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> list = new ArrayList<Integer>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jp.getValueAsInt());
                }
                int[] result = new int[list.size()];
                int i = 0;
                for (int value : list) {
                    result[i] = value;
                    i++;
                }
                object.setScaleUpModes(result);
            } else {
                object.setScaleUpModes(null);
            }
        } else if ("terminatePhase".equals(fieldName)) {
            object.setTerminatePhase(jp.getValueAsInt());
        } else if ("textAssistedCorrectionMode".equals(fieldName)) {
            object.setTextAssistedCorrectionMode(jp.getValueAsInt());
        } else if ("textFilterModes".equals(fieldName)) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> list = new ArrayList<Integer>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jp.getValueAsInt());
                }
                int[] result = new int[list.size()];
                int i = 0;
                for (int value : list) {
                    result[i] = value;
                    i++;
                }
                object.setTextFilterModes(result);
            } else {
                object.setTextFilterModes(null);
            }
        } else if ("textResultOrderModes".equals(fieldName)) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> list = new ArrayList<Integer>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jp.getValueAsInt());
                }
                int[] result = new int[list.size()];
                int i = 0;
                for (int value : list) {
                    result[i] = value;
                    i++;
                }
                object.setTextResultOrderModes(result);
            } else {
                object.setTextResultOrderModes(null);
            }
        } else if ("textureDetectionModes".equals(fieldName)) {
            if (jp.getCurrentToken() == JsonToken.START_ARRAY) {
                List<Integer> list = new ArrayList<Integer>();
                while (jp.nextToken() != JsonToken.END_ARRAY) {
                    list.add(jp.getValueAsInt());
                }
                int[] result = new int[list.size()];
                int i = 0;
                for (int value : list) {
                    result[i] = value;
                    i++;
                }
                object.setTextureDetectionModes(result);
            } else {
                object.setTextureDetectionModes(null);
            }
        } else if ("timeout".equals(fieldName)) {
            // With no final else, a key that matches none of these names changes nothing on the
            // object, and parse then steps past its value.
            object.setTimeout(jp.getValueAsInt());
        }
    }


    /**
     * Writes every setting under the key names parseField reads. With writeStartAndEnd false the
     * braces are left to the caller, so the fields can go into an object the caller has already
     * opened; the generator must then already be inside an object, or the field writes are invalid
     * JSON.
     */
    @Override
    public void serialize(DBRRuntimeSetting object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
        if (writeStartAndEnd) {
            jsonGenerator.writeStartObject();
        }
        // Each array is read once into a local so the null check and the writes see the same
        // reference. A null array leaves its key out entirely, not written as JSON null, while a
        // zero-length array is written as [].
        int[] barcodeColourModes = object.getBarcodeColourModes();
        if (barcodeColourModes != null) {
            jsonGenerator.writeFieldName("barcodeColourModes");
            jsonGenerator.writeStartArray();
            // Elements are written in stored order, trailing 0 slots included: the default
            // barcodeColourModes writes [1,0,0,0,0,0,0,0].
            for (int value : barcodeColourModes) {
                jsonGenerator.writeNumber(value);
            }
            jsonGenerator.writeEndArray();
        }
        int[] barcodeComplementModes = object.getBarcodeComplementModes();
        if (barcodeComplementModes != null) {
            jsonGenerator.writeFieldName("barcodeComplementModes");
            jsonGenerator.writeStartArray();
            for (int value : barcodeComplementModes) {
                jsonGenerator.writeNumber(value);
            }
            jsonGenerator.writeEndArray();
        }
        // Scalar settings are written every time, even when they equal their default or are 0,
        // since an int field has no absent state.
        jsonGenerator.writeNumberField("barcodeFormatIds", object.getBarcodeFormatIds());
        jsonGenerator.writeNumberField("barcodeFormatIds2", object.getBarcodeFormatIds2());
        jsonGenerator.writeNumberField("barcodeZoneMinDistanceToImageBorders", object.getBarcodeZoneMinDistanceToImageBorders());
        int[] binarizationModes = object.getBinarizationModes();
        if (binarizationModes != null) {
            jsonGenerator.writeFieldName("binarizationModes");
            jsonGenerator.writeStartArray();
            for (int value : binarizationModes) {
                jsonGenerator.writeNumber(value);
            }
            jsonGenerator.writeEndArray();
        }
        int[] colourClusteringModes = object.getColourClusteringModes();
        if (colourClusteringModes != null) {
            jsonGenerator.writeFieldName("colourClusteringModes");
            jsonGenerator.writeStartArray();
            for (int value : colourClusteringModes) {
                jsonGenerator.writeNumber(value);
            }
            jsonGenerator.writeEndArray();
        }
        int[] colourConversionModes = object.getColourConversionModes();
        if (colourConversionModes != null) {
            jsonGenerator.writeFieldName("colourConversionModes");
            jsonGenerator.writeStartArray();
            for (int value : colourConversionModes) {
                jsonGenerator.writeNumber(value);
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("deblurLevel", object.getDeblurLevel());
        int[] deformationResistingModes = object.getDeformationResistingModes();
        if (deformationResistingModes != null) {
            jsonGenerator.writeFieldName("deformationResistingModes");
            jsonGenerator.writeStartArray();
            for (int value : deformationResistingModes) {
                jsonGenerator.writeNumber(value);
            }
            jsonGenerator.writeEndArray();
        }
        int[] dpmCodeReadingModes = object.getDpmCodeReadingModes();
        if (dpmCodeReadingModes != null) {
            jsonGenerator.writeFieldName("dpmCodeReadingModes");
            jsonGenerator.writeStartArray();
            for (int value : dpmCodeReadingModes) {
                jsonGenerator.writeNumber(value);
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("expectedBarcodesCount", object.getExpectedBarcodesCount());
        int[] grayscaleTransformationModes = object.getGrayscaleTransformationModes();
        if (grayscaleTransformationModes != null) {
            jsonGenerator.writeFieldName("grayscaleTransformationModes");
            jsonGenerator.writeStartArray();
            for (int value : grayscaleTransformationModes) {
                jsonGenerator.writeNumber(value);
            }
            jsonGenerator.writeEndArray();
        }
        int[] imagePreprocessingModes = object.getImagePreprocessingModes();
        if (imagePreprocessingModes != null) {
            jsonGenerator.writeFieldName("imagePreprocessingModes");
            jsonGenerator.writeStartArray();
            for (int value : imagePreprocessingModes) {
                jsonGenerator.writeNumber(value);
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("intermediateResultTypes", object.getIntermediateResultTypes());
        int[] localizationModes = object.getLocalizationModes();
        if (localizationModes != null) {
            jsonGenerator.writeFieldName("localizationModes");
            jsonGenerator.writeStartArray();
            for (int value : localizationModes) {
                jsonGenerator.writeNumber(value);
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("minBarcodeTextLength", object.getMinBarcodeTextLength());
        jsonGenerator.writeNumberField("minResultConfidence", object.getMinResultConfidence());
        jsonGenerator.writeNumberField("pdfRasterDPI", object.getPdfRasterDPI());
        jsonGenerator.writeNumberField("pdfReadingMode", object.getPdfReadingMode());
        int[] regionPredetectionModes = object.getRegionPredetectionModes();
        if (regionPredetectionModes != null) {
            jsonGenerator.writeFieldName("regionPredetectionModes");
            jsonGenerator.writeStartArray();
            for (int value : regionPredetectionModes) {
                jsonGenerator.writeNumber(value);
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("resultCoordinateType", object.getResultCoordinateType());
        jsonGenerator.writeNumberField("scaleDownThreshold", object.getScaleDownThreshold());
        int[] scaleUpModes = object.getScaleUpModes();
        if (scaleUpModes != null) {
            jsonGenerator.writeFieldName("scaleUpModes");
            jsonGenerator.writeStartArray();
            for (int value : scaleUpModes) {
                jsonGenerator.writeNumber(value);
            }
            jsonGenerator.writeEndArray();
        }
        jsonGenerator.writeNumberField("terminatePhase", object.getTerminatePhase());
        jsonGenerator.writeNumberField("textAssistedCorrectionMode", object.getTextAssistedCorrectionMode());
        int[] textFilterModes = object.getTextFilterModes();
        if (textFilterModes != null) {
            jsonGenerator.writeFieldName("textFilterModes");
            jsonGenerator.writeStartArray();
            for (int value : textFilterModes) {
                jsonGenerator.writeNumber(value);
            }
            jsonGenerator.writeEndArray();
        }
        int[] textResultOrderModes = object.getTextResultOrderModes();
        if (textResultOrderModes != null) {
            jsonGenerator.writeFieldName("textResultOrderModes");
            jsonGenerator.writeStartArray();
            for (int value : textResultOrderModes) {
                jsonGenerator.writeNumber(value);
            }
            jsonGenerator.writeEndArray();
        }
        int[] textureDetectionModes = object.getTextureDetectionModes();
        if (textureDetectionModes != null) {
            jsonGenerator.writeFieldName("textureDetectionModes");
            jsonGenerator.writeStartArray();
            for (int value : textureDetectionModes) {
                jsonGenerator.writeNumber(value);
            }
            jsonGenerator.writeEndArray();
        }
        // Keys are written in a fixed order, but parseField matches each key wherever it appears,
        // so JSON with keys in any order parses the same.
        jsonGenerator.writeNumberField("timeout", object.getTimeout());
        // Closing only when this call opened keeps the braces balanced for a caller that passed
        // false.
        if (writeStartAndEnd) {
            jsonGenerator.writeEndObject();
        }
    }
}
