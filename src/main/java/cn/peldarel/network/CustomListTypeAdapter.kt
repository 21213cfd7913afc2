package cn.peldarel.network

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import java.lang.reflect.Type

/**
 * Gson adapter for List fields: reads a JSON array element by element with the adapter for
 * elementType, and writes through the generic Collection adapter.
 */
class CustomListTypeAdapter(private val gson: Gson, private val elementType: Type) :
    TypeAdapter<List<Any>>() {
    override fun write(out: JsonWriter?, value: List<Any>?) {
        if (out == null) return
        if (value == null) {
            out.nullValue()
            return
        }
        // Serialization uses the runtime element types, not elementType.
        gson.getAdapter(Collection::class.java).write(out,value)
    }

    override fun read(reader: JsonReader?): List<Any> {
        var list= mutableListOf<Any>()
        // A null reader yields an empty list rather than an exception.
        if(reader == null) return list

        // Looked up once per read, not once per element.
        val adapter = gson.getAdapter(TypeToken.get(elementType))
        reader.beginArray()
        while (reader.hasNext()) {
            // null elements are dropped from the result
            val item = adapter.read(reader) ?: continue
            list.add(item)
        }
        reader.endArray()
        return list
    }

}
