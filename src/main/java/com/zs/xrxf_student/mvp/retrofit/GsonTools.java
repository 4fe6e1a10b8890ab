package com.zs.xrxf_student.mvp.retrofit;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

/**
 * Reads the JSON value at the reader's position as a whole.
 */
class GsonTools {

    static JsonElement readObject(JsonReader in) {
        return JsonParser.parseReader(in);
    }
}
