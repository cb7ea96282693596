// Stand-in for com.google.gson.Gson under its R8 name j_2 (Gson is final): hands on to a real Gson.
package com.google.gson;

public final class j_2 {
    public final Gson gson = new Gson();
}
