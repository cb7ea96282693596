/*
 * Converts DCERuntimeSetting to and from JSON with Jackson's streaming API, in the same steps as
 * the other settings mapper. parse fills a new instance key by key and ignores unknown keys, and
 * serialize writes cameraId, enhancedFeatures and resolution in that order.
 */
package com.talreren.barcodereaderdemo.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class DCERuntimeSetting$$JsonObjectMapper extends JsonMapper<DCERuntimeSetting> {
  @Override
  public DCERuntimeSetting parse(JsonParser jsonParser) throws IOException {
    DCERuntimeSetting instance = new DCERuntimeSetting();
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(DCERuntimeSetting instance, String fieldName,
      JsonParser jsonParser) throws IOException {
    if ("cameraId".equals(fieldName)) {
      instance.setCameraId(jsonParser.getValueAsInt());
    }
    else if ("enhancedFeatures".equals(fieldName)) {
      if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
        List<Boolean> collection1 = new ArrayList<Boolean>();
        while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
          // getValueAsBoolean gives true for true and for non-zero numbers, and false for anything
          // it can't read, such as null. For example, [true, 0, 1] becomes {true, false, true}.
          Boolean collection1Item = jsonParser.getValueAsBoolean();
          collection1.add(collection1Item);
        }
        boolean[] collection = new boolean[collection1.size()];
        int collection1Index = 0;
        for (Boolean collection1Item : collection1) {
          collection[collection1Index] = collection1Item;
          collection1Index++;
        }
        instance.setEnhancedFeatures(collection);
      }
      else  {
        // A non-array value such as null sets the flags to null.
        instance.setEnhancedFeatures(null);
      }
    }
    else if ("resolution".equals(fieldName)) {
      // The number is stored as is, in the ordinal form DCERuntimeSetting uses for resolution.
      instance.setResolution(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(DCERuntimeSetting object, JsonGenerator jsonGenerator,
      boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    jsonGenerator.writeNumberField("cameraId", object.getCameraId());
    final boolean[] enhancedFeaturesArray = object.getEnhancedFeatures();
    // Null flags are omitted, so parsing the output later restores the eight-entry default instead
    // of null.
    if (enhancedFeaturesArray != null) {
      jsonGenerator.writeFieldName("enhancedFeatures");
      jsonGenerator.writeStartArray();
      for(final boolean enhancedFeaturesItem : enhancedFeaturesArray) {
        jsonGenerator.writeBoolean(enhancedFeaturesItem);
      }
      jsonGenerator.writeEndArray();
    }
    jsonGenerator.writeNumberField("resolution", object.getResolution());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
