/*
 * Supplies one Gson that writes null fields and sends four boxed types through converter pairs,
 * all of which read by parsing the element's string form through one shared helper.
 */
package app.converters;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.function.Function;

/**
 * Lazily builds one shared converter set, on first call only and without synchronization. Each
 * converter writes its value as a JSON primitive and reads it from a JSON string or number; a
 * value that does not convert, such as a blank or non-numeric string, reads as null.
 */
public class ConverterRegistry {

    /**
     * Stays null until the first getConverters call, then is reused.
     */
    private static Gson converters;

    public static Gson getConverters() {
        if (converters == null) {
            GsonBuilder builder = new GsonBuilder();
            // Null fields are written as JSON null instead of being left out.
            builder.serializeNulls();
            builder.registerTypeAdapter(String.class, new StringConverter());
            builder.registerTypeAdapter(Integer.class, new IntegerConverter());
            builder.registerTypeAdapter(Double.class, new DoubleConverter());
            builder.registerTypeAdapter(Long.class, new LongConverter());
            converters = builder.create();
        }
        return converters;
    }

    /**
     * Takes the element's string form and parses it; any runtime failure gives null, whether from
     * the parse or from getAsString on an array or object. For example, "12" as Integer gives 12,
     * 3.5 as Integer gives null, and "9999999999" overflows Integer and gives null but reads fine
     * as a Long.
     */
    private static <T> T convert(JsonElement json, Function<String, T> parse) {
        try {
            return parse.apply(json.getAsString());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static class LongConverter implements JsonSerializer<Long>, JsonDeserializer<Long> {
        @Override
        public JsonElement serialize(Long src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }

        @Override
        public Long deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // Numbers and numeric strings both work because each arrives as text: 42 and "42" both
            // give 42L.
            return convert(json, Long::valueOf);
        }
    }

    private static class DoubleConverter implements JsonSerializer<Double>, JsonDeserializer<Double> {
        @Override
        public JsonElement serialize(Double src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }

        @Override
        public Double deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // Double.valueOf accepts forms such as "1e3", giving 1000.0, while an empty string
            // gives null.
            return convert(json, Double::valueOf);
        }
    }

    private static class IntegerConverter implements JsonSerializer<Integer>, JsonDeserializer<Integer> {
        @Override
        public JsonElement serialize(Integer src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }

        @Override
        public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            return convert(json, Integer::valueOf);
        }
    }

    private static class StringConverter implements JsonSerializer<String>, JsonDeserializer<String> {
        @Override
        public JsonElement serialize(String src, Type typeOfSrc, JsonSerializationContext context) {
            return new JsonPrimitive(src);
        }

        @Override
        public String deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
            // Any primitive is read as text, so the number 5 reads as "5" and true reads as
            // "true".
            return convert(json, String::valueOf);
        }
    }

}
