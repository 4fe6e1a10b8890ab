/*
 * Gson factory that supplies the adapter for Collection types. A field declared as a list or set
 * then tolerates a payload that has null, an object, a number, a string or a boolean where an
 * array belongs, and gets an empty collection instead of a parse failure. create declines, by
 * returning null so that Gson falls through to its other factories, for the listed value types,
 * for array types and for non-collection types. For a collection it resolves the element type and
 * an instance constructor and builds an Adapter. The Adapter reads arrays element by element and
 * writes collections back as JSON arrays.
 */
package com.zs.xrxf_student.mvp.retrofit;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.$Gson$Types;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.URI;
import java.net.URL;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Calendar;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicIntegerArray;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicLongArray;

class CollectionTypeAdapterFactory implements TypeAdapterFactory {
   private final ConstructorConstructor constructorConstructor;

   public CollectionTypeAdapterFactory(ConstructorConstructor constructorConstructor) {
      this.constructorConstructor = constructorConstructor;
   }

   /**
    * Gson calls this once per requested type and caches the adapter it returns, so the checks
    * below run per type rather than per value.
    */
   public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> typeToken) {
      Type type = typeToken.getType();
      Class rawType = typeToken.getRawType();
      // The list is rebuilt on every call; create only tests membership against it.
      ArrayList<Class> classList = new ArrayList();
      classList.add(String.class);
      classList.add(Integer.class);
      classList.add(Boolean.class);
      classList.add(Byte.class);
      classList.add(Short.class);
      classList.add(Long.class);
      classList.add(Double.class);
      classList.add(Float.class);
      classList.add(Number.class);
      classList.add(AtomicInteger.class);
      classList.add(AtomicBoolean.class);
      classList.add(AtomicLong.class);
      classList.add(AtomicLongArray.class);
      classList.add(AtomicIntegerArray.class);
      classList.add(Character.class);
      classList.add(StringBuilder.class);
      classList.add(StringBuffer.class);
      classList.add(BigDecimal.class);
      classList.add(BigInteger.class);
      classList.add(URL.class);
      classList.add(URI.class);
      classList.add(UUID.class);
      classList.add(Currency.class);
      classList.add(Locale.class);
      classList.add(InetAddress.class);
      classList.add(BitSet.class);
      classList.add(Date.class);
      classList.add(GregorianCalendar.class);
      classList.add(Calendar.class);
      classList.add(Time.class);
      classList.add(java.sql.Date.class);
      classList.add(Timestamp.class);
      classList.add(Class.class);
      if(classList.contains(rawType)) {
         return null;
      } else if(!(typeToken.getType() instanceof GenericArrayType) && (!(typeToken.getType() instanceof Class) || !((Class)typeToken.getType()).isArray())) {
         if(!Collection.class.isAssignableFrom(rawType)) {
            return null;
         } else {
            // Resolves the declared element type, for example List<String> gives String, while a
            // raw List gives Object.
            Type elementType = $Gson$Types.getCollectionElementType(type, rawType);
            TypeAdapter elementTypeAdapter = gson.getAdapter(TypeToken.get(elementType));
            // ConstructorConstructor picks a concrete instance for the declared type, for example
            // an ArrayList for a List field, so read can create an empty collection of the right
            // kind.
            ObjectConstructor constructor = this.constructorConstructor.get(typeToken);
            return new Adapter(gson, elementType, elementTypeAdapter, constructor);
         }
      } else {
         return null;
      }
   }

   private static final class Adapter<E> extends TypeAdapter<Collection<E>> {
      private final TypeAdapter<E> elementTypeAdapter;
      private final ObjectConstructor<? extends Collection<E>> constructor;

      public Adapter(Gson context, Type elementType, TypeAdapter<E> elementTypeAdapter, ObjectConstructor<? extends Collection<E>> constructor) {
         this.elementTypeAdapter = new TypeAdapterRuntimeTypeWrapper(context, elementTypeAdapter, elementType);
         this.constructor = constructor;
      }

      public Collection<E> read(JsonReader in) throws IOException {
         // Any non-array value is consumed and replaced by an empty collection
         if(in.peek() == JsonToken.NULL) {
            in.nextNull();
            return this.constructor.construct();
         } else if(in.peek() == JsonToken.BEGIN_OBJECT) {
            GsonTools.readObject(in);
            return this.constructor.construct();
         } else if(in.peek() == JsonToken.NUMBER) {
            in.nextDouble();
            return this.constructor.construct();
         } else if(in.peek() == JsonToken.STRING) {
            in.nextString();
            return this.constructor.construct();
         } else if(in.peek() == JsonToken.NAME) {
            in.nextName();
            return this.constructor.construct();
         } else if(in.peek() == JsonToken.BOOLEAN) {
            in.nextBoolean();
            return this.constructor.construct();
         } else {
            // Reached for BEGIN_ARRAY. Any other token left here, such as END_OBJECT or
            // END_DOCUMENT, makes beginArray throw IllegalStateException.
            Collection<E> collection = this.constructor.construct();
            in.beginArray();

            while(in.hasNext()) {
               E instance = this.elementTypeAdapter.read(in);
               // Order and repeats follow the constructed collection. For example, [1,1] read into
               // a Set keeps a single entry.
               collection.add(instance);
            }

            in.endArray();
            return collection;
         }
      }

      /**
       * A null collection is written as JSON null and an empty one as [], so writing does not
       * reproduce the empty collection that read returns for non-array input.
       */
      public void write(JsonWriter out, Collection<E> collection) throws IOException {
         if(collection == null) {
            out.nullValue();
         } else {
            out.beginArray();
            Iterator<E> iterator = collection.iterator();

            while(iterator.hasNext()) {
               E element = iterator.next();
               this.elementTypeAdapter.write(out, element);
            }

            out.endArray();
         }
      }
   }
}
