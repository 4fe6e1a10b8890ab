/*
 * Wraps the element adapter that Gson picked for a declared type. Reading always goes through that
 * adapter. Writing switches to the adapter of the value's actual class, but only when the declared
 * type says nothing concrete.
 */
package com.zs.xrxf_student.mvp.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Reads with the declared element adapter; writes with the adapter of the value's runtime type
 * when the declared type is Object or a type variable.
 */
final class TypeAdapterRuntimeTypeWrapper<T> extends TypeAdapter<T> {
    private final Gson context;
    private final TypeAdapter<T> delegate;
    private final Type type;

    TypeAdapterRuntimeTypeWrapper(Gson context, TypeAdapter<T> delegate, Type type) {
        this.context = context;
        this.delegate = delegate;
        this.type = type;
    }

    @Override
    public T read(JsonReader in) throws IOException {
        // The JSON carries no class information, so reading can only follow the declared type.
        return delegate.read(in);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void write(JsonWriter out, T value) throws IOException {
        TypeAdapter<T> chosen = delegate;
        // Example: declared Object and the value is an Integer, so the Integer adapter writes it.
        // A null value, or a concrete declared type, keeps the delegate.
        if (value != null && (type == Object.class || type instanceof TypeVariable<?>)
                && value.getClass() != type) {
            chosen = (TypeAdapter<T>) context.getAdapter(TypeToken.get(value.getClass()));
        }
        chosen.write(out, value);
    }
}
