package com.talreren.core.json;

import com.google.gson.FieldNamingPolicy;

import java.lang.reflect.Field;

import dispatch.FieldNamingStrategy;

/**
 * The JSON member naming policies, by the same names as Gson's, which does the naming.
 */
public enum DysFieldNamingPolicy implements FieldNamingStrategy {
    IDENTITY,
    UPPER_CAMEL_CASE,
    UPPER_CAMEL_CASE_WITH_SPACES,
    UPPER_CASE_WITH_UNDERSCORES,
    LOWER_CASE_WITH_UNDERSCORES,
    LOWER_CASE_WITH_DASHES,
    LOWER_CASE_WITH_DOTS;

    @Override
    public String translateName(Field f) {
        return FieldNamingPolicy.valueOf(name()).translateName(f);
    }
}
