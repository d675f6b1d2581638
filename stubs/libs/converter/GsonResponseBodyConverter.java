// Stand-in for `converter.GsonResponseBodyConverter`, the response half of the Gson converter that the ElleNor wallet
// SDK's MyGsonConverterFactory builds (Retrofit's own Gson converters are package-private). Written from that caller:
// built from a Gson and the TypeAdapter of the result type; reads the whole response body as one JSON document.
package converter;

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
