// The SDK's own copy of the response half of Retrofit's Gson converter (Retrofit's is package-private), which
// MyGsonConverterFactory builds; written from that caller: built from a Gson and the TypeAdapter of the type,
// it reads the whole response body as one JSON document.
package com.ellenor.sdk.network.converter;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        try (ResponseBody body = value) {
            JsonReader reader = gson.newJsonReader(body.charStream());
            T result = adapter.read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) throw new JsonIOException("JSON document was not fully consumed.");
            return result;
        }
    }
}
