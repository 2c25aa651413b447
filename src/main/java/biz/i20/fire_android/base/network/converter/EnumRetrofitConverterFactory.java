package biz.i20.fire_android.base.network.converter;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Makes Retrofit send enums in string-converted parameters by their {@link SerializedName} value,
 * the same as in JSON bodies, instead of their constant name.
 */
public class EnumRetrofitConverterFactory extends Converter.Factory {

    @Override
    public Converter<?, String> stringConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (type instanceof Class && ((Class<?>) type).isEnum()) ?
                (Converter<Enum<?>, String>) value -> getEnumValue(value) : null;
    }

    private String getEnumValue(Enum<?> value) {
        try {
            SerializedName name = value.getDeclaringClass().getField(value.name()).getAnnotation(SerializedName.class);
            return name != null ? name.value() : value.name();
        } catch (NoSuchFieldException e) {
            return value.name();
        }
    }
}
