/*
 * Reads and writes DBRRuntimeSetting as JSON with Jackson's streaming parser and generator, under
 * LoganSquare's JsonMapper contract. parse starts from a fresh instance, so its defaults survive
 * for any key the JSON lacks. It hands each key, with its value token, to parseField, which
 * matches the known names and ignores the rest. serialize writes the same keys in the same order,
 * always emitting the numeric fields but skipping the pattern string and any null array.
 */
package com.talreren.barcodereaderdemo.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DBRRuntimeSetting$$JsonObjectMapper extends JsonMapper<DBRRuntimeSetting> {
  @Override
  public DBRRuntimeSetting parse(JsonParser jsonParser) throws IOException {
    DBRRuntimeSetting instance = new DBRRuntimeSetting();
    // At the very start of a stream no token has been read yet, so the parser is advanced once
    // onto the first token.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Any value that is not an object, such as a JSON null or an array, is skipped whole and
    // yields null instead of an instance.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    // Each pass starts on a field name, and after nextToken the parser sits on its value.
    // skipChildren then jumps past an object or array value that parseField left unread, such as
    // one under an unknown key. It does nothing on scalars or on the END_ARRAY that a consumed
    // array leaves behind.
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DBRRuntimeSetting instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("barcodeFormatIds".equals(fieldName)) {
      // getValueAsInt falls back to 0 when the value can't be converted, for example a JSON null
      // or a non-numeric string.
      instance.setBarcodeFormatIds(jsonParser.getValueAsInt());
    }
    else if ("barcodeFormatIds2".equals(fieldName)) {
      instance.setBarcodeFormatIds2(jsonParser.getValueAsInt());
    }
    else if ("barcodeTextRegExPattern".equals(fieldName)) {
      // A JSON null gives null here, replacing the empty-string default.
      instance.setBarcodeTextRegExPattern(jsonParser.getValueAsString(null));
    }
    else if ("deblurLevel".equals(fieldName)) {
      instance.setDeblurLevel(jsonParser.getValueAsInt());
    }
    else if ("dpmCodeReadingModes".equals(fieldName)) {
      // Example: [16, 2] becomes int[]{16, 2}; the array keeps the JSON length and is not padded
      // to the eight entries of the default. Any non-array value, such as null, sets the field to
      // null.
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer collection1Item = jsonParser.getValueAsInt();
          collection1.add(collection1Item);
        }
        // The boxed values are unboxed into a primitive array sized to the element count, so an
        // empty JSON array gives a zero-length array, not null.
        int[] collection = new int[collection1.size()];
        int collection1Index = 0;
        for (Integer collection1Item : collection1) {
          collection[collection1Index] = collection1Item;
          collection1Index++;
        }
        instance.setDpmCodeReadingModes(collection);
      }
      else  {
        instance.setDpmCodeReadingModes(null);
      }
    }
    else if ("expectedBarcodesCount".equals(fieldName)) {
      instance.setExpectedBarcodesCount(jsonParser.getValueAsInt());
    }
    else if ("grayscaleTransformationModes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer collection1Item = jsonParser.getValueAsInt();
          collection1.add(collection1Item);
        }
        int[] collection = new int[collection1.size()];
        int collection1Index = 0;
        for (Integer collection1Item : collection1) {
          collection[collection1Index] = collection1Item;
          collection1Index++;
        }
        instance.setGrayscaleTransformationModes(collection);
      }
      else  {
        instance.setGrayscaleTransformationModes(null);
      }
    }
    else if ("imagePreprocessingModes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer collection1Item = jsonParser.getValueAsInt();
          collection1.add(collection1Item);
        }
        int[] collection = new int[collection1.size()];
        int collection1Index = 0;
        for (Integer collection1Item : collection1) {
          collection[collection1Index] = collection1Item;
          collection1Index++;
        }
        instance.setImagePreprocessingModes(collection);
      }
      else  {
        instance.setImagePreprocessingModes(null);
      }
    }
    else if ("localizationModes".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Integer> collection1 = new ArrayList<Integer>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          Integer collection1Item = jsonParser.getValueAsInt();
          collection1.add(collection1Item);
        }
        int[] collection = new int[collection1.size()];
        int collection1Index = 0;
        for (Integer collection1Item : collection1) {
          collection[collection1Index] = collection1Item;
          collection1Index++;
        }
        instance.setLocalizationModes(collection);
      }
      else  {
        instance.setLocalizationModes(null);
      }
    }
    else if ("minBarcodeTextLength".equals(fieldName)) {
      instance.setMinBarcodeTextLength(jsonParser.getValueAsInt());
    }
    else if ("minResultConfidence".equals(fieldName)) {
      instance.setMinResultConfidence(jsonParser.getValueAsInt());
    }
    else if ("timeout".equals(fieldName)) {
      instance.setTimeout(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(DBRRuntimeSetting object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    // Passing false writes only the fields, for a caller that has already opened the enclosing
    // object itself.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("barcodeFormatIds", object.getBarcodeFormatIds());
    jsonGenerator.writeNumberField("barcodeFormatIds2", object.getBarcodeFormatIds2());
    // A null pattern is left out rather than written as null, so parsing the output keeps the
    // default empty string.
    if (object.getBarcodeTextRegExPattern() != null) {
      jsonGenerator.writeStringField("barcodeTextRegExPattern", object.getBarcodeTextRegExPattern());
    }
    jsonGenerator.writeNumberField("deblurLevel", object.getDeblurLevel());
    final int[] dpmCodeReadingModesArray = object.getDpmCodeReadingModes();
    // A null array is omitted, so a round trip through parse brings back the eight-entry default
    // rather than null.
    if (dpmCodeReadingModesArray != null) {
      jsonGenerator.writeFieldName("dpmCodeReadingModes");
      jsonGenerator.writeStartArray();
      for(final int dpmCodeReadingModesItem : dpmCodeReadingModesArray) {
        jsonGenerator.writeNumber(dpmCodeReadingModesItem);
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("expectedBarcodesCount", object.getExpectedBarcodesCount());
    final int[] grayscaleTransformationModesArray = object.getGrayscaleTransformationModes();
    if (grayscaleTransformationModesArray != null) {
      jsonGenerator.writeFieldName("grayscaleTransformationModes");
      jsonGenerator.writeStartArray();
      for(final int grayscaleTransformationModesItem : grayscaleTransformationModesArray) {
        jsonGenerator.writeNumber(grayscaleTransformationModesItem);
      }
      jsonGenerator.writeEndArray();
    }
    final int[] imagePreprocessingModesArray = object.getImagePreprocessingModes();
    if (imagePreprocessingModesArray != null) {
      jsonGenerator.writeFieldName("imagePreprocessingModes");
      jsonGenerator.writeStartArray();
      for(final int imagePreprocessingModesItem : imagePreprocessingModesArray) {
        jsonGenerator.writeNumber(imagePreprocessingModesItem);
      }
      jsonGenerator.writeEndArray();
    }
    final int[] localizationModesArray = object.getLocalizationModes();
    if (localizationModesArray != null) {
      jsonGenerator.writeFieldName("localizationModes");
      jsonGenerator.writeStartArray();
      for(final int localizationModesItem : localizationModesArray) {
        jsonGenerator.writeNumber(localizationModesItem);
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("minBarcodeTextLength", object.getMinBarcodeTextLength());
    jsonGenerator.writeNumberField("minResultConfidence", object.getMinResultConfidence());
    jsonGenerator.writeNumberField("timeout", object.getTimeout());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
