/*
 * Reads and writes a RectPoint as a JSON object with numeric keys x and y. It follows the same
 * LoganSquare flow as the BarcodeResult mapper: parse checks for an object, loops over the fields
 * and passes each to parseField, and serialize writes both fields.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class RectPoint$$JsonObjectMapper extends JsonMapper<RectPoint> {
  @Override
  public RectPoint parse(JsonParser jsonParser) throws IOException {
    RectPoint instance = new RectPoint();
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
  public void parseField(RectPoint instance, String fieldName, JsonParser jsonParser) throws IOException {
    if ("x".equals(fieldName)) {
      // The value is read as a double and narrowed to float, so precision beyond float is lost. A
      // value that is not numeric reads as 0.
      instance.x = (float) jsonParser.getValueAsDouble();
    } else if ("y".equals(fieldName)) {
      instance.y = (float) jsonParser.getValueAsDouble();
    }
  }

  @Override
  public void serialize(RectPoint object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Both coordinates are always written, since primitive floats have no null case to skip.
    jsonGenerator.writeNumberField("x", object.x);
    jsonGenerator.writeNumberField("y", object.y);
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
