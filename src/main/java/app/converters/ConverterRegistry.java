package app.converters;

import g.b.c.h_2;
import g.b.c.l;

/**
 * Lazily builds one shared converter set, on first call only and without synchronization.
 */
public class ConverterRegistry {

    private static g.b.c.d_2 converters;

    public static g.b.c.d_2 getConverters() {
        if (converters == null) {
            g.b.c.e_2 builder = new g.b.c.e_2();
            builder.c();
            builder.d(String.class, new StringConverter());
            builder.d(Integer.class, new IntegerConverter());
            builder.d(Double.class, new DoubleConverter());
            builder.d(Long.class, new LongConverter());
            converters = builder.b();
        }
        return converters;
    }

    private static class LongConverter implements l<Long>, h_2<Long> {

    }

    private static class DoubleConverter implements l<Double>, h_2<Double> {

    }

    private static class IntegerConverter implements l<Integer>, h_2<Integer> {

    }

    private static class StringConverter implements l<String>, h_2<String> {

    }

}
