/*
 * Supplies a Gson whose collection handling goes through CollectionTypeAdapterFactory ahead of the
 * defaults.
 */
package com.zs.xrxf_student.mvp.retrofit;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.internal.ConstructorConstructor;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * The app's Gson: collection fields tolerate bad JSON (CollectionTypeAdapterFactory).
 */
public class MGson {

    /**
     * The empty map means no custom InstanceCreators, so collections are built by
     * ConstructorConstructor's default rules.
     */
    public static Gson newGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(new CollectionTypeAdapterFactory(
                        new ConstructorConstructor(new HashMap<Type, InstanceCreator<?>>())))
                .create();
    }
}
