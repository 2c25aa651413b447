/*
 * Makes Retrofit send boolean and Boolean request parameters as "1" or "0" rather than "true" or
 * "false"; for any other type it returns null, so Retrofit falls through to the next factory.
 */
package biz.i20.fire_android.base.network.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class BooleanRetrofitConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (type instanceof Class && (type == boolean.class || type == Boolean.class)) ?
                (Converter<Boolean, String>) value -> getBooleanValue(value) : null;
    }

    private String getBooleanValue(Boolean value) {
        return String.valueOf(value ? 1 : 0);
    }
}
