/*
 * Converts BarcodeResult objects to and from JSON through the LoganSquare JsonMapper contract,
 * using Jackson streaming parsers and generators. parse walks one JSON object token by token and
 * passes each field name and value to parseField, which copies known keys into the matching
 * setter. serialize writes the same keys back from the getters. Keys are matched as exact strings,
 * so they must stay in step with the accessor names of BarcodeResult.
 */
package com.talreren.demo.dynamsoftbarcodereaderdemo.bean;

import com.bluelinelabs.logansquare.JsonMapper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

public final class BarcodeResult$$JsonObjectMapper extends JsonMapper<BarcodeResult> {
  @Override
  public BarcodeResult parse(JsonParser jsonParser) throws IOException {
    BarcodeResult instance = new BarcodeResult();
    // A parser that has not been advanced yet has no current token, so it is moved once onto the
    // first token before the object check.
    if (jsonParser.getCurrentToken() == null) {
      jsonParser.nextToken();
    }
    // Anything other than an object, such as a JSON null or an array, yields null. skipChildren
    // steps over an array or object value so the caller's parser ends up past it.
    if (jsonParser.getCurrentToken() != JsonToken.START_OBJECT) {
      jsonParser.skipChildren();
      return null;
    }
    while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
      String fieldName = jsonParser.getCurrentName();
      // Moves from the field name onto its value so parseField reads the value itself.
      jsonParser.nextToken();
      parseField(instance, fieldName, jsonParser);
      // If the value was an object or array that parseField ignored, this skips to its end so the
      // next nextToken lands on the following field name. For scalar values it does nothing.
      jsonParser.skipChildren();
    }
    return instance;
  }

  @Override
  public void parseField(BarcodeResult instance, String fieldName, JsonParser jsonParser) throws IOException {
    // Keys that match no branch are ignored. getValueAsInt gives 0 when the value cannot be read
    // as a number, and getValueAsString(null) gives null for values with no string form.
    if ("barcodeFormat".equals(fieldName)) {
      instance.setBarcodeFormat(jsonParser.getValueAsInt());
    } else if ("barcodeFormatString".equals(fieldName)) {
      instance.setBarcodeFormatString(jsonParser.getValueAsString(null));
    } else if ("barcodeFormatString_2".equals(fieldName)) {
      instance.setBarcodeFormatString_2(jsonParser.getValueAsString(null));
    } else if ("barcodeFormat_2".equals(fieldName)) {
      instance.setBarcodeFormat_2(jsonParser.getValueAsInt());
    } else if ("barcodeText".equals(fieldName)) {
      instance.setBarcodeText(jsonParser.getValueAsString(null));
    } else if ("x1".equals(fieldName)) {
      instance.setx1(jsonParser.getValueAsInt());
    } else if ("x2".equals(fieldName)) {
      instance.setx2(jsonParser.getValueAsInt());
    } else if ("x3".equals(fieldName)) {
      instance.setx3(jsonParser.getValueAsInt());
    } else if ("x4".equals(fieldName)) {
      instance.setx4(jsonParser.getValueAsInt());
    } else if ("y1".equals(fieldName)) {
      instance.sety1(jsonParser.getValueAsInt());
    } else if ("y2".equals(fieldName)) {
      instance.sety2(jsonParser.getValueAsInt());
    } else if ("y3".equals(fieldName)) {
      instance.sety3(jsonParser.getValueAsInt());
    } else if ("y4".equals(fieldName)) {
      instance.sety4(jsonParser.getValueAsInt());
    }
  }

  @Override
  public void serialize(BarcodeResult object, JsonGenerator jsonGenerator, boolean writeStartAndEnd) throws IOException {
    // Passing false writes only the fields, for a caller that has already opened the enclosing
    // object.
    if (writeStartAndEnd) {
      jsonGenerator.writeStartObject();
    }
    // Int fields are always written, while string fields are left out when null. Because parse
    // leaves an absent string at null, a null string survives a round trip.
    jsonGenerator.writeNumberField("barcodeFormat", object.getBarcodeFormat());
    if (object.getBarcodeFormatString() != null) {
      jsonGenerator.writeStringField("barcodeFormatString", object.getBarcodeFormatString());
    }
    if (object.getBarcodeFormatString_2() != null) {
      jsonGenerator.writeStringField("barcodeFormatString_2", object.getBarcodeFormatString_2());
    }
    jsonGenerator.writeNumberField("barcodeFormat_2", object.getBarcodeFormat_2());
    if (object.getBarcodeText() != null) {
      jsonGenerator.writeStringField("barcodeText", object.getBarcodeText());
    }
    jsonGenerator.writeNumberField("x1", object.getx1());
    jsonGenerator.writeNumberField("x2", object.getx2());
    jsonGenerator.writeNumberField("x3", object.getx3());
    jsonGenerator.writeNumberField("x4", object.getx4());
    jsonGenerator.writeNumberField("y1", object.gety1());
    jsonGenerator.writeNumberField("y2", object.gety2());
    jsonGenerator.writeNumberField("y3", object.gety3());
    jsonGenerator.writeNumberField("y4", object.gety4());
    if (writeStartAndEnd) {
      jsonGenerator.writeEndObject();
    }
  }
}
