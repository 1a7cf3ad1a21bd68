/*
 * A Retrofit converter factory for reply bodies: JSONObject replies are parsed whole with
 * org.json, other types go through Gson, and raw ResponseBody is declined.
 */
package com.base.pinealgland.network;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Reads reply bodies as org.json JSONObject, or as any other type through Gson.
 */
class JsonConverterFactory extends Converter.Factory {
    private final Gson gson;

    JsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Returning null declines the type, so Retrofit's own raw-body converter serves it, as it
        // does for DownService's streamed download.
        if (type == ResponseBody.class) {
            return null;
        }
        if (type == JSONObject.class) {
            return new Converter<ResponseBody, JSONObject>() {
                @Override
                public JSONObject convert(ResponseBody value) throws IOException {
                    try {
                        // Reads the whole body into memory. A malformed or empty body becomes an
                        // IOException, which Retrofit reports as a failed call.
                        return new JSONObject(value.string());
                    } catch (JSONException e) {
                        throw new IOException(e);
                    } finally {
                        value.close();
                    }
                }
            };
        }
        // The adapter is looked up once per reply type and reused for every reply of that type.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return adapter.read(gson.newJsonReader(value.charStream()));
                } finally {
                    // Closed in finally so the body is released even when parsing throws.
                    value.close();
                }
            }
        };
    }
}
