// The SDK's own copy of the request half of Retrofit's Gson converter (Retrofit's is package-private), which
// MyGsonConverterFactory builds; written from that caller: built from a Gson and the TypeAdapter of the type,
// it writes the value as a UTF-8 JSON request body.
package com.ellenor.sdk.network.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import okio.Buffer;
import retrofit2.Converter;

public final class GsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType JSON = MediaType.get("application/json; charset=UTF-8");
    private final Gson gson;
    private final TypeAdapter<T> adapter;

    public GsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        try (JsonWriter writer = gson.newJsonWriter(new OutputStreamWriter(buffer.outputStream(), StandardCharsets.UTF_8))) {
            adapter.write(writer, value);
        }
        return RequestBody.create(buffer.readByteString(), JSON);
    }
}
